/*
 * Reacts to the batch-scan switch only when it turns off. It hides viewBatchScan and
 * layoutResultBatchScan, saves false through the fragment's preferences, shows the zoom controls
 * again and submits an empty list to the main view model. Turning the switch on does nothing in
 * this listener.
 */
package app.navigation;

import app.util.ViewExtensionsKt;

import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;

import app.databinding.BatchScanBinding;

public final class BatchScanToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeFragment fragment;
    public final BatchScanBinding batchScanBinding;

    public BatchScanToggleListener(BatchScanBinding batchScanBinding, HomeFragment mainFragment) {
        this.fragment = mainFragment;
        this.batchScanBinding = batchScanBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Leaving batch mode hides the batch views and clears the collected codes
        if (!isChecked) {
            LinearLayoutCompat viewBatchScan = (LinearLayoutCompat) this.batchScanBinding.viewBatchScan;
            ViewExtensionsKt.setGone(viewBatchScan);
            RelativeLayout layoutResultBatchScan = (RelativeLayout) this.batchScanBinding.layoutResultBatchScan;
            ViewExtensionsKt.setGone(layoutResultBatchScan);
            HomeFragment mainFragment = this.fragment;
            mainFragment.getPreferences().setBatchScan(false);
            // The zoom container comes from the fragment's main binding, not from
            // batchScanBinding, so this listener relies on both bindings being present.
            LinearLayoutCompat zoomCamera = (LinearLayoutCompat) mainFragment.getBinding().ctrZoom.zoomCamera;
            ViewExtensionsKt.setVisible(zoomCamera);
            mainFragment.getMainViewModel().submitItems(new ArrayList<>());
        }
    }
}
