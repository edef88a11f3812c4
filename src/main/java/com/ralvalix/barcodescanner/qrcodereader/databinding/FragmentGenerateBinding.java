package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.BarcodeResultBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

/** View binding of layout/fragment_generate.xml, written by hand in the generated style. */
public final class FragmentGenerateBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final MaterialCheckBox ckbLogo;
    public final BarcodeResultBinding resultBinding;
    public final BannerNativeContainerLayout layoutBannerNative;
    public final LinearLayoutCompat layoutRoot;
    public final LinearLayoutCompat resultContainer;
    public final ToolbarLayout toolbar;
    public final MaterialTextView tvCreateCode;

    public FragmentGenerateBinding(LinearLayoutCompat rootView, MaterialCheckBox ckbLogo, BarcodeResultBinding resultBinding, BannerNativeContainerLayout layoutBannerNative, LinearLayoutCompat layoutRoot, LinearLayoutCompat resultContainer, ToolbarLayout toolbar, MaterialTextView tvCreateCode) {
        this.rootView = rootView;
        this.ckbLogo = ckbLogo;
        this.resultBinding = resultBinding;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutRoot = layoutRoot;
        this.resultContainer = resultContainer;
        this.toolbar = toolbar;
        this.tvCreateCode = tvCreateCode;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentGenerateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGenerateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_generate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGenerateBinding bind(View rootView) {
        int id;
        id = R.id.ckb_logo;
        MaterialCheckBox ckbLogo = ViewBindings.findChildViewById(rootView, id);
        if (ckbLogo == null) {
            return missing(rootView, id);
        }
        id = R.id.iclViewType;
        View resultBindingView = ViewBindings.findChildViewById(rootView, id);
        if (resultBindingView == null) {
            return missing(rootView, id);
        }
        BarcodeResultBinding resultBinding = BarcodeResultBinding.bind(resultBindingView);
        id = R.id.layout_banner_native;
        BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
        if (layoutBannerNative == null) {
            return missing(rootView, id);
        }
        id = R.id.lnViewAdd;
        LinearLayoutCompat resultContainer = ViewBindings.findChildViewById(rootView, id);
        if (resultContainer == null) {
            return missing(rootView, id);
        }
        id = R.id.toolbar;
        ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            return missing(rootView, id);
        }
        id = R.id.tvCreateCode;
        MaterialTextView tvCreateCode = ViewBindings.findChildViewById(rootView, id);
        if (tvCreateCode == null) {
            return missing(rootView, id);
        }
        return new FragmentGenerateBinding((LinearLayoutCompat) rootView, ckbLogo, resultBinding, layoutBannerNative, (LinearLayoutCompat) rootView, resultContainer, toolbar, tvCreateCode);
    }

    private static FragmentGenerateBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
