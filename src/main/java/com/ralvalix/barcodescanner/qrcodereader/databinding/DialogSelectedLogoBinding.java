/*
 * Binding for the logo-choice dialog, holding its root and RecyclerView. inflate builds the view
 * tree and hands the root to LogoBinder, which finds the children and builds this object.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.generate.web.LogoBinder;
import com.ralvalix.barcodescanner.qrcodereader.R;

/** View binding of layout/dialog_selected_logo.xml, written by hand in the generated style. */
public final class DialogSelectedLogoBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final RecyclerView recyclerView;

    /**
     * Public so LogoBinder, outside this class, can construct it.
     */
    public DialogSelectedLogoBinding(LinearLayoutCompat rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static DialogSelectedLogoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSelectedLogoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives only layout params; the root is attached by addView when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_selected_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSelectedLogoBinding bind(View rootView) {
        // The cast requires LogoBinder to return a DialogSelectedLogoBinding, otherwise it throws
        // ClassCastException.
        return (DialogSelectedLogoBinding) LogoBinder.INSTANCE.invoke(rootView);
    }
}
