/*
 * Binding for the save-success dialog. inflate builds the view tree the usual way, but finding the
 * close button is left to DialogSaveSuccessBindingFunction. That function receives the root and
 * returns the finished binding.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.result3.DialogSaveSuccessBindingFunction;
import com.ralvalix.barcodescanner.qrcodereader.R;

/** View binding of layout/dialog_save_success.xml, written by hand in the generated style. */
public final class DialogSaveSuccessBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final AppCompatTextView btnClose;

    /**
     * Public, unlike the private constructor of the generated style, so the outside binding
     * function can build instances.
     */
    public DialogSaveSuccessBinding(RelativeLayout rootView, AppCompatTextView btnClose) {
        this.rootView = rootView;
        this.btnClose = btnClose;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogSaveSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSaveSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_save_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSaveSuccessBinding bind(View rootView) {
        // The function's result is cast, so it must return a DialogSaveSuccessBinding or this
        // throws ClassCastException.
        return (DialogSaveSuccessBinding) DialogSaveSuccessBindingFunction.INSTANCE.invoke(rootView);
    }
}
