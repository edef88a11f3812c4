/*
 * Holds a LinearLayoutCompat root, three plain views, a ViewGroup and an int kind; getRoot()
 * always returns the root.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class MultiViewBinding implements ViewBinding {

    public final int kind;

    public final LinearLayoutCompat container;

    public final View firstView;

    public final ViewGroup groupView;

    public final View secondView;

    public final View thirdView;

    /**
     * The ViewGroup is the fifth argument, after the three views, although its field is declared
     * before secondView. Argument position, not field order, decides which field each value gets.
     */
    public MultiViewBinding(LinearLayoutCompat linearLayout, View view, View view2, View view3,
            ViewGroup groupView, int i) {
        this.kind = i;
        this.container = linearLayout;
        this.firstView = view;
        this.secondView = view2;
        this.thirdView = view3;
        this.groupView = groupView;
    }

    @Override
    public final View getRoot() {
        LinearLayoutCompat container = this.container;
        switch (this.kind) {
            default: {
                return container;
            }
        }
    }

}
