/*
 * Keeps its children in step with the pager: setViewPager moves the page callback from the old
 * pager to the new one and redraws, and every page selection redraws again. refreshDots rebuilds
 * the dot views only when the adapter's item count differs from the child count, then restyles
 * every dot each time; with no pager or no adapter the count is 0.
 */
package melbenex.recoveryfilez.shiftindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.ClickAction;

/**
 * One dot per page of a ViewPager2; the dot of the current page is drawn wider and brighter. A tap
 * on a dot moves the pager to its page while dotsClickable is set.
 */
public class DotsIndicator extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFF33CDB8;
    private static final int DOT_COLOR = 0xFF9E9E9E;

    public ViewPager2 viewPager;
    public boolean dotsClickable = true;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            refreshDots();
        }
    };

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager2 pager) {
        // Unregistering first stops the old pager from still driving these dots.
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        viewPager = pager;
        pager.registerOnPageChangeCallback(pageCallback);
        refreshDots();
    }

    private void refreshDots() {
        RecyclerView.Adapter<?> adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // Views are recreated only on a count change, so each keeps the ClickAction with its
        // index; otherwise only shape and size are reset.
        if (getChildCount() != count) {
            removeAllViews();
            for (int i = 0; i < count; i++) {
                View dot = new View(getContext());
                dot.setOnClickListener(new ClickAction(this, i));
                addView(dot);
            }
        }
        float density = getResources().getDisplayMetrics().density;
        // Dots are 8 dp; at density 2 the current one is 32 by 16 px and the others 16 by 16, with
        // 8 px of margin on each side.
        int size = (int) (8 * density);
        for (int i = 0; i < count; i++) {
            boolean selected = i == viewPager.getCurrentItem();
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(size / 2f);
            shape.setColor(selected ? SELECTED_COLOR : DOT_COLOR);
            View dot = getChildAt(i);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(selected ? size * 2 : size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(params);
        }
    }
}
