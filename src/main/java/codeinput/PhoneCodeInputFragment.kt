/*
 * Supplies the phone-number form to the code generator: it inflates its own input row, wraps it in
 * childBinding, and builds the code from the typed number with a TEL: prefix. Every other override
 * reads childBinding, which is assigned only in getInputBinding, so that call must come first or
 * the lateinit access throws.
 */
package codeinput

import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import reorder.AppActions
import app.barcode.reorder.EditTextTouchListener
import app.generate2.GenerateCodeFragment
import com.google.android.material.textfield.TextInputEditText
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.FormatOfCode
import com.welrano.qrcodereader.data.ItemCode
import app.databinding.InputFieldBinding
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(GenerateCodeFragment::class)
class PhoneCodeInputFragment : Hilt_PhoneCodeInputFragment() {
    lateinit var childBinding: InputFieldBinding

    /**
     * Typing 555123 gives TEL:555123; an empty field gives just TEL:.
     */
    override fun getContent(): String = "TEL:${childBinding.inputField.text}"

    /**
     * The content argument carries the TEL: prefix, while the last argument keeps the bare typed
     * number.
     */
    override fun getItemCode(): ItemCode
        = ItemCode.PhoneCode(
            FormatOfCode.Phone.createCodeType(),
            getContent(),
            -1,
            "",
            false,
            0L,
            childBinding.inputField.text.toString(),
        )

    override fun getFormatOfCode(): FormatOfCode = FormatOfCode.Phone

    override fun getInputField(): TextInputEditText
        = childBinding.inputField

    override fun getInputBinding(): ViewBinding {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_type_code_phone, binding.root, false)
        // Fails at once, naming the missing resource, when the inflated layout has no inputText
        // view.
        val textInputLayoutView = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.inputText) as TextInputEditText?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.inputText)
            )

        // The layout root must be a LinearLayoutCompat, or this cast throws ClassCastException.
        childBinding = InputFieldBinding(view as LinearLayoutCompat, textInputLayoutView, 0)
        return childBinding
    }

    /**
     * Checks only the single number field through hasEmptyField and returns its result unchanged.
     */
    override fun isPreviewVisible(): Boolean
        = hasEmptyField(listOf(childBinding.inputField))

    override fun setupViews() {
        super.setupViews()

        // The touch listener is given the same field it is attached to, and is set after the base
        // setup has run.
        childBinding.inputField.setOnTouchListener(EditTextTouchListener(childBinding.inputField))

        // Sets the field's text direction from the current locale.
        AppActions.setTextDirectionByLocale(requireContext(), childBinding.inputField)
    }
}
