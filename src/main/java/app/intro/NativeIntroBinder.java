package app.intro;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvalix.barcodescanner.qrcodereader.R;

import databinding.FragmentIntroductionNativeBinding;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;
import melbenex.recoveryfilez.shiftindicator.DotsIndicator;

/**
 * Binds an inflated native intro view to FragmentIntroductionNativeBinding. It fails at once if a
 * required child view is absent.
 */
public final class NativeIntroBinder extends kj.h_2 implements jj.b_2 {
    public static final NativeIntroBinder INSTANCE = new NativeIntroBinder();

    public NativeIntroBinder() {
        super(1, FragmentIntroductionNativeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/FragmentIntroductionNativeBinding;", 0);
    }

    @Override
    public final Object n(Object obj) {
        View view = (View) obj;
        kj.k_2.f(view, "p0");
        // missingId is updated before each lookup, so the exception names the first id, in this
        // order, that was not found.
        int missingId = R.id.dots_indicator;
        DotsIndicator dotsIndicator = (DotsIndicator) n3.b_2.a(R.id.dots_indicator, view);
        if (dotsIndicator != null) {
            missingId = R.id.layout_banner_native;
            BannerNativeContainerLayout bannerNativeContainerLayout = (BannerNativeContainerLayout) n3.b_2.a(R.id.layout_banner_native, view);
            if (bannerNativeContainerLayout != null) {
                missingId = R.id.layoutIndicator;
                RelativeLayout relativeLayout = (RelativeLayout) n3.b_2.a(R.id.layoutIndicator, view);
                if (relativeLayout != null) {
                    missingId = R.id.tv_next;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) n3.b_2.a(R.id.tv_next, view);
                    if (appCompatTextView != null) {
                        missingId = R.id.tv_skip;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) n3.b_2.a(R.id.tv_skip, view);
                        if (appCompatTextView2 != null) {
                            // The root view must itself be a ConstraintLayout, otherwise this cast
                            // throws ClassCastException.
                            return new FragmentIntroductionNativeBinding((ConstraintLayout) view, dotsIndicator, bannerNativeContainerLayout, relativeLayout, appCompatTextView, appCompatTextView2);
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
