/*
 * Binds the Wi-Fi connection guide dialog layout, whose one required child is materialText.
 * inflate builds the tree and bind finds that view by id, throwing with its resource name if it is
 * absent. The dialog code gets the root and the text view in one object.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;

/** View binding of layout/dialog_wifi_connect_guide.xml, written by hand as the view-binding generator would. */
public final class DialogWifiConnectGuideBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final MaterialTextView materialText;

    private DialogWifiConnectGuideBinding(LinearLayoutCompat rootView, MaterialTextView materialText) {
        this.rootView = rootView;
        this.materialText = materialText;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static DialogWifiConnectGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogWifiConnectGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is attached by addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_wifi_connect_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogWifiConnectGuideBinding bind(View rootView) {
        int id;
        // If the lookup returns null, control breaks out to the throw, where id still names
        // materialText.
        missingId: {
            id = R.id.materialText;
            MaterialTextView materialText = ViewBindings.findChildViewById(rootView, id);
            if (materialText == null) {
                break missingId;
            }
            // Reached only when materialText is found; the root must be a LinearLayoutCompat or
            // the cast throws.
            return new DialogWifiConnectGuideBinding((LinearLayoutCompat) rootView, materialText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
