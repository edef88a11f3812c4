// Result screens per code type: a code scanned from an image opens its screen in MainActivity; fields and actions.
package brivofen

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.barcode.reorder.CodeImporter
import app.barcode.result.ResultFragment
import app.navigation.ScanTestSupport.find
import app.navigation.ScanTestSupport.laterStart
import app.navigation.ScanTestSupport.png
import app.navigation.ScanTestSupport.startMain
import app.navigation.ScanTestSupport.waitFor
import app.result3.ResultGenerateFragment
import app.ui.dialogs.RateStarDialog
import app.util.lastClickTime
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.ralvalix.barcodescanner.qrcodereader.App
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ResultScreensTest {
    /**
     * Replaced in resultHeader_makeQr_encodesTheResultAsQrImage by an activity started with a
     * camera picture.
     */
    private lateinit var activity: MainActivity
    /**
     * Set by scan and by the camera test. text and click read it by default.
     */
    private lateinit var screen: Fragment

    @Before
    fun start() {
        App.isSandboxMode = false // the rating dialog of an earlier test in this process set it
        // No preferences are seeded here, unlike the other screen tests. The activity is built
        // straight from a fresh start.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /** Lets the main looper and the work handed to background threads (history on IO) run. */
    private fun idle() = repeat(5) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }

    /** The code drawn by zxing, scanned as the gallery scan does; the result screen it opens. */
    private fun scan(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE, w: Int = 400, h: Int = 400): Fragment {
        // A UTF-8 hint makes zxing encode the text as UTF-8. The default size is 400×400.
        val matrix = MultiFormatWriter().encode(text, format, w, h, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        // The picture is drawn with java.awt and written with ImageIO, so the PNG bytes do not
        // depend on Android's bitmap drawing.
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        // A dark cell becomes black (0) and a light one white (0xFFFFFF).
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        // scanImage runs on the IO dispatcher, and runBlocking holds the test until it returns.
        // The null second argument is passed as given.
        runBlocking(Dispatchers.IO) { activity.viewModel.scanImage(ByteArrayInputStream(png), null) }
        idle()
        // single() fails unless exactly one result host was opened by the scan.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<BrivoFenFragment>().single()
        // The screen for each code type sits in the host's result_host_container.
        screen = host.childFragmentManager.findFragmentById(R.id.result_host_container)!!
        return screen
    }

    private fun text(id: Int): String = screen.requireView().findViewById<TextView>(id).text.toString()

    private fun click(id: Int, root: View = screen.requireView()) {
        // A click time far in the past means the 500 ms guard never rejects a click, however close
        // together the clicks are.
        lastClickTime = -1_000_000L
        root.findViewById<View>(id).performClick()
        // Lets any intent, clipboard write or dialog that the click caused settle before the test
        // checks it.
        idle()
    }

    /** The next activity started, the chooser's inner intent for a share. */
    private fun started(): Intent {
        // Takes the next recorded started activity off Robolectric's queue. error fails the test
        // when nothing was started.
        val intent = shadowOf(activity as Activity).nextStartedActivity ?: error("no activity started")
        // A share arrives wrapped in a chooser. The inner intent is returned so the caller can
        // read its extras directly.
        return if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!! else intent
    }

    /**
     * Reads the first item of the current primary clip. The !! fails when nothing was copied.
     */
    private fun clipboard(): String =
        activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun urlResult_autoOpensFromScan_opensSharesAndCopies() {
        // Auto web is stored before the scan, so the scan itself opens the link. The first
        // started() below reads that automatic open.
        activity.appPreferences.setAutoWeb(true)
        // The screen type is checked by simple class name, because that class is not imported
        // here.
        assertEquals("UrlResultFragment", scan("https://example.com/page").javaClass.simpleName)
        assertEquals("https://example.com/page", text(R.id.tvContent))
        assertEquals("https://example.com/page", started().dataString)
        click(R.id.layout_open_web)
        // The open button starts a VIEW intent with the same link.
        assertEquals(Intent.ACTION_VIEW, started().also { assertEquals("https://example.com/page", it.dataString) }.action)
        click(R.id.layout_share)
        assertEquals("https://example.com/page", started().getStringExtra(Intent.EXTRA_TEXT))
        click(R.id.layout_copy)
        // The copy button puts the link on the clipboard.
        assertEquals("https://example.com/page", clipboard())
    }

    @Test
    fun textResult_autoCopiedFromScan_shares() {
        activity.appPreferences.setAutoCopied(true)
        assertEquals("ResultTextFragment", scan("Hello result screen").javaClass.simpleName)
        assertEquals("Hello result screen", text(R.id.tvContent))
        // The text is on the clipboard without any click, which shows auto copy ran during the
        // scan.
        assertEquals("Hello result screen", clipboard())
        // A plain text result hides the open-web action.
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.layout_open_web).visibility)
        click(R.id.layout_share)
        assertEquals("Hello result screen", started().getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun textResult_code128_searchesTheWeb() {
        // A wide 600×200 size fits the linear CODE_128 symbol.
        scan("ABC-12345", BarcodeFormat.CODE_128, 600, 200)
        assertEquals("ABC-12345", text(R.id.tvContent))
        // Share is hidden for this text result, unlike the QR text result above.
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.layout_share).visibility)
        click(R.id.layout_open_web)
        val search = started()
        // The web action of this result starts a web search intent. Its "query" extra holds the
        // code's text.
        assertEquals(Intent.ACTION_WEB_SEARCH, search.action)
        assertEquals("ABC-12345", search.getStringExtra("query"))
    }

    @Test
    fun resultHeader_noteEdit_savesNoteOnScreenAndInHistory() {
        scan("Note me")
        // This header icon opens the note dialog, a DialogFragment in the screen's child manager.
        click(R.id.ivGenerateQR2)
        val dialog = screen.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val dialogView = dialog.requireView()
        // The note is typed by setting the input field's text directly.
        dialogView.findViewById<TextView>(R.id.inputField).text = "Shop list"
        click(R.id.btnSave, dialogView)
        assertEquals("Shop list", text(R.id.tvTitle))
        // The note is saved on the history entry. single() also shows that the scan produced
        // exactly one entry.
        assertEquals("Shop list", runBlocking { CodeImporter.loadNoteText(activity.appPreferences) }.single().noteValue)
    }

    @Test
    fun resultHeader_makeQr_encodesTheResultAsQrImage() {
        // scanned by the camera, which still films the code
        laterStart()
        activity = startMain(png("make", "Make a code")).get()
        // Waits until the camera scan opens the result host with a built view.
        waitFor(20) { find<BrivoFenFragment>(activity)?.view != null }
        idle()
        screen = find<BrivoFenFragment>(activity)!!.childFragmentManager.findFragmentById(R.id.result_host_container)!!
        click(R.id.iv_right)
        val dialog = screen.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertEquals("Make a code", dialog.requireView().findViewById<TextView>(R.id.tvContent).text.toString())
        click(R.id.btnCreate, dialog.requireView())
        // The code image is drawn and saved off the main thread, then its result replaces this one.
        repeat(40) { if (screen.isAdded) idle() }
        // The code image is saved as generateCode.png in the app's files dir.
        val image = BitmapFactory.decodeFile(File(activity.filesDir, "generateCode.png").path)
        // Scanning the saved picture with ML Kit shows the image really holds the code.
        val codes = BarcodeScanning.getClient().process(InputImage.fromBitmap(image, 0)).result
        assertEquals("Make a code", codes.single().rawValue)
        // its screen stays: no new scan replaces it
        waitFor(3) { false }
        // The generated result is the host's only child, even though the camera still films the
        // same code.
        assertTrue(find<BrivoFenFragment>(activity)!!.childFragmentManager.fragments.single() is ResultGenerateFragment)
        // The history still holds one entry, the camera scan. Generating the code added none.
        assertEquals(1, runBlocking { CodeImporter.loadNoteText(activity.appPreferences) }.size)
    }

    @Test
    fun resultBack_fromGalleryScan_closesAndAsksForRating() {
        scan("Picked image")
        // The header's left icon is back.
        click(R.id.iv_left)
        val fragments = activity.supportFragmentManager.fragments
        // Back removes the result host from the activity.
        assertTrue(fragments.none { it is BrivoFenFragment })
        // Closing a gallery-scan result asks for a rating.
        assertTrue(fragments.any { it is RateStarDialog })
    }

    @Test
    fun contactResult_showsFields_addsDialsMapsMails() {
        // MECARD fields: name as Doe,John, phone, email, address, organization, URL and note,
        // ended by ";;".
        scan("MECARD:N:Doe,John;TEL:5551234;EMAIL:john@example.com;ADR:1 Main St;ORG:Acme;URL:https://acme.example;NOTE:Friend;;")
        assertEquals("ContactResultFragment", screen.javaClass.simpleName)
        assertEquals("5551234", text(R.id.tvContent2))
        assertEquals("1 Main St", text(R.id.tvContent3))
        assertEquals("john@example.com", text(R.id.tvContent4))
        assertEquals("Acme", text(R.id.tvContent5))
        // The name field is only checked to contain the given name, since its layout is not fixed
        // by this test.
        assertTrue(text(R.id.tvContent1).contains("John"))
        click(R.id.layoutTop)
        val insert = started()
        assertEquals(Intent.ACTION_INSERT, insert.action)
        // The contact insert carries the phone and email as extras under these keys.
        assertEquals("5551234", insert.getStringExtra("phone"))
        assertEquals("john@example.com", insert.getStringExtra("email"))
        click(R.id.btnLeft)
        // The dial button starts an intent with a tel: link to the number.
        assertEquals("tel:5551234", started().dataString)
        click(R.id.line3)
        // The address row opens a maps link whose query ends with the address.
        assertTrue(started().dataString!!.endsWith("q=1 Main St"))
        click(R.id.btnCenter)
        // The mail button puts the single address in EXTRA_EMAIL.
        assertEquals("john@example.com", started().getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun contactResult_withoutName_showsNoNullName() {
        // A vCard with a phone number but no name line.
        scan("BEGIN:VCARD\nVERSION:3.0\nTEL:5551234\nEND:VCARD")
        assertEquals("ContactResultFragment", screen.javaClass.simpleName)
        // With no name, the field shows an empty string, never the word null.
        assertEquals("", text(R.id.tvContent1))
    }

    @Test
    fun mailResult_showsFields_copiesAndShares() {
        // MATMSG fields: recipient, subject and body.
        scan("MATMSG:TO:ann@example.com;SUB:Hello;BODY:See you;;")
        assertEquals("MailResultFragment", screen.javaClass.simpleName)
        assertEquals("ann@example.com", text(R.id.tvContent1))
        assertEquals("Hello", text(R.id.tvContent2))
        assertEquals("See you", text(R.id.tvContent3))
        click(R.id.btnLeft)
        // The copy button puts text containing the address on the clipboard.
        assertTrue(clipboard().contains("ann@example.com"))
        click(R.id.btnRight)
        assertTrue(started().getStringExtra(Intent.EXTRA_TEXT)!!.contains("See you"))
    }

    @Test
    fun phoneResult_showsNumber_dialsAddsCopiesShares() {
        // The number is shown without its tel: prefix.
        scan("tel:+15551234")
        assertEquals("PhoneResultFragment", screen.javaClass.simpleName)
        assertEquals("+15551234", text(R.id.tvContent))
        click(R.id.layoutTop)
        // The top row opens the dialer.
        assertEquals(Intent.ACTION_DIAL, started().action)
        click(R.id.btnLeft)
        // The add-contact button passes the number as the phone extra.
        assertEquals("+15551234", started().getStringExtra("phone"))
        click(R.id.btnCenter)
        assertEquals("+15551234", clipboard())
        click(R.id.btnRight)
        // The shared text ends with the number.
        assertTrue(started().getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("+15551234"))
    }

    @Test
    fun smsResult_showsFields_sendsAndCopies() {
        // SMSTO: number, then the message after the second colon.
        scan("SMSTO:5551234:Meet at six")
        assertEquals("SmsResultFragment", screen.javaClass.simpleName)
        assertEquals("5551234", text(R.id.tvContent1))
        assertEquals("Meet at six", text(R.id.tvContent2))
        click(R.id.layoutTop)
        val send = started()
        // The send row uses an smsto: link, with the message in sms_body.
        assertEquals("smsto:5551234", send.dataString)
        assertEquals("Meet at six", send.getStringExtra("sms_body"))
        click(R.id.btnLeft)
        // The copy button copies only the message, not the number.
        assertEquals("Meet at six", clipboard())
    }

    @Test
    fun locationResult_showsCoordinates_mapsAndDirections() {
        // geo: latitude, then longitude.
        scan("geo:48.8584,2.2945")
        assertEquals("LocationResultFragment", screen.javaClass.simpleName)
        assertEquals("48.8584", text(R.id.tvContent1))
        assertEquals("2.2945", text(R.id.tvContent2))
        click(R.id.layoutTop)
        // The map row opens a maps link with the coordinates in the q=loc: form.
        assertEquals("http://maps.google.com/maps?q=loc:48.8584,2.2945", started().dataString)
        click(R.id.btnLeft)
        // The directions button uses the coordinates as the destination.
        assertTrue(started().dataString!!.contains("destination=48.8584,2.2945"))
    }

    @Test
    fun wifiResult_showsNetwork_copiesPasswordSharesConnects() {
        // WIFI fields: security type, network name and password, ended by ";;".
        scan("WIFI:T:WPA;S:HomeNet;P:secret123;;")
        // This screen's class is named WifiResultItem, unlike the other result screens.
        assertEquals("WifiResultItem", screen.javaClass.simpleName)
        assertEquals("HomeNet", text(R.id.tvContent1))
        assertEquals("secret123", text(R.id.tvContent2))
        click(R.id.btnLeft)
        assertEquals("secret123", clipboard())
        click(R.id.btnRight)
        assertTrue(started().getStringExtra(Intent.EXTRA_TEXT)!!.contains("HomeNet"))
        click(R.id.layoutTop)
        // The connect guide dialog is added to the screen's parent fragment manager, not its own.
        assertTrue(screen.parentFragmentManager.fragments.any { it.javaClass.simpleName == "WifiConnectGuideDialog" })
        // connect hands the network to Android as a suggestion
        val suggestion = activity.getSystemService(WifiManager::class.java).networkSuggestions.single()
        assertEquals("HomeNet" to "secret123", suggestion.ssid to suggestion.passphrase)
        // This header icon opens a dialog that shows the password.
        click(R.id.iv_right_second)
        val password = screen.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertEquals("secret123", password.requireView().findViewById<TextView>(R.id.tvPassword).text.toString())
    }

    @Test
    fun calendarResult_showsEvent_addsToCalendar() {
        // A VEVENT with CRLF line breaks and local start and end times.
        scan("BEGIN:VEVENT\r\nSUMMARY:Team meeting\r\nDESCRIPTION:Plans\r\nLOCATION:Room 1\r\nDTSTART:20250110T100000\r\nDTEND:20250110T110000\r\nEND:VEVENT")
        assertEquals("CalendarResultFragment", screen.javaClass.simpleName)
        assertEquals("Team meeting", text(R.id.tvContent1))
        assertEquals("Plans", text(R.id.tvContent2))
        // The location lands in the fifth field. The times fill the fields between, which this
        // test does not check.
        assertEquals("Room 1", text(R.id.tvContent5))
        click(R.id.layoutTop)
        val insert = started()
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals("Team meeting", insert.getStringExtra(CalendarContract.Events.TITLE))
        // Only the presence of a begin time is checked, not its value.
        assertTrue(insert.hasExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME))
        click(R.id.btnRight)
        // The shared text starts with the event title.
        assertTrue(started().getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Team meeting"))
    }

    @Test
    fun productResult_showsCode_searchesAmazonStoreOfSettingAndEbay() {
        // The store country is stored before the scan, so the store search uses that country's
        // site.
        activity.appPreferences.setAmazonKey("DE")
        // An EAN-13 with a valid check digit, drawn wide so the linear code fits.
        scan("4006381333931", BarcodeFormat.EAN_13, 600, 250)
        // A product code opens the generic ResultFragment rather than a type-specific screen.
        assertTrue(screen is ResultFragment)
        assertEquals("4006381333931", text(R.id.tvCode))
        click(R.id.layout_search_amazon)
        val amazon = started().dataString!!
        // The link is passed as the assertion message, so a failure shows the actual URL.
        assertTrue(amazon, amazon.startsWith("https://www.amazon.de/") && amazon.endsWith("keywords=4006381333931"))
        click(R.id.layout_search_ebay)
        // The second store search builds its search URL from the code.
        assertEquals("https://www.ebay.com/sch/i.html?_nkw=4006381333931", started().dataString)
        click(R.id.layout_open_web)
        // The web action starts a search with the code as its query.
        assertEquals("4006381333931", started().getStringExtra("query"))
    }

    @Test
    fun isbnResult_showsBookAndAboutDialog() {
        // A 978-prefixed EAN-13, which is read as a book's ISBN.
        scan("9780306406157", BarcodeFormat.EAN_13, 600, 250)
        assertEquals("9780306406157", text(R.id.tvCode))
        // The info line under the code starts with ISBN for this code.
        assertTrue(text(R.id.tvCodeInfo).startsWith("ISBN"))
        click(R.id.ivASKBarcode)
        // The info icon opens an AboutBarcodeDialog in the screen's child manager.
        assertTrue(screen.childFragmentManager.fragments.any { it.javaClass.simpleName == "AboutBarcodeDialog" })
    }
}
