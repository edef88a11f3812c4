/*
 * Wraps the inflated progress layout. inflate builds the view tree and hands it to bind. bind
 * looks up the progress indicator by ID and keeps it with the FrameLayout root, throwing with the
 * full resource name when the indicator is absent.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralvalix.barcodescanner.qrcodereader.R;

/** View binding of layout/layout_linear_progress.xml, written by hand as the view-binding generator would. */
public final class LayoutLinearProgressBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearProgressIndicator progressBar;

    private LayoutLinearProgressBinding(FrameLayout rootView, LinearProgressIndicator progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutLinearProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutLinearProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are resolved against it.
        // Attaching is left to addView below, which runs only when attachToParent is set.
        View root = inflater.inflate(R.layout.layout_linear_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLinearProgressBinding bind(View rootView) {
        int id;
        // The labeled block lets a missing view jump straight to the shared throw below. The root
        // must be a FrameLayout, or the cast fails.
        missingId: {
            id = R.id.progressBar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            return new LayoutLinearProgressBinding((FrameLayout) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
