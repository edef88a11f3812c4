/*
 * Binds an inflated intro item layout to FragmentIntroductionItemBinding and is used as a Kotlin
 * function reference. invoke looks up each required child view by ID in a fixed order and builds
 * the binding only when all eleven are found. missingId is updated before every lookup, so when a
 * lookup returns null the thrown NullPointerException names the first missing view's resource. The
 * shared INSTANCE means callers need no new object per bind.
 */
package app.intro;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvalix.barcodescanner.qrcodereader.R;

import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentIntroductionItemBinding;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;
import melbenex.recoveryfilez.shiftindicator.DotsIndicator;

public final class IntroItemBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Stateless, so one shared instance serves every bind.
     */
    public static final IntroItemBinder INSTANCE = new IntroItemBinder();

    public IntroItemBinder() {
        // Describes the referenced function: arity 1, owner FragmentIntroductionItemBinding, name
        // bind and its JVM signature, with no extra flags.
        super(1, FragmentIntroductionItemBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/FragmentIntroductionItemBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view is rejected here before any lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        // Holds the ID being looked up; the nested ifs stop at the first null, which leaves this
        // set to that view's ID.
        int missingId = R.id.dots_indicator;
        DotsIndicator dotsIndicator = (DotsIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dots_indicator);
        if (dotsIndicator != null) {
            missingId = R.id.iv_introduction;
            AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_introduction);
            if (appCompatImageView != null) {
                missingId = R.id.layoutBannerNative1;
                BannerNativeContainerLayout bannerNativeContainerLayout = (BannerNativeContainerLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layoutBannerNative1);
                if (bannerNativeContainerLayout != null) {
                    missingId = R.id.layoutBannerNative2;
                    BannerNativeContainerLayout bannerNativeContainerLayout2 = (BannerNativeContainerLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layoutBannerNative2);
                    if (bannerNativeContainerLayout2 != null) {
                        missingId = R.id.layoutIndicator;
                        // layoutIndicator and layout_introduction_1 are required like the other
                        // views; if either is missing, the bind fails.
                        RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layoutIndicator);
                        if (relativeLayout != null) {
                            missingId = R.id.layout_introduction_1;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_introduction_1);
                            if (linearLayoutCompat != null) {
                                missingId = R.id.tv_introduction_sub_title;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_introduction_sub_title);
                                if (appCompatTextView != null) {
                                    missingId = R.id.tv_introduction_sub_title_1;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_introduction_sub_title_1);
                                    if (appCompatTextView2 != null) {
                                        missingId = R.id.tv_introduction_title;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_introduction_title);
                                        if (appCompatTextView3 != null) {
                                            missingId = R.id.tv_next;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_next);
                                            if (appCompatTextView4 != null) {
                                                missingId = R.id.tv_skip;
                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_skip);
                                                if (appCompatTextView5 != null) {
                                                    // The root view itself must be a ConstraintLayout;
                                                    // any other root type throws ClassCastException.
                                                    return new FragmentIntroductionItemBinding((ConstraintLayout) view, dotsIndicator, appCompatImageView, bannerNativeContainerLayout, bannerNativeContainerLayout2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns missingId into the full
        // resource name used in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
