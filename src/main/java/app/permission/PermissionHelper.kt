/*
 * Registers the permission request when the helper is built, so it must be made before its
 * fragment starts, for example as a property initializer. requestPermission shows the system
 * prompt for CAMERA. The answer runs onGranted or onDenied, as set at that moment; both do nothing
 * until set.
 */
package app.permission

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** Asks the camera permission for a fragment; the answer runs onGranted or onDenied. */
class PermissionHelper(owner: Fragment) {
    var onGranted: () -> Unit = {}
    var onDenied: () -> Unit = {}

    private val launcher = owner.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onGranted() else onDenied()
    }

    fun requestPermission() {
        launcher.launch(Manifest.permission.CAMERA)
    }
}
