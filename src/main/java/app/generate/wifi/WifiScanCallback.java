/*
 * Result callback of a WifiCodeFragment whose kind picks the input: 0 takes a string written into
 * the first text field, 1 takes an IntentSenderRequest to launch, and any other kind takes a
 * Boolean permission result.
 */
package app.generate.wifi;

import android.content.Context;

import androidx.activity.result.IntentSenderRequest;

import app.databinding.MultiViewBinding;
import app.util.FragmentExtensionsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.ralvalix.barcodescanner.qrcodereader.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class WifiScanCallback implements Function1 {
    public final int kind;
    public final WifiCodeFragment fragment;

    public WifiScanCallback(WifiCodeFragment widget, int kind) {
        this.kind = kind;
        this.fragment = widget;
    }

    @Override
    public final Object invoke(Object value) {
        MultiViewBinding binding;
        int defaultIndex;
        WifiCodeFragment fragment;
        boolean granted;
        IntentSenderRequest request;
        Unit unit;
        switch (this.kind) {
            case 0:
                String result = (String) value;
                defaultIndex = WifiCodeFragment.DEFAULT_INDEX;
                fragment = this.fragment;
                // checkNotNullParameter rejects a null string before the binding is touched.
                Intrinsics.checkNotNullParameter(result, "it");
                binding = fragment.childBinding;
                // While childBinding is unset, Kotlin's UninitializedPropertyAccessException is
                // thrown instead of the text being written.
                if (binding != null) {
                    ((TextInputEditText) binding.firstView).setText(result);
                    unit = Unit.INSTANCE;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("childBinding");
                    throw null;
                }
                break;
            case 1:
                request = (IntentSenderRequest) value;
                defaultIndex = WifiCodeFragment.DEFAULT_INDEX;
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(request, "it");
                // LocationPermissionAction passes this kind to the location-settings request, so
                // its IntentSenderRequest is launched through the fragment's permissionLauncher.
                fragment.permissionLauncher.launch(request);
                unit = Unit.INSTANCE;
                break;
            default:
                // A null value throws NullPointerException on unboxing.
                granted = (Boolean) value;
                defaultIndex = WifiCodeFragment.DEFAULT_INDEX;
                fragment = this.fragment;
                // If granted, the picker opens; if denied, the permission_not_granted toast is
                // shown, and the toast is skipped when the fragment has no context.
                if (granted) {
                    fragment.showWifiPicker();
                } else {
                    Context context = fragment.getContext();
                    if (context != null) {
                        FragmentExtensionsKt.showToast(context, R.string.permission_not_granted);
                    }
                }
                unit = Unit.INSTANCE;
        }

        return unit;
    }
}
