/*
 * Shows a scanned text code on the result screen. getContentBinding inflates the text panel into a
 * FourPanelBinding, refreshViews binds the action rows by the code's value format and fills the
 * text, and customizeLayout restyles the shared base layout. refreshViews reads the lateinit
 * childBinding, so getContentBinding must have run first. onPreviewReady passes the text content
 * to the handler, and whether ads are skipped for anchorCode feeds the bottom line's visibility.
 */
package result.text

import dagger.hilt.android.AndroidEntryPoint
import android.text.util.Linkify
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ads.config.AdAnchor
import app.databinding.FourPanelBinding
import app.ui.styles.ResultStyles as Haptics
import app.ui.result.ResultScanFragment
import app.ui.result.ResultUiHandler
import app.util.setGone
import app.util.setLeftTopRightMargins
import app.util.setMargins
import app.util.setMarginsDp
import app.util.setPaddings
import app.util.setVisible
import app.util.setVisibilityFlag
import app.wire.AppUtils
import app.wire.AppUtils.Companion.bindAction
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.ItemCode

@AndroidEntryPoint(ResultScanFragment::class)
class ResultTextFragment : Hilt_ResultTextFragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private lateinit var childBinding: FourPanelBinding
    /**
     * Evaluated once, on first read, so later changes in the ads manager's answer are not picked
     * up.
     */
    private val showDivider by lazy { !getAdsManager().shouldSkipAd(anchorCode) }

    override val anchorCode: AdAnchor
        get() = AdAnchor.ANCHORED_RESULT_CODE_URL_BARCODE

    /**
     * Does nothing unless itemCode is a TextCode; otherwise hands its raw content to the handler.
     */
    override fun onPreviewReady(handler: ResultUiHandler) {
        val textCode = itemCode as? ItemCode.TextCode ?: return
        handler.invoke(textCode.content)
    }

    /**
     * Inflates without attaching to the base root, then looks up each required child and throws
     * with that view's resource name if one is absent. btnCopy and btnShare must exist in the
     * layout even though only their presence is checked here.
     */
    override fun getContentBinding(): ViewBinding {
        val resourceId = R.layout.item_result_scan_text
        val resultView = LayoutInflater.from(context).inflate(
            resourceId,
            baseBinding.root, false
        )
        val btnCopyId = R.id.btnCopy
        val btnCopy: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(resultView, btnCopyId)
                ?: throw NullPointerException("Missing required view with ID: ${resultView.resources.getResourceName(btnCopyId)}")
        val btnShareId = R.id.btnShare
        val btnShare: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(resultView, btnShareId)
                ?: throw NullPointerException("Missing required view with ID: ${resultView.resources.getResourceName(btnShareId)}")
        val layoutCopyId = R.id.layout_copy
        val layoutCopy: LinearLayoutCompat = ViewBindings.findChildViewById<LinearLayoutCompat>(resultView, layoutCopyId)
                ?: throw NullPointerException("Missing required view with ID: ${resultView.resources.getResourceName(layoutCopyId)}")
        val layoutOpenWebId = R.id.layout_open_web
        val layoutOpenWeb: LinearLayoutCompat = ViewBindings.findChildViewById<LinearLayoutCompat>(resultView, layoutOpenWebId)
                ?: throw NullPointerException("Missing required view with ID: ${resultView.resources.getResourceName(layoutOpenWebId)}")
        val layoutShareId = R.id.layout_share
        val layoutShare: LinearLayoutCompat = ViewBindings.findChildViewById<LinearLayoutCompat>(resultView, layoutShareId)
                ?: throw NullPointerException("Missing required view with ID: ${resultView.resources.getResourceName(layoutShareId)}")
        val tvContentId = R.id.tvContent
        val tvContent: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(resultView, tvContentId)
                ?: throw NullPointerException("Missing required view with ID: ${resultView.resources.getResourceName(tvContentId)}")
        // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
        val newBinding = FourPanelBinding(resultView as LinearLayoutCompat, layoutCopy, layoutOpenWeb, layoutShare, tvContent, 0)
        childBinding = newBinding
        return childBinding
    }

    override fun refreshViews() {
        super.refreshViews()
        // A non-text code leaves the panel as it is.
        val textCode = itemCode as? ItemCode.TextCode ?: return
        val bindingScope = childBinding
        val format = textCode.valueFormat
        // Formats 1, 2, 4 and 8 hide the share row and bind open-web as action 0 and copy as
        // action 1; any other format, for example 3, hides open-web and binds copy as 2 and share
        // as 3.
        if (format == 2 || format == 4 || format == 1 || format == 8) {
            setGone(bindingScope.layoutShare)
            bindAction(
                Haptics.of(bindingScope.layoutOpenWeb),
                ResultTextAction(this, textCode, 0)
            )
            bindAction(
                Haptics.of(bindingScope.layoutCopy),
                ResultTextAction(this, textCode, 1)
            )
        } else {
            setGone(bindingScope.layoutOpenWeb)
            bindAction(
                Haptics.of(bindingScope.layoutCopy),
                ResultTextAction(this, textCode, 2)
            )
            bindAction(
                Haptics.of(bindingScope.layoutShare),
                ResultTextAction(this, textCode, 3)
            )
        }
        bindingScope.panelText.text = textCode.content
        bindingScope.panelText.setLinkTextColor(ContextCompat.getColor(requireContext(), R.color.color0029FF))
        // Mask 1 is Linkify.WEB_URLS, so only web addresses become links, drawn in the colour set
        // above.
        Linkify.addLinks(bindingScope.panelText, 1)
    }

    override fun customizeLayout() {
        setVisible(baseBinding.lineTop)
        baseBinding.lineTop.setMargins(0, 0, 0, 0)
        // The flag is true when ads are skipped for this anchor or either paid preference is set.
        baseBinding.lineBottom.setVisibilityFlag(!showDivider || preferences.isUserPaidToRemoveAds2 || preferences.isUserPaidToSubscribed2)
        baseBinding.ivGenerateQR2.setMarginsDp(4.0f, 4.0f)
        baseBinding.tvTitle.setPaddings(0, 0, 0, 0)
        baseBinding.tvTitle.setMarginsDp(24.0f, null)
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, and getDimension already returns pixels, so the
        // size is not scaled a second time.
        baseBinding.tvTitle.setTextSize(0, resources.getDimension(R.dimen._16ssp))
        baseBinding.layoutInformation.setBackgroundResource(R.drawable.bg_result_type_product)
        baseBinding.layoutInformation.setPaddings(0, 0, 0, 0)
        baseBinding.layoutInformation.setLeftTopRightMargins(0, null, 0)
        baseBinding.layoutBannerNative.notMargins = true
        baseBinding.layoutBannerNative.setMargins(0, 0, 0, 0)
        baseBinding.layoutBannerNative.backgroundRes = R.drawable.bg_small_result_gray_stroke_white
        baseBinding.layoutBannerNative.backgroundAdsNotifyView = R.drawable.gnt_rounded_corners_shape_result
    }
}
