package app.generate.location;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.SoundPool;
import android.os.RemoteException;
import android.os.Vibrator;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdsManager;
import app.ads.config.AdAnchor;
import app.analytics.AppPreferences;
import app.analytics.IntPrefDelegate;
import reorder.AppActions;
import app.barcode.reorder.ResultUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import app.ui.result.ResultTexts;
import app.barcode.result.ResultFragment;
import androidx.camera.core.ImageProxy;
import androidx.core.content.ContextCompat;
import app.generate2.GenerateCodeViewModel;
import app.generate2.SetBooleanCoroutine;
import app.generate2.SetLogoDrawableCoroutine;
import app.generate.web.SelectedLogoDialog;
import app.generate.web.UrlCodeFragment;
import th.RemoteConfigRepository;
import app.navigation.HomeFragment;
import app.navigation.MainHostViewModel;
import app.scan.state.FromScreenStateKt;
import app.scan.state.LogoInfo;
import app.scan.state.UpdateItem;
import app.ui.result.EditNoteValueDialog;
import app.ui.result.ResultScanFragment;
import app.ui.result.SaveCodeCoroutine;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import app.wire.WireUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.welrano.qrcodereader.data.FromScreenState;
import com.welrano.qrcodereader.data.ItemCode;
import com.welrano.qrcodereader.data.ItemCodeHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

//Function1
/**
 * Runs one of several merged lambda bodies, chosen by {@code index}, with two captured values.
 */
public final class ScanDispatcher implements Function1 {

    public final int index;
    public final Object first;
    public final Object second;

    public ScanDispatcher(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {

        // Types by index: 0 Location, GenerateLocationFragment, Context. 1 UrlCodeFragment,
        // SelectedLogoDialog, LogoInfo. 2 MainFragment, ImageFrame, List. 3 ResultScanFragment,
        // EditNoteValueDialog, ItemCode. Any other value: ResultFragment, EditNoteValueDialog,
        // ItemCode. A mismatch throws ClassCastException.
        switch (this.index) {
            case 0:
                Location location = (Location) first;
                GenerateLocationFragment fragment = (GenerateLocationFragment) second;
                Context context = (Context) p1;

                Intrinsics.checkNotNullParameter(context, "$this$checkIfFragmentAttached");
                // With no location, the user is asked to change location settings. Callback index
                // 4 retries the location and index 3 launches the resolution.
                if (location != null) {
                    com.google.android.gms.maps.GoogleMap map = fragment.getMap();
                    if (map != null) {
                        map.clear();
                    }

                    // Fields are written first so the inputs and the camera target use the same
                    // values.
                    fragment.setLatitude(location.getLatitude());
                    fragment.setLongitude(location.getLongitude());
                    LatLng latLng = new LatLng(fragment.getLatitude(), fragment.getLongitude());
                    // String.valueOf writes a dot decimal, e.g. "48.8584", which the parser in
                    // FragmentActionTask reads back.
                    fragment.getBinding().latitudeText.setText(String.valueOf(fragment.getLatitude()));
                    fragment.getBinding().longitudeText.setText(String.valueOf(fragment.getLongitude()));
                    com.google.android.gms.maps.GoogleMap map2 = fragment.getMap();
                    if (map2 != null) {
                        // Fixed zoom 17 on the new position.
                        map2.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17.0f));
                    }
                } else {
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    WireUtils.requestLocationSettings(activity, new FragmentActionTask(fragment, 4), new ScanPermissionCallback(fragment, 3));
                }


                return Unit.INSTANCE;
            case 1:
                UrlCodeFragment urlCodeFragment = (UrlCodeFragment) first;
                SelectedLogoDialog selectedLogoDialog = (SelectedLogoDialog) second;
                LogoInfo logoInfo = (LogoInfo) p1;

                int i = UrlCodeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(logoInfo, "it");
                long component1 = logoInfo.id;
                int component3 = logoInfo.iconResId;
                // Id 15 takes the debouncer path and loads no drawable. If any other id's icon
                // loads as null, no logo update is launched.
                if (component1 == 15L) {
                    urlCodeFragment.debouncer.flush();
                } else {
                    Drawable drawable = ContextCompat.getDrawable(selectedLogoDialog.requireContext(), component3);
                    if (drawable != null) {
                        GenerateCodeViewModel codeViewModel = urlCodeFragment.getCodeViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(codeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetLogoDrawableCoroutine(codeViewModel, drawable, null));
                    }
                }

                // Recorded for every id, including 15 and 0.
                urlCodeFragment.logoResource = component3;
                GenerateCodeViewModel codeViewModel2 = urlCodeFragment.getCodeViewModel();
                // Only id 0 means no logo. Id 15 still counts as having one.
                boolean hasLogo = component1 != 0L;
                BuildersKt.launch(ViewModelKt.getViewModelScope(codeViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetBooleanCoroutine(codeViewModel2, hasLogo, null));
                return Unit.INSTANCE;
            case 2:
                HomeFragment mainFragment = (HomeFragment) first;
                ImageProxy imageFrame = (ImageProxy) second;
                List list = (List) p1;

                // An empty result unpauses scanning and releases the frame.
                if (list.size() > 0) {
                    /* Check for and record an unknown barcode */
                    Context requireContext = mainFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // Unknown barcodes are neither counted nor saved. Scanning resumes and the
                    // frame is released.
                    if (ResultUtils.reportUnknownProduct(list, requireContext, mainFragment.getAppPreferences(), ((RemoteConfigRepository) mainFragment.getRemoteConfigRepository()).getAppConfig().unknownBarcodeEnabled)) {
                        mainFragment.paused = false;
                        imageFrame.close();
                        Log.e("BarcodeScanning", "barcode Unknown");
                    } else {
                        Context requireContext2 = mainFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                        ItemCode itemCode = ResultUtils.pickPrimaryCode(ResultUtils.toItemCodes(requireContext2, list));
                        // Book and product codes count as barcodes, and every other type counts as
                        // QR only. The property indices 28 and 29 must match these delegates.
                        if (itemCode instanceof ItemCode.BookCode || itemCode instanceof ItemCode.ProductCode) {
                            AppPreferences appPreferences = mainFragment.getAppPreferences();
                            KProperty[] kPropertyArr51 = AppPreferences.PROPERTIES;
                            KProperty property28 = kPropertyArr51[28];
                            IntPrefDelegate barcodeDelegate = appPreferences.countScanBarcode;
                            // Read, add one, write back. Example: stored 4 becomes 5.
                            int barcodeCount = ((Number) barcodeDelegate.getValue(appPreferences, property28)).intValue() + 1;
                            barcodeDelegate.setValue(appPreferences, barcodeCount, kPropertyArr51[28]);
                        } else {
                            AppPreferences appPreferences2 = mainFragment.getAppPreferences();
                            KProperty[] kPropertyArr52 = AppPreferences.PROPERTIES;
                            KProperty property29 = kPropertyArr52[29];
                            IntPrefDelegate qrOnlyDelegate = appPreferences2.countScanQROnly;
                            int qrOnlyCount = ((Number) qrOnlyDelegate.getValue(appPreferences2, property29)).intValue() + 1;
                            qrOnlyDelegate.setValue(appPreferences2, qrOnlyCount, kPropertyArr52[29]);
                        }

                        MainHostViewModel mainHostViewModel = mainFragment.getMainViewModel();
                        Intrinsics.checkNotNullParameter(itemCode, "itemCode");
                        // The save is launched before the batch check, so batch and single scans
                        // are both saved.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(mainHostViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> mainHostViewModel.saveItemCode(itemCode, continuation));
                        boolean isBatchScan2 = mainFragment.getAppPreferences().isBatchScan2();
                        if (isBatchScan2) {
                            // Batch mode appends the code only when no existing item matches under
                            // isSameCode. A duplicate adds nothing and does not vibrate.
                            ArrayList arrayListOf = new ArrayList((Collection) mainFragment.getMainViewModel().items.getValue());
                            Iterator it3 = arrayListOf.iterator();
                            Object found = null;
                            while (true) {
                                if (!it3.hasNext()) {
                                    break;
                                }
                                Object next2 = it3.next();
                                if (ItemCodeHelper.isSameCode((ItemCode) next2, itemCode)) {
                                    found = next2;
                                    break;
                                }
                            }
                            if (((ItemCode) found) == null) {
                                Context context2 = mainFragment.getContext();
                                if (context2 != null) {
                                    Object systemService = context2.getSystemService("vibrator");
                                    // A null or non-Vibrator service simply skips the vibration.
                                    if (!(systemService instanceof Vibrator)) {
                                        systemService = null;
                                    }
                                    Vibrator vibrator = (Vibrator) systemService;
                                    if (vibrator != null) {
                                        vibrator.vibrate(180L);
                                    }
                                }
                                arrayListOf.add(itemCode);
                                mainFragment.getMainViewModel().submitItems(arrayListOf);
                            }

                            // In batch mode the frame is released here and there is no navigation.
                            imageFrame.close();
                        } else {
                            AppPreferences appPreferences3 = mainFragment.getAppPreferences();
                            // Counts every single-mode scan, of any code type.
                            int countScanQR2 = appPreferences3.getCountScanQR2() + 1;
                            KProperty property30 = AppPreferences.PROPERTIES[30];
                            Integer boxedCount = countScanQR2;
                            appPreferences3.countScanQR.setValue(appPreferences3, boxedCount, property30);


                            boolean isBatchScan22 = mainFragment.getAppPreferences().isBatchScan2();
                            // No sound plays while the view model is loading.
                            if (!isBatchScan22 && !mainFragment.getMainViewModel().loading) {
                                boolean isBarcode = itemCode instanceof ItemCode.BookCode || itemCode instanceof ItemCode.ProductCode;
                                boolean isSwitchScanSoundBarCode = mainFragment.getAppPreferences().isSwitchScanSoundBarCode();
                                // A barcode beeps only with the barcode switch on. Any other code
                                // beeps only with the QR switch on.
                                if (isSwitchScanSoundBarCode && isBarcode) {
                                    Context context3 = mainFragment.getContext();
                                    if (context3 != null) {
                                        SoundPool soundPool = mainFragment.soundPool;
                                        int soundId = mainFragment.beepSoundId;
                                        AppActions.playSound(context3, soundPool, soundId);
                                    }
                                } else {

                                    boolean isSwitchScanSoundQRCode = mainFragment.getAppPreferences().isSwitchScanSoundQRCode();
                                    if (isSwitchScanSoundQRCode && !isBarcode) {
                                        Context context4 = mainFragment.getContext();
                                        if (context4 != null) {

                                            SoundPool soundPool2 = mainFragment.soundPool;
                                            int soundId2 = mainFragment.beepSoundId;
                                            AppActions.playSound(context4, soundPool2, soundId2);
                                        }
                                    }

                                }
                            }
                            int countScanQR22 = mainFragment.getAppPreferences().getCountScanQR2();
                            // The camera ready state is copied before navigating or showing the
                            // ad.
                            mainFragment.getMainViewModel().isHasLoaded = mainFragment.getCameraXManager().ready;

                            // An ad is shown on the 2nd scan and on every third scan after it
                            if (countScanQR22 != 2 && (countScanQR22 <= 2 || countScanQR22 % 3 != 2)) {
                                mainFragment.getCameraXManager().onResult.invoke(itemCode);
                            } else {
                                MainHostViewModel mainHostViewModel2 = mainFragment.getMainViewModel();
                                // On the ad path the query is stored in lastQuery, and there is no
                                // direct navigation.
                                mainHostViewModel2.historyCode = ItemCodeHelper.toQuery(itemCode);
                                AdsManager adsManager = mainFragment.getAdsManager();
                                FragmentActivity requireActivity = mainFragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                                adsManager.showFragmentAd(requireActivity, AdAnchor.ACTION_OPEN_RESULT_CODE);
                            }
                        }
                    }
                } else {
                    mainFragment.paused = false;
                    imageFrame.close();
                }

                return Unit.INSTANCE;

            case 3:
                ResultScanFragment resultScanFragment = (ResultScanFragment) first;
                EditNoteValueDialog editNoteValueDialog = (EditNoteValueDialog) second;
                ItemCode itemCode = resultScanFragment.getItemCodeForeground();
                itemCode.setNoteValue((String) p1);

                Intrinsics.checkNotNullParameter(itemCode, "it");
                // The save is launched first. History and batch screens also get an UpdateItem,
                // and the note view always shows the new note.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resultScanFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveCodeCoroutine(editNoteValueDialog, itemCode).invoke(continuation));
                FromScreenState fromScreenState = resultScanFragment.getHostViewModel().getFromScreenState();
                if (FromScreenStateKt.isHistoryOrBatch(fromScreenState)) {
                    resultScanFragment.getResultViewModel().submitAction(new UpdateItem(itemCode));
                }
                resultScanFragment.getBinding().tvTitle.setText(ResultTexts.getDetail(itemCode));
                return Unit.INSTANCE;

            default:
                ResultFragment resultFragment = (ResultFragment) first;
                EditNoteValueDialog editNoteValueDialog2 = (EditNoteValueDialog) second;
                ItemCode itemCode2 = resultFragment.getItemCodeForeground();
                itemCode2.setNoteValue((String) p1);

                Intrinsics.checkNotNullParameter(itemCode2, "it");
                // Same as case 3, but no note view is updated here.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resultFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveCodeCoroutine(editNoteValueDialog2, itemCode2).invoke(continuation));
                FromScreenState fromScreenState2 = resultFragment.getHostViewModel().getFromScreenState();
                if (FromScreenStateKt.isHistoryOrBatch(fromScreenState2)) {
                    resultFragment.getScannerViewModel().submitAction(new UpdateItem(itemCode2));
                }
                return Unit.INSTANCE;
        }
    }
}
