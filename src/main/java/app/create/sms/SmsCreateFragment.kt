/*
 * Builds an SMS code from two text fields. getInputBinding inflates the layout and stores a
 * binding whose firstView is the message field and whose secondView is the phone field.
 * getContent, getItemCode and isPreviewVisible all read those two fields through casts. So
 * getInputBinding must run before any of them, or the lateinit property throws.
 */
package app.create.sms

import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import reorder.AppActions
import app.barcode.reorder.EditTextTouchListener
import app.databinding.LinearContentBinding
import app.generate2.GenerateCodeFragment
import com.google.android.material.textfield.TextInputEditText
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.FormatOfCode
import com.welrano.qrcodereader.data.ItemCode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(GenerateCodeFragment::class)
class SmsCreateFragment : Hilt_SmsCreateFragment() {
    lateinit var childBinding: LinearContentBinding

    /**
     * Joins phone and body with colons after the SMSTO prefix. For example, phone "12345" and body
     * "Hi" give "SMSTO:12345:Hi", and two empty fields give "SMSTO::".
     */
    override fun getContent(): String {
        val phone = (childBinding.secondView as TextInputEditText).text.toString()
        val body = (childBinding.firstView as TextInputEditText).text.toString()

        return "SMSTO:" + phone + ":" + body
    }

    /**
     * Passes the content string, then the phone and the body, as separate values. These are read
     * again from the fields, so they match getContent at the moment of the call.
     */
    override fun getItemCode(): ItemCode {
        return ItemCode.SMSCode(
            CodeType.SMS(), getContent(), -1, "", false, 0L,
            (childBinding.secondView as TextInputEditText).text.toString(),
            (childBinding.firstView as TextInputEditText).text.toString()
        )
    }

    override fun getFormatOfCode(): FormatOfCode {
        return FormatOfCode.SMS
    }

    /**
     * Hands the base class the phone field, not the message field.
     */
    override fun getInputField(): TextInputEditText {
        return childBinding.secondView as TextInputEditText
    }

    override fun getInputBinding(): ViewBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.item_type_code_sms, binding.root, false)
        // The message field is looked up first, then the phone field. missingId names whichever
        // lookup failed first.
        var missingId = R.id.edtContent
        val edtContent = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.edtContent) as TextInputEditText?
        if (edtContent != null) {
            missingId = R.id.edtPhone
            val edtPhone = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.edtPhone) as TextInputEditText?
            if (edtPhone != null) {
                // The binding class is shared by several layouts; the last argument selects this layout.
                return LinearContentBinding(view as LinearLayoutCompat, edtContent, edtPhone, 7).also {
                    childBinding = it
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun isPreviewVisible(): Boolean {
        // Returns whatever hasEmptyField reports for the phone and message fields.
        return hasEmptyField(
            listOf(
                childBinding.secondView as TextInputEditText,
                childBinding.firstView as TextInputEditText
            )
        )
    }


    override fun setupViews() {
        super.setupViews()
        val edtPhone = childBinding.secondView as TextInputEditText
        // Each field gets its own listener instance bound to that field.
        edtPhone.setOnTouchListener(EditTextTouchListener(edtPhone))
        val edtContent = childBinding.firstView as TextInputEditText
        edtContent.setOnTouchListener(EditTextTouchListener(edtContent))
        // Text direction is set from the locale only for the phone field. The message field keeps
        // its default.
        AppActions.setTextDirectionByLocale(requireContext(), childBinding.secondView as TextInputEditText)
    }
}
