/*
 * Handles clicks on the batch-scan screen, choosing its behaviour by the kind given at
 * construction. Kind 0 flips the main view model's loading flag. Any other kind tints the
 * toolbar's second right icon and drops the scan action sheet down from the clicked view.
 */
package app.batchscan;

import android.view.View;
import android.widget.PopupWindow;

import com.ralvalix.barcodescanner.qrcodereader.R;

import kotlin.jvm.internal.Intrinsics;

public final class BatchClickListener implements View.OnClickListener {
    public final BatchScanFragment fragment;
    public final int kind;

    public BatchClickListener(BatchScanFragment batchScanFragment, int n) {
        this.kind = n;
        this.fragment = batchScanFragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        BatchScanFragment batchScanFragment = this.fragment;
        switch (n) {
            case 0: {
                // Negates the current value, so each click alternates between true and false.
                boolean deleteMode = !(Boolean) batchScanFragment.getMainViewModel().getLoadingState().getValue();
                batchScanFragment.getMainViewModel().setLoading(deleteMode);
                return;
            }
            default: {
                batchScanFragment.getBinding().toolbar.getIvRightSecond()
                        .setColorFilter(batchScanFragment.requireContext().getColor(R.color.colorfaff00));
                PopupWindow popupWindow = batchScanFragment.scanActionSheet;
                // The sheet is assigned later by the fragment, so a click before that raises
                // Kotlin's uninitialized-property exception and the throw after it is never
                // reached.
                if (popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scanActionSheet");
                    throw null;
                }
                popupWindow.showAsDropDown(view, 0, 0, 17);
                return;
            }
        }
    }
}
