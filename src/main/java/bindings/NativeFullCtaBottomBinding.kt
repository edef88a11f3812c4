/*
 * Groups the views of the full-screen native ad template with its call-to-action at the bottom, so
 * code that fills in an ad can reach each view by field. It does no lookup itself: whoever builds
 * it passes in every view already found. @JvmField lets Java callers read them as plain fields
 * rather than through getters.
 */
package bindings

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * View binding of layout/gnt_full_cta_bottom_template_view.xml, written by hand (in Kotlin, as the
 * template builds it with named arguments). The root is the template view the layout is inflated into.
 */
class NativeFullCtaBottomBinding(
    @JvmField val nativeAdTemplateView: View,
    @JvmField val adNotificationView: MaterialTextView,
    @JvmField val background: ConstraintLayout,
    @JvmField val body: MaterialTextView,
    @JvmField val cta: MaterialTextView,
    @JvmField val icon: AppCompatImageView,
    @JvmField val layoutCta: MaterialCardView,
    @JvmField val mediaView: MediaView,
    @JvmField val nativeAdView: NativeAdView,
    @JvmField val primary: MaterialTextView
) : ViewBinding {
    /**
     * The outer template view, not the inner NativeAdView or background, is the root, so a caller
     * that attaches getRoot() attaches the whole template.
     */
    override fun getRoot(): View = nativeAdTemplateView
}
