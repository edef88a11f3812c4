/*
 * Turns the root view of the result-generate layout into a FragmentResultGenerateBinding, as a
 * one-argument function reference to that binding's bind method. It looks up nine required child
 * views in a fixed order, each nested inside the previous null check. The root must be a
 * RelativeLayout. If any lookup fails, the variable i still holds the ID being searched, so the
 * exception names the first missing view. Views after that one are not searched.
 */
package app.result3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentResultGenerateBinding;

public final class ResultGenerateBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance. The function reference is stateless, so one object serves every
     * bind.
     */
    public static final ResultGenerateBindingFunction INSTANCE = new ResultGenerateBindingFunction();

    public ResultGenerateBindingFunction() {
        // Arity 1 and the JVM signature of bind identify the referenced method for Kotlin
        // reflection and equality.
        super(1, FragmentResultGenerateBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/FragmentResultGenerateBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is updated just before each lookup. For example, if imgQRCode is absent, i equals
        // R.id.imgQRCode when control reaches the throw, and saveQr, shareQR and the rest are
        // never looked up.
        int i = R.id.imEdit;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imEdit);
        if (appCompatImageView != null) {
            i = R.id.imgQRCode;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgQRCode);
            if (appCompatImageView2 != null) {
                i = R.id.layout_banner;
                BannerNativeContainerLayout bannerNativeContainerLayout = (BannerNativeContainerLayout) ViewBindings.findChildViewById(view, R.id.layout_banner);
                if (bannerNativeContainerLayout != null) {
                    i = R.id.layout_banner_native;
                    BannerNativeContainerLayout bannerNativeContainerLayout2 = (BannerNativeContainerLayout) ViewBindings.findChildViewById(view, R.id.layout_banner_native);
                    if (bannerNativeContainerLayout2 != null) {
                        // The root is cast after the first four lookups. A root that is not a
                        // RelativeLayout throws ClassCastException here, even if every later child
                        // exists.
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        i = R.id.lnViewAdd;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.lnViewAdd);
                        if (linearLayoutCompat != null) {
                            i = R.id.saveQr;
                            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.saveQr);
                            if (linearLayoutCompat2 != null) {
                                i = R.id.shareQR;
                                LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.shareQR);
                                if (linearLayoutCompat3 != null) {
                                    i = R.id.toolbar;
                                    ToolbarLayout toolbarLayout = (ToolbarLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbarLayout != null) {
                                        i = R.id.tvInformation;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvInformation);
                                        if (appCompatTextView != null) {
                                            // The arguments must follow the binding constructor's
                                            // order: root, imEdit, imgQRCode, layout_banner,
                                            // layout_banner_native, lnViewAdd, saveQr, shareQR,
                                            // toolbar and tvInformation.
                                            return new FragmentResultGenerateBinding(relativeLayout, appCompatImageView, appCompatImageView2, bannerNativeContainerLayout, bannerNativeContainerLayout2, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, toolbarLayout, appCompatTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if i is not a known resource ID.
        // Otherwise the message ends with the full name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
