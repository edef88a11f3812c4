/*
 * Binds layout fragment_result_generate, whose RelativeLayout root holds two images, two banner
 * containers, three LinearLayoutCompat rows, a toolbar and an information text view. The
 * constructor is public and takes the views as given; bind itself finds nothing but passes the
 * root to ResultGenerateBindingFunction and casts its result, so the view lookup and any checks
 * for missing views rest with that function. Both inflate overloads build the view tree from the
 * layout resource and always finish through bind.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.result3.ResultGenerateBindingFunction;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

/** View binding of layout/fragment_result_generate.xml, written by hand in the generated style. */
public final class FragmentResultGenerateBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final AppCompatImageView imEdit;
    public final AppCompatImageView imgQRCode;
    public final BannerNativeContainerLayout layoutBanner;
    public final BannerNativeContainerLayout layoutBannerNative;
    public final LinearLayoutCompat adContainer;
    public final LinearLayoutCompat saveQr;
    public final LinearLayoutCompat shareQR;
    public final ToolbarLayout toolbar;
    public final AppCompatTextView tvInformation;

    /**
     * Public and unchecked: every argument is stored as passed, so a caller that builds one
     * directly is responsible for supplying views from this layout.
     */
    public FragmentResultGenerateBinding(RelativeLayout rootView, AppCompatImageView imEdit, AppCompatImageView imgQRCode, BannerNativeContainerLayout layoutBanner, BannerNativeContainerLayout layoutBannerNative, LinearLayoutCompat adContainer, LinearLayoutCompat saveQr, LinearLayoutCompat shareQR, ToolbarLayout toolbar, AppCompatTextView tvInformation) {
        this.rootView = rootView;
        this.imEdit = imEdit;
        this.imgQRCode = imgQRCode;
        this.layoutBanner = layoutBanner;
        this.layoutBannerNative = layoutBannerNative;
        this.adContainer = adContainer;
        this.saveQr = saveQr;
        this.shareQR = shareQR;
        this.toolbar = toolbar;
        this.tvInformation = tvInformation;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentResultGenerateBinding inflate(LayoutInflater inflater) {
        // No parent means no layout parameters from a container and no attaching.
        return inflate(inflater, null, false);
    }

    public static FragmentResultGenerateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters here; attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_result_generate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentResultGenerateBinding bind(View rootView) {
        // A result of any other type fails at this cast with ClassCastException.
        return (FragmentResultGenerateBinding) ResultGenerateBindingFunction.INSTANCE.invoke(rootView);
    }
}
