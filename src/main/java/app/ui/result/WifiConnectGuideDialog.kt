/*
 * Shows a dialog built from its layout whose only behaviour here is closing when its text view is
 * tapped; all other setup comes from the base dialog class.
 */
package app.ui.result

import app.analytics.BaseDialogFragment
import app.util.viewBinding
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.databinding.DialogWifiConnectGuideBinding

class WifiConnectGuideDialog() : BaseDialogFragment(R.layout.dialog_wifi_connect_guide) {

    val binding: DialogWifiConnectGuideBinding by viewBinding(DialogWifiConnectGuideBinding::bind)

    override fun setUpContent() {
        binding.materialText.setOnClickListener {
            dismiss()
        }
    }
}
