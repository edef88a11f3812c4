/*
 * Shows two checkboxes for the barcode and QR code scan sounds, loaded from the stored
 * preferences. Only OK writes both checkbox states back before closing; Cancel closes and leaves
 * the preferences as they were.
 */
package app.settings

import app.analytics.BaseDialogFragment
import app.databinding.DialogScanSoundBinding
import app.util.setDebouncedClickListener
import app.util.viewBinding
import com.ralvalix.barcodescanner.qrcodereader.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class ScanSoundDialog : Hilt_ScanSoundDialog(R.layout.dialog_scan_sound) {

    val binding: DialogScanSoundBinding by viewBinding(DialogScanSoundBinding::bind)

    override fun setUpContent() {
        with(binding) {
            scanBarCodeCb.isChecked = appPreferences.isSwitchScanSoundBarCode
            scanQrCodeCb.isChecked = appPreferences.isSwitchScanSoundQRCode
            setDebouncedClickListener(tvCancel) {
                dismiss()
            }
            setDebouncedClickListener(tvOk) {
                // Both values are written even if only one of them changed.
                appPreferences.isSwitchScanSoundBarCode = scanBarCodeCb.isChecked
                appPreferences.isSwitchScanSoundQRCode = scanQrCodeCb.isChecked
                dismiss()
            }
        }
    }
}
