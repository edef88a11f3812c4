/*
 * Single no-argument callback class that carries a target and a value and runs one of ten actions
 * picked by the case number, casting both objects to the types that case expects. The actions
 * cover logo and Wi-Fi list taps, closing the exit dialog, saving or deleting scan history,
 * removing one history item, and moving the selection in a settings list. The rest are web search,
 * text sharing and sending email through AppActions. Passing a target or value of the wrong type
 * for the case fails with a ClassCastException when invoke runs.
 */
package app.generate.web;

import reorder.AppActions;

import android.content.Context;

import androidx.recyclerview.widget.AsyncListDiffer;

import app.batchscan.BatchScanFragment;
import app.batchscan.BatchScanViewModel;
import app.batchscan.SaveAllCodesJobKt;

import com.welrano.qrcodereader.data.ItemCode;
import com.welrano.qrcodereader.data.Language;
import com.welrano.qrcodereader.data.SelectSetting;

import app.analytics.AppPreferences;

import app.ui.dialogs.ConfirmationDialog;
import app.ui.dialogs.ExitAppDialog;

import app.history.HistoryFragment;
import app.history.HistoryLoadCoroutineKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.deferred.MailResultFragment;

import app.navigation.HomeFragment;

import app.barcode.result.ResultFragment;

import app.scan.flow.ScanViewModel;

import app.settings.SelectedSettingAdapter;

import androidx.fragment.app.Fragment;

import app.scan.state.LogoInfo;
import app.scan.state.RemoveItem;

import androidx.lifecycle.ViewModelKt;

import app.generate.wifi.SelectedWifiAdapter;


public final class SwitchAction implements Function0 {
    public final int switchCase;
    /**
     * Object the action works on, such as an adapter, fragment or setting; its type depends on
     * switchCase.
     */
    public final Object target;
    /**
     * Second object for the action, such as the tapped item or the dialog; its type depends on
     * switchCase.
     */
    public final Object value;

    public SwitchAction(int i, Object obj, Object obj2) {
        this.switchCase = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.switchCase) {
            case 0:
                LogoAdapter logoAdapter = (LogoAdapter) this.target;
                LogoInfo logoInfo = (LogoInfo) this.value;
                // Cases 0 and 1 forward the tapped item to the adapter's listener and do nothing
                // while that listener is null.
                Function1 onItemClick = logoAdapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(logoInfo);
                }
                return Unit.INSTANCE;
            case 1:
                SelectedWifiAdapter selectedWifiAdapter = (SelectedWifiAdapter) this.target;
                String str = (String) this.value;
                Function1 listener = selectedWifiAdapter.listener;
                if (listener != null) {
                    listener.invoke(str);
                }
                return Unit.INSTANCE;
            case 2:
                HomeFragment mainFragment = (HomeFragment) this.target;
                ExitAppDialog exitAppDialog = (ExitAppDialog) this.value;
                // The flag is cleared before dismissing, so the view model no longer records the
                // exit dialog as showing.
                mainFragment.getMainViewModel().isExitDialogShown = false;
                exitAppDialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                BatchScanFragment batchScanFragment = (BatchScanFragment) this.target;
                ConfirmationDialog confirmationDialog = (ConfirmationDialog) this.value;
                BatchScanViewModel mainViewModel = batchScanFragment.getMainViewModel();
                // The current batch list is read before the lists are emptied below, so the save
                // job receives the scanned codes; a null value fails the check that follows.
                List listScanBatch = (List) batchScanFragment.getHistoryViewModel().items.getValue();
                AppPreferences appPreferences = confirmationDialog.getAppPreferences();
                Intrinsics.checkNotNullParameter(listScanBatch, "listScanBatchLocal");
                BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> SaveAllCodesJobKt.saveAllCodesJob(appPreferences, listScanBatch, mainViewModel, continuation));
                // Both the view model items and the shown list are reset to new empty lists right
                // after the save job is launched, without waiting for it to finish.
                batchScanFragment.getHistoryViewModel().submitItems(new ArrayList());
                batchScanFragment.showList(new ArrayList());
                return Unit.INSTANCE;
            case 4:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                ConfirmationDialog confirmationDialog2 = (ConfirmationDialog) this.value;
                // Deletion runs in the view lifecycle scope, so it is cancelled if the fragment's
                // view is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(historyFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> HistoryLoadCoroutineKt.deleteAllHistory(confirmationDialog2, historyFragment, continuation));
                return Unit.INSTANCE;
            case 5:
                HistoryFragment historyFragment2 = (HistoryFragment) this.target;
                ItemCode itemCode = (ItemCode) this.value;
                // Removal is sent to the scan view model as a RemoveItem action rather than edited
                // in the list here.
                historyFragment2.getScanViewModel().submitAction(new RemoveItem(itemCode));
                return Unit.INSTANCE;
            case 6:
                SelectSetting selectSetting = (SelectSetting) this.target;
                SelectedSettingAdapter selectedSettingAdapter = (SelectedSettingAdapter) this.value;
                // Case 6 acts only when the tapped setting is not already enabled; tapping the
                // current selection does nothing.
                if (!selectSetting.getEnabled()) {
                    List list = selectedSettingAdapter.differ.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
                    Iterator it = list.iterator();
                    int i = -1;
                    // i2 ends as the index of the first enabled entry, or -1 when none is enabled.
                    int i2 = 0;
                    int i3 = 0;
                    // Position of the previously selected entry
                    while (true) {
                        if (!it.hasNext()) {
                            i2 = -1;
                            break;
                        }
                        if (((SelectSetting) it.next()).getEnabled()) {
                            break;
                        }
                        i2++;
                    }
                    if (i2 >= 0) {
                        selectedSettingAdapter.notifyItemChanged(i2);
                    }
                    AsyncListDiffer differ = selectedSettingAdapter.differ;
                    List list2 = differ.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(list2, "getCurrentList(...)");
                    // Entries are changed in place rather than replaced by a new list, which is
                    // why the old and new positions are refreshed with notifyItemChanged.
                    Iterator it2 = ((Iterable) list2).iterator();
                    while (it2.hasNext()) {
                        ((SelectSetting) it2.next()).setEnabled(false);
                    }
                    selectSetting.setEnabled(true);
                    List list3 = differ.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(list3, "getCurrentList(...)");
                    Iterator it3 = list3.iterator();
                    // Position of the newly selected entry
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        // The tapped setting is found by kind and key: language code, Amazon
                        // country code, search engine id or camera id; entries of a different kind
                        // never match. Example: with entries [A enabled, B, C] and C tapped,
                        // position 0 is refreshed, all three are disabled, C is enabled, and the
                        // match at position 2 is refreshed.
                        SelectSetting selectSetting2 = (SelectSetting) it3.next();
                        Intrinsics.checkNotNull(selectSetting2);
                        boolean z = selectSetting2 instanceof Language;
                        if (z && (selectSetting instanceof Language)) {
                            if (Intrinsics.areEqual(((Language) selectSetting).getCode(), ((Language) selectSetting2).getCode())) {
                                i = i3;
                                break;
                            }
                        } else {
                            if ((selectSetting2 instanceof SelectSetting.AmazonCountry) && (selectSetting instanceof SelectSetting.AmazonCountry)) {
                                if (Intrinsics.areEqual(((SelectSetting.AmazonCountry) selectSetting).getCountryCode(), ((SelectSetting.AmazonCountry) selectSetting2).getCountryCode())) {
                                    i = i3;
                                    break;
                                }
                            } else if ((selectSetting2 instanceof SelectSetting.SearchEngine) && (selectSetting instanceof SelectSetting.SearchEngine)) {
                                if (((SelectSetting.SearchEngine) selectSetting).getId() == ((SelectSetting.SearchEngine) selectSetting2).getId()) {
                                    i = i3;
                                    break;
                                }
                            } else if ((selectSetting2 instanceof SelectSetting.Camera) && (selectSetting instanceof SelectSetting.Camera) && ((SelectSetting.Camera) selectSetting).getCameraId() == ((SelectSetting.Camera) selectSetting2).getCameraId()) {
                                i = i3;
                                break;
                            }
                        }
                        i3++;
                    }
                    // If no entry matches, i stays -1 and only the old position is refreshed.
                    if (i >= 0) {
                        selectedSettingAdapter.notifyItemChanged(i);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 7:
                ResultFragment resultFragment = (ResultFragment) this.target;
                ItemCode.UrlCode urlCode = (ItemCode.UrlCode) this.value;
                Context context = resultFragment.getContext();
                // Without an attached context the search is skipped; a null urlCode passes a null
                // URL to searchWeb.
                if (context != null) {
                    AppActions.searchWeb(context, resultFragment.getAppPreferences(), urlCode != null ? urlCode.getUrl() : null);
                }
                return Unit.INSTANCE;
            case 8:
                Fragment actionFragment = (Fragment) this.target;
                String str2 = (String) this.value;
                // requireContext throws if the fragment is not attached, unlike case 7, which
                // checks for null.
                Context requireContext = actionFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                AppActions.shareText(requireContext, str2);
                return Unit.INSTANCE;
            default:
                MailResultFragment mailResultFragment = (MailResultFragment) this.target;
                ItemCode.MailCode mailCode = (ItemCode.MailCode) this.value;
                int zero = MailResultFragment.ZERO;
                Context requireContext2 = mailResultFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                // The mail code's address, subject and body are passed unchanged to the email
                // action.
                AppActions.sendEmail(requireContext2, mailCode.getAddress(), mailCode.getSubject(), mailCode.getBody());
                return Unit.INSTANCE;
        }
    }
}
