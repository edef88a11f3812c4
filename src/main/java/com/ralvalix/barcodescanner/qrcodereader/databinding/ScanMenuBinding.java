/*
 * Holds typed references to the scan menu's title, close button, row layouts and divider lines
 * under a LinearLayoutCompat root. bind resolves every view through required, which throws with
 * the resource name of the first ID it cannot find, and then passes them all to the private
 * constructor. getRoot returns that root for the caller to show or attach. Nothing is inflated
 * here, so the caller must supply an already built view tree.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;

/** View binding of scan_menu.xml. */
public final class ScanMenuBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final MaterialTextView tvTitle;
    public final AppCompatImageView btnClose;
    public final LinearLayoutCompat layoutUpgradePremium;
    public final LinearLayoutCompat layoutScanImage;
    public final LinearLayoutCompat layoutHistory;
    public final LinearLayoutCompat layoutCreate;
    public final LinearLayoutCompat layoutSetting;
    public final LinearLayoutCompat layoutRate;
    public final LinearLayoutCompat layoutShare;
    public final LinearLayoutCompat layoutFeedback;
    public final LinearLayoutCompat layoutpolicy;
    public final LinearLayoutCompat layoutSubscriptionManagement;
    public final LinearLayoutCompat layoutEuConsent;
    /**
     * The divider lines are typed as plain View, so a view of any class carrying these IDs is
     * accepted.
     */
    public final View lineUpgradePremium;
    public final View lineTermOfUse;
    public final View lineManageSubcriptions;

    /**
     * Private, so a binding can only come from bind, after every view has been found.
     */
    private ScanMenuBinding(LinearLayoutCompat rootView, MaterialTextView tvTitle, AppCompatImageView btnClose, LinearLayoutCompat layoutUpgradePremium, LinearLayoutCompat layoutScanImage, LinearLayoutCompat layoutHistory, LinearLayoutCompat layoutCreate, LinearLayoutCompat layoutSetting, LinearLayoutCompat layoutRate, LinearLayoutCompat layoutShare, LinearLayoutCompat layoutFeedback, LinearLayoutCompat layoutpolicy, LinearLayoutCompat layoutSubscriptionManagement, LinearLayoutCompat layoutEuConsent, View lineUpgradePremium, View lineTermOfUse, View lineManageSubcriptions) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.btnClose = btnClose;
        this.layoutUpgradePremium = layoutUpgradePremium;
        this.layoutScanImage = layoutScanImage;
        this.layoutHistory = layoutHistory;
        this.layoutCreate = layoutCreate;
        this.layoutSetting = layoutSetting;
        this.layoutRate = layoutRate;
        this.layoutShare = layoutShare;
        this.layoutFeedback = layoutFeedback;
        this.layoutpolicy = layoutpolicy;
        this.layoutSubscriptionManagement = layoutSubscriptionManagement;
        this.layoutEuConsent = layoutEuConsent;
        this.lineUpgradePremium = lineUpgradePremium;
        this.lineTermOfUse = lineTermOfUse;
        this.lineManageSubcriptions = lineManageSubcriptions;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        // Always the same view that was passed to bind.
        return rootView;
    }

    /**
     * Lookups run in field order and stop at the first missing ID. If both layoutRate and
     * layoutShare are absent, the exception names layoutRate only. The root must be a
     * LinearLayoutCompat for the final cast.
     */
    public static ScanMenuBinding bind(View rootView) {
        MaterialTextView tvTitle = required(rootView, R.id.tvTitle);
        AppCompatImageView btnClose = required(rootView, R.id.btnClose);
        LinearLayoutCompat layoutUpgradePremium = required(rootView, R.id.layoutUpgradePremium);
        LinearLayoutCompat layoutScanImage = required(rootView, R.id.layoutScanImage);
        LinearLayoutCompat layoutHistory = required(rootView, R.id.layoutHistory);
        LinearLayoutCompat layoutCreate = required(rootView, R.id.layoutCreate);
        LinearLayoutCompat layoutSetting = required(rootView, R.id.layoutSetting);
        LinearLayoutCompat layoutRate = required(rootView, R.id.layoutRate);
        LinearLayoutCompat layoutShare = required(rootView, R.id.layoutShare);
        LinearLayoutCompat layoutFeedback = required(rootView, R.id.layoutFeedback);
        LinearLayoutCompat layoutpolicy = required(rootView, R.id.layoutpolicy);
        LinearLayoutCompat layoutSubscriptionManagement = required(rootView, R.id.layoutSubscriptionManagement);
        LinearLayoutCompat layoutEuConsent = required(rootView, R.id.layoutEuConsent);
        View lineUpgradePremium = required(rootView, R.id.lineUpgradePremium);
        View lineTermOfUse = required(rootView, R.id.lineTermOfUse);
        View lineManageSubcriptions = required(rootView, R.id.lineManageSubcriptions);
        return new ScanMenuBinding((LinearLayoutCompat) rootView, tvTitle, btnClose, layoutUpgradePremium, layoutScanImage, layoutHistory, layoutCreate, layoutSetting, layoutRate, layoutShare, layoutFeedback, layoutpolicy, layoutSubscriptionManagement, layoutEuConsent, lineUpgradePremium, lineTermOfUse, lineManageSubcriptions);
    }

    /**
     * T is taken from the assignment in the caller, so a view of the wrong class fails there with
     * a ClassCastException rather than here. The search covers the root's descendants, not the
     * root itself, so a root that is not a ViewGroup makes every lookup fail. The message carries
     * the resource name in package:type/entry form.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
