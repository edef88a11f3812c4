/*
 * Shows a scanned calendar event and offers it to the device calendar. getContentBinding inflates
 * the layout and stores childBinding. refreshViews fills five text views and wires the buttons.
 * The preview, copy and share paths all use the text from buildCalendarText. addToCalendar builds
 * an insert intent, and parseEventTime converts the raw start and end strings to epoch
 * milliseconds.
 */
package app.result.calendar

import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import android.provider.CalendarContract
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import reorder.AppActions
import app.databinding.LinearContentBinding
import app.ui.result.ResultScanFragment
import app.ui.result.ResultUiHandler
import app.ui.styles.ResultStyles
import app.util.setDebouncedClickListener
import app.wire.AppUtils
import app.wire.WireUtils
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.customviews.ActionResultScanLayout
import com.ralvalix.barcodescanner.qrcodereader.customviews.ContentResultLayout
import com.welrano.qrcodereader.data.ItemCode
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint(ResultScanFragment::class)
class CalendarResultFragment : Hilt_CalendarResultFragment() {
    lateinit var childBinding: LinearContentBinding
    /**
     * For any other code type, layoutMode is never invoked.
     */
    override fun onPreviewReady(layoutMode: ResultUiHandler) {
        (itemCode as? ItemCode.CalenderCode)?.let {
            layoutMode.invoke(buildCalendarText(it))
        }
    }

    override fun getContentBinding(): ViewBinding {
        val view = LayoutInflater.from(
            context
        ).inflate(R.layout.item_result_scan_calender, binding8.root, false)
        // Tracks which lookup failed: the action layout first, then the content panel. The
        // exception then names that view.
        var missingId = R.id.action
        val action = ViewBindings.findChildViewById<ActionResultScanLayout>(view, R.id.action)
        if (action != null) {
            missingId = com.google.android.material.R.id.content
            val content = ViewBindings.findChildViewById<ContentResultLayout>(view, com.google.android.material.R.id.content)
            if (content != null) {
                // The binding class is shared by several layouts; the last argument selects this layout.
                return LinearContentBinding(view as LinearLayoutCompat, action, content, 0).also {
                    childBinding = it
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun refreshViews() {
        super.refreshViews()
        // Returns after the base refresh when the item is not a calendar code, so no listeners are
        // wired.
        val calendarCode = itemCode as? ItemCode.CalenderCode ?: return
        // Built once per refresh and captured by the copy and share lambdas, so both use the text
        // as it was at this refresh.
        val fullText = buildCalendarText(calendarCode)
        calendarCode.let {
            // The screen shows times converted by WireUtils. addToCalendar instead parses the raw
            // strings itself.
            val startTime = WireUtils.convertDateFormat(calendarCode.startTime)
            val endTime = WireUtils.convertDateFormat(calendarCode.endTime)
            (childBinding.secondView as ContentResultLayout).tvContent1.text = it.summary
            (childBinding.secondView as ContentResultLayout).tvContent2.text = it.description
            (childBinding.secondView as ContentResultLayout).tvContent3.text = startTime
            (childBinding.secondView as ContentResultLayout).tvContent4.text = endTime
            (childBinding.secondView as ContentResultLayout).tvContent5.text = it.location

            AppUtils.bindAction(
                ResultStyles.of((childBinding.firstView as ActionResultScanLayout).layoutTop)
            ) {
                // addToCalendar reads itemCode again at tap time rather than using calendarCode.
                addToCalendar()
            }
            (childBinding.firstView as ActionResultScanLayout).btnLeft.setDebouncedClickListener {
                copyToClipboard(fullText)
            }

            (childBinding.firstView as ActionResultScanLayout).btnRight.setDebouncedClickListener {
                AppActions.shareText(requireContext(), fullText)
            }
        }
    }

    /**
     * Offers the event to the calendar app: title, description, place, and the start and end when
     * they are in the iCalendar form (yyyyMMdd'T'HHmmss or yyyyMMdd).
     */
    private fun addToCalendar() {
        // Does nothing if the item is no longer a calendar code when tapped.
        val code = itemCode as? ItemCode.CalenderCode ?: return
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, code.summary)
            .putExtra(CalendarContract.Events.DESCRIPTION, code.description)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, code.location)
        // A time is added only if it parses. Otherwise that extra is left out of the intent.
        parseEventTime(code.startTime)?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it) }
        parseEventTime(code.endTime)?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it) }
        // startActivity throws when no app handles the insert action. That is caught and only
        // logged, so the user gets no message.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Log.e("onAddEvent", e.message.toString())
        }
    }

    /**
     * Tries the date-time pattern before the date-only one. SimpleDateFormat.parse does not need
     * to consume the whole string, so a date-time string would also match "yyyyMMdd" and lose its
     * time if the order were reversed. A date-only string fails the first pattern at the missing
     * literal T and becomes midnight in the default time zone. Failures from both patterns give
     * null.
     */
    private fun parseEventTime(time: String): Long? =
        listOf("yyyyMMdd'T'HHmmss", "yyyyMMdd").firstNotNullOfOrNull { pattern ->
            runCatching { SimpleDateFormat(pattern, Locale.US).parse(time)?.time }.getOrNull()
        }

    companion object {
        const val defaultIndex = 0
        /**
         * Skips null or blank fields and puts a newline before each later field. For example,
         * summary "Meeting" and location "Room 1" with the rest blank give "Meeting\nRoom 1". A
         * blank summary makes the text start with a newline.
         */
        fun buildCalendarText(code: ItemCode.CalenderCode): String {
            return buildString {
                if (!code.summary.isNullOrBlank()) {
                    append(code.summary)
                }
                if (!code.description.isNullOrBlank()) {
                    append("\n${code.description}")
                }

                if (!code.startTime.isNullOrBlank()) {
                    // Only the start and end values pass through WireUtils.convertDateFormat. The
                    // other fields are appended as stored.
                    append("\n${WireUtils.convertDateFormat(code.startTime)}")
                }

                if (!code.endTime.isNullOrBlank()) {
                    append("\n${WireUtils.convertDateFormat(code.endTime)}")
                }

                if (!code.location.isNullOrBlank()) {
                    append("\n${code.location}")
                }
            }
        }

    }
}
