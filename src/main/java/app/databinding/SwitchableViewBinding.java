/*
 * Holds a root ViewGroup, two views, a TextView label and an int kind that decides how getRoot()
 * casts the root.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class SwitchableViewBinding implements ViewBinding {

    // Selects which layout variant the root group belongs to
    public final int kind;

    public final ViewGroup parentGroup;

    public final View firstView;

    public final View secondView;

    public final TextView label;

    public SwitchableViewBinding(ViewGroup rootView, View view, View view2, TextView valueView,
            int i) {
        this.kind = i;
        this.parentGroup = rootView;
        this.firstView = view;
        this.secondView = view2;
        this.label = valueView;
    }

    @Override
    public final View getRoot() {
        // Kind 0 casts the root to FrameLayout, and any other value casts it to
        // LinearLayoutCompat. The cast fails with ClassCastException if the stored group is not
        // that class, for example kind 1 with a FrameLayout root. Either way, the returned object
        // is the same parentGroup.
        int i = kind;
        ViewGroup parentGroup = this.parentGroup;
        switch (i) {
            case 0: {
                return (FrameLayout) parentGroup;
            }
            default: {
                return (LinearLayoutCompat) parentGroup;
            }
        }
    }

}
