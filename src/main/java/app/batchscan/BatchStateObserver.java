/*
 * Reacts to values pushed into the batch-scan screen, casting the argument by the kind fixed at
 * construction and then updating the fragment, its adapter or its view models. Kinds 0 and 4 show
 * lists, 1 applies the delete-mode layout, 2 handles item actions, 3 sorts and submits once
 * loading completes, 5 opens the result flow, 6 asks for confirmation, and 7 and above share the
 * history. Every branch returns Unit, so instances fit wherever a Kotlin one-argument callback is
 * expected.
 */
package app.batchscan;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.ScreenType;

import app.navigation.MainHostViewModel;
import app.scan.flow.OpenResultFlow;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.welrano.qrcodereader.data.FromScreenState;
import com.welrano.qrcodereader.data.ItemCode;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.analytics.BaseViewModel;

import app.ui.action.DialogItemAction;

import app.scan.flow.ScanViewModel;

import app.history2.HistoryAdapter;

import app.scan.state.ItemAction;
import app.scan.state.ItemActionClear;
import app.scan.state.RemoveItem;
import app.scan.state.UpdateItem;

import kotlin.Unit;

import app.ui.dialogs.ConfirmationDialog;

import kotlin.collections.CollectionsKt;

import reorder.AppActions;

import app.wire.AppUtils;

public final class BatchStateObserver implements Function1<Object, Unit> {
    public final BatchScanFragment fragment;
    public final int kind;

    public BatchStateObserver(BatchScanFragment batchScanFragment, int n) {
        this.kind = n;
        this.fragment = batchScanFragment;
    }

    @Override
    public final Unit invoke(Object object) {
        int n = this.kind;
        BatchScanFragment batchScanFragment = this.fragment;
        switch (n) {
            case 0: {
                List list = (List) object;
                batchScanFragment.showList(list);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean deleteMode = (Boolean) object;
                RecyclerView rcvHistory = batchScanFragment.getBinding().rcvHistory;
                // Bottom padding grows from 2sdp to 64sdp while delete mode is on, which is also
                // when tvDeleteAll is made visible.
                AppUtils.setBottomPadding(rcvHistory,
                        deleteMode ? batchScanFragment.getResources().getDimensionPixelSize(R.dimen._64sdp)
                        : batchScanFragment.getResources().getDimensionPixelSize(R.dimen._2sdp));
                AppCompatTextView tvDeleteAll = batchScanFragment.getBinding().tvDeleteAll;
                AppUtils.setVisible(tvDeleteAll, deleteMode);
                batchScanFragment.getBinding().toolbar.getIvRight()
                        .setColorFilter(batchScanFragment.requireContext()
                        .getColor(deleteMode ? R.color.colorfaff00 : R.color.white));
                HistoryAdapter adapter = batchScanFragment.getHistoryAdapter();
                adapter.inDeleteMode = deleteMode;
                // Every row reads inDeleteMode, so the whole list is rebound rather than single
                // items.
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 2: {
                ItemAction state = (ItemAction) object;
                // Logs the action's class name at error level for each emission.
                Log.e("StateItemCodeFlow: ", state.getClass().getName());
                // Clear and remove actions need no work here. Only UpdateItem goes on, and any
                // other ItemAction subtype throws.
                if (!Intrinsics.areEqual(state, ItemActionClear.instance) && !(state instanceof RemoveItem)) {
                    if (!(state instanceof UpdateItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BatchScanViewModel viewModel = batchScanFragment.getMainViewModel();
                    UpdateItem update = (UpdateItem) state;
                    // The items list is read on the calling thread before launch, so the job works
                    // on the list held at this emission.
                    List value = (List) batchScanFragment.getHistoryViewModel().items.getValue();
                    ItemCode itemCode = update.itemCode;
                    // The job runs in the main view model's scope, so it is cancelled when that
                    // model is cleared, not when the fragment is.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> FindExistingCodeJobKt.findExistingCodeJob(itemCode, viewModel, value, continuation));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean loaded = (Boolean) object;
                if (loaded) {
                    List value = (List) batchScanFragment.getHistoryViewModel().items.getValue();
                    // Lists of zero or one item are already in order. Larger ones are sorted in
                    // place, newest first, which also reorders the list stored in items.
                    if (value.size() > 1) {
                        CollectionsKt.sortWith(value, new ItemCodeComparator());
                    }
                    // A fresh mutable copy is handed to the adapter rather than the stored list
                    // itself.
                    batchScanFragment.getHistoryAdapter().submitList(CollectionsKt.toMutableList((Collection) value));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                List list = (List) object;
                MainHostViewModel hostViewModel = batchScanFragment.getHistoryViewModel();
                Collection collection = (Collection) list;
                // The host and the screen each get their own copy, so changes to one list do not
                // show in the other.
                hostViewModel.submitItems(new java.util.ArrayList(collection));
                batchScanFragment.showList(CollectionsKt.toMutableList(collection));
                return Unit.INSTANCE;
            }
            case 5: {
                ItemCode code = (ItemCode) object;
                // Posts the scanned code first, then dispatches an event that opens the result
                // flow marked as coming from the batch list.
                batchScanFragment.getScanSettingsViewModel().postScanResult(code);
                BaseViewModel viewModel = batchScanFragment.getScanSettingsViewModel();
                ScreenType screen = ScreenType.Splash;
                FromScreenState.FromScreenListBatch fromScreen = FromScreenState.FromScreenListBatch.INSTANCE;
                viewModel.dispatchEvent(new OpenResultFlow(true, fromScreen, 8));
                return Unit.INSTANCE;
            }
            case 6: {
                ItemCode code = (ItemCode) object;
                ConfirmationDialog dialog = new ConfirmationDialog();
                // The callback holds the fragment, the code and the dialog, and kind 2 selects its
                // behaviour inside DialogItemAction.
                dialog.confirmCallback = new DialogItemAction(batchScanFragment, code, dialog, 2);
                dialog.show(batchScanFragment.getChildFragmentManager(), ConfirmationDialog.class.getName());
                return Unit.INSTANCE;
            }
            case 7: {
                List list = (List) object;
                Context context = batchScanFragment.getContext();
                // Sharing is skipped when the fragment is no longer attached and has no context.
                if (context != null) {
                    AppActions.INSTANCE.shareHistoryCsv(context, list);
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) object;
                Context context = batchScanFragment.getContext();
                // Uses the same guard as the CSV branch but shares the list as plain text.
                if (context != null) {
                    AppActions.INSTANCE.shareHistoryText(context, list);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
