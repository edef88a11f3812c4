/*
 * Binding for the code generation screen. inflate builds the view tree and hands the root to
 * GenerateBindingFunction, which finds the children and returns the finished binding; this class
 * only holds the result. resultBinding is itself a binding for the nested result area, not a
 * single view, so its views are reached through it.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import app.generate2.GenerateBindingFunction;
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

    /**
     * Public so GenerateBindingFunction, outside this class, can construct it.
     */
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
        // The parent supplies layout params only; the root is attached by addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_generate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGenerateBinding bind(View rootView) {
        // The cast requires GenerateBindingFunction to return a FragmentGenerateBinding, otherwise
        // it throws ClassCastException.
        return (FragmentGenerateBinding) GenerateBindingFunction.INSTANCE.invoke(rootView);
    }
}
