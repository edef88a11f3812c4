/*
 * Supplies ResultGenerateFragment with the SMS layout through getAdView, which inflates it using
 * adContainer only for layout params and keeps a ContentResultBinding of it, then writes number
 * and message into that binding in bindResultContent. getAdView has to run first, because
 * childBinding is lateinit.
 */
package smscode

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
 * Result screen of a generated SMS code: the image with save, share and print, and the code's
 * fields.
 */
@AndroidEntryPoint(ResultGenerateFragment::class)
class SmsCodeFragment : Hilt_SmsCodeFragment() {

    lateinit var childBinding: ContentResultBinding

    override fun getAdView(): ViewBinding {
        val root = LayoutInflater.from(context).inflate(R.layout.item_result_type_code_sms, binding.adContainer, false)
        // If the content child is absent, this throws at once with the resource name of the
        // missing id.
        val resultLayout = ViewBindings.findChildViewById<ContentResultLayout>(root, com.google.android.material.R.id.content)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(com.google.android.material.R.id.content)
            )
        // The cast requires a LinearLayoutCompat root.
        childBinding = ContentResultBinding(root as LinearLayoutCompat, resultLayout, 0)
        return childBinding
    }

    override fun bindResultContent() {
        super.bindResultContent()
        when (val code = itemCode) {
            is ItemCode.SMSCode -> childBinding.resultLayout.let {
                it.tvContent1.text = code.phone
                it.tvContent2.text = code.body
            }
            else -> {}
        }
    }
}
