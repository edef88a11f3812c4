/*
 * Shows a location code's coordinates as text inside the ad container. getAdView inflates
 * TextCodeBinding into binding.adContainer and keeps it in the lateinit childBinding. updateViews
 * reads that field, so getAdView has to run first.
 */
package app.location

import dagger.hilt.android.AndroidEntryPoint
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import app.result3.ResultGenerateFragment
import app.wire.WireUtils
import com.welrano.qrcodereader.data.ItemCode
import databinding.TextCodeBinding

@AndroidEntryPoint(ResultGenerateFragment::class)
class LocationDetailFragment : Hilt_LocationDetailFragment() {
    lateinit var childBinding: TextCodeBinding

    override fun getAdView(): ViewBinding {
        childBinding = TextCodeBinding.inflate(
            LayoutInflater.from(context),
            binding.adContainer
        )
        return childBinding
    }

    override fun updateViews() {
        super.updateViews()
        val itemCode = itemCode
        if (itemCode is ItemCode.LocationCode) {
            val separator = ","
            // A comma used as a decimal mark becomes a dot, so the comma is left free to join the
            // two parts. For example, lat "12,5" and lng "3,25" give "12.5,3.25".
            val lat = itemCode.lat.replace(separator, ".")
            val lng = itemCode.lng.replace(separator, ".")
            val latAndLng = """$lat$separator$lng"""
            // The joined pair and the code's raw value both go to WireUtils.stripGeoPrefix, and
            // its result is shown in tvContent.
            val rawValue = WireUtils.stripGeoPrefix(latAndLng, itemCode.rawValue)
            (childBinding.tvContent as AppCompatTextView).text = rawValue
        }
    }
}
