/*
 * Binds the barcode-information dialog layout, whose only required child is the tvCancel text
 * view. inflate builds the view tree and bind checks for that child, so dialog code gets the
 * scrolling root and the cancel text together or an exception naming what is missing.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;

/** View binding of layout/dialog_information_about_barcode.xml, written by hand as the view-binding generator would. */
public final class DialogInformationAboutBarcodeBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final MaterialTextView tvCancel;

    private DialogInformationAboutBarcodeBinding(NestedScrollView rootView, MaterialTextView tvCancel) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static DialogInformationAboutBarcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogInformationAboutBarcodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView attaches the root when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_information_about_barcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogInformationAboutBarcodeBinding bind(View rootView) {
        int id;
        // A null lookup breaks out to the throw, which names tvCancel's resource id.
        missingId: {
            id = R.id.tvCancel;
            MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            // The root must be a NestedScrollView, or this cast throws ClassCastException.
            return new DialogInformationAboutBarcodeBinding((NestedScrollView) rootView, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
