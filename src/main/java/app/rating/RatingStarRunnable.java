/*
 * Updates one star of a custom rating bar when posted as a Runnable. It fills the star fully or
 * partially, and may play a scale animation on it. The star's position, the rating value and the
 * fill amount are all captured at construction, so the runnable reflects the rating as it was when
 * it was created, not when it runs.
 */
package app.rating;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ralvalix.barcodescanner.qrcodereader.R;

import melbenex.recoveryfilez.customviews.ratingBar.CustomRatingBar;
import melbenex.recoveryfilez.customviews.ratingBar.PartialView;

import kotlin.jvm.internal.Intrinsics;

public final class RatingStarRunnable implements Runnable {
    public final int index;
    public final double value;
    public final PartialView partialView;
    public final float filledValue;
    public final CustomRatingBar ratingBar;

    public RatingStarRunnable(int n, double d, PartialView partialView, float f2, CustomRatingBar customRatingBar) {
        this.index = n;
        this.value = d;
        this.partialView = partialView;
        this.filledValue = f2;
        this.ratingBar = customRatingBar;
    }

    @Override
    public final void run() {
        int n = CustomRatingBar.STAR_COUNT;
        // The index is compared with the value as a double. For example, index 3 with value 3.0
        // takes the partial branch and gets `filledValue`, while index 3 with value 4.0 is fully
        // filled.
        boolean bl2 = (double) this.index == this.value;
        if (bl2) {
            this.partialView.setPartialFilled(this.filledValue);
        } else {
            this.partialView.setFilled();
        }
        // The int index is compared with the float `filledValue`, so the animation only plays when
        // the fill amount is exactly a whole number equal to this star's index.
        if (this.index == this.filledValue) {
            View view = this.ratingBar;
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.rate_scale_up);
            Intrinsics.checkNotNullExpressionValue(animation, "loadAnimation(...)");
            Animation animation2 = AnimationUtils.loadAnimation(view.getContext(), R.anim.rate_scale_down);
            Intrinsics.checkNotNullExpressionValue(animation2, "loadAnimation(...)");
            // Scale-up is started first and scale-down second, both on the same star view.
            this.partialView.startAnimation(animation);
            this.partialView.startAnimation(animation2);
        }
    }
}
