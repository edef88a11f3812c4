/*
 * Each instance serves one fragment and one permission list. init stores them with the two
 * callbacks and builds both result launchers, after which recordRequest or launchPermissionRequest
 * can ask. The launchers, the optional dialog and the storage poll timer are built around this
 * instance and share its public fields. That way the screen type and rationale flag set before a
 * request are in place when a result comes back.
 */
package com.ralvalix.barcodescanner.qrcodereader.permission

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.CountDownTimer
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.analytics.AppPreferences
import app.coroutines.ScreenType
import app.permission.PermissionLauncherFactory
import app.permission.PermissionRetryTimer

/**
 * Asks a screen's runtime permissions. The result goes to onPermissionDenied's callback as granted
 * (true) or not (false); when the system won't ask again, onFirstTimeAskingPermission gets true and
 * a dialog offers the app settings, whose result is checked again on return. Storage access given
 * in the settings is also polled for.
 */
class OnRequestPermissionDelegationImpl {
    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before init. event
     * is set only by recordRequest.
     */
    lateinit var fragment: Fragment
    lateinit var permissions: Array<String>
    lateinit var settingsCallback: (Boolean) -> Unit
    lateinit var permissionCallback: (Boolean) -> Unit
    lateinit var event: ScreenType
    @JvmField var showRationale = false
    @JvmField var permissionDialog: DialogFragment? = null
    @JvmField var settingsTimer: CountDownTimer? = null
    private lateinit var appPreferences: AppPreferences
    private lateinit var settingsLauncher: ActivityResultLauncher<Intent>
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /** Registers the launchers; call before the fragment is started. */
    @Suppress("UNCHECKED_CAST")
    fun init(
        fragment: Fragment,
        appPreferences: AppPreferences,
        permissions: Array<String>,
        onPermissionDenied: (Boolean) -> Unit,
        onFirstTimeAskingPermission: (Boolean) -> Unit,
    ) {
        this.fragment = fragment
        this.appPreferences = appPreferences
        this.permissions = permissions
        // onPermissionDenied is stored as settingsCallback, and onFirstTimeAskingPermission as
        // permissionCallback.
        settingsCallback = onPermissionDenied
        permissionCallback = onFirstTimeAskingPermission
        // The launchers are made last, once the fields are set, since the factories are handed
        // this instance.
        settingsLauncher = PermissionLauncherFactory(this, 0).invoke() as ActivityResultLauncher<Intent>
        permissionLauncher = PermissionLauncherFactory(this, 1).invoke() as ActivityResultLauncher<Array<String>>
    }

    /**
     * Returns true for an empty array, since all holds vacuously. The fragment must be attached,
     * as requireContext throws otherwise.
     */
    fun hasAllPermissions(permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /** Asks the permissions for the given screen. */
    fun recordRequest(currentScreenType: ScreenType, showRationale: Boolean) {
        event = currentScreenType
        this.showRationale = showRationale
        launchPermissionRequest(false)
    }

    /** Asks the system, or (fromSettings) sends the user to the app settings and checks on return. */
    fun launchPermissionRequest(fromSettings: Boolean) {
        // The system request covers the whole array at once.
        if (!fromSettings) {
            permissionLauncher.launch(permissions)
            return
        }
        settingsLauncher.launch(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().packageName, null))
        )
        // A timer runs only for storage permissions: READ_EXTERNAL_STORAGE matches the suffix,
        // CAMERA does not. Any earlier timer is cancelled first, so at most one poll runs.
        if (permissions.any { it.endsWith("_EXTERNAL_STORAGE") }) {
            settingsTimer?.cancel()
            settingsTimer = PermissionRetryTimer(this).also { it.start() }
        }
    }
}
