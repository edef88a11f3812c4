// History: list order and count, QR/barcode filter, open, delete one, delete all, CSV export and import back.
package app.history

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppPreferences
import app.barcode.reorder.CodeImporter
import app.ui.dialogs.ConfirmationDialog
import brivofen.BrivoFenFragment
import com.ralvalix.barcodescanner.qrcodereader.AppStart.idle
import com.ralvalix.barcodescanner.qrcodereader.AppStart.sharedFile
import com.ralvalix.barcodescanner.qrcodereader.AppStart.startMain
import com.ralvalix.barcodescanner.qrcodereader.AppStart.tap
import com.ralvalix.barcodescanner.qrcodereader.AppStart.waitUntil
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.ItemCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HistoryTest {
    /**
     * One day in milliseconds, so the three codes are saved one day apart.
     */
    private val day = 86_400_000L
    /**
     * The fifth argument is true only for url. That puts url ahead of the newer product, and the
     * expected order url, product, text separates favourite-first sorting from plain newest-first.
     */
    private val text = ItemCode.TextCode(CodeType.TEXT(), "plain words", -1, "note-text", false, 1_700_000_000_000L, "plain words")
    private val url = ItemCode.UrlCode(CodeType.WEB(), "http://a.example", -1, "note-url", true, 1_700_000_000_000L + day, "http://a.example")
    private val product = ItemCode.ProductCode(CodeType.PRODUCT(), "5901234123457", 32, "note-product", false,
        1_700_000_000_000L + 2 * day, "5901234123457")

    /**
     * Set only by openHistory, and every helper below reads it, so each test must call openHistory
     * first.
     */
    private lateinit var activity: MainActivity

    /** Home -> menu "History", with the three codes saved. */
    private fun openHistory(): HistoryFragment {
        activity = startMain(listOf(text, url, product))
        tap(activity.findViewById(R.id.layoutHistory))
        waitUntil("history") { history()?.view != null }
        // The fixed wait lets the list load the stored codes before the fragment is returned.
        idle(1000)
        return history()!!
    }

    /**
     * The history screen sits one level down, in a child manager of a top-level fragment.
     * firstOrNull gives null until it is added.
     */
    private fun history() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<HistoryFragment>().firstOrNull()

    private fun HistoryFragment.rows(): List<View> {
        val list = binding.rcvHistory
        // The list is measured and laid out by hand at 1080x2400 pixels so holders are bound. Only
        // rows that then have a holder are returned, and rows outside that area would be dropped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /**
     * tvTitle shows each code's note, which is why the assertions compare note-… strings.
     */
    private fun HistoryFragment.titles() = rows().map { it.findViewById<TextView>(R.id.tvTitle).text.toString() }

    /**
     * Reads the saved codes straight from AppPreferences, blocking, and keeps their notes, so the
     * checks see storage and not just the list.
     */
    private fun stored() = runBlocking { CodeImporter.loadNoteText(AppPreferences(activity)) }.map { it.noteValue }

    private fun confirm(fragment: HistoryFragment) {
        idle()
        // single() fails when there is no confirmation dialog or more than one.
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<ConfirmationDialog>().single()
        tap(dialog.requireDialog().findViewById(R.id.tvOk))
        idle(1000)
    }

    @Test
    fun listSortedFavouriteThenNewestWithCountFilterAndOpen() {
        val fragment = openHistory()
        // Trace: url is favourite and comes first; product (two days) is newer than text (day
        // zero), giving url, product, text.
        assertEquals(listOf("note-url", "note-product", "note-text"), fragment.titles())
        assertEquals("3", fragment.binding.tvTotalHistory.text.toString())

        // Filter popup: QR codes only, then barcodes only.
        tap(fragment.binding.toolbar.ivRightThird)
        // popupMenu exists only after the filter icon has been tapped, hence the !!.
        val filter = fragment.popupMenu!!.binding
        // The two entries act as toggles: tapping lnBarcode hides barcodes and leaves url and
        // text. Tapping it again and then tapping lnQrcode leaves only the product, and tapping
        // lnQrcode again brings all three back.
        tap(filter.lnBarcode)
        waitUntil("QR only") { fragment.titles() == listOf("note-url", "note-text") }
        tap(filter.lnBarcode)
        tap(filter.lnQrcode)
        waitUntil("barcodes only") { fragment.titles() == listOf("note-product") }
        tap(filter.lnQrcode)
        waitUntil("both") { fragment.titles().size == 3 }

        // Open an item: its result screen comes over the history.
        tap(fragment.rows().first())
        // The result screen is added to the top-level manager over the history, which is why it is
        // searched for there.
        waitUntil("result screen") {
            activity.supportFragmentManager.fragments.any { it is BrivoFenFragment && it.view != null }
        }
    }

    @Test
    fun deleteOneInEditModeThenDeleteAllThroughConfirmation() {
        val fragment = openHistory()
        // ivRight turns on edit mode, in which each row shows its delete icon.
        tap(fragment.binding.toolbar.ivRight)
        val row = fragment.rows().first { it.findViewById<TextView>(R.id.tvTitle).text.toString() == "note-text" }
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.imgDelete).visibility)
        tap(row.findViewById(R.id.imgDelete))
        confirm(fragment)
        waitUntil("one deleted") { fragment.titles() == listOf("note-url", "note-product") }
        assertEquals("2", fragment.binding.tvTotalHistory.text.toString())
        // Storage must match the list, so the delete is persisted and does not just remove a row
        // from the list.
        assertEquals(setOf("note-url", "note-product"), stored().toSet())

        assertEquals(View.VISIBLE, fragment.binding.tvDeleteAll.visibility)
        tap(fragment.binding.tvDeleteAll)
        confirm(fragment)
        waitUntil("all deleted") { fragment.titles().isEmpty() }
        assertEquals("0", fragment.binding.tvTotalHistory.text.toString())
        // After delete-all the store is empty, not just the visible list.
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun exportCsvThenImportItBackGivesTheSameCodes() {
        val fragment = openHistory()
        // Serialized forms compare every field of each code, not only the note, and the set
        // ignores order.
        val before = runBlocking { CodeImporter.loadNoteText(AppPreferences(activity)) }.map { ItemCode.serialize(it) }.toSet()
        // ivRightSecond opens the action mode that holds the export and import entries.
        tap(fragment.binding.toolbar.ivRightSecond)
        tap(fragment.actionMode!!.binding.tvExportCsv)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val csv = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            .getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The export is a quoted CSV starting with this exact header row.
        assertTrue(sharedFile(activity, csv).readText().startsWith("\"date\",\"time\",\"result\",\"note\",\"format\",\"rawValue\""))

        // Delete-all is reached through edit mode, as in the delete test, so the import starts
        // from an empty store.
        tap(fragment.binding.toolbar.ivRight)
        tap(fragment.binding.tvDeleteAll)
        confirm(fragment)
        waitUntil("emptied") { stored().isEmpty() }

        tap(fragment.binding.toolbar.ivRightSecond)
        tap(fragment.actionMode!!.binding.tvImportCsv)
        // nextStartedActivityForResult keeps the request, so the result below can be sent back to
        // that same request.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // The picked document is the exported file.
        shadowOf(activity.contentResolver).registerInputStream(csv, sharedFile(activity, csv).inputStream())
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(csv))
        waitUntil("imported") { stored().size == 3 }
        val after = runBlocking { CodeImporter.loadNoteText(AppPreferences(activity)) }.map { ItemCode.serialize(it) }.toSet()
        assertEquals(before, after)
        // Imported codes come back in the same favourite-then-newest order, so favourite flag and
        // timestamp survive the round trip.
        waitUntil("list shows the imported codes") { fragment.titles() == listOf("note-url", "note-product", "note-text") }
        assertEquals("3", fragment.binding.tvTotalHistory.text.toString())
    }
}
