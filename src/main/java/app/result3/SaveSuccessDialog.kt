/*
 * A dialog that saveBitmap shows as soon as a save begins; its close button dismisses it.
 */
package app.result3

import app.analytics.BaseDialogFragment
import app.util.setDebouncedClickListener
import app.util.viewBinding
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.databinding.DialogSaveSuccessBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_SaveSuccessDialog as a BaseDialogFragment subclass that receives this layout
 * id.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class SaveSuccessDialog :
    Hilt_SaveSuccessDialog(R.layout.dialog_save_success) {
    private val binding by viewBinding(DialogSaveSuccessBinding::bind)

    /**
     * The only content setup is wiring the close button to dismiss.
     */
    override fun setUpContent() {
        binding.btnClose.setDebouncedClickListener {
            dismiss()
        }
    }
}
