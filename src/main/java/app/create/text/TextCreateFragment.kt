/*
 * Builds a plain text code from a single input field. getInputBinding inflates the layout,
 * requires the inputText view and stores childBinding. getContent and getItemCode then read that
 * field, and onSetupCompleted prefills it from an existing item's raw value. All these members go
 * through the lateinit binding, so getInputBinding has to run first.
 */
package app.create.text

import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.databinding.InputFieldBinding
import app.generate2.GenerateCodeFragment
import app.barcode.reorder.EditTextTouchListener
import com.google.android.material.textfield.TextInputEditText
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.FormatOfCode
import com.welrano.qrcodereader.data.ItemCode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(GenerateCodeFragment::class)
class TextCreateFragment : Hilt_TextCreateFragment() {

    /**
     * Assigned only inside getInputBinding.
     */
    lateinit var childBinding: InputFieldBinding

    override fun getContent(): String {
        // Returns the text exactly as typed, with no prefix or escaping.
        return childBinding.inputField.text.toString()
    }

    override fun getItemCode(): ItemCode {
        // The content and the text value are the same string, read from the field twice.
        return ItemCode.TextCode(
            CodeType.TEXT(), getContent(), -1, "", false, 0L,
            childBinding.inputField.text.toString()
        )
    }

    override fun getFormatOfCode(): FormatOfCode {
        return FormatOfCode.Text
    }

    override fun getInputField(): TextInputEditText {
        return childBinding.inputField
    }

    override fun onSetupCompleted() {
        // With no item, the field keeps whatever the layout gives it.
        item?.let {
            childBinding.inputField.setText(it.rawValue)
        }
    }

    override fun getInputBinding(): ViewBinding {
        // With attachToRoot false, binding.root only supplies layout parameters and the view is
        // not added to it here.
        val view = LayoutInflater.from(context).inflate(R.layout.item_type_code_text, binding.root, false)
        val inputText = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.inputText) as TextInputEditText?
        if (inputText == null) {
            // Only one view is required here, so the first failed lookup throws straight away,
            // naming that id.
            val resourceName = view.resources.getResourceName(R.id.inputText)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The binding class is shared by several layouts; the last argument selects this layout.
        return InputFieldBinding(view as LinearLayoutCompat, inputText, 1).also { childBinding = it }
    }

    override fun isPreviewVisible(): Boolean {
        // Delegates to hasEmptyField with the single input field.
        return hasEmptyField(listOf(childBinding.inputField))
    }

    override fun setupViews() {
        super.setupViews()
        // Runs after the base setup. The listener is bound to the same field it is attached to.
        childBinding.inputField.setOnTouchListener(EditTextTouchListener(childBinding.inputField))
    }
}
