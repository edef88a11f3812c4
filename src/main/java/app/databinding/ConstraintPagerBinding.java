/*
 * Holds the ConstraintLayout root of a pager screen together with its back row and its ViewPager2,
 * and returns that root from getRoot().
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ConstraintPagerBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LinearLayoutCompat layoutBack;

    public final ViewPager2 viewPager;

    /** The same pager under the name the intro activity uses. */
    public final ViewPager2 pager;

    /**
     * The single viewPager argument is stored in both viewPager and pager, so the two fields can
     * never refer to different pagers.
     */
    public ConstraintPagerBinding(ConstraintLayout rootView, LinearLayoutCompat linearLayout,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.layoutBack = linearLayout;
        this.viewPager = viewPager;
        this.pager = viewPager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
