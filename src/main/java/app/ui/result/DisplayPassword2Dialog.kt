/*
 * newInstance keeps the item only when it is a Wi-Fi code. setUpContent fills in the network name
 * and password, then wires the copy and cancel buttons. Copy leaves the dialog open, so the user
 * can copy and then close it, or copy again.
 */
package app.ui.result

import android.view.View
import android.widget.TextView
import app.analytics.BaseDialogFragment
import app.util.setDebouncedClickListener
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.ItemCode
import reorder.AppActions

/**
 * The name and password of a Wi-Fi code, for Android 10 and later, where the app can only suggest
 * the network and the user joins it in the system settings.
 */
class DisplayPassword2Dialog : BaseDialogFragment(R.layout.dialog_display_password) {

    private var wifiCode: ItemCode.WifiCode? = null

    override fun setUpContent() {
        // Without a Wi-Fi code, as when newInstance got another kind of item or after a
        // recreation, the dialog closes itself before any view is filled.
        val code = wifiCode ?: return dismissAllowingStateLoss()
        requireView().findViewById<TextView>(R.id.tvSsid).text = code.SSID
        requireView().findViewById<TextView>(R.id.tvPassword).text = code.password
        requireView().findViewById<View>(R.id.btnCopy).setDebouncedClickListener {
            AppActions.copyToClipboard(requireContext(), code.password)
        }
        requireView().findViewById<View>(R.id.btnCancel).setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(itemCode: ItemCode): DisplayPassword2Dialog = DisplayPassword2Dialog().apply {
            wifiCode = itemCode as? ItemCode.WifiCode
        }
    }
}
