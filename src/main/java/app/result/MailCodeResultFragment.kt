/*
 * Shows an e-mail code result. getAdView inflates the mail layout against the ad container without
 * attaching it, wraps it in a ContentResultBinding and keeps that binding in childBinding.
 * bindResultContent then fills the three text slots with the address, subject and body. getAdView
 * must have run first: for a MailCode item, reading the unset lateinit childBinding throws.
 */
package app.result

import dagger.hilt.android.AndroidEntryPoint
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import app.databinding.ContentResultBinding
import app.result3.ResultGenerateFragment
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.customviews.ContentResultLayout
import com.welrano.qrcodereader.data.ItemCode
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint(ResultGenerateFragment::class)
class MailCodeResultFragment : Hilt_MailCodeResultFragment() {

    lateinit var childBinding: ContentResultBinding

    override fun bindResultContent() {
        super.bindResultContent()
        // Any item that is not a MailCode leaves the text views unchanged, after the base class
        // has bound its own content.
        when (val result = itemCode) {
            is ItemCode.MailCode -> {
                childBinding.resultLayout.tvContent1.text = result.address
                childBinding.resultLayout.tvContent2.text = result.subject
                childBinding.resultLayout.tvContent3.text = result.body
            }
            else -> {}
        }
    }

    override fun getAdView(): ViewBinding {
        // Passing false for attachToRoot means the caller decides where the returned binding's
        // root is placed.
        val root = LayoutInflater.from(context)
            .inflate(R.layout.item_result_type_code_mail, binding.adContainer, false)
        // If the inflated layout has no child with this id, the exception names the missing
        // resource instead of failing later on a null view.
        val resultLayout = ViewBindings.findChildViewById<ContentResultLayout>(root, com.google.android.material.R.id.content)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(com.google.android.material.R.id.content)
            )
        childBinding = ContentResultBinding(root as LinearLayoutCompat, resultLayout, 2)
        return childBinding
    }

}
