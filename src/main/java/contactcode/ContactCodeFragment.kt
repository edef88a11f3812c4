/*
 * Builds the content of the contact result screen. getAdView inflates the contact row layout and
 * keeps its binding, and bindResultContent, after the base binding runs, copies eight ContactCode
 * fields into that layout's text views. childBinding is set only in getAdView, so running
 * bindResultContent before it throws.
 */
package contactcode

import dagger.hilt.android.AndroidEntryPoint
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.databinding.ContentResultBinding
import app.result3.ResultGenerateFragment
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.customviews.ContentResultLayout
import com.welrano.qrcodereader.data.ItemCode

/**
 * Result screen of a generated contact code: the image with save, share and print, and the code's
 * fields.
 */
@AndroidEntryPoint(ResultGenerateFragment::class)
class ContactCodeFragment : Hilt_ContactCodeFragment() {

    lateinit var childBinding: ContentResultBinding

    override fun getAdView(): ViewBinding {
        // Inflated with the container's layout params, but not attached by this call.
        val root = LayoutInflater.from(context).inflate(R.layout.item_result_type_code_contact, binding.adContainer, false)
        // A layout without that content view fails at once with an exception naming the missing
        // id.
        val resultLayout = ViewBindings.findChildViewById<ContentResultLayout>(root, com.google.android.material.R.id.content)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(com.google.android.material.R.id.content)
            )
        // The cast throws if the root of the layout isn't a LinearLayoutCompat.
        childBinding = ContentResultBinding(root as LinearLayoutCompat, resultLayout, 0)
        return childBinding
    }

    override fun bindResultContent() {
        super.bindResultContent()
        // Any other ItemCode subtype leaves the fields as the layout set them.
        when (val code = itemCode) {
            is ItemCode.ContactCode -> childBinding.resultLayout.let {
                it.tvContent1.text = code.name
                it.tvContent2.text = code.phone
                it.tvContent3.text = code.address
                it.tvContent4.text = code.mail
                it.tvContent5.text = code.organization
                it.tvContent6.text = code.url
                it.tvContent7.text = code.note
                it.tvContent8.text = code.title
            }
            else -> {}
        }
    }
}
