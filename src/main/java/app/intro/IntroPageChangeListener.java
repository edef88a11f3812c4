/*
 * Page callback that sets the back layout's visibility flag to true only while page 0 is selected
 * and showBackButton is true.
 */
package app.intro;

import app.util.ViewExtensionsKt;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvalix.barcodescanner.qrcodereader.feature.intro.IntroductionActivity;

public final class IntroPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final IntroductionActivity activity;
    public final boolean showBackButton;

    public IntroPageChangeListener(IntroductionActivity introductionActivity, boolean z) {
        this.activity = introductionActivity;
        this.showBackButton = z;
    }

    @Override
    public final void onPageSelected(int i) {
        IntroductionActivity introductionActivity = this.activity;
        int i2 = IntroductionActivity.INITIAL_STATE;
        LinearLayoutCompat linearLayoutCompat = introductionActivity.getBinding().layoutBack;
        // With showBackButton true, page 0 gives true and page 2 gives false; with it false, every
        // page gives false.
        ViewExtensionsKt.setVisibilityFlag(linearLayoutCompat, this.showBackButton && i == 0);
    }
}
