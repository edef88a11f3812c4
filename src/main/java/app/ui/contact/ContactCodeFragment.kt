/*
 * This is the contact form of the code generator. It inflates its own input layout and adds a
 * touch listener to each of its seven text fields. It turns their text into a vCard 3.0 string and
 * a ContactCode item. getInputBinding must run before the other overrides, because it is the only
 * place childBinding is set, and reading the lateinit field earlier throws. getContent and
 * getItemCode read the fields each time they are called, so both reflect the current text.
 */
package app.ui.contact

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import reorder.AppActions
import app.barcode.reorder.EditTextTouchListener
import app.databinding.ResultBatchBinding
import app.generate2.GenerateCodeFragment
import com.google.android.material.textfield.TextInputEditText
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.FormatOfCode
import com.welrano.qrcodereader.data.ItemCode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(GenerateCodeFragment::class)
class ContactCodeFragment : Hilt_ContactCodeFragment() {

    lateinit var childBinding: ResultBatchBinding

    override fun setupViews() {
        // The parent's setup runs before the listeners are attached.
        super.setupViews()
        childBinding.edtName.setOnTouchListener(
            EditTextTouchListener(childBinding.edtName)
        )
        childBinding.edtPhone.setOnTouchListener(
            EditTextTouchListener(childBinding.edtPhone)
        )
        childBinding.edtAddress.setOnTouchListener(
            EditTextTouchListener(childBinding.edtAddress)
        )
        childBinding.edtEmail.setOnTouchListener(
            EditTextTouchListener(childBinding.edtEmail)
        )
        childBinding.edtCompany.setOnTouchListener(
            EditTextTouchListener(childBinding.edtCompany)
        )
        childBinding.edtWeb.setOnTouchListener(
            EditTextTouchListener(childBinding.edtWeb)
        )
        childBinding.edtNote.setOnTouchListener(
            EditTextTouchListener(childBinding.edtNote)
        )
        // Only the phone field gets locale-based text direction, and the other fields keep their
        // default direction.
        AppActions.setTextDirectionByLocale(requireContext(), childBinding.edtPhone)
    }

    override fun getInputField(): TextInputEditText
        = childBinding.edtName

    override fun getInputBinding(): ViewBinding
        {
            // The layout is inflated against binding.root for its layout parameters, but with
            // attachToRoot false, so the view is not added to the root here.
            childBinding =
                ResultBatchBinding.bind(
                    LayoutInflater.from(context).inflate(
                        R.layout.item_type_code_contact, binding.root, false
                    )
                )
            return childBinding
        }

    override fun getContent(): String
        {
            var content: String
            val name = childBinding.edtName.text.toString()
            val phone = childBinding.edtPhone.text.toString()
            val email = childBinding.edtEmail.text.toString()
            val address = childBinding.edtAddress.text.toString()
            val company = childBinding.edtCompany.text.toString()
            val web = childBinding.edtWeb.text.toString()
            val note = childBinding.edtNote.text.toString()

            // Every line is written even when its field is empty. For example, a name of Ann alone
            // gives N:Ann followed by TEL:, EMAIL:, ADR:, ORG:, URL: and NOTE: with empty values.
            // Values are inserted exactly as typed.
            content = "BEGIN:VCARD\nVERSION:3.0\n"
            content += "N:$name\n"
            content += "TEL:$phone\n"
            content += "EMAIL:$email\n"
            content += "ADR:$address\n"
            content += "ORG:$company\n"
            content += "URL:$web\n"
            content += "NOTE:$note\n"
            content += "END:VCARD"

            return content
        }

    override fun getItemCode(): ItemCode?
        {
            val mItemCode: ItemCode?
            val name = childBinding.edtName.text.toString()
            val phone = childBinding.edtPhone.text.toString()
            val email = childBinding.edtEmail.text.toString()
            val address = childBinding.edtAddress.text.toString()
            val company = childBinding.edtCompany.text.toString()
            val web = childBinding.edtWeb.text.toString()
            val note = childBinding.edtNote.text.toString()

            // The content comes from getContent, which reads the same fields, so it matches the
            // separate values passed here. The -1, empty strings, false and 0L are fixed values
            // that are not taken from the form.
            mItemCode = ItemCode.ContactCode(
                CodeType.CONTACT(),
                this.getContent(),
                -1,
                "",
                false,
                0L,
                name,
                phone,
                address,
                email,
                company,
                web,
                "",
                note
            )

            return mItemCode
        }

    override fun isPreviewVisible(): Boolean
        {
            // The result is whatever hasEmptyField reports for all seven fields, and this method
            // adds no check of its own.
            return GenerateCodeFragment.hasEmptyField(
                listOf(
                    childBinding.edtName,
                    childBinding.edtPhone,
                    childBinding.edtEmail,
                    childBinding.edtAddress,
                    childBinding.edtCompany,
                    childBinding.edtWeb,
                    childBinding.edtNote
                )
            )
        }

    /**
     * This always returns Contact, matching the CodeType.CONTACT used in getItemCode.
     */
    override fun getFormatOfCode(): FormatOfCode
        = FormatOfCode.Contact
}
