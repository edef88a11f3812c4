/*
 * Binds the scan screen's toolbar and its four icon buttons. bind looks up the menu, gallery,
 * flash and camera-switch icons and throws with the resource name of the first missing one. The
 * constructor stores them with the MaterialToolbar root.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralvalix.barcodescanner.qrcodereader.R;

/** View binding of scan_top_bar.xml. */
public final class ScanTopBarBinding implements ViewBinding {
    private final MaterialToolbar rootView;
    public final MaterialToolbar topNav;
    public final AppCompatImageView imMenu;
    public final AppCompatImageView imGallery;
    public final AppCompatImageView ivFlash;
    public final AppCompatImageView imSwitchCamera;

    private ScanTopBarBinding(MaterialToolbar rootView, AppCompatImageView imMenu, AppCompatImageView imGallery, AppCompatImageView ivFlash, AppCompatImageView imSwitchCamera) {
        this.rootView = rootView;
        // topNav is the root itself. It is never searched for, since the lookup covers only the
        // root's descendants.
        this.topNav = rootView;
        this.imMenu = imMenu;
        this.imGallery = imGallery;
        this.ivFlash = ivFlash;
        this.imSwitchCamera = imSwitchCamera;
    }

    @Override
    public MaterialToolbar getRoot() {
        return rootView;
    }

    public static ScanTopBarBinding bind(View rootView) {
        // The order of these lookups decides which ID is reported when several are absent. The
        // root must be a MaterialToolbar for the cast below.
        AppCompatImageView imMenu = required(rootView, R.id.imMenu);
        AppCompatImageView imGallery = required(rootView, R.id.imGallery);
        AppCompatImageView ivFlash = required(rootView, R.id.ivFlash);
        AppCompatImageView imSwitchCamera = required(rootView, R.id.imSwitchCamera);
        return new ScanTopBarBinding((MaterialToolbar) rootView, imMenu, imGallery, ivFlash, imSwitchCamera);
    }

    /**
     * Throws rather than returning null, so every field is non-null once bind returns.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
