/*
 * Must be shown as a child of a ResultScanFragment, since setUpContent casts the parent fragment
 * and throws otherwise. Create runs FragmentActions kind 2 on that host and then closes the
 * dialog; cancel only closes it. Both close with dismissAllowingStateLoss, so a tap after the host
 * saved its state does not throw.
 */
package app.ui.result

import android.view.View
import android.widget.TextView
import app.analytics.BaseDialogFragment
import app.util.setDebouncedClickListener
import com.ralvalix.barcodescanner.qrcodereader.R

/**
 * Asks before a QR code is made of the result on screen (the result screen that shows this
 * dialog); with showListCode the text that the code will hold is listed too.
 */
class AddNewQRDialog : BaseDialogFragment(R.layout.dialog_add_new_qr) {

    /**
     * Set only by newInstance and kept in a plain field rather than the arguments bundle, so a
     * recreated dialog starts with false and hides the content line.
     */
    private var showListCode = false

    override fun setUpContent() {
        val host = requireParentFragment() as ResultScanFragment
        val content = requireView().findViewById<TextView>(R.id.tvContent)
        if (showListCode) {
            content.text = host.itemCode.rawValue
            content.visibility = View.VISIBLE
        }
        requireView().findViewById<View>(R.id.btnCreate).setDebouncedClickListener {
            FragmentActions(host, 2).invoke()
            dismissAllowingStateLoss()
        }
        requireView().findViewById<View>(R.id.btnCancel).setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(showListCode: Boolean): AddNewQRDialog = AddNewQRDialog().apply {
            this.showListCode = showListCode
        }
    }
}
