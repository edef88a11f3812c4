/*
 * Wraps actions of the batch-scan fragment as no-argument Kotlin callbacks, choosing one by the
 * kind given at construction. The actions close the screen, confirm deleting everything, reset the
 * action-sheet icon tint, or share the history through BatchStateObserver once withNonEmptyHistory
 * supplies a list.
 */
package app.batchscan;

import androidx.fragment.app.Fragment;

import com.ralvalix.barcodescanner.qrcodereader.R;

import kotlin.jvm.functions.Function0;

import app.generate.web.SwitchAction;

import kotlin.Unit;

import app.ui.dialogs.ConfirmationDialog;

public final class FragmentAction implements Function0 {
    public final BatchScanFragment fragment;
    public final int kind;

    public FragmentAction(BatchScanFragment batchScanFragment, int n) {
        this.kind = n;
        this.fragment = batchScanFragment;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        BatchScanFragment batchScanFragment = this.fragment;
        switch (n) {
            case 0: {
                batchScanFragment.closeScreen();
                return Unit.INSTANCE;
            }
            case 1: {
                ConfirmationDialog dialog = new ConfirmationDialog();
                // deleteAll marks this as a delete-everything confirmation, and SwitchAction kind
                // 3 is stored as its confirm callback.
                dialog.deleteAll = true;
                dialog.confirmCallback = new SwitchAction(3, batchScanFragment, dialog);
                dialog.show(batchScanFragment.getChildFragmentManager(), ConfirmationDialog.class.getName());
                return Unit.INSTANCE;
            }
            case 2: {
                // This is the only branch that returns something other than Unit;
                // requireParentFragment throws if the fragment has no parent.
                Fragment parentFragment = batchScanFragment.requireParentFragment();
                return parentFragment;
            }
            case 3: {
                batchScanFragment.getBinding().toolbar.getIvRightSecond()
                        .setColorFilter(batchScanFragment.requireContext().getColor(R.color.white));
                return Unit.INSTANCE;
            }
            case 4: {
                // Kind 4 shares as text through observer kind 8, while kind 5 and above share as
                // CSV through kind 7.
                batchScanFragment.withNonEmptyHistory(new BatchStateObserver(batchScanFragment, 8));
                return Unit.INSTANCE;
            }
            default: {
                batchScanFragment.withNonEmptyHistory(new BatchStateObserver(batchScanFragment, 7));
                return Unit.INSTANCE;
            }
        }
    }
}
