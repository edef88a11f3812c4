/*
 * Click listener with two behaviours, picked by which constructor built it. Type 0 wraps a
 * Function0 and drops clicks that come too soon after the last accepted one, using a static
 * timestamp in ViewExtensionsKt shared by every type 0 listener. Type 1 moves a DotsIndicator's
 * ViewPager2 to the page index held in param.
 */
package app.analytics;

import app.util.ViewExtensionsKt;

import android.os.SystemClock;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import melbenex.recoveryfilez.shiftindicator.DotsIndicator;

import kotlin.jvm.functions.Function0;

public final class ClickAction implements View.OnClickListener {
    public final int param;
    public final Object target;

    /**
     * Here param is the minimum gap in milliseconds between accepted clicks.
     */
    public ClickAction(int param, Function0 target) { type = 0; this.param = param; this.target = target; }
    public ClickAction(DotsIndicator indicator, int param) { type = 1; this.param = param; target = indicator; }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Function0 action = (Function0)target;
                long elapsed = SystemClock.elapsedRealtime();
                long last = ViewExtensionsKt.lastClickTime;
                int minMillis = param;
                // With param 500, last click at 1000 and now 1300, the gap of 300 is below 500, so
                // the click is ignored.
                if (elapsed - last >= (long)minMillis) {
                    action.invoke();
                    // The time is read again after invoke, so the gap is measured from when the
                    // action finished.
                    ViewExtensionsKt.lastClickTime = SystemClock.elapsedRealtime();
                    return;
                }
                return;
            }
            default: {
                DotsIndicator indicator = (DotsIndicator)target;
                if (indicator.dotsClickable) {
                    ViewPager2 viewPager = indicator.viewPager;
                    // The page is changed only if the pager and adapter exist and param is a valid
                    // index below the item count.
                    if (viewPager != null && viewPager.getAdapter() != null && param < indicator.viewPager.getAdapter().getItemCount()) {
                        indicator.viewPager.setCurrentItem(param, true);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    public final int type;
}
