/*
 * Shows a dialog about a denied permission, with a button to the app's settings screen and a
 * cancel button. Callers set permissions and permissionCallback before setUpContent runs. The
 * first entry of permissions picks the title and guide texts there, and in onDismiss it decides
 * whether the system bars are hidden on the way out.
 */
package app.ui.dialogs

import android.Manifest
import android.content.DialogInterface
import app.analytics.BaseDialogFragment
import app.databinding.DialogRequestCameraPermissionBinding
import app.util.hasCameraPermission
import app.util.hideSystemBars
import app.util.openAppSetting
import app.util.setDebouncedClickListener
import app.util.viewBinding
import com.ralvalix.barcodescanner.qrcodereader.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class CameraPermissionDialog : Hilt_CameraPermissionDialog(R.layout.dialog_request_camera_permission) {
    val binding by viewBinding(DialogRequestCameraPermissionBinding::bind)

    /**
     * Only the first element is read; when the array is empty or names a permission not matched
     * below, the title and guide keep whatever text the layout gives them.
     */
    var permissions: Array<String> = arrayOf()
    var permissionCallback: (() -> Unit)? = null

    override fun setUpContent() {
        // Opening settings does not dismiss the dialog; the callback runs right after
        // openAppSetting is called, while the dialog is still showing.
        binding.btnOpenSetting.setDebouncedClickListener {
            requireContext().openAppSetting()
            permissionCallback?.invoke()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        when (permissions.firstOrNull()) {
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                binding.tvTitle.text = getString(R.string.location_access)
                binding.tvGuide.text = getString(R.string.location_access_guide)
            }

            // Either storage permission maps to the same memory-access texts.
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                binding.tvTitle.text = getString(R.string.memory_access)
                binding.tvGuide.text = getString(R.string.memory_access_guide)
            }

            Manifest.permission.CAMERA -> {
                binding.tvTitle.text = getString(R.string.camera_access)
                binding.tvGuide.text = getString(R.string.camera_access_guide)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Only for a camera request: if the camera is granted it dismisses at once; otherwise system
        // bars are hidden before the normal dismiss.
        when (permissions.firstOrNull()) {
            Manifest.permission.CAMERA -> {
                // Copied into a local so the null check and the call act on one smart-cast
                // reference.
                val currentActivity = activity
                if (currentActivity != null && currentActivity.hasCameraPermission()) {
                    return super.onDismiss(dialog)
                }
                activity?.hideSystemBars()
            }
        }
        super.onDismiss(dialog)
    }
}
