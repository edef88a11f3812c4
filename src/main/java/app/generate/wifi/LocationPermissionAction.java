/*
 * Starts the Wi-Fi picker of a WifiCodeFragment, gated on location access on newer Android. Kind 0
 * checks the permission and location settings first. Kind 1 opens the picker directly and is what
 * kind 0 hands on as its success step.
 */
package app.generate.wifi;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import app.coroutines.ScreenType;
import app.generate.GenerateHostViewModel;
import app.wire.WireUtils;

import com.ralvalix.barcodescanner.qrcodereader.permission.OnRequestPermissionDelegationImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class LocationPermissionAction implements Function0 {
    public final int kind;
    public final WifiCodeFragment fragment;

    public LocationPermissionAction(WifiCodeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        WifiCodeFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int defaultIndex = WifiCodeFragment.DEFAULT_INDEX;
                fragment.getClass();
                // From Android 10 (API 29), fine location is checked before the picker opens;
                // older versions go straight to it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String[] data = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
                    OnRequestPermissionDelegationImpl delegate = fragment.permissionDelegate;
                    // Without the permission, only the request is recorded against the current
                    // screen type, and the picker does not open from here.
                    if (!delegate.hasAllPermissions(data)) {
                        ScreenType screenType = ((GenerateHostViewModel)fragment.hostViewModel.getValue()).currentScreen;
                        Intrinsics.checkNotNullParameter(screenType, "currentScreenType");
                        delegate.recordRequest(screenType, false);
                    } else {
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        // With the permission, location settings are requested: a new kind-1
                        // action opens the picker, and a kind-1 WifiScanCallback launches any
                        // IntentSenderRequest through the fragment's permissionLauncher.
                        WireUtils.requestLocationSettings(activity, new LocationPermissionAction(fragment, 1), new WifiScanCallback(fragment, 1));
                    }
                } else {
                    fragment.showWifiPicker();
                }
                break;
            default:
                int index = WifiCodeFragment.DEFAULT_INDEX;
                fragment.showWifiPicker();
        }
        return Unit.INSTANCE;
    }
}
