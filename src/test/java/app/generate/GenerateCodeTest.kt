// Create codes: type list -> editor -> result image for every QR payload and barcode type, save/share, refused input; toolbar print and back arrows, URL logo, Share label.
package app.generate

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.barcode.generate.GenerateBarCodeFragment
import app.codes.ListGenerateFragment
import app.generate.web.SelectedLogoDialog
import app.generate2.GenerateCodeFragment
import app.navigation.HomeFragment
import app.result3.ResultGenerateFragment
import app.result3.SaveSuccessDialog
import app.settings.LaterStart.find
import com.ralvalix.barcodescanner.qrcodereader.AppStart.decode
import com.ralvalix.barcodescanner.qrcodereader.AppStart.idle
import com.ralvalix.barcodescanner.qrcodereader.AppStart.sharedFile
import com.ralvalix.barcodescanner.qrcodereader.AppStart.startMain
import com.ralvalix.barcodescanner.qrcodereader.AppStart.tap
import com.ralvalix.barcodescanner.qrcodereader.AppStart.waitUntil
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * Every test runs on a fixed 411x891 dp xxhdpi configuration, so the rows laid out and the
 * controls counted as shown are the same on each run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GenerateCodeTest {

    /** Home -> menu "Create" (unless the list shows) -> the row at [position] of the type list; returns the editor's view. */
    private fun openEditor(activity: MainActivity, position: Int, fromHome: Boolean = true): View {
        // With fromHome false the caller must already be on the type list, for example after
        // backing out of an editor, because the Create entry exists only on home.
        if (fromHome) tap(activity.findViewById(R.id.layoutCreate))
        waitUntil("type list") { activity.findViewById<RecyclerView>(R.id.rcvQRCode) != null }
        val list = activity.findViewById<RecyclerView>(R.id.rcvQRCode)
        // The row is scrolled to and the looper run so that its holder is bound. For an unbound
        // row, findViewHolderForAdapterPosition returns null and the !! fails.
        list.scrollToPosition(position)
        idle()
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.viewSelectItem))
        // Waits until the editor fragment has a view, not just until it has been added, so
        // requireView below cannot throw.
        waitUntil("editor") { editor(activity) != null }
        return editor(activity)!!.requireView()
    }

    /**
     * Takes the last GenerateHostFragment in the manager's list and returns the fragment in its
     * generate_host_container. The result is null while that fragment has no view.
     */
    private fun editor(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<GenerateHostFragment>().lastOrNull()
            ?.childFragmentManager?.findFragmentById(R.id.generate_host_container)?.takeIf { it.view != null }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Null until imgQRCode holds a BitmapDrawable, so an empty or placeholder image view does not
     * count as a result.
     */
    private fun resultImage(activity: MainActivity): ImageView? =
        activity.findViewById<ImageView>(R.id.imgQRCode)?.takeIf { it.drawable is BitmapDrawable }

    /** A tap on a control the user can see. */
    private fun tapShown(v: View) {
        // isShown is true only if the view and every ancestor are visible. A hidden control
        // therefore fails the test, with its id's entry name in the message, instead of being
        // tapped.
        assertTrue(v.resources.getResourceEntryName(v.id) + " shown", v.isShown)
        tap(v)
    }

    /** The resumed screen of type [T] (its view is there). */
    private inline fun <reified T : Fragment> screen(activity: MainActivity): View? =
        find(activity.supportFragmentManager) { it is T && it.isResumed && it.view != null }?.view

    /** From the start, types [fields] into the editor of row [position] and taps create; the result shows. */
    private fun showResult(position: Int, fields: Map<Int, String>, createId: Int = R.id.tvCreateCode): MainActivity {
        val activity = startMain()
        val view = openEditor(activity, position)
        // Each map entry types its text into the EditText with that id. Fields the map does not
        // name are left untouched.
        fields.forEach { (id, text) -> view.type(id, text) }
        tapShown(view.findViewById(createId))
        // The message carries the row position, so a timeout shows which editor failed to produce
        // an image.
        waitUntil("result of row $position") { resultImage(activity) != null }
        return activity
    }

    /** Decodes the image that [showResult] shows. */
    private fun create(position: Int, fields: Map<Int, String>, createId: Int = R.id.tvCreateCode): String =
        decode((resultImage(showResult(position, fields, createId))!!.drawable as BitmapDrawable).bitmap)

    /**
     * Each case is checked by decoding the shown image, not by reading any string the app builds.
     * For the location row, "105,25" decodes as 105.250000000, so a comma is taken as the decimal
     * point and both coordinates are written with nine decimals.
     */
    @Test
    fun eachQrPayloadDecodesBack() {
        val cases = listOf(
            Triple(0, mapOf(R.id.inputText to "Hello QR"), "Hello QR"),
            Triple(1, mapOf(R.id.inputText to "0123456789"), "TEL:0123456789"),
            Triple(2, mapOf(R.id.inputText to "example.com"), "http://example.com"),
            Triple(3, mapOf(R.id.edtName to "Ann Lee", R.id.edtPhone to "123456", R.id.edtEmail to "ann@x.org",
                R.id.edtAddress to "1 Road", R.id.edtCompany to "Acme", R.id.edtWeb to "x.org", R.id.edtNote to "hi"),
                "BEGIN:VCARD\nVERSION:3.0\nN:Ann Lee\nTEL:123456\nEMAIL:ann@x.org\nADR:1 Road\nORG:Acme\nURL:x.org\nNOTE:hi\nEND:VCARD"),
            Triple(4, mapOf(R.id.edtSsid to "Home", R.id.edtPassword to "secret1"), "WIFI:S:Home;T:WPA;P:secret1;;"),
            // The format's reserved characters are escaped, so a scanner reads the whole password.
            Triple(4, mapOf(R.id.edtSsid to "Cafe", R.id.edtPassword to "a;b:c"), "WIFI:S:Cafe;T:WPA;P:a\\;b\\:c;;"),
            Triple(5, mapOf(R.id.edtMail to "a@b.co", R.id.edtSubject to "Hi", R.id.edtContent to "Body"),
                "MATMSG:TO:a@b.co;SUB:Hi;BODY:Body;;"),
            Triple(6, mapOf(R.id.edtPhone to "5550100", R.id.edtContent to "see you"), "SMSTO:5550100:see you")
        )
        // Destructures each triple, and the row position in the message names the failing case,
        // since assertEquals stops at the first mismatch.
        for ((position, fields, expected) in cases) {
            assertEquals("row $position", expected, create(position, fields))
        }
        // Location: the toolbar's create icon encodes the typed position.
        assertEquals("geo:21.500000000,105.250000000",
            create(7, mapOf(R.id.latitudeText to "21.5", R.id.longitudeText to "105,25"), R.id.iv_right))
    }

    @Test
    fun eachBarcodeTypeDecodesBack() {
        // Text formats use edtInput and digit-only formats use edtInputNumber, so each case types
        // into the field its editor has.
        val text = R.id.edtInput
        val number = R.id.edtInputNumber
        // At row 16, "abc-123" decodes as "ABC-123", so that format stores upper case. The digit
        // cases carry valid check digits: 5901234123457 at row 13 is the code that
        // refusedInputGivesNoImageAndItsMessage breaks by changing only its last digit.
        val cases = listOf(
            Triple(9, text to "DM-123", "DM-123"),
            Triple(10, text to "Aztec 1", "Aztec 1"),
            Triple(11, text to "PDF417 data", "PDF417 data"),
            Triple(12, number to "96385074", "96385074"),
            Triple(13, number to "5901234123457", "5901234123457"),
            Triple(14, number to "01234565", "01234565"),
            Triple(15, number to "036000291452", "036000291452"),
            Triple(16, text to "abc-123", "ABC-123"),
            Triple(17, text to "CODE93", "CODE93"),
            Triple(18, text to "Code 128!", "Code 128!"),
            Triple(19, number to "1234567890", "1234567890"),
            Triple(20, text to "123456", "123456")
        )
        // mapOf(field) turns the single id-to-text pair into the one-entry map that create takes.
        for ((position, field, expected) in cases) {
            assertEquals("row $position", expected, create(position, mapOf(field)))
        }
    }

    @Test
    fun saveWritesPngThroughMediaStoreAndShareSendsFileProviderUri() {
        // Saving and sharing run on one result screen in order: save, check the stored image and
        // dialog, dismiss the dialog, then share.
        val activity = showResult(0, mapOf(R.id.inputText to "Save me"))

        tap(activity.findViewById(R.id.saveQr))
        // The query covers the whole external images collection, and the test expects exactly one
        // row, so no other image may have been saved in this run.
        val media = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.RELATIVE_PATH,
            MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.IS_PENDING)
        // Column indexes follow the order of columns: 0 is DATA, 1 RELATIVE_PATH, 2 MIME_TYPE and
        // 3 IS_PENDING.
        activity.contentResolver.query(media, columns, null, null, null)!!.use { row ->
            assertTrue("one image saved", row.moveToFirst() && row.count == 1)
            // trimEnd drops a trailing slash, so "Pictures/<app name>" passes whether or not the
            // path ends in '/'.
            assertEquals("Pictures/" + activity.getString(R.string.app_name), row.getString(1).trimEnd('/'))
            assertEquals("image/png", row.getString(2))
            // IS_PENDING of 0 means the insert was completed, so the image is no longer held back
            // as pending.
            assertEquals(0, row.getInt(3))
            // The file is read back from its DATA path and decoded, which shows the stored bytes
            // hold the same code and not just a row.
            assertEquals("Save me", decode(BitmapFactory.decodeFile(row.getString(0))))
        }
        // The dialog may sit in the activity's manager, a child manager or a grandchild manager.
        // Two flatMaps gather all three levels before filtering.
        val dialog = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .flatMap { it.childFragmentManager.fragments + it }.filterIsInstance<SaveSuccessDialog>().firstOrNull()
        // Having the fragment is not enough: its Dialog must be showing, and a null dialog fails.
        assertTrue("SaveSuccessDialog shown", (dialog as DialogFragment?)?.dialog?.isShowing == true)
        // The dialog is dismissed and the looper run so it is gone before the share control is
        // tapped.
        dialog!!.dismiss()
        idle()

        // The first child of the shareQR group is its label, which must read "Share".
        assertEquals("Share", (activity.findViewById<ViewGroup>(R.id.shareQR).getChildAt(0) as TextView).text)
        tap(activity.findViewById(R.id.shareQR))
        // nextStartedActivity pops the next intent the activity started, here the chooser.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and that intent's
        // EXTRA_STREAM is the uri of the shared image.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        // sharedFile maps the uri to a file path, and decoding that file checks the shared image
        // holds the same text as the saved one.
        val shared = BitmapFactory.decodeFile(sharedFile(activity, uri).path)
        assertEquals("Save me", decode(shared))
    }

    @Test
    fun refusedInputGivesNoImageAndItsMessage() {
        // QR text: an empty (blank) field is refused before encoding.
        var activity = startMain()
        var view = openEditor(activity, 0)
        // Three spaces is not empty text, so this checks that whitespace-only input is refused
        // too.
        view.type(R.id.inputText, "   ")
        tap(view.findViewById(R.id.tvCreateCode))
        // A fixed wait lets the create handler reject the input and post its toast. Only the
        // latest toast is compared.
        idle(2000)
        assertEquals(activity.getString(R.string.not_enter_content), ShadowToast.getTextOfLatestToast())
        assertNull(resultImage(activity))

        // EAN-13: a wrong check digit cannot be encoded.
        activity = startMain()
        view = openEditor(activity, 13)
        // This differs from the valid 5901234123457 used in eachBarcodeTypeDecodesBack only in the
        // final check digit.
        view.type(R.id.edtInputNumber, "5901234123450")
        tap(view.findViewById(R.id.tvCreateCode))
        idle(3000)
        assertEquals(activity.getString(R.string.error_format_create_barcode), ShadowToast.getTextOfLatestToast())
        assertNull(resultImage(activity))
        // The editor must still be there, so a refused code does not navigate away.
        assertNotNull(editor(activity))

        // Location: a latitude that is no number is refused, not encoded from the stored position.
        activity = startMain()
        view = openEditor(activity, 7)
        // Only the latitude is changed, and the longitude keeps what the editor already shows.
        view.type(R.id.latitudeText, "north")
        tap(view.findViewById(R.id.iv_right))
        idle(2000)
        assertEquals(activity.getString(R.string.error_format_create_barcode), ShadowToast.getTextOfLatestToast())
        // navigator is compared with != true, which passes when it is null or not showing, so a
        // busy dialog opened for the location must be closed after the refusal.
        assertTrue("busy dialog closed", activity.navigator?.isShowing != true)
        assertNull(resultImage(activity))
        assertNotNull(editor(activity))
    }

    @Test
    fun resultToolbarPrintsAndBackArrowsGoBackToHome() {
        val activity = showResult(0, mapOf(R.id.inputText to "Print me"))
        // On the result toolbar iv_right prints. The only sign the job was sent is a log line
        // under the PrintManager tag.
        tapShown(screen<ResultGenerateFragment>(activity)!!.findViewById(R.id.iv_right))
        assertTrue("print job sent", ShadowLog.getLogsForTag("PrintManager").isNotEmpty())

        tapShown(screen<ResultGenerateFragment>(activity)!!.findViewById(R.id.iv_left))
        // Waits until the result is gone and the editor is resumed, not just for one of the two,
        // so the next back arrow belongs to the editor.
        waitUntil("editor again") { screen<ResultGenerateFragment>(activity) == null && screen<GenerateCodeFragment>(activity) != null }
        tapShown(screen<GenerateCodeFragment>(activity)!!.findViewById(R.id.iv_left))
        waitUntil("type list") { screen<GenerateCodeFragment>(activity) == null && screen<ListGenerateFragment>(activity) != null }
        // Row 9 opens a barcode editor, so that editor's back arrow is checked too. fromHome is
        // false because the type list is already showing.
        tapShown(openEditor(activity, 9, fromHome = false).findViewById(R.id.iv_left))
        waitUntil("type list again") { screen<GenerateBarCodeFragment>(activity) == null && screen<ListGenerateFragment>(activity) != null }
        tapShown(screen<ListGenerateFragment>(activity)!!.findViewById(R.id.iv_left))
        // Each step waits for the old screen to go and the new one to resume. A back that skipped
        // a screen or reopened one would time out.
        waitUntil("home") { screen<ListGenerateFragment>(activity) == null && screen<HomeFragment>(activity) != null }
    }

    @Test
    fun urlLogoPickedInTheDialogIsDrawnAndStillDecodes() {
        val activity = startMain()
        // The row 2 editor stays open for both images, because createWithLogo goes back to it
        // after each result.
        openEditor(activity, 2)
        /** Picks dialog row [logo] (0: no logo) for "example.com", creates, and returns the image; back to the editor. */
        fun createWithLogo(logo: Int): Bitmap {
            val view = editor(activity)!!.requireView()
            view.type(R.id.inputText, "example.com")
            // The add-logo control appears as either an image or a text, so whichever one is shown
            // is tapped.
            tapShown(listOf(R.id.imgAddLogoUrl, R.id.tvAddLogoUrl).map { view.findViewById<View>(it) }.first { it.isShown })
            // The lambda looks the dialog and its row up again on each call. It gives null until
            // the dialog exists and that row is laid out.
            val row = { find(activity.supportFragmentManager) { it is SelectedLogoDialog }?.view
                ?.findViewById<RecyclerView>(R.id.rcvSelectItem)?.findViewHolderForAdapterPosition(logo)?.itemView }
            waitUntil("logo dialog") { row() != null }
            tap(row()!!)
            tap(view.findViewById(R.id.tvCreateCode))
            waitUntil("result") { resultImage(activity) != null }
            // The bitmap is kept before going back, because the result image view then goes away.
            val bitmap = (resultImage(activity)!!.drawable as BitmapDrawable).bitmap
            tap(screen<ResultGenerateFragment>(activity)!!.findViewById(R.id.iv_left))
            // Waiting for the result image to vanish and the editor to reappear leaves the next
            // call starting from the editor.
            waitUntil("editor again") { resultImage(activity) == null && editor(activity) != null }
            return bitmap
        }
        // Row 0 is no logo, so plain is the reference image, and row 2 picks a logo.
        val plain = createWithLogo(0)
        val withLogo = createWithLogo(2)
        assertEquals("http://example.com", decode(plain))
        assertEquals("http://example.com", decode(withLogo))
        // sameAs compares pixels, so the logo must change the image even though both decode to the
        // same URL.
        assertFalse("logo drawn", plain.sameAs(withLogo))
    }
}
