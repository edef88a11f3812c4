/*
 * Shows a scanned contact on the result screen. getContentBinding inflates the contact layout,
 * looks up the action bar and the content panel by id, and stores the pair in childBinding.
 * refreshViews then copies the contact's fields into the panel's text views and wires each button
 * to a ContactAction mode or to sharing. refreshViews reads childBinding, so getContentBinding
 * must have run first.
 */
package actions

import dagger.hilt.android.AndroidEntryPoint
import android.text.util.Linkify
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import reorder.AppActions
import app.databinding.LinearContentBinding
import app.ui.result.ResultScanFragment
import app.ui.styles.ResultStyles
import app.util.setDebouncedClickListener
import app.wire.AppUtils
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.customviews.ActionResultScanLayout
import com.ralvalix.barcodescanner.qrcodereader.customviews.ContentResultLayout
import com.welrano.qrcodereader.data.ItemCode

@AndroidEntryPoint(ResultScanFragment::class)
class ContactResultFragment : Hilt_ContactResultFragment() {
    /**
     * Set only by getContentBinding. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var childBinding: LinearContentBinding

    override fun refreshViews() {
        super.refreshViews()

        // A null item or any other code type leaves the views as the base refresh left them.
        val contactCode = itemCode as? ItemCode.ContactCode ?: return

        (childBinding.secondView as ContentResultLayout).let {
            it.tvContent1.text = contactCode.name
            it.tvContent2.text = contactCode.phone
            it.tvContent3.text = contactCode.address
            it.tvContent4.text = contactCode.mail
            it.tvContent5.text = contactCode.organization
            it.tvContent6.run {
                text = contactCode.url
                setLinkTextColor(ContextCompat.getColor(requireContext(), R.color.color0029FF))
                // Runs after the text is set because Linkify only scans the current text. Setting
                // the text again later would drop the links.
                Linkify.addLinks(this, Linkify.WEB_URLS)
            }
            it.tvContent7.text = contactCode.note
            it.tvContent8.text = contactCode.title


            AppUtils.bindAction(
                ResultStyles.of((childBinding.firstView as ActionResultScanLayout).layoutTop)
            ) {
                // The top area runs mode 0, the three buttons below use modes 1 and 3 and sharing,
                // and the address row uses mode 2.
                ContactAction(this, contactCode, 0).invoke()
            }

            (childBinding.firstView as ActionResultScanLayout).btnLeft.setDebouncedClickListener {
                ContactAction(this, contactCode, 1).invoke()
            }

            (childBinding.firstView as ActionResultScanLayout).btnCenter.setDebouncedClickListener {
                ContactAction(this, contactCode, 3).invoke()
            }

            (childBinding.firstView as ActionResultScanLayout).btnRight.setDebouncedClickListener {
                // Shares the whole raw scanned text, not the separate fields shown above.
                AppActions.shareText(requireContext(), contactCode.rawValue)
            }

            // The address opens in the maps app.
            it.line3.setDebouncedClickListener { ContactAction(this, contactCode, 2).invoke() }
        }
    }

    /**
     * Inflates without attaching to binding8.root. missingId follows the lookups in order (action,
     * then content), so the exception names the first view that is absent.
     */
    override fun getContentBinding(): ViewBinding {
        val view = LayoutInflater.from(
            context
        ).inflate(R.layout.item_result_scan_contact, binding8.root, false)
        var missingId = R.id.action
        val action = ViewBindings.findChildViewById<ActionResultScanLayout>(view, R.id.action)
        if (action != null) {
            missingId = com.google.android.material.R.id.content
            val content = ViewBindings.findChildViewById<ContentResultLayout>(view, com.google.android.material.R.id.content)
            if (content != null) {
                // The binding class is shared by several layouts; the last argument selects this layout.
                return LinearContentBinding(view as LinearLayoutCompat, action, content, 1).also {
                    childBinding = it
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        const val defaultIndex = 0
    }
}
