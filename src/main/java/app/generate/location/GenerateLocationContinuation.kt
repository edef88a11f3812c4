/*
 * Turns the encoder's PreviewMode outcome into the screen's response; it runs inside
 * lifecycleScope, launched from GenerateLocationFragment.onPreviewMode. PreviewHidden is ignored.
 * PreviewOff builds a LocationCode from the fragment's current latitude and longitude, increments
 * the creation counter, clears the shared busy flag, posts the code and opens the generate-result
 * screen. PreviewOn only clears the busy flag and shows a format error.
 */
package app.generate.location

import app.coroutines.ScreenType
import app.scan.flow.OpenResultFlow
import app.scan.state.PreviewHidden
import app.scan.state.PreviewMode
import app.scan.state.PreviewOff
import app.scan.state.PreviewOn
import app.util.showToast
import app.wire.WireUtils.buildGeoUri
import app.wire.WireUtils.formatCoordinate
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.FromScreenState
import com.welrano.qrcodereader.data.ItemCode
import com.welrano.qrcodereader.data.NavigationResultState
import com.ralvalix.barcodescanner.qrcodereader.R
import kotlinx.coroutines.delay

suspend fun generateLocation(uiState: PreviewMode, fragment: GenerateLocationFragment) {
    when (uiState) {
        is PreviewHidden -> Unit
        is PreviewOff -> {
            // The coroutine runs in the fragment's lifecycleScope, so if the fragment is destroyed
            // during this pause it is cancelled and no result is posted.
            delay(300L)
            val qrCodeModel = ItemCode.LocationCode(
                valueType = CodeType.LOCATION(),
                rawValue = buildGeoUri(formatCoordinate(fragment.latitude), formatCoordinate(fragment.longitude)),
                -1,
                "",
                false,
                0L,
                lat = formatCoordinate(fragment.latitude),
                lng = formatCoordinate(fragment.longitude)
            )
            fragment.appPreferences.setCountCreateQR(fragment.appPreferences.countCreateQR2 + 1)
            fragment.viewModel.setBusy(false)
            fragment.context?.let { it.showToast(R.string.menu_generate_success) }
            // The code is posted before the navigation event, so it is already in the
            // activity-scoped ScanViewModel when OpenResultFlow is dispatched.
            fragment.viewModel.postScanResult(qrCodeModel)
            fragment.viewModel.dispatchEvent(
                OpenResultFlow(
                    ScreenType.ResultGenerate,
                    true,
                    FromScreenState.FromScreenGenerate,
                    NavigationResultState.BackToMain
                )
            )
        }
        is PreviewOn -> {
            fragment.viewModel.setBusy(false)
            fragment.context?.let { it.showToast(R.string.error_format_create_barcode) }
        }
    }
}
