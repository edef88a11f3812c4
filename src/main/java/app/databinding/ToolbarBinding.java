/*
 * Holds the views of a toolbar layout. Each of the two constructors fixes kind, and getRoot() uses
 * kind to pick which stored view is the root.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {

    // 0: root is the linear layout, 1: root is the toolbar
    public final int kind;

    public final LinearLayoutCompat container;

    public final View rightView;

    public final ViewGroup toolbar;

    public final AppCompatImageView backIcon;

    public final AppCompatImageView menuIcon;

    public final AppCompatImageView searchIcon;

    public final View leftView;

    /**
     * Sets kind to 1. The first MaterialToolbar becomes toolbar and the root, the second is stored
     * as leftView, and imgTitle is stored as rightView.
     */
    public ToolbarBinding(MaterialToolbar toolbar, AppCompatImageView imgBack, AppCompatImageView imgEnd,
            AppCompatImageView imgSearch, AppCompatImageView imgTitle,
            LinearLayoutCompat linearLayout, MaterialToolbar toolbar2) {
        this.kind = 1;
        this.toolbar = toolbar;
        this.backIcon = imgBack;
        this.menuIcon = imgEnd;
        this.searchIcon = imgSearch;
        this.rightView = imgTitle;
        this.container = linearLayout;
        this.leftView = toolbar2;
    }

    /**
     * Sets kind to 0, which makes the first linear layout the root. The second LinearLayoutCompat
     * goes into the toolbar field, which is typed as ViewGroup so that both constructors can fill
     * it.
     */
    public ToolbarBinding(LinearLayoutCompat linearLayout, View view, View view2,
            LinearLayoutCompat linearLayout2, AppCompatImageView imgBack,
            AppCompatImageView menuIcon, AppCompatImageView searchIcon) {
        this.kind = 0;
        this.container = linearLayout;
        this.rightView = view;
        this.leftView = view2;
        this.toolbar = linearLayout2;
        this.backIcon = imgBack;
        this.menuIcon = menuIcon;
        this.searchIcon = searchIcon;
    }

    @Override
    public final View getRoot() {
        View container;
        switch (this.kind) {
            case 0: {
                container = this.container;
                break;
            }
            default: {
                // Any kind other than 0 casts toolbar to MaterialToolbar. Only the first
                // constructor gives kind 1, and it stores a MaterialToolbar there, so the cast
                // holds for every binding these constructors build.
                MaterialToolbar temp = (MaterialToolbar) this.toolbar;
                container = temp;
                break;
            }
        }
        return container;
    }

}
