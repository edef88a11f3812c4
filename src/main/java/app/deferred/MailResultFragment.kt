/*
 * Shows a scanned mail code on the result screen: getContentBinding inflates the mail layout and
 * binds its action and content children, refreshViews fills the address, subject and body fields
 * and wires the buttons, and buildMailText builds the labeled text used by both buttons and
 * onPreviewReady.
 */
package app.deferred

import dagger.hilt.android.AndroidEntryPoint
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.result.FragmentActions
import app.util.showToast
import app.databinding.LinearContentBinding
import app.ui.styles.ResultStyles
import app.ui.result.ResultScanFragment
import app.ui.result.ResultUiHandler
import app.util.setDebouncedClickListener
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.customviews.ActionResultScanLayout
import com.ralvalix.barcodescanner.qrcodereader.customviews.ContentResultLayout
import com.welrano.qrcodereader.data.ItemCode.MailCode

@AndroidEntryPoint(ResultScanFragment::class)
class MailResultFragment : Hilt_MailResultFragment() {

    /**
     * Assigned only in getContentBinding, so refreshViews may read it only after that binding step
     * has run; any earlier access throws.
     */
    lateinit var childBinding: LinearContentBinding

    companion object {
        const val ZERO = 0
    }

    override fun getContentBinding(): ViewBinding {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_result_scan_mail,
            baseBinding.root,
            false
        )
        // Tracks the id of the child view being looked up, for the error message
        var id = R.id.action
        // The action layout is looked up before the content layout, and id moves on only once the
        // action view is found, so the exception names the first missing view.
        val actionLayout = ViewBindings.findChildViewById<ActionResultScanLayout>(view, R.id.action)
        if (actionLayout != null) {
            id = com.google.android.material.R.id.content
            val contentLayout = ViewBindings.findChildViewById<ContentResultLayout>(view, com.google.android.material.R.id.content)
            if (contentLayout != null) {
                childBinding = LinearContentBinding(view as LinearLayoutCompat, actionLayout, contentLayout, 3)
                return childBinding
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun refreshViews() {
        super.refreshViews()
        // For any item that is not a MailCode the base refresh still runs, but no mail fields or
        // button handlers are set.
        val item = itemCode as? MailCode ?: return
        val mailLayout = childBinding.secondView as ContentResultLayout
        mailLayout.apply {
            tvContent1.text = item.address
            tvContent2.text = item.subject
            tvContent3.text = item.body
        }
        ResultStyles
            .of((childBinding.firstView as ActionResultScanLayout).layoutTop).setOnAction {
                FragmentActions(this, 5).invoke()
            }
        // Built once per refresh, so both buttons act on the item's text as it stood at this call.
        val text = buildMailText(item)
        (childBinding.firstView as ActionResultScanLayout).btnLeft.setDebouncedClickListener { FragmentDeferredAction(this, text, 0).invoke() }
        (childBinding.firstView as ActionResultScanLayout).btnRight.setDebouncedClickListener {
            if (!shareItemCode(
                    text
                )
            ) {
                // Reached when all three fields are blank, since the built text is then empty.
                requireContext().showToast(R.string.text_desc_share_item_code)
            }
        }
    }

    override fun onPreviewReady(handler: ResultUiHandler) {
        (itemCode as? MailCode)?.let {
            handler.invoke(buildMailText(it))
        }
    }

    /** Shares the text; false when there is nothing to share. */
    private fun shareItemCode(text: String): Boolean {
        if (text.isBlank()) return false
        FragmentDeferredAction(this, text, 1).invoke()
        return true
    }

    fun buildMailText(item: MailCode): String {
        val address = item.address
        var text = if (address.isBlank().not()) {
            "${getString(R.string.text_tab_item_create_email)}: $address"
        } else ""

        val subject = item.subject
        if (subject.isBlank().not()) {
            text += "\n${getString(R.string.type_here_email_subject)}: $subject"
        }
        val body = item.body
        if (body.isBlank().not()) {
            text += "\n${getString(R.string.result_text)}: $body"
        }
        return text
    }
}
