package app.ui.result2

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ui.result.ResultPreviewHandler
import app.ui.result.ResultScanFragment
import app.util.Haptics
import app.util.setDebouncedClickListener
import app.wire.AppUtils
import com.welrano.qrcodereader.data.ItemCode
import com.ralvalix.barcodescanner.qrcodereader.databinding.ItemResultScanWifiBinding

class WifiResultItem : ResultScanFragment() {

    companion object {
        const val VIEW_TYPE_WIFI = 0
    }

    private lateinit var childBinding: ItemResultScanWifiBinding
    private var childBound = false

    /**
     * The preview holds the password, not the SSID. A code that is not WifiCode leaves the handler
     * unchanged.
     */
    override fun onPreviewReady(handler: ResultPreviewHandler) {
        (getItemCode() as? ItemCode.WifiCode)?.let {
            handler.setContent(it.password)
        }
    }

    override fun inflateBinding(): ViewBinding {
        // vsMain supplies layout params only. With attach set to false, the caller must add the
        // returned root.
        childBinding = ItemResultScanWifiBinding.inflate(
            LayoutInflater.from(context),
            getBinding().vsMain,
            false
        )
        return childBinding
    }

    /**
     * If the item is not a WifiCode, the child views keep their previous text and listeners.
     */
    override fun refreshViews() {
        super.refreshViews()
        (getItemCode() as? ItemCode.WifiCode)?.let { wifiCode ->
            childBinding.content.tvContent1.text = wifiCode.SSID
            childBinding.content.tvContent2.text = wifiCode.password

            AppUtils.registerCallback(Haptics.from(childBinding.action.layoutTop)) {
                onTopActionClick()
            }

            childBinding.action.btnLeft.setDebouncedClickListener {
                WifiNoteAction(wifiCode)
            }

            childBinding.action.btnRight.setDebouncedClickListener {
                WifiNoteAction(wifiCode)
            }
        }
    }
}
