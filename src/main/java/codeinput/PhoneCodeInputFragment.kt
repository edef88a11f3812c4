package codeinput

import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import app.barcode.reorder.AppActions
import app.barcode.reorder.EditTextTouchListener
import app.generate2.GenerateCodeFragment
import com.google.android.material.textfield.TextInputEditText
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.FormatOfCode
import com.welrano.qrcodereader.data.ItemCode
import app.databinding.InputFieldBinding
import n3.a_2
import n3.b_2

class PhoneCodeInputFragment : GenerateCodeFragment() {
    /**
     * Assigned only in getInputBinding(); reading content, itemCode or inputField earlier throws.
     */
    lateinit var childBinding: InputFieldBinding

    /**
     * The typed number gets a fixed prefix, e.g. "+1555" becomes "TEL:+1555"; an empty field gives
     * just "TEL:".
     */
    override fun getContent(): String = "TEL:${childBinding.inputText.text}"

    /**
     * Rebuilt from the current text on each read; the raw number is kept apart from the prefixed
     * content.
     */
    override val itemCode: ItemCode
        get() = ItemCode.PhoneCode(
            FormatOfCode.Phone.codeType(),
            getContent(),
            -1,
            "",
            false,
            0L,
            childBinding.inputText.text.toString(),
        )

    override fun getFormatOfCode(): FormatOfCode = FormatOfCode.Phone

    override val inputField: TextInputEditText
        get() = childBinding.inputText

    override fun getInputBinding(): a_2 {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_type_code_phone, parentBinding.container, false)
        // Fails fast with the resource name if the phone layout lacks inputText.
        val textInputLayoutView = b_2.a(R.id.inputText, view) as TextInputEditText?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.inputText)
            )

        childBinding = InputFieldBinding(view as LinearLayoutCompat, textInputLayoutView, 0)
        return childBinding
    }

    override val isPreviewVisible: Boolean
        get() = hasEmptyField(listOf(childBinding.inputText))

    override fun setupViews() {
        super.setupViews()

        childBinding.inputText.setOnTouchListener(EditTextTouchListener(childBinding.inputText))

        AppActions.setTextDirectionByLocale(requireContext(), childBinding.inputText)
    }
}
