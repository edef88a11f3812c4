/*
 * Binds the camera-permission panel. bind looks up the camera icon, its label, the scan-image row
 * and the banner container, throwing with the resource name of the first one missing. The private
 * constructor keeps them beside the LinearLayoutCompat root.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

/** View binding of scan_permission.xml. */
public final class ScanPermissionBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final LinearLayoutCompat permission;
    public final AppCompatImageView ivCamera;
    public final MaterialTextView tvScanCamera;
    public final LinearLayoutCompat layoutScanImage;
    public final BannerNativeContainerLayout layoutBannerNative;

    private ScanPermissionBinding(LinearLayoutCompat rootView, AppCompatImageView ivCamera, MaterialTextView tvScanCamera, LinearLayoutCompat layoutScanImage, BannerNativeContainerLayout layoutBannerNative) {
        this.rootView = rootView;
        // permission is the same object as rootView. It is set here rather than looked up, because
        // the lookup only searches below the root.
        this.permission = rootView;
        this.ivCamera = ivCamera;
        this.tvScanCamera = tvScanCamera;
        this.layoutScanImage = layoutScanImage;
        this.layoutBannerNative = layoutBannerNative;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ScanPermissionBinding bind(View rootView) {
        AppCompatImageView ivCamera = required(rootView, R.id.ivCamera);
        MaterialTextView tvScanCamera = required(rootView, R.id.tvScanCamera);
        LinearLayoutCompat layoutScanImage = required(rootView, R.id.layoutScanImage);
        // The field is filled from the permissionBannerNative ID, not from an ID matching its own
        // name.
        BannerNativeContainerLayout layoutBannerNative = required(rootView, R.id.permissionBannerNative);
        // Casting the root fails unless it is a LinearLayoutCompat.
        return new ScanPermissionBinding((LinearLayoutCompat) rootView, ivCamera, tvScanCamera, layoutScanImage, layoutBannerNative);
    }

    /**
     * T comes from the caller's assignment, so a view of another class fails there with a
     * ClassCastException.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
