/*
 * Shows the information-about-barcode dialog from its layout and binds its cancel text, through a
 * debounced click listener, to dismissing the dialog.
 */
package app.barcode.result

import app.analytics.BaseDialogFragment
import app.util.setDebouncedClickListener
import app.util.viewBinding
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.databinding.DialogInformationAboutBarcodeBinding

class AboutBarcodeDialog: BaseDialogFragment(R.layout.dialog_information_about_barcode) {

    private val binding by viewBinding(DialogInformationAboutBarcodeBinding::bind)

    override fun setUpContent() {
        with(binding){
            tvCancel.setDebouncedClickListener { dismiss() }
        }
    }
}
