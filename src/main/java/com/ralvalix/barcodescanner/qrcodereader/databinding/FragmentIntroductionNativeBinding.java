/*
 * Holds typed references to the introduction page variant built around a single banner container,
 * with no inflate method and no lookups of its own: the caller inflates the layout, and bind
 * passes the root to NativeIntroBinder and casts its result.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;
import melbenex.recoveryfilez.shiftindicator.DotsIndicator;

/** View binding of fragment_introduction_native.xml, written by hand in the form the build tool generates. */
public final class FragmentIntroductionNativeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DotsIndicator dotsIndicator;
    public final BannerNativeContainerLayout layoutBannerNative;
    public final RelativeLayout layoutIndicator;
    public final AppCompatTextView tvNext;
    public final AppCompatTextView tvSkip;

    /**
     * Assigns each argument unchanged; root is public and is also what getRoot returns.
     */
    public FragmentIntroductionNativeBinding(ConstraintLayout root, DotsIndicator dotsIndicator, BannerNativeContainerLayout layoutBannerNative, RelativeLayout layoutIndicator, AppCompatTextView tvNext, AppCompatTextView tvSkip) {
        this.root = root;
        this.dotsIndicator = dotsIndicator;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutIndicator = layoutIndicator;
        this.tvNext = tvNext;
        this.tvSkip = tvSkip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentIntroductionNativeBinding bind(View view) {
        // A binder result of any other type surfaces here as a ClassCastException.
        return (FragmentIntroductionNativeBinding) app.intro.NativeIntroBinder.INSTANCE.invoke(view);
    }
}
