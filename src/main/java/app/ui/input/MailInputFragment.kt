/*
 * Turns three text fields of an inflated mail layout into a MATMSG email payload and a matching
 * mail item. getInputBinding inflates the layout, finds the three fields and stores them in
 * childBinding. Every other override reads that binding, so getInputBinding must run first, or the
 * lateinit access throws. The address is always read from secondView, the subject from label and
 * the body from firstView. getContent and getItemCode both read the fields at call time, so they
 * reflect what is typed at that moment.
 */
package app.ui.input

import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import app.generate2.GenerateCodeFragment
import app.barcode.reorder.EditTextTouchListener
import com.google.android.material.textfield.TextInputEditText
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.FormatOfCode
import com.welrano.qrcodereader.data.ItemCode
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.databinding.SwitchableViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(GenerateCodeFragment::class)
class MailInputFragment() : Hilt_MailInputFragment() {
    /**
     * Set only by getInputBinding, and only when all three views are found.
     */
    lateinit var childBinding: SwitchableViewBinding

    override fun getContent(): String {
        val email = (childBinding.secondView as TextInputEditText).text.toString()
        val subject = childBinding.label.text.toString()
        val body = (childBinding.firstView as TextInputEditText).text.toString()

        return "MATMSG:TO:$email;SUB:$subject;BODY:$body;;"
    }

    /**
     * Reads the same three fields as getContent and builds the payload again through it, so the
     * item's fields and its raw payload come from the same text.
     */
    override fun getItemCode(): ItemCode {
        val email = (childBinding.secondView as TextInputEditText).text.toString()
        val subject = childBinding.label.text.toString()
        val body = (childBinding.firstView as TextInputEditText).text.toString()
        // The positional values between the payload and the address are the same fixed ones for
        // every mail item built here.
        return ItemCode.MailCode(
            CodeType.EMAIL(),
            getContent(),
            -1,
            "",
            false,
            0L,
            email,
            subject,
            body
        )
    }

    override fun getFormatOfCode(): FormatOfCode {
        return FormatOfCode.Mail
    }

    /**
     * The address field is the one returned as the screen's main input.
     */
    override fun getInputField(): TextInputEditText {
        return childBinding.secondView as TextInputEditText
    }

    override fun getInputBinding(): ViewBinding {
        // Passing the root with attachToRoot false gives layout parameters without adding the view
        // to the root.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_type_code_mail, binding.root, false)
        // Id of the view that is checked last, reported when it is missing
        var missingId = R.id.edtContent
        // The lookups run in the order edtContent, edtMail, edtSubject. missingId moves to the
        // next id before each lookup, so a failure reports the first view that is absent.
        val edtContent = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.edtContent) as TextInputEditText?
        if (edtContent != null) {
            missingId = R.id.edtMail
            val edtMail = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.edtMail) as TextInputEditText?
            if (edtMail != null) {
                missingId = R.id.edtSubject
                val edtSubject = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.edtSubject) as TextInputEditText?
                if (edtSubject != null) {
                    // childBinding is assigned only after all three lookups succeed, so a failed
                    // lookup leaves it unset.
                    childBinding = SwitchableViewBinding(
                        view as LinearLayoutCompat,
                        edtContent,
                        edtMail,
                        edtSubject,
                        1
                    )
                    return childBinding
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached whenever any lookup fails; the message carries the full resource name of the
        // missing id.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun isPreviewVisible(): Boolean {
        // The three fields go to hasEmptyField in address, subject, body order, and its answer is
        // returned as is.
        return hasEmptyField(
            listOf(
                childBinding.secondView as TextInputEditText,
                childBinding.label as TextInputEditText,
                childBinding.firstView as TextInputEditText
            )
        )
    }


    override fun setupViews() {
        // The base setup runs first; then each of the three fields gets its own
        // EditTextTouchListener.
        super.setupViews()
        childBinding.secondView.setOnTouchListener(EditTextTouchListener(childBinding.secondView as TextInputEditText))
        childBinding.label.setOnTouchListener(EditTextTouchListener(childBinding.label as TextInputEditText))
        childBinding.firstView.setOnTouchListener(EditTextTouchListener(childBinding.firstView as TextInputEditText))

    }
}
