package app.result

import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import app.databinding.ContentResultBinding
import app.result3.ResultGenerateFragment
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.customviews.ContentResultLayout
import com.welrano.qrcodereader.data.ItemCode
import n3.a_2
import n3.b_2

class MailCodeResultFragment : ResultGenerateFragment() {

    lateinit var childBinding: ContentResultBinding

    /**
     * Fills the three text rows only for a mail code; any other variant leaves them untouched.
     * childBinding is lateinit, so getAdView must have assigned it first or this access throws.
     */
    override fun bindResultContent() {
        super.bindResultContent()
        when (val result = itemCode) {
            is ItemCode.MailCode -> {
                childBinding.resultLayout.tvContent1.text = result.address
                childBinding.resultLayout.tvContent2.text = result.subject
                childBinding.resultLayout.tvContent3.text = result.body
            }
            else -> {}
        }
    }

    override fun getAdView(): a_2 {
        // Inflated without attaching to container. The inflated root must be a LinearLayoutCompat,
        // or the cast below fails.
        val root = LayoutInflater.from(context)
            .inflate(R.layout.item_result_type_code_mail, binding.container, false)
        // Fails early with the missing resource name instead of a later null dereference.
        val resultLayout = b_2.a(com.google.android.material.R.id.content, root) as ContentResultLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    root.resources.getResourceName(com.google.android.material.R.id.content)
            )
        childBinding = ContentResultBinding(root as LinearLayoutCompat, resultLayout, 2)
        return childBinding
    }

}
