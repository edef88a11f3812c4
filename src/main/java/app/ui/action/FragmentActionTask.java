/*
 * Runs one of three fragment actions when invoked, chosen by kind, with first and second cast to
 * whatever that branch needs. Kind 0 hands a latitude and longitude to AppActions.openMap. Kind 1
 * builds a Google Maps driving-directions URL from the same pair and opens it with a VIEW intent.
 * Any other kind deletes an ItemCode from a batch-scan list by launching two coroutine jobs. Every
 * branch returns Unit.
 */
package app.ui.action;

import app.util.CoroutineLauncher;
import app.util.DescriptorUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.coroutines.BaseFragment;

import app.barcode.reorder.AppActions;

import app.batchscan.BatchScanFragment;
import app.batchscan.BatchScanViewModel;
import app.batchscan.DeleteItemCodeJob;
import app.batchscan.SaveBatchItemJob;

import app.ui.dialogs.ConfirmationDialog;

import app.wire.ViewModelScopeProvider;

import com.welrano.qrcodereader.data.ItemCode;

import java.util.ArrayList;
import java.util.Collection;

import functions.LazyViewSupplier;

import runtime.Intrinsics;

import reflection.KProperty;

import core.Unit;

import app.util.CollectionHelper;

public final class FragmentActionTask implements LazyViewSupplier {
    /**
     * Kinds 0 and 1 expect an AztecCreator fragment and two String coordinates. Other kinds expect
     * a BatchScanFragment, an ItemCode and a ConfirmationDialog. A mismatch fails with
     * ClassCastException inside invoke.
     */
    public final int kind;
    public final BaseFragment fragment;
    public final Object first;
    public final Object second;

    public FragmentActionTask(BaseFragment baseFragment, Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Fragment scanFragment = (AztecCreator) fragment;
                String lat = (String) first;
                String lng = (String) second;
                int i = AztecCreator.DEFAULT_INDEX;
                Context requireContext = scanFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                AppActions.openMap(requireContext, lat, lng, null);
                return Unit.INSTANCE;
            case 1:
                Fragment scanFragment2 = (AztecCreator) fragment;
                String lat2 = (String) first;
                String lng2 = (String) second;
                int i2 = AztecCreator.DEFAULT_INDEX;
                Context appContext = scanFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "requireContext(...)");
                Intrinsics.checkNotNullParameter(lat2, "lat");
                Intrinsics.checkNotNullParameter(lng2, "lng");

                try {
                    // With lat "48.1" and lng "11.5" the destination part reads "48.1,11.5"; the
                    // values are appended as given, without URL encoding.
                    StringBuilder sb = new StringBuilder();
                    sb.append("https://www.google.com/maps/dir/?api=1&destination=");
                    sb.append(lat2);
                    sb.append(",");
                    sb.append(lng2);
                    sb.append("&travelmode=DRIVING");
                    String google_maps_url = sb.toString();
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(google_maps_url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appContext.startActivity(intent);
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    Log.e("onDirections", String.valueOf(e.getMessage()));
                    return Unit.INSTANCE;
                }
            default:
                BatchScanFragment batchScanFragment = (BatchScanFragment) fragment;
                ItemCode item = (ItemCode) first;
                ConfirmationDialog confirmationDialog = (ConfirmationDialog) second;
                KProperty[] kPropertyArr = BatchScanFragment.properties;
                BatchScanViewModel batchScanViewModel = batchScanFragment.getMainViewModel();
                // The history view model's current items value is converted with toArrayList and
                // handed to the delete job.
                ArrayList arrayList = CollectionHelper.toArrayList((Collection) batchScanFragment.getHistoryViewModel().items.getValue());
                Intrinsics.checkNotNullParameter(item, "model");

                // The delete job runs in the view model's scope, while the save job runs in a
                // scope built from the fragment's owner, so the two are tied to different
                // lifetimes.
                CoroutineLauncher.launch(ViewModelScopeProvider.viewModelScope(batchScanViewModel), null, 0, new DeleteItemCodeJob(item, batchScanViewModel, arrayList, null), 3);
                CoroutineLauncher.launch(DescriptorUtils.wrapContext(batchScanFragment.getOwner()), null, 0, new SaveBatchItemJob(confirmationDialog, batchScanFragment, item, null), 3);
                return Unit.INSTANCE;
        }
    }
}
