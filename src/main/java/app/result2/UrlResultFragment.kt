/*
 * Shows a scanned URL result by inflating a web-result layout into the host's `lnViewAdd`
 * container, binding its copy, open and share panels and its underlined URL text to action
 * listeners, and restyling the shared result screen around it. `getContentBinding` must run before
 * `refreshViews`, because `childBinding` is only assigned there. The ad-skip check for this
 * fragment's anchor runs once, when `customizeLayout` first reads `adsEnabled`, and decides
 * whether the bottom divider shows.
 */
package app.result2

import dagger.hilt.android.AndroidEntryPoint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.ads.config.AdAnchor
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import reorder.AppActions
import app.ui.styles.ResultStyles as ClickEffect
import app.databinding.FourPanelBinding
import app.wire.AppUtils.Companion.bindAction as bindClick
import app.ui.result.ResultScanFragment
import app.ui.result.ResultUiHandler
import app.util.setDebouncedClickListener
import app.util.setMargins
import app.util.setMarginsDp
import app.util.setPaddings
import app.util.setVisibilityFlag
import app.util.setVisible
import com.ralvalix.barcodescanner.qrcodereader.R
import app.scan.state.FromScreenStateKt
import com.welrano.qrcodereader.data.ItemCode

@AndroidEntryPoint(ResultScanFragment::class)
class UrlResultFragment : Hilt_UrlResultFragment() {
    /**
     * Lazy, so the ad place is first asked when customizeLayout reads the flag.
     */
    private val adsEnabled by lazy {
        !getAdsManager().shouldSkipAd(AdAnchor.ANCHORED_RESULT_CODE_URL_BARCODE)
    }

    /**
     * Assigned only in `getContentBinding`; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var childBinding: FourPanelBinding

    /**
     * The same anchor that `adsEnabled` checks, so the skip decision and the reported anchor stay
     * in step.
     */
    override val anchorCode: AdAnchor get() {
        return AdAnchor.ANCHORED_RESULT_CODE_URL_BARCODE
    }

    /**
     * Only a `UrlCode` item reaches the handler; for any other item kind the handler is never
     * invoked.
     */
    override fun onPreviewReady(handler: ResultUiHandler) {
        (itemCode as? ItemCode.UrlCode)?.let { itemCode ->
            handler.invoke(itemCode.url)
        }
    }

    override fun getContentBinding(): ViewBinding {
        // The parent is passed with attachToRoot false, so the view is not added to `lnViewAdd`
        // here.
        val view = LayoutInflater.from(context).inflate(R.layout.item_result_scan_web, binding8.lnViewAdd, false)
        // Remembers the id of the view being looked up, for the error message
        var missingId = R.id.btnCopy
        // Children are checked in a fixed order, and `btnCopy` and `btnShare` are only checked for
        // presence, never stored. The first one missing leaves its id in `missingId` for the
        // exception below.
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btnCopy) != null) {
            missingId = R.id.btnShare
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btnShare) != null) {
                missingId = R.id.layout_copy
                val layoutCopy = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.layout_copy)
                if (layoutCopy != null) {
                    missingId = R.id.layout_open_web
                    val layoutOpenWeb = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.layout_open_web)
                    if (layoutOpenWeb != null) {
                        missingId = R.id.layout_share
                        val layoutShare = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.layout_share)
                        if (layoutShare != null) {
                            missingId = R.id.tvContent
                            val tvContent = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvContent)
                            if (tvContent != null) {
                                // The root cast throws `ClassCastException` if the layout's root
                                // is not a `LinearLayoutCompat`.
                                childBinding = FourPanelBinding(
                                    view as LinearLayoutCompat,
                                    layoutCopy,
                                    layoutOpenWeb,
                                    layoutShare,
                                    tvContent,
                                    1
                                )
                                return childBinding
                            }
                        }
                    }
                }
            }
        }
        // For example, if only `layout_share` is absent, `missingId` was last set to
        // `R.id.layout_share`, so the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun refreshViews() {
        // The base refresh runs first, then this fragment's URL-specific binding; items that are
        // not URLs leave the child views untouched.
        super.refreshViews()
        (itemCode as? ItemCode.UrlCode)?.let { itemCode ->
            childBinding.panelText.apply {
                val url = itemCode.url

                val content = SpannableString(url).apply {
                    // The span runs from 0 to the URL's length, so the whole text is underlined;
                    // an empty URL gets a zero-length span.
                    setSpan(UnderlineSpan(), 0, url.length, 0)
                }
                text = content
                // The text and the three panels each get a listener with the same fragment and
                // item but a distinct code, 0 through 3.
                setDebouncedClickListener(UrlActionListener(this@UrlResultFragment, itemCode, 0))
            }

            bindClick(ClickEffect.of(childBinding.layoutOpenWeb), UrlActionListener(this, itemCode, 1))
            bindClick(ClickEffect.of(childBinding.layoutShare), UrlActionListener(this, itemCode, 2))
            bindClick(ClickEffect.of(childBinding.layoutCopy), UrlActionListener(this, itemCode, 3))

            // This runs on every `refreshViews` call, so each refresh that meets both conditions
            // opens the link again.
            if (preferences.isAutoWeb) {
                val scanRepoState = hostViewModel.fromScreenState
                if (FromScreenStateKt.isScanOrPhoto(scanRepoState)) {
                    AppActions.openLinkOrSearch(requireContext(), preferences, itemCode.url)
                }
            }
        }
    }

    override fun customizeLayout() {
        binding8.lineTop.setVisible()
        binding8.lineTop.setMargins(0, 0, 0, 0)
        // Bottom divider shows only when no ad applies: ads disabled for this anchor, a purchased
        // user or a subscriber.
        binding8.lineBottom.setVisibilityFlag(!adsEnabled || preferences.isUserPaidToRemoveAds2 || preferences.isUserPaidToSubscribed2)

        binding8.ivGenerateQR2.setMarginsDp(topDp = 4f, rightDp = 4f)

        binding8.tvTitle.apply {
            setPaddings(0, 0, 0, 0)
            setMarginsDp(topDp = 24f)
            // `getDimension` returns pixels, so the size is applied in PX units rather than being
            // scaled a second time as SP.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@UrlResultFragment.resources.getDimension(R.dimen._16ssp))
        }
        binding8.layoutInformation.apply {
            setBackgroundResource(R.drawable.bg_result_type_product)
            setPaddings(0, 0, 0, 0)
            setMargins(leftMargin = 0, rightMargin = 0)
        }
        binding8.layoutBannerNative.apply {
            notMargins = true
            setMargins(0, 0, 0, 0)
            backgroundRes = R.drawable.bg_small_result_gray_stroke_white
            backgroundAdsNotifyView = R.drawable.gnt_rounded_corners_shape_result
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
