/*
 * Keeps a LinearLayoutCompat root, two untyped child views and an int kind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LinearContentBinding implements ViewBinding {

    public final int kind;

    public final LinearLayoutCompat container;

    public final View firstView;

    public final View secondView;

    public LinearContentBinding(LinearLayoutCompat linearLayout, View view, View view2, int i) {
        this.kind = i;
        this.container = linearLayout;
        this.firstView = view;
        this.secondView = view2;
    }

    @Override
    public final View getRoot() {
        LinearLayoutCompat container = this.container;
        // With only a default case, every kind returns the container, so neither of the two stored
        // views is ever the root.
        switch (this.kind) {
            default: {
                return container;
            }
        }
    }

}
