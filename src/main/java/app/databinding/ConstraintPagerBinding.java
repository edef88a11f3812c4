package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the pager screen's views. b() always returns the ConstraintLayout root, never the content
 * layout or the pager.
 */
public final class ConstraintPagerBinding implements n3.a_2 {

    public final ConstraintLayout rootView;

    public final LinearLayoutCompat contentLayout;

    public final ViewPager2 pager;

    public ConstraintPagerBinding(ConstraintLayout rootView, LinearLayoutCompat linearLayout,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.contentLayout = linearLayout;
        this.pager = viewPager;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
