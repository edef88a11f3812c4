/*
 * Binds the zoom control. bind finds the seek bar and the zoom-in and zoom-out buttons, throwing
 * with the resource name of the first missing one. The constructor keeps them with the
 * LinearLayoutCompat root, which is also exposed as zoomCamera.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralvalix.barcodescanner.qrcodereader.R;

/** View binding of scan_zoom.xml. */
public final class ScanZoomBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final LinearLayoutCompat zoomCamera;
    public final AppCompatSeekBar sbZoom;
    public final FrameLayout btnZoomIn;
    public final FrameLayout btnZoomOut;

    private ScanZoomBinding(LinearLayoutCompat rootView, AppCompatSeekBar sbZoom, FrameLayout btnZoomIn, FrameLayout btnZoomOut) {
        this.rootView = rootView;
        this.zoomCamera = rootView;
        this.sbZoom = sbZoom;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ScanZoomBinding bind(View rootView) {
        // Lookups stop at the first missing ID. The seek bar is checked first, so its absence is
        // the one reported even when the buttons are missing too.
        AppCompatSeekBar sbZoom = required(rootView, R.id.sbZoom);
        FrameLayout btnZoomIn = required(rootView, R.id.btnZoomIn);
        FrameLayout btnZoomOut = required(rootView, R.id.btnZoomOut);
        return new ScanZoomBinding((LinearLayoutCompat) rootView, sbZoom, btnZoomIn, btnZoomOut);
    }

    /**
     * The view class T is fixed by the caller's assignment, and a mismatch throws
     * ClassCastException there.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
