/*
 * Holds the history screen's views: the list, its total and delete-all controls, the empty state
 * and two ad containers. There is no inflate here, so the caller inflates fragment_history and
 * passes the root to bind. bind hands the lookup to HistoryBindingFactory.BINDER.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

/** View binding of fragment_history.xml, written by hand in the form the build tool generates. */
public final class FragmentHistoryBinding implements ViewBinding {
    /**
     * Public and also returned by getRoot, so both give the same ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final BannerNativeContainerLayout layoutBanner;
    public final BannerNativeContainerLayout layoutBannerNative;
    public final LinearLayoutCompat layoutNoData;
    public final RecyclerView rcvHistory;
    public final ToolbarLayout toolbar;
    public final AppCompatTextView tvDeleteAll;
    public final AppCompatTextView tvNoData;
    public final AppCompatTextView tvScanCamera;
    public final AppCompatTextView tvTotalHistory;

    /**
     * Public so HistoryBindingFactory can build instances after finding each view.
     */
    public FragmentHistoryBinding(ConstraintLayout root, BannerNativeContainerLayout layoutBanner, BannerNativeContainerLayout layoutBannerNative, LinearLayoutCompat layoutNoData, RecyclerView rcvHistory, ToolbarLayout toolbar, AppCompatTextView tvDeleteAll, AppCompatTextView tvNoData, AppCompatTextView tvScanCamera, AppCompatTextView tvTotalHistory) {
        this.root = root;
        this.layoutBanner = layoutBanner;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutNoData = layoutNoData;
        this.rcvHistory = rcvHistory;
        this.toolbar = toolbar;
        this.tvDeleteAll = tvDeleteAll;
        this.tvNoData = tvNoData;
        this.tvScanCamera = tvScanCamera;
        this.tvTotalHistory = tvTotalHistory;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentHistoryBinding bind(View view) {
        // The cast requires BINDER to return a FragmentHistoryBinding, otherwise it throws
        // ClassCastException.
        return (FragmentHistoryBinding) app.history.HistoryBindingFactory.BINDER.invoke(view);
    }
}
