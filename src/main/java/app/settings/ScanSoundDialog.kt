package app.settings

import app.analytics.BaseDialogFragment
import app.databinding.DialogScanSoundBinding
import app.util.FragmentViewBindings
import app.util.setDebouncedClickListener
import com.ralvalix.barcodescanner.qrcodereader.R

class ScanSoundDialog : BaseDialogFragment(R.layout.dialog_scan_sound) {

    val binding: DialogScanSoundBinding by FragmentViewBindings.viewBinding(this, DialogScanSoundBinding::bind)

    override fun setUpContent() {
        with(binding) {
            // Checkboxes start from the stored values on every open.
            scanBarCodeCb.isChecked = appPreferences.isSwitchScanSoundBarCode
            scanQrCodeCb.isChecked = appPreferences.isSwitchScanSoundQRCode
            setDebouncedClickListener(tvCancel) {
                // Cancel leaves both preferences unchanged, discarding any toggles.
                dismiss()
            }
            setDebouncedClickListener(tvOk) {
                // Preferences are written only here, when OK is tapped, and both are saved
                // together.
                appPreferences.isSwitchScanSoundBarCode = scanBarCodeCb.isChecked
                appPreferences.isSwitchScanSoundQRCode = scanQrCodeCb.isChecked
                dismiss()
            }
        }
    }
}
