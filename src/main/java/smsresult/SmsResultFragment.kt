/*
 * Plugs into ResultScanFragment at three points: onPreviewReady hands the message body to the
 * preview handler, getContentBinding inflates the SMS layout and keeps a LinearContentBinding of
 * its action and content views, and refreshViews fills those views and binds the actions.
 * refreshViews relies on getContentBinding having run first, because childBinding is lateinit, and
 * codes other than SMS are skipped at each point.
 */
package smsresult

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
 * Result screen of an SMS code: the number and the message, with send, copy and share actions.
 */
@AndroidEntryPoint(ResultScanFragment::class)
class SmsResultFragment : Hilt_SmsResultFragment() {
    lateinit var childBinding: LinearContentBinding

    override fun onPreviewReady(handler: ResultUiHandler) {
        (itemCode as? ItemCode.SMSCode)?.let {
            handler.invoke(it.body)
        }
    }

    override fun getContentBinding(): ViewBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.item_result_scan_sms, binding.root, false)
        // missingId follows the lookups, so the exception names the action view when it is absent
        // and the content view otherwise.
        var missingId = R.id.action
        val action = ViewBindings.findChildViewById<ActionResultScanLayout>(view, R.id.action)
        if (action != null) {
            missingId = com.google.android.material.R.id.content
            val content = ViewBindings.findChildViewById<ContentResultLayout>(view, com.google.android.material.R.id.content)
            if (content != null) {
                // firstView holds the action layout and secondView the content layout, which is
                // how refreshViews casts them back.
                return LinearContentBinding(view as LinearLayoutCompat, action, content, 5).also {
                    childBinding = it
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun refreshViews() {
        super.refreshViews()
        val smsCode = itemCode as? ItemCode.SMSCode ?: return
        (childBinding.secondView as ContentResultLayout).let {
            it.tvContent1.text = smsCode.phone
            it.tvContent2.text = smsCode.body
        }
        val action = childBinding.firstView as ActionResultScanLayout
        // The main action writes the message in the SMS app, the left one copies the message
        // and the right one shares number and message.
        AppUtils.bindAction(ResultStyles.of(action.layoutTop)) {
            sendSms(smsCode)
        }
        action.btnLeft.setDebouncedClickListener {
            copyToClipboard(smsCode.body)
        }
        action.btnRight.setDebouncedClickListener {
            AppActions.shareText(requireContext(), buildSmsText(smsCode))
        }
    }

    private fun sendSms(smsCode: ItemCode.SMSCode) {
        try {
            // The number is percent-encoded into the smsto URI, and sms_body carries the message
            // as the draft text.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(smsCode.phone)))
            intent.putExtra("sms_body", smsCode.body)
            startActivity(intent)
        } catch (e: Exception) {
            Log.e("onSendSms", e.message.toString())
        }
    }

    /** "Phone: 123\n\nText: hello"; a blank part is left out. */
    private fun buildSmsText(smsCode: ItemCode.SMSCode): String {
        // With only the phone set the text ends in the two newlines; with both parts blank the
        // result is empty.
        var text = ""
        if (smsCode.phone.isNotBlank()) {
            text = getString(R.string.txt_note_phone) + ": " + smsCode.phone + "\n\n"
        }
        if (smsCode.body.isNotBlank()) {
            text += getString(R.string.result_text) + ": " + smsCode.body
        }
        return text
    }
}
