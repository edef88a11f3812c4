package app.batchscan;

import app.util.z5;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.ScreenType;

import app.navigation.MainHostViewModel;
import app.scan.flow.OpenResultEvent;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.welrano.qrcodereader.data.FromScreenState;
import com.welrano.qrcodereader.data.ItemCode;

import java.util.Collection;
import java.util.List;

import jj.Function1;

import kj.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.analytics.BaseViewModel;

import app.ui.action.DialogItemAction;

import app.scan.flow.ScanViewModel;

import app.history2.HistoryAdapter;

import app.scan.state.ItemAction;
import app.scan.state.ItemActionClear;
import app.scan.state.RemoveItem;
import app.scan.state.UpdateItem;

import wi.Unit;

import app.ui.dialogs.ConfirmationDialog;

import xi.a0_2;
import xi.e0_2;

import app.barcode.reorder.ExportHelper;

import app.wire.ScopeExtensions;
import app.wire.ViewExtensions;

/**
 * Kind selects both the action and the type of value expected: 0 and 4 lists, 1 and 3 booleans, 2
 * an ItemAction, 5 and 6 an ItemCode, 7 and others lists. A wrong type throws ClassCastException.
 */
public final class BatchStateObserver implements Function1 {
    public final BatchScanFragment fragment;
    public final int kind;

    public BatchStateObserver(BatchScanFragment batchScanFragment, int n) {
        this.kind = n;
        this.fragment = batchScanFragment;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        BatchScanFragment batchScanFragment = this.fragment;
        switch (n) {
            case 0: {
                List list = (List) object;
                batchScanFragment.displayItems(list);
                return Unit.INSTANCE;
            }
            case 1: {
                // A null value throws on unboxing.
                boolean deleteMode = (Boolean) object;
                RecyclerView rcvHistory = batchScanFragment.getBinding().rcvHistory;
                ViewExtensions.setBottomPadding(rcvHistory,
                        deleteMode ? batchScanFragment.getResources().getDimensionPixelSize(R.dimen._64sdp)
                        : batchScanFragment.getResources().getDimensionPixelSize(R.dimen._2sdp));
                AppCompatTextView tvDeleteAll = batchScanFragment.getBinding().tvDeleteAll;
                ViewExtensions.setVisible(tvDeleteAll, deleteMode);
                batchScanFragment.getBinding().toolbar.getIvRight()
                        .setColorFilter(batchScanFragment.requireContext()
                        .getColor(deleteMode ? R.color.colorfaff00 : R.color.white));
                HistoryAdapter adapter = batchScanFragment.getHistoryAdapter();
                adapter.isDeleteMode = deleteMode;
                // isDeleteMode applies to the whole adapter, so every row is rebound rather than a
                // single item.
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 2: {
                ItemAction state = (ItemAction) object;
                Log.e("StateItemCodeFlow: ", state.getClass().getName());
                // ItemActionClear and RemoveItem are deliberately ignored here. Only UpdateItem
                // starts work, and any other ItemAction subtype throws
                // NoWhenBranchMatchedException.
                if (!Intrinsics.areEqual(state, ItemActionClear.INSTANCE) && !(state instanceof RemoveItem)) {
                    if (!(state instanceof UpdateItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BatchViewModel viewModel = batchScanFragment.getBatchViewModel();
                    UpdateItem update = (UpdateItem) state;
                    // The current batchItems value is handed to the coroutine directly. Nothing
                    // here checks it for null.
                    List value = (List) batchScanFragment.getScanViewModel().batchItems.getValue();
                    ItemCode itemCode = update.itemCode;
                    z5.v(ScopeExtensions.scopeOf(viewModel), null, 0,
                            new UpdateItemCodeCoroutine(itemCode, viewModel, value, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean loaded = (Boolean) object;
                // A false value does nothing, so the adapter keeps its previous items.
                if (loaded) {
                    List value = (List) batchScanFragment.getScanViewModel().batchItems.getValue();
                    // The comparator is only used when there are at least two items. A null
                    // batchItems value throws here.
                    if (value.size() > 1) {
                        a0_2.k(value, new ItemCodeComparator());
                    }
                    batchScanFragment.getHistoryAdapter().setItems(e0_2.T((Collection) value));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                List list = (List) object;
                ScanViewModel scanViewModel = batchScanFragment.getScanViewModel();
                Collection collection = (Collection) list;
                scanViewModel.setBatchItems(e0_2.T(collection));
                batchScanFragment.displayItems(e0_2.T(collection));
                return Unit.INSTANCE;
            }
            case 5: {
                ItemCode code = (ItemCode) object;
                ((MainHostViewModel) batchScanFragment.mainViewModel.getValue()).selectItemCode(code);
                // OpenResultEvent carries no item, so the selection on the host view model is set
                // before the event is sent.
                BaseViewModel viewModel = (MainHostViewModel) batchScanFragment.mainViewModel.getValue();
                ScreenType screen = ScreenType.Splash;
                FromScreenState.FromScreenListBatch fromScreen = FromScreenState.FromScreenListBatch.INSTANCE;
                viewModel.sendEvent(new OpenResultEvent(true, fromScreen, 8));
                return Unit.INSTANCE;
            }
            case 6: {
                ItemCode code = (ItemCode) object;
                ConfirmationDialog dialog = new ConfirmationDialog();
                // Deletion happens only if the user confirms, through DialogItemAction kind 2.
                dialog.onConfirm = new DialogItemAction(batchScanFragment, code, dialog, 2);
                dialog.show(batchScanFragment.getChildFragmentManager(), ConfirmationDialog.class.getName());
                return Unit.INSTANCE;
            }
            case 7: {
                List list = (List) object;
                Context context = batchScanFragment.getContext();
                // getContext returns null once the fragment is detached. The export is then
                // skipped silently.
                if (context != null) {
                    ExportHelper.exportItems((dagger.hilt.android.internal.managers.k_2) context, list);
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) object;
                Context context = batchScanFragment.getContext();
                // The context must be the cast type, otherwise ClassCastException is thrown.
                if (context != null) {
                    ExportHelper.shareItems((dagger.hilt.android.internal.managers.k_2) context, list);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
