/*
 * Lets the user choose between the rear and front camera in the shared setting dialog, marking the
 * entry whose camera id equals the stored camera type.
 */
package app.settings

import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.SelectSetting.Camera
import java.util.ArrayList
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SelectSettingDialog::class)
class CameraDialog : Hilt_CameraDialog() {

    companion object {
        val cameras = listOf(
            Camera.RearCamera,
            Camera.FrontCamera
        )
    }

    override fun updateSelection() {
        cameras.forEach {
            // This is exact equality with the stored value; if the stored value matches neither
            // id, no entry is marked.
            it.enabled = it.getCameraId() == appPreferences.getTypeCamera()
        }
    }

    /**
     * Replaces the base default, which keeps the list's existing params, with full width and
     * content height.
     */
    override val listLayoutParams: ViewGroup.LayoutParams
        get() = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )

    override val title: String
        get() = getString(R.string.camera_option_1)

    override val items: ArrayList<*>
        get() = ArrayList(cameras)


}
