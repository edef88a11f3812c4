/*
 * Handles the history screen's flow values and callbacks in one class: the kind chosen at
 * construction decides how the incoming value is cast and what is done with it. The kinds cover
 * the sorted item list, edit mode, single-item actions, reload requests, ad placement, CSV import,
 * opening a result, a per-item confirmation and the two share formats. Kinds 0, 1 and 4 read the
 * fragment's binding, so they need its view to exist. Longer work goes to coroutines: view updates
 * and import run on the view lifecycle scope, and item removal and update run on the view model
 * scope.
 */
package app.history;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.config.AdAnchor;
import app.ads.config.AdSizeType;
import app.ads.config.BannerSize;
import app.ads.config.NativeAdConfig;
import app.ads.config.ResultBannerSize;
import app.ads.ui.AdUiAnchored;
import app.ads.ui.AdUiHidden;
import app.ads.ui.AdUiLoaded;
import app.ads.ui.AdUiNativeLoaded;
import app.ads.ui.AdUiResource;
import app.analytics.BaseViewModel;
import app.barcode.reorder.ItemCodeTimeComparator;
import app.generate.web.SwitchAction;
import app.history2.HistoryAdapter;
import app.scan.flow.OpenResultFlow;
import app.scan.flow.ScanViewModel;
import app.scan.state.ItemAction;
import app.scan.state.ItemActionClear;
import app.scan.state.RemoveItem;
import app.scan.state.UpdateItem;
import app.ui.adapter.BindingListAdapter;
import app.ui.dialogs.ConfirmationDialog;
import app.util.ViewExtensionsKt;
import app.wire.AppUtils;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.welrano.qrcodereader.data.FromScreenState;
import com.welrano.qrcodereader.data.ItemCode;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import reorder.AppActions;

/**
 * Collector for the history screen's flows; {@code kind} selects which flow this instance handles.
 */
public final class HistoryStateHandler implements Function1 {
    public final int kind;
    public final HistoryFragment fragment;

    public HistoryStateHandler(HistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        HistoryFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                List list = (List) result;
                Intrinsics.checkNotNullParameter(list, "it");
                // Two stable sorts: the second comparator gives the main order
                if (list.size() > 1) {
                    // The list is sorted in place, so the caller's list is reordered too. The size
                    // check skips sorting for empty or single-item lists.
                    CollectionsKt.sortWith(list, new ItemCodeTimeComparator());
                }
                if (list.size() > 1) {
                    CollectionsKt.sortWith(list, new HistoryPrimaryComparator());
                }
                BindingListAdapter adapter = fragment.getHistoryAdapter();
                Collection collection = (Collection) list;
                // The adapter gets a new mutable copy, so later structural changes to the incoming
                // list do not reach the adapter directly.
                adapter.setItems(CollectionsKt.toMutableList(collection));
                // The right toolbar icon is shown only when there is at least one item.
                // tvTotalHistory shows the plain count, for example "3" for three items and "0"
                // for none.
                AppUtils.setVisible(fragment.getBinding().toolbar.getIvRight(), !collection.isEmpty());
                fragment.getBinding().tvTotalHistory.setText(String.valueOf(list.size()));
                // updateViews starts only after the adapter and counters are set, and its view
                // lifecycle scope stops it along with the view.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> HistoryViewUpdaterKt.updateViews(fragment, continuation));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean editMode = (Boolean) result;
                // Dimension resources are converted to whole pixels for the current screen before
                // the margin is computed.
                int dimensionPixelSize = fragment.getResources().getDimensionPixelSize(R.dimen._4ssp);
                RecyclerView rcvHistory = fragment.getBinding().rcvHistory;
                Intrinsics.checkNotNullExpressionValue(rcvHistory, "rcvHistory");
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rcvHistory.getLayoutParams();
                // In edit mode the list's bottom margin becomes 64sdp plus 4ssp; otherwise it is
                // 2sdp. The params are set back on the view so the new margin takes effect.
                params.bottomMargin = editMode ? fragment.getResources().getDimensionPixelSize(R.dimen._64sdp) + dimensionPixelSize
                        : fragment.getResources().getDimensionPixelSize(R.dimen._2sdp);
                rcvHistory.setLayoutParams(params);
                AppCompatTextView tvDeleteAll = fragment.getBinding().tvDeleteAll;
                Intrinsics.checkNotNullExpressionValue(tvDeleteAll, "tvDeleteAll");
                // tvDeleteAll is visible only in edit mode. The right icon is tinted colorfaff00
                // while editing and white otherwise.
                AppUtils.setVisible(tvDeleteAll, editMode);
                fragment.getBinding().toolbar.getIvRight()
                        .setColorFilter(fragment.requireContext()
                        .getColor(editMode ? R.color.colorfaff00 : R.color.white));
                HistoryAdapter historyAdapter = fragment.getHistoryAdapter();
                historyAdapter.inDeleteMode = editMode;
                // notifyDataSetChanged rebinds every row, so each one reflects the new
                // inDeleteMode flag.
                historyAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 2: {
                ItemAction action = (ItemAction) result;
                Intrinsics.checkNotNullParameter(action, "it");
                // Every incoming action's class name is logged at error level before it is
                // handled.
                Log.e("StateItemCodeFlow: ", action.getClass().getName());
                // Clear reloads all items. RemoveItem and UpdateItem launch CodeSnapshotSaver and
                // CodeToggleChecker on the view model scope, which is not tied to the fragment's
                // view. Any other action type throws NoWhenBranchMatchedException.
                if (Intrinsics.areEqual(action, ItemActionClear.instance)) {
                    fragment.getViewModel().reloadItems();
                } else if (action instanceof RemoveItem) {
                    HistoryViewModel viewModel = fragment.getViewModel();
                    ItemCode model = ((RemoveItem) action).itemCode;
                    Intrinsics.checkNotNullParameter(model, "model");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new CodeSnapshotSaver(viewModel, model).run(continuation));
                } else {
                    if (!(action instanceof UpdateItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    HistoryViewModel viewModel = fragment.getViewModel();
                    ItemCode itemCode = ((UpdateItem) action).itemCode;
                    Intrinsics.checkNotNullParameter(itemCode, "itemCode");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new CodeToggleChecker(viewModel, itemCode).run(continuation));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean reload = (Boolean) result;
                // Kind 3 acts only on true. It re-sorts the view model's current items in place
                // with the same two comparators as kind 0, then hands the adapter a copy. False
                // does nothing.
                if (reload) {
                    // The view model's value is cast straight to List, so it must already hold a
                    // list when a reload arrives.
                    List value = (List) fragment.getViewModel().items.getValue();
                    if (value.size() > 1) {
                        CollectionsKt.sortWith(value, new ItemCodeTimeComparator());
                    }
                    if (value.size() > 1) {
                        CollectionsKt.sortWith(value, new HistoryPrimaryComparator());
                    }
                    fragment.getHistoryAdapter().setItems(CollectionsKt.toMutableList((Collection) value));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AdUiResource uiResource = (AdUiResource) result;
                Intrinsics.checkNotNullParameter(uiResource, "uiResource");
                // Two anchors are handled. The no-data slot (layoutBannerNative) is shown only
                // when the item list is empty, and the bottom slot (layoutBanner) only when it is
                // not, so for a given list at most one slot is visible. For example, with three
                // items an ad for the bottom anchor shows layoutBanner, while one for the no-data
                // anchor leaves layoutBannerNative gone. Other anchors leave both slots untouched.
                if (uiResource instanceof AdUiAnchored) {
                    AdUiAnchored anchored = (AdUiAnchored) uiResource;
                    ResultBannerSize resultSize = anchored.resultBannerSize;
                    BannerSize bannerSize = anchored.bannerSize;
                    AdSizeType sizeType = anchored.adSizeType;
                    AdAnchor anchor = anchored.anchor;
                    if (anchor == AdAnchor.ANCHORED_HISTORY_NO_DATA_BOTTOM) {
                        // Anchored results set the slot's size and visibility without showing any
                        // ad content.
                        fragment.getBinding().layoutBannerNative.setAdSize(sizeType, bannerSize, resultSize);
                        BannerNativeContainerLayout layoutBannerNative = fragment.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(layoutBannerNative, "layoutBannerNative");
                        ViewExtensionsKt.setVisibleOrGone(layoutBannerNative,
                                ((List) fragment.getViewModel().items.getValue()).isEmpty());
                    }
                    if (anchor == AdAnchor.ANCHORED_HISTORY_BOTTOM) {
                        fragment.getBinding().layoutBanner.setAdSize(sizeType, bannerSize, resultSize);
                        BannerNativeContainerLayout layoutBanner = fragment.getBinding().layoutBanner;
                        Intrinsics.checkNotNullExpressionValue(layoutBanner, "layoutBanner");
                        ViewExtensionsKt.setVisibleOrGone(layoutBanner,
                                !((Collection) fragment.getViewModel().items.getValue()).isEmpty());
                    }
                } else if (uiResource instanceof AdUiHidden) {
                    // Hidden results hide the matching slot regardless of the item list.
                    AdAnchor anchor = ((AdUiHidden) uiResource).anchor;
                    if (anchor == AdAnchor.ANCHORED_HISTORY_NO_DATA_BOTTOM) {
                        BannerNativeContainerLayout layoutBannerNative = fragment.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(layoutBannerNative, "layoutBannerNative");
                        ViewExtensionsKt.setGone(layoutBannerNative);
                    }
                    if (anchor == AdAnchor.ANCHORED_HISTORY_BOTTOM) {
                        BannerNativeContainerLayout layoutBanner = fragment.getBinding().layoutBanner;
                        Intrinsics.checkNotNullExpressionValue(layoutBanner, "layoutBanner");
                        ViewExtensionsKt.setGone(layoutBanner);
                    }
                } else if (uiResource instanceof AdUiLoaded) {
                    AdUiLoaded loaded = (AdUiLoaded) uiResource;
                    AdView adView = loaded.adView;
                    AdAnchor anchor = loaded.anchor;
                    if (anchor == AdAnchor.ANCHORED_HISTORY_NO_DATA_BOTTOM) {
                        BannerNativeContainerLayout layoutBannerNative = fragment.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(layoutBannerNative, "layoutBannerNative");
                        // Visibility is set from the item list before the banner view is handed to
                        // the slot.
                        ViewExtensionsKt.setVisibleOrGone(layoutBannerNative,
                                ((List) fragment.getViewModel().items.getValue()).isEmpty());
                        fragment.getBinding().layoutBannerNative.showAdView(adView);
                    }
                    if (anchor == AdAnchor.ANCHORED_HISTORY_BOTTOM) {
                        BannerNativeContainerLayout layoutBanner = fragment.getBinding().layoutBanner;
                        Intrinsics.checkNotNullExpressionValue(layoutBanner, "layoutBanner");
                        ViewExtensionsKt.setVisibleOrGone(layoutBanner,
                                !((Collection) fragment.getViewModel().items.getValue()).isEmpty());
                        fragment.getBinding().layoutBanner.showAdView(adView);
                    }
                } else {
                    // Native ads follow the same visibility rule and pass the ad with its config
                    // to showNativeAd. Any resource type other than the four handled ones throws
                    // NoWhenBranchMatchedException.
                    if (!(uiResource instanceof AdUiNativeLoaded)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AdUiNativeLoaded nativeLoaded = (AdUiNativeLoaded) uiResource;
                    NativeAdConfig config = nativeLoaded.config;
                    NativeAd nativeAd = nativeLoaded.nativeAd;
                    AdAnchor anchor = nativeLoaded.anchor;
                    if (anchor == AdAnchor.ANCHORED_HISTORY_NO_DATA_BOTTOM) {
                        BannerNativeContainerLayout layoutBannerNative = fragment.getBinding().layoutBannerNative;
                        Intrinsics.checkNotNullExpressionValue(layoutBannerNative, "layoutBannerNative");
                        ViewExtensionsKt.setVisibleOrGone(layoutBannerNative,
                                ((List) fragment.getViewModel().items.getValue()).isEmpty());
                        fragment.getBinding().layoutBannerNative.showNativeAd(nativeAd, config);
                    }
                    if (anchor == AdAnchor.ANCHORED_HISTORY_BOTTOM) {
                        BannerNativeContainerLayout layoutBanner = fragment.getBinding().layoutBanner;
                        Intrinsics.checkNotNullExpressionValue(layoutBanner, "layoutBanner");
                        ViewExtensionsKt.setVisibleOrGone(layoutBanner,
                                !((Collection) fragment.getViewModel().items.getValue()).isEmpty());
                        fragment.getBinding().layoutBanner.showNativeAd(nativeAd, config);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                List list = (List) result;
                Intrinsics.checkNotNullParameter(list, "history");
                // Kind 5 imports the parsed rows on the IO dispatcher. The coroutine is still tied
                // to the view lifecycle, so the import is cancelled if the view goes away.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()),
                        Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> HistoryCsvImportCoroutineKt.importCsv(fragment, list, continuation));
                return Unit.INSTANCE;
            }
            case 6: {
                ItemCode code = (ItemCode) result;
                Intrinsics.checkNotNullParameter(code, "modelItemCode");
                // Kind 6 posts the item as the scan result before dispatching OpenResultFlow,
                // which is marked as coming from history.
                fragment.getScanViewModel().postScanResult(code);
                BaseViewModel viewModel = fragment.getScanViewModel();
                FromScreenState.FromScreenHistory fromHistory = FromScreenState.FromScreenHistory.INSTANCE;
                viewModel.dispatchEvent(new OpenResultFlow(true, fromHistory, 8));
                return Unit.INSTANCE;
            }
            case 7: {
                ItemCode code = (ItemCode) result;
                Intrinsics.checkNotNullParameter(code, "it");
                // Kind 7 shows a confirmation for one item; on confirm, SwitchAction code 5 runs
                // with the fragment and that item. Unlike the dialog built by
                // FragmentActionHandler kind 2, deleteAll is left unset.
                ConfirmationDialog dialog = new ConfirmationDialog();
                dialog.confirmCallback = new SwitchAction(5, fragment, code);
                dialog.show(fragment.getChildFragmentManager(), ConfirmationDialog.class.getName());
                return Unit.INSTANCE;
            }
            case 8: {
                List list = (List) result;
                Intrinsics.checkNotNullParameter(list, "it");
                // Kind 8 shares the list as text and the default kind shares it as CSV. When the
                // fragment is detached, getContext returns null and the share is skipped without
                // an error.
                Context context = fragment.getContext();
                if (context != null) {
                    AppActions.INSTANCE.shareHistoryText(context, list);
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) result;
                Intrinsics.checkNotNullParameter(list, "it");
                Context context = fragment.getContext();
                if (context != null) {
                    AppActions.INSTANCE.shareHistoryCsv(context, list);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
