/*
 * Shows a scanned Wi-Fi code's network name and password and wires its three actions.
 * getContentBinding inflates the layout into childBinding, and refreshViews reads that field, so
 * it must run after getContentBinding or the lateinit access throws. Content, handlers and the
 * preview password are used only when itemCode is a WifiCode.
 */
package app.ui.result2

import dagger.hilt.android.AndroidEntryPoint
import android.os.Build
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ui.result.FragmentActions
import app.ui.result.ResultUiHandler
import app.ui.result.ResultScanFragment
import app.ui.styles.ResultStyles as Haptics
import app.util.setDebouncedClickListener
import app.wire.AppUtils
import com.welrano.qrcodereader.data.ItemCode
import reorder.AppActions
import com.ralvalix.barcodescanner.qrcodereader.databinding.ItemResultScanWifiBinding

@AndroidEntryPoint(ResultScanFragment::class)
class WifiResultItem : Hilt_WifiResultItem() {

    companion object {
        const val VIEW_TYPE_WIFI = 0
    }

    private lateinit var childBinding: ItemResultScanWifiBinding
    private var childBound = false

    override fun onPreviewReady(handler: ResultUiHandler) {
        (itemCode as? ItemCode.WifiCode)?.let {
            handler.invoke(it.password)
        }
    }

    override fun getContentBinding(): ViewBinding {
        // Inflated with lnViewAdd only for its layout params and left unattached, so the caller
        // adds the returned view.
        childBinding = ItemResultScanWifiBinding.inflate(
            LayoutInflater.from(context),
            binding.lnViewAdd,
            false
        )
        return childBinding
    }

    override fun refreshViews() {
        super.refreshViews()
        (itemCode as? ItemCode.WifiCode)?.let { wifiCode ->
            childBinding.content.tvContent1.text = wifiCode.SSID
            childBinding.content.tvContent2.text = wifiCode.password

            AppUtils.bindAction(Haptics.of(childBinding.action.layoutTop)) {
                onTopActionClick()
            }

            childBinding.action.btnLeft.setDebouncedClickListener {
                WifiNoteAction(this, wifiCode).invoke()
            }

            // The two WifiNoteAction constructors take the same arguments in opposite order, so
            // swapping them changes which action each button runs.
            childBinding.action.btnRight.setDebouncedClickListener {
                WifiNoteAction(wifiCode, this).invoke()
            }
        }
    }

    /**
     * Joins the network: below Android 10 the app adds and enables it; from 10 on it can only
     * suggest it, so a guide tells how to finish in the system settings.
     */
    private fun onTopActionClick() {
        (itemCode as? ItemCode.WifiCode)?.let { AppActions.connectWifi(requireContext(), it) }
        // This check does not depend on itemCode, so on API 29 and later the FragmentActions 3
        // step runs after the connect attempt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) FragmentActions(this, 3).invoke()
    }
}
