/*
 * Supplies, on each invoke, one of three actions for a permission delegate, chosen by the kind
 * fixed at construction. Kind 0 registers a start-activity launcher whose results go to callback
 * kind 1. Kind 1 registers a multiple-permission launcher whose results go to callback kind 0. Any
 * other kind asks the delegate to launch the permission request again.
 */
package app.permission;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.ralvalix.barcodescanner.qrcodereader.permission.OnRequestPermissionDelegationImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionLauncherFactory implements Function0 {

    public final int kind;
    public final OnRequestPermissionDelegationImpl delegate;

    public PermissionLauncherFactory(OnRequestPermissionDelegationImpl delegate, int i) {
        this.kind = i;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;

        final OnRequestPermissionDelegationImpl delegate = this.delegate;
        switch (i) {
            default:

                delegate.launchPermissionRequest(true);

                return Unit.INSTANCE;

            case 0:
                Fragment fragment = delegate.fragment;

                // A null fragment means the delegate was never set up; the Kotlin helper throws
                // UninitializedPropertyAccessException naming it, so the throw null after it never
                // runs.
                if (fragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragment");
                    throw null;
                }

                return fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(delegate, 1));

            case 1:

                Fragment fragment2 = delegate.fragment;

                if (fragment2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragment");
                    throw null;
                }

                return fragment2.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(delegate, 0));
        }
    }
}
