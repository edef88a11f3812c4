/*
 * Asks the user to confirm a delete, with the message chosen by deleteAll and the OK button
 * handing control to confirmCallback.
 */
package app.ui.dialogs

import app.analytics.BaseDialogFragment
import app.databinding.LayoutDialogConfirmationBinding
import app.util.setDebouncedClickListener
import app.util.viewBinding
import com.ralvalix.barcodescanner.qrcodereader.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class ConfirmationDialog : Hilt_ConfirmationDialog(R.layout.layout_dialog_confirmation) {

    private val binding by viewBinding(LayoutDialogConfirmationBinding::bind)

    @JvmField var confirmCallback: (() -> Unit)? = null
    @JvmField var deleteAll: Boolean = false

    override fun setUpContent() {
        binding.tvMessage.setText(
            getString(if (deleteAll) R.string.delete_message_all else R.string.delete_message_item)
        )
        binding.tvCancel.setDebouncedClickListener {
            dismiss()
        }
        binding.tvOk.setDebouncedClickListener {
            // Dismisses before the callback runs; a null callback makes OK behave like cancel.
            dismiss()
            confirmCallback?.invoke()
        }
    }
}
