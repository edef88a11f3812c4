/*
 * Binds a LinearLayoutCompat root and a RecyclerView. getRoot() returns the linear layout, so
 * callers reach the list only through the recyclerView field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayoutCompat rootView;

    public final RecyclerView recyclerView;

    public RecyclerBinding(LinearLayoutCompat linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
