/*
 * Binds a NestedScrollView root and a MaterialTextView kept as bodyText. getRoot() returns the
 * scroll view, not the text view.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;

public final class ScrollTextBinding implements androidx.viewbinding.ViewBinding {

    public final NestedScrollView rootView;

    public final MaterialTextView bodyText;

    public ScrollTextBinding(NestedScrollView scrollView, MaterialTextView customTextView) {
        this.rootView = scrollView;
        this.bodyText = customTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
