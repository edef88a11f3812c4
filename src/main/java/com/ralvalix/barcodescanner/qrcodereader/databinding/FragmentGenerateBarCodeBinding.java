/*
 * Binds the barcode generation screen. inflate builds the view tree, and bind looks up each
 * required child by id in a fixed order, returning at the first absent one through missing, which
 * always throws. A successful binding exposes the text input and number input with their layouts,
 * the banner container, toolbar and create-code view. layoutRoot and getRoot both refer to the
 * outer LinearLayoutCompat.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

/** View binding of layout/fragment_generate_bar_code.xml, written by hand in the generated style. */
public final class FragmentGenerateBarCodeBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final TextInputEditText edtInput;
    public final TextInputEditText edtInputNumber;
    public final TextInputLayout inputLayout;
    public final TextInputLayout inputLayoutNumber;
    public final BannerNativeContainerLayout layoutBannerNative;
    public final LinearLayoutCompat layoutRoot;
    public final ToolbarLayout toolbar;
    public final MaterialTextView tvCreateCode;

    public FragmentGenerateBarCodeBinding(LinearLayoutCompat rootView, TextInputEditText edtInput, TextInputEditText edtInputNumber, TextInputLayout inputLayout, TextInputLayout inputLayoutNumber, BannerNativeContainerLayout layoutBannerNative, LinearLayoutCompat layoutRoot, ToolbarLayout toolbar, MaterialTextView tvCreateCode) {
        this.rootView = rootView;
        this.edtInput = edtInput;
        this.edtInputNumber = edtInputNumber;
        this.inputLayout = inputLayout;
        this.inputLayoutNumber = inputLayoutNumber;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutRoot = layoutRoot;
        this.toolbar = toolbar;
        this.tvCreateCode = tvCreateCode;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentGenerateBarCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGenerateBarCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching happens through addView, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_generate_bar_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first null, so a layout lacking several of these ids reports only the
     * earliest in this order. For example, if both inputLayout and toolbar are absent, the message
     * names inputLayout.
     */
    public static FragmentGenerateBarCodeBinding bind(View rootView) {
        int id;
        id = R.id.edtInput;
        TextInputEditText edtInput = ViewBindings.findChildViewById(rootView, id);
        if (edtInput == null) {
            // missing never returns normally; its return type only lets each check be written as a
            // return.
            return missing(rootView, id);
        }
        id = R.id.edtInputNumber;
        TextInputEditText edtInputNumber = ViewBindings.findChildViewById(rootView, id);
        if (edtInputNumber == null) {
            return missing(rootView, id);
        }
        id = R.id.inputLayout;
        TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
        if (inputLayout == null) {
            return missing(rootView, id);
        }
        id = R.id.inputLayoutNumber;
        TextInputLayout inputLayoutNumber = ViewBindings.findChildViewById(rootView, id);
        if (inputLayoutNumber == null) {
            return missing(rootView, id);
        }
        // The layout id layout_banner_native maps to the camelCase field layoutBannerNative.
        id = R.id.layout_banner_native;
        BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
        if (layoutBannerNative == null) {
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
        // rootView is passed twice: layoutRoot is the same LinearLayoutCompat as the root, so no
        // separate lookup is made for it. A root of any other type throws ClassCastException here.
        return new FragmentGenerateBarCodeBinding((LinearLayoutCompat) rootView, edtInput, edtInputNumber, inputLayout, inputLayoutNumber, layoutBannerNative, (LinearLayoutCompat) rootView, toolbar, tvCreateCode);
    }

    /**
     * Builds the message from the full resource name of the missing id, then throws
     * NullPointerException.
     */
    private static FragmentGenerateBarCodeBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
