/*
 * Turns activity results back into calls on a permission delegate, with the handling picked by the
 * kind given at construction. Kind 0 takes the map from a multiple-permission request and reports
 * one of three outcomes: success, a denial that still has a rationale, or a denial with no
 * rationale, which also opens a CameraPermissionDialog wired to retry. Any other kind handles the
 * return from a started activity by re-checking the delegate's permissions, dismissing any stored
 * dialog and reporting the result. Both paths read the delegate's fragment, permissions and
 * callbacks, so those must be set before a result arrives.
 */
package app.permission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ralvalix.barcodescanner.qrcodereader.permission.OnRequestPermissionDelegationImpl;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.dialogs.CameraPermissionDialog;

public final class PermissionResultCallback implements ActivityResultCallback {

    public final int kind;
    public final OnRequestPermissionDelegationImpl delegate;

    public PermissionResultCallback(OnRequestPermissionDelegationImpl delegate, int i) {
        this.kind = i;
        this.delegate = delegate;
    }

    @Override
    public final void onActivityResult(Object result) {

        int i = this.kind;

        final OnRequestPermissionDelegationImpl delegate = this.delegate;
        switch (i) {
            case 0:
                Map it = (Map) result;

                Intrinsics.checkNotNullParameter(it, "it");

                // Stays false for an empty map, so a result with no entries goes through the
                // denial handling below rather than counting as granted.
                boolean allGranted = false;

                if (!it.values().isEmpty()) {
                    Iterable iterable = (Iterable) it.values();

                    allGranted = true;

                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {

                        // Stops at the first false value: for {CAMERA=true, STORAGE=false} the
                        // loop ends on the second entry with allGranted false.
                        for (Object obj : iterable) {

                            boolean isGranted = ((Boolean) obj).booleanValue();

                            if (!isGranted) {

                                allGranted = false;
                                break;
                            }
                        }
                    }
                }

                if (allGranted) {
                    Function1 grantedCallback = delegate.settingsCallback;
                    if (grantedCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionGranted");
                        throw null;
                    }

                    grantedCallback.invoke(true);
                    return;
                }

                String[] permissions = delegate.permissions;
                if (permissions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissions");
                    throw null;
                }

                boolean noRationale = true;

                // noRationale ends true only when the fragment reports that no requested
                // permission should show a rationale; one permission needing it is enough to take
                // the plain denial path.
                for (String permission : permissions) {

                    Fragment fragment = delegate.fragment;
                    if (fragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragment");
                        throw null;
                    }

                    if (fragment.shouldShowRequestPermissionRationale(permission)) {
                        noRationale = false;
                        break;
                    }
                }

                if (!noRationale) {
                    final Function1 deniedCallback = delegate.settingsCallback;
                    if (deniedCallback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionGranted");
                        throw null;
                    }

                    // Denied but still explainable: report false through settingsCallback and
                    // return without showing the settings dialog.
                    deniedCallback.invoke(Boolean.FALSE);
                    return;
                }

                final Function1 doNotShowAgainCallback = delegate.permissionCallback;
                if (doNotShowAgainCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onUserSelectDoNotShowAgain");
                    throw null;
                }

                // With no rationale for any permission, permissionCallback is told true before the
                // dialog opens.
                doNotShowAgainCallback.invoke(true);

                CameraPermissionDialog dialogFragment = new CameraPermissionDialog();

                String[] dialogPermissions = delegate.permissions;
                if (dialogPermissions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissions");
                    throw null;
                }

                dialogFragment.setPermissions(dialogPermissions);
                // The dialog's action is a kind 2 factory, which falls to the default branch there
                // and calls launchPermissionRequest(true) on the delegate.
                dialogFragment.setPermissionCallback(new PermissionLauncherFactory(delegate, 2));

                Fragment fragment2 = delegate.fragment;
                if (fragment2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragment");
                    throw null;
                }

                dialogFragment.show(fragment2.getChildFragmentManager(), CameraPermissionDialog.class.getName());

                // Kept so the default branch below can dismiss it once the permissions are held.
                delegate.permissionDialog = dialogFragment;

                return;

            default:
                // The ActivityResult itself is only null-checked; the outcome is read from the
                // delegate's current permission state, not from the result code.
                Intrinsics.checkNotNullParameter((ActivityResult) result, "it");

                String[] requestedPermissions = delegate.permissions;
                if (requestedPermissions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permissions");
                    throw null;
                }

                // Grant path: dismiss the dialog if one was stored, then report true; otherwise
                // report false and leave any dialog open.
                if (delegate.hasAllPermissions(requestedPermissions)) {
                    DialogFragment dialogFragment2 = delegate.permissionDialog;

                    if (dialogFragment2 != null) {
                        dialogFragment2.dismiss();
                    }

                    Function1 grantedAfterSettings = delegate.settingsCallback;
                    if (grantedAfterSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionGranted");
                        throw null;
                    }

                    grantedAfterSettings.invoke(true);
                } else {
                    Function1 deniedAfterSettings = delegate.settingsCallback;
                    if (deniedAfterSettings == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionGranted");
                        throw null;
                    }

                    deniedAfterSettings.invoke(Boolean.FALSE);
                }

        }
    }
}
