/*
 * Shows a scanned location code. onPreviewReady sends the coordinates as one preview string,
 * getContentBinding inflates the result layout and keeps its binding, and refreshViews fills the
 * two content rows and wires the three actions. refreshViews reads childBinding, so
 * getContentBinding must have run first. For any other kind of code there is no preview, and
 * refreshViews stops right after calling super.
 */
package locationresult

import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.databinding.LinearContentBinding
import app.ui.result.ResultScanFragment
import app.ui.result.ResultUiHandler
import app.ui.styles.ResultStyles
import app.util.setDebouncedClickListener
import app.wire.AppUtils
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.customviews.ActionResultScanLayout
import com.ralvalix.barcodescanner.qrcodereader.customviews.ContentResultLayout
import com.welrano.qrcodereader.data.ItemCode
import reorder.AppActions

/**
 * Result screen of a geo location code: latitude and longitude, with show on map, directions and
 * share actions.
 */
@AndroidEntryPoint(ResultScanFragment::class)
class LocationResultFragment : Hilt_LocationResultFragment() {
    /**
     * Set only by getContentBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var childBinding: LinearContentBinding

    override fun onPreviewReady(handler: ResultUiHandler) {
        (itemCode as? ItemCode.LocationCode)?.let {
            // For example, lat 48.85 and lng 2.35 give 48.85,2.35, with no space added.
            handler.invoke(it.lat + "," + it.lng)
        }
    }

    override fun getContentBinding(): ViewBinding {
        // binding.root supplies layout params only; the view is not attached here.
        val view = LayoutInflater.from(context).inflate(R.layout.item_result_scan_location, binding.root, false)
        // missingId follows the lookup in progress, action then content, so the exception below
        // names the view that was not found.
        var missingId = R.id.action
        val action = ViewBindings.findChildViewById<ActionResultScanLayout>(view, R.id.action)
        if (action != null) {
            missingId = com.google.android.material.R.id.content
            // This id comes from the Material library's R, not the app's.
            val content = ViewBindings.findChildViewById<ContentResultLayout>(view, com.google.android.material.R.id.content)
            if (content != null) {
                return LinearContentBinding(view as LinearLayoutCompat, action, content, 6).also {
                    childBinding = it
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun refreshViews() {
        super.refreshViews()
        val location = itemCode as? ItemCode.LocationCode ?: return
        (childBinding.secondView as ContentResultLayout).let {
            it.tvContent1.text = location.lat
            it.tvContent2.text = location.lng
        }
        val action = childBinding.firstView as ActionResultScanLayout
        // The main action shows the place in the maps app, the left one asks for driving
        // directions to it and the right one shares it.
        AppUtils.bindAction(ResultStyles.of(action.layoutTop)) {
            AppActions.openMap(requireContext(), location.lat, location.lng, null)
        }
        action.btnLeft.setDebouncedClickListener {
            openDirections(location.lat, location.lng)
        }
        action.btnRight.setDebouncedClickListener {
            // Shares two lines, the latitude label with ": " and lat, then the longitude label
            // with ": " and lng.
            AppActions.shareText(
                requireContext(),
                getString(R.string.result_latitude) + ": " + location.lat + "\n" +
                    getString(R.string.result_longitude) + ": " + location.lng
            )
        }
    }

    /** For 48.85 and 2.35: .../maps/dir/?api=1&destination=48.85,2.35&travelmode=DRIVING. */
    private fun openDirections(lat: String, lng: String) {
        try {
            val url = "https://www.google.com/maps/dir/?api=1&destination=$lat,$lng&travelmode=DRIVING"
            // Any failure, such as no app able to handle ACTION_VIEW for this link, is only logged
            // under the tag onDirections.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Log.e("onDirections", e.message.toString())
        }
    }
}
