/*
 * Shows an edit box prefilled with the item's note; Save hands the typed text to callback and
 * closes, while Cancel closes without calling it. Both itemCode and callback are plain fields set
 * on the instance before showing, not kept in arguments, so a dialog recreated by the system
 * starts empty and its save reaches no callback.
 */
package app.ui.result

import android.view.WindowManager
import app.analytics.BaseDialogFragment
import app.util.setDebouncedClickListener
import app.util.viewBinding
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.ItemCode
import com.ralvalix.barcodescanner.qrcodereader.databinding.DialogEditNoteValueBinding

class EditNoteValueDialog() : BaseDialogFragment(R.layout.dialog_edit_note_value) {

    var itemCode: ItemCode? =null
    var callback: ((String) -> Unit)? =null

    val binding: DialogEditNoteValueBinding by viewBinding(DialogEditNoteValueBinding::bind)

    override fun setUpContent() {
        val editText = binding.inputField
        // A null itemCode or null note leaves the field empty.
        editText.setText(itemCode?.noteValue)
        binding.inputField.requestFocus()
        // Opens the soft keyboard together with the dialog so typing can start at once.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )

        binding.btnSave.setDebouncedClickListener {
            val newNote = editText.text.toString()
            // The text goes out as typed, even when empty; with no callback set the edit is simply
            // dropped.
            callback?.invoke(newNote)
            dismissAllowingStateLoss()
        }

        binding.btnCancel.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        // Back and outside taps no longer close the dialog, so it ends only through the two
        // buttons.
        isCancelable = false
    }

    companion object {
        /** The dialog for the note of itemCode; the caller sets callback to keep the new note. */
        fun newInstance(itemCode: ItemCode): EditNoteValueDialog = EditNoteValueDialog().apply {
            this.itemCode = itemCode
        }
    }
}
