/*
 * Binds the native intro page layout to FragmentIntroductionNativeBinding and is used as a Kotlin
 * function reference. It looks up five child views in a fixed order and records each ID in
 * missingId before its lookup. If one is not found, it throws a NullPointerException naming the
 * first missing view. The root itself is cast to ConstraintLayout.
 */
package app.intro;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvalix.barcodescanner.qrcodereader.R;

import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentIntroductionNativeBinding;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;
import melbenex.recoveryfilez.shiftindicator.DotsIndicator;

public final class NativeIntroBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * One shared stateless instance serves every bind.
     */
    public static final NativeIntroBinder INSTANCE = new NativeIntroBinder();

    public NativeIntroBinder() {
        // Arity 1, owner FragmentIntroductionNativeBinding, function bind with its JVM signature,
        // no flags.
        super(1, FragmentIntroductionNativeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/FragmentIntroductionNativeBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        // If dots_indicator is absent, the error names it; each later lookup moves missingId
        // forward before it runs.
        int missingId = R.id.dots_indicator;
        DotsIndicator dotsIndicator = (DotsIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.dots_indicator);
        if (dotsIndicator != null) {
            missingId = R.id.layout_banner_native;
            BannerNativeContainerLayout bannerNativeContainerLayout = (BannerNativeContainerLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_banner_native);
            if (bannerNativeContainerLayout != null) {
                missingId = R.id.layoutIndicator;
                RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layoutIndicator);
                if (relativeLayout != null) {
                    missingId = R.id.tv_next;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_next);
                    if (appCompatTextView != null) {
                        missingId = R.id.tv_skip;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_skip);
                        if (appCompatTextView2 != null) {
                            // Unlike the item binder, this binding receives layoutIndicator as a
                            // constructor argument.
                            return new FragmentIntroductionNativeBinding((ConstraintLayout) view, dotsIndicator, bannerNativeContainerLayout, relativeLayout, appCompatTextView, appCompatTextView2);
                        }
                    }
                }
            }
        }
        // Converts the failing ID to its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
