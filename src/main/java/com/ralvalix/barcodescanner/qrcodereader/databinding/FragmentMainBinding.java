/*
 * Binds the main scanning screen, whose root is a DrawerLayout holding a camera preview, a view
 * finder, a banner container and five included sub-layouts. bind looks up each required view in a
 * fixed order through required, which throws on the first one missing, and hands each included
 * sub-layout's root to that sub-layout's own bind. Only after every lookup succeeds is the root
 * cast and the private constructor called, so a half-built binding is never returned.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.View;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.BatchScanBinding;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.zxing.core.ViewFinderView;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

/** View binding of fragment_main.xml. */
public final class FragmentMainBinding implements ViewBinding {
    private final DrawerLayout rootView;
    /**
     * The same object as rootView, exposed under a public name because rootView itself is private.
     */
    public final DrawerLayout drawerLayout;
    public final PreviewView cameraView;
    public final ConstraintLayout layoutCamera;
    public final ViewFinderView viewFinder;
    public final BannerNativeContainerLayout layoutBannerNative;
    public final ScanTopBarBinding ctrBar;
    public final ScanZoomBinding ctrZoom;
    public final BatchScanBinding ctrBatch;
    public final ScanPermissionBinding permissionView;
    public final ScanMenuBinding navigationMenu;

    private FragmentMainBinding(DrawerLayout rootView, PreviewView cameraView, ConstraintLayout layoutCamera, ViewFinderView viewFinder, BannerNativeContainerLayout layoutBannerNative, ScanTopBarBinding ctrBar, ScanZoomBinding ctrZoom, BatchScanBinding ctrBatch, ScanPermissionBinding permissionView, ScanMenuBinding navigationMenu) {
        this.rootView = rootView;
        this.drawerLayout = rootView;
        this.cameraView = cameraView;
        this.layoutCamera = layoutCamera;
        this.viewFinder = viewFinder;
        this.layoutBannerNative = layoutBannerNative;
        this.ctrBar = ctrBar;
        this.ctrZoom = ctrZoom;
        this.ctrBatch = ctrBatch;
        this.permissionView = permissionView;
        this.navigationMenu = navigationMenu;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run top to bottom, so if both cameraView and viewFinder are absent, the error names
     * cameraView.
     */
    public static FragmentMainBinding bind(View rootView) {
        PreviewView cameraView = required(rootView, R.id.cameraView);
        ConstraintLayout layoutCamera = required(rootView, R.id.layoutCamera);
        ViewFinderView viewFinder = required(rootView, R.id.viewFinder);
        BannerNativeContainerLayout layoutBannerNative = required(rootView, R.id.layoutBannerNative);
        // Included layouts are found by the include's id and then bound separately; a view missing
        // inside one throws from that binding's own bind, not from required.
        View ctrBarRoot = required(rootView, R.id.ctrBar);
        ScanTopBarBinding ctrBar = ScanTopBarBinding.bind(ctrBarRoot);
        View ctrZoomRoot = required(rootView, R.id.ctrZoom);
        ScanZoomBinding ctrZoom = ScanZoomBinding.bind(ctrZoomRoot);
        View ctrBatchRoot = required(rootView, R.id.ctrBatch);
        BatchScanBinding ctrBatch = BatchScanBinding.bind(ctrBatchRoot);
        View permissionViewRoot = required(rootView, R.id.permissionView);
        ScanPermissionBinding permissionView = ScanPermissionBinding.bind(permissionViewRoot);
        View navigationMenuRoot = required(rootView, R.id.navigationMenu);
        ScanMenuBinding navigationMenu = ScanMenuBinding.bind(navigationMenuRoot);
        // The DrawerLayout cast comes last, so a root of another type fails with
        // ClassCastException only after all the children were found.
        return new FragmentMainBinding((DrawerLayout) rootView, cameraView, layoutCamera, viewFinder, layoutBannerNative, ctrBar, ctrZoom, ctrBatch, permissionView, navigationMenu);
    }

    /**
     * T is inferred from the assignment at each call, so a view of the wrong class throws
     * ClassCastException back in bind rather than here.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // names the missing view, for example the cameraView id, instead of a bare number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
