/*
 * Shows an exit confirmation with an anchored ad, where tapping the layout keeps the app open and
 * tapping exit calls exitCallback. setUpContent requests the ad, blocks the back key and sizes the
 * window. It then watches the banner flow so the dialog closes whenever the banner becomes null,
 * and onDestroyView releases the ad and the key listener.
 */
package app.ui.dialogs

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import app.ads.AdManager
import app.ads.AdsManager
import app.ads.config.AdAnchor
import app.util.observe
import app.databinding.DialogExitAppBinding
import app.util.setDebouncedClickListener
import app.util.viewBinding
import com.ralvalix.barcodescanner.qrcodereader.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.min

@AndroidEntryPoint(BaseDialog::class)
class ExitAppDialog : Hilt_ExitAppDialog(R.layout.dialog_exit_app) {
    val binding by viewBinding(DialogExitAppBinding::bind)

    @Inject
    lateinit var adsManager: AdsManager

    var exitCallback: (() -> Unit)? = null
    var stayCallback: (() -> Unit)? = null

    override val isBackDismissible: Boolean
        get() = false

    override fun setUpContent() {
        (adsManager as AdManager).loadAd(requireActivity(), AdAnchor.ANCHORED_EXIT_APP_BOTTOM)
        // Returning true for the back key consumes it, so back never closes the dialog; other keys
        // return false and are handled as usual.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            return@OnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        })

        binding.layout.setDebouncedClickListener {
            dismissAllowingStateLoss()
            stayCallback?.invoke()
        }
        binding.tvExit.setDebouncedClickListener {
            dismissAllowingStateLoss()
            exitCallback?.invoke()
        }
        // Uses the shorter screen side as the width so the dialog keeps one width in both
        // orientations; a 1080 by 2400 display gives 1080.
        val maxWidth = min(
            Resources.getSystem().displayMetrics.widthPixels,
            Resources.getSystem().displayMetrics.heightPixels
        )
        requireDialog().window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(maxWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // Observing from CREATED means a null banner dismisses the dialog even while its lifecycle
        // is below STARTED.
        observe(
            (adsManager as AdManager).bannerFlow,
            Lifecycle.State.CREATED
        ) { banner ->
            if (banner == null) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        (adsManager as AdManager).dismissAd(AdAnchor.ANCHORED_EXIT_APP_BOTTOM)
        dialog?.setOnKeyListener(null)
        super.onDestroyView()
    }
}
