/*
 * Runs on every global layout pass while registered, fetching the views again through
 * NativeFullCtaBottomTemplateView.bindingOf each time and setting the same values, so later passes
 * change nothing further.
 */
package melbenex.recoveryfilez.customviews.ads

import android.graphics.Color
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.ralvalix.barcodescanner.qrcodereader.R

/**
 * Layout listener of the full-screen template's background once its media is known to play: the
 * media fills the card, so the card background goes, the "Ad" label gets its rounded shape and the
 * headline and body turn light with a dark shadow (the same restyle as for portrait media).
 */
class NativeFullCtaBottomLayoutListener(private val view: NativeFullCtaBottomTemplateView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = NativeFullCtaBottomTemplateView.bindingOf(view)
        // Only left and right are set to 0; top and bottom stay null, so they keep their current
        // margins.
        binding.background.setLeftTopRightMargins(left = 0, right = 0)
        binding.background.background = null
        binding.adNotificationView.setBackgroundResource(R.drawable.gnt_rounded_corners_shape)
        val textColor = ContextCompat.getColor(view.context, R.color.neutral_dark_primary)
        binding.primary.setTextColor(textColor)
        // Radius 10 with a 2 px offset right and down; the body below gets the same shadow.
        binding.primary.setShadowLayer(10f, 2f, 2f, Color.BLACK)
        binding.body.setTextColor(textColor)
        binding.body.setShadowLayer(10f, 2f, 2f, Color.BLACK)
    }
}
