/*
 * Finishes a generation according to the PreviewMode the generator reported. PreviewOn clears busy
 * and shows a format error toast, and PreviewHidden returns without any change. PreviewOff counts
 * the creation, clears busy and shows the result ad, whose load event makes the fragment open the
 * result.
 */
package app.barcode.generate

import app.ads.config.AdAnchor
import app.scan.state.PreviewHidden
import app.scan.state.PreviewMode
import app.scan.state.PreviewOff
import app.scan.state.PreviewOn
import app.util.CoreUtils
import app.util.showToast
import com.ralvalix.barcodescanner.qrcodereader.R
import kotlinx.coroutines.delay

suspend fun generateResultCoroutine(it: PreviewMode, fragment: GenerateBarCodeFragment) {
    when (it) {
        is PreviewOn -> {
            fragment.generateViewModel.setBusy(false)
            fragment.getContext()?.let { context ->
                context.showToast(R.string.error_format_create_barcode)
            }
        }

        is PreviewHidden -> {
            // Busy stays as it was set and no ad is shown, so no result opens.
            return
        }

        is PreviewOff -> {
            // Waits 300 ms before updating the count and showing the ad.
            delay(300L)
            fragment.getAppPreferences().apply {
                // Stores one more than the value returned by getCountCreateQR2.
                setCountCreateQR(
                    getCountCreateQR2() + 1
                )
            }
            fragment.generateViewModel.setBusy(false)

            CoreUtils.showFragmentAd(
                fragment.getAdsManager(),
                fragment.requireActivity(),
                AdAnchor.ACTION_OPEN_RESULT_GENERATE
            )
        }
    }
}
