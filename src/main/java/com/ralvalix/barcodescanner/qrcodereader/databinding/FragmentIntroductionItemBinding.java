/*
 * Holds typed references to the views of one introduction page as public final fields, but neither
 * inflates nor searches for them: bind takes an already inflated view, hands it to IntroItemBinder
 * and casts whatever comes back.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;
import melbenex.recoveryfilez.shiftindicator.DotsIndicator;

/** View binding of fragment_introduction_item.xml, written by hand in the form the build tool generates. */
public final class FragmentIntroductionItemBinding implements ViewBinding {
    /**
     * Public, unlike the private rootView of most other bindings here, and the same object getRoot
     * returns.
     */
    public final ConstraintLayout root;
    public final DotsIndicator dotsIndicator;
    public final AppCompatImageView ivIntroduction;
    public final BannerNativeContainerLayout layoutBannerNative1;
    public final BannerNativeContainerLayout layoutBannerNative2;
    public final AppCompatTextView tvIntroductionSubTitle;
    public final AppCompatTextView tvIntroductionSubTitle1;
    public final AppCompatTextView tvIntroductionTitle;
    public final AppCompatTextView tvNext;
    public final AppCompatTextView tvSkip;

    /**
     * Stores every argument exactly as passed, with no null or type checks, so the views supplied
     * must already belong to the inflated page.
     */
    public FragmentIntroductionItemBinding(ConstraintLayout root, DotsIndicator dotsIndicator, AppCompatImageView ivIntroduction, BannerNativeContainerLayout layoutBannerNative1, BannerNativeContainerLayout layoutBannerNative2, AppCompatTextView tvIntroductionSubTitle, AppCompatTextView tvIntroductionSubTitle1, AppCompatTextView tvIntroductionTitle, AppCompatTextView tvNext, AppCompatTextView tvSkip) {
        this.root = root;
        this.dotsIndicator = dotsIndicator;
        this.ivIntroduction = ivIntroduction;
        this.layoutBannerNative1 = layoutBannerNative1;
        this.layoutBannerNative2 = layoutBannerNative2;
        this.tvIntroductionSubTitle = tvIntroductionSubTitle;
        this.tvIntroductionSubTitle1 = tvIntroductionSubTitle1;
        this.tvIntroductionTitle = tvIntroductionTitle;
        this.tvNext = tvNext;
        this.tvSkip = tvSkip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Does no lookup itself; if IntroItemBinder returns any other type, the failure is a
     * ClassCastException at this cast rather than an error inside the binder.
     */
    public static FragmentIntroductionItemBinding bind(View view) {
        return (FragmentIntroductionItemBinding) app.intro.IntroItemBinder.INSTANCE.invoke(view);
    }
}
