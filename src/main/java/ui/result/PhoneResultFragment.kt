/*
 * Shows the result screen for a scanned phone number. getContentBinding inflates the phone layout
 * and wraps its action and content views in a LinearContentBinding stored in childBinding.
 * refreshViews then fills the content text and wires four click targets with actionState values 0
 * to 3. processAction runs each ActionClickListener against this fragment. Because childBinding is
 * lateinit, getContentBinding must run before refreshViews.
 */
package ui.result

import dagger.hilt.android.AndroidEntryPoint
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.databinding.LinearContentBinding
import app.ui.styles.ResultStyles
import app.ui.result.ResultScanFragment
import app.ui.result.ResultUiHandler
import app.util.setDebouncedClickListener
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.customviews.ActionResultScanLayout
import com.ralvalix.barcodescanner.qrcodereader.customviews.ContentResultLayout
import com.welrano.qrcodereader.data.ItemCode

@AndroidEntryPoint(ResultScanFragment::class)
internal class PhoneResultFragment : Hilt_PhoneResultFragment() {
    /**
     * Set only in getContentBinding. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var childBinding: LinearContentBinding

    override fun onPreviewReady(handler: ResultUiHandler) {
        // Copying the property into a local val lets the is check smart-cast it to PhoneCode.
        val itemCode = itemCode
        // For any code that is not a PhoneCode, the handler is never invoked.
        if (itemCode is ItemCode.PhoneCode) {
            handler.invoke(itemCode.phone)
        }
    }

    override fun getContentBinding(): ViewBinding {
        val root = LayoutInflater
            .from(context)
            .inflate(R.layout.item_result_scan_phone, binding.root, false)
        // The action view is checked first, so when both views are missing, the exception names
        // R.id.action.
        val action = ViewBindings.findChildViewById<ActionResultScanLayout>(root, R.id.action)
        action?.let {
            val content =
                ViewBindings.findChildViewById<ContentResultLayout>(root, com.google.android.material.R.id.content)
            content?.let {
                // 4 selects the phone layout variant of the shared binding
                childBinding = LinearContentBinding(root as LinearLayoutCompat, action, content, 4)
                return childBinding
            }
            // Reached only when the action view exists but the content view does not.
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(com.google.android.material.R.id.content)))

        }
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.action)))

    }

    override fun refreshViews() {
        super.refreshViews()
        val itemCode = itemCode
        if (itemCode is ItemCode.PhoneCode) {
            // These casts rely on the binding built above placing the action layout first and the
            // content layout second.
            val tvContent = (childBinding.secondView as ContentResultLayout).tvContent
            tvContent.text = itemCode.phone
            // The float setter takes scaled pixels, so this is 20sp.
            tvContent.textSize = 20F
            tvContent.setTypeface(null, Typeface.BOLD)
            tvContent.setTextColor(
                requireActivity().getColor(R.color.color414141)
            )
            // Click targets map to actionState values as follows: top area is 0, left button is 1,
            // centre button is 2, right button is 3.
            ResultStyles.of((childBinding.firstView as ActionResultScanLayout).layoutTop).setOnAction {
                processAction(ActionClickListener(itemCode, actionState = 0))
            }
            (childBinding.firstView as ActionResultScanLayout).btnLeft.setDebouncedClickListener {
                processAction(ActionClickListener(itemCode, actionState = 1))
            }
            (childBinding.firstView as ActionResultScanLayout).btnCenter.setDebouncedClickListener {
                processAction(ActionClickListener(itemCode, actionState = 2))
            }
            (childBinding.firstView as ActionResultScanLayout).btnRight.setDebouncedClickListener {
                processAction(ActionClickListener(itemCode, actionState = 3))
            }
        }
    }

    /**
     * Each click builds a new ActionClickListener carrying the same itemCode and invokes it with
     * this fragment.
     */
    private fun processAction(action: ActionClickListener) = action.invoke(this)
}
