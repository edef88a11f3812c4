/*
 * Binds the scan result screen: a RelativeLayout root holding an image, two banner containers, an
 * information area, two plain views, a container row, a toolbar and a title. bind checks each
 * required id in turn inside a labeled block, storing the id before every lookup. The first null
 * result breaks out, and the code after the block turns the stored id into the exception message.
 * The private constructor is reached only when all nine lookups succeed, so a partly bound
 * instance never escapes.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

/** View binding of layout/fragment_result_scan.xml, written by hand as the view-binding generator would. */
public final class FragmentResultScanBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AppCompatImageView ivGenerateQR2;
    public final BannerNativeContainerLayout layoutBanner;
    public final BannerNativeContainerLayout layoutBannerNative;
    public final RelativeLayout layoutInformation;
    public final View lineBottom;
    public final View lineTop;
    public final LinearLayoutCompat lnViewAdd;
    public final ToolbarLayout toolbar;
    public final MaterialTextView tvTitle;

    /**
     * Private, so bind is the sole entry point; it stores each view exactly as bind found it.
     */
    private FragmentResultScanBinding(RelativeLayout rootView, AppCompatImageView ivGenerateQR2, BannerNativeContainerLayout layoutBanner, BannerNativeContainerLayout layoutBannerNative, RelativeLayout layoutInformation, View lineBottom, View lineTop, LinearLayoutCompat lnViewAdd, ToolbarLayout toolbar, MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.ivGenerateQR2 = ivGenerateQR2;
        this.layoutBanner = layoutBanner;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutInformation = layoutInformation;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.lnViewAdd = lnViewAdd;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentResultScanBinding inflate(LayoutInflater inflater) {
        // Builds the tree with no parent, so the root has no container layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static FragmentResultScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; the parent, if any, only supplies layout parameters,
        // and the optional addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_result_scan, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent throws NullPointerException here, before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentResultScanBinding bind(View rootView) {
        // Tracks which lookup is under way; every assignment precedes its find so that a break
        // leaves the failing id.
        int id;
        // A break jumps past the return to the error code below; the only normal exit is the
        // return inside.
        missingId: {
            id = R.id.ivGenerateQR2;
            AppCompatImageView ivGenerateQR2 = ViewBindings.findChildViewById(rootView, id);
            if (ivGenerateQR2 == null) {
                break missingId;
            }
            // Snake-case resource ids such as layout_banner back camel-case fields, so the R.id
            // names here and the field names differ and must each be kept in step with the layout.
            id = R.id.layout_banner;
            BannerNativeContainerLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner == null) {
                break missingId;
            }
            id = R.id.layout_banner_native;
            BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
            if (layoutBannerNative == null) {
                break missingId;
            }
            id = R.id.layout_information;
            RelativeLayout layoutInformation = ViewBindings.findChildViewById(rootView, id);
            if (layoutInformation == null) {
                break missingId;
            }
            // lineBottom and lineTop are typed as plain View, so any view class with these ids
            // passes.
            id = R.id.lineBottom;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }
            id = R.id.lineTop;
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }
            id = R.id.lnViewAdd;
            LinearLayoutCompat lnViewAdd = ViewBindings.findChildViewById(rootView, id);
            if (lnViewAdd == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Runs only after all nine views are found; a root that is not a RelativeLayout fails
            // here with ClassCastException.
            return new FragmentResultScanBinding((RelativeLayout) rootView, ivGenerateQR2, layoutBanner, layoutBannerNative, layoutInformation, lineBottom, lineTop, lnViewAdd, toolbar, tvTitle);
        }
        // Example: with lnViewAdd absent but the first six views found, id still equals
        // R.id.lnViewAdd, so its full resource name is read here.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports just the first missing id; views later in the order were never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
