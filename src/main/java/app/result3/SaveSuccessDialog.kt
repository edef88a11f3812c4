package app.result3

import app.analytics.BaseDialogFragment
import app.util.setDebouncedClickListener
import app.util.viewBinding
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.databinding.DialogSaveSuccessBinding

/**
 * Shown by saveBitmap; it only confirms and closes.
 */
class SaveSuccessDialog :
    BaseDialogFragment(R.layout.dialog_save_success) {
    private val binding by viewBinding(DialogSaveSuccessBinding::bind)

    override fun setUpContent() {
        // Close just dismisses; nothing is returned to the caller.
        binding.btnClose.setDebouncedClickListener {
            dismiss()
        }
    }
}
