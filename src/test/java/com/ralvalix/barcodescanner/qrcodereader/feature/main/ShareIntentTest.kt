// Images and text shared to MainActivity: a shared QR image (at start or while running) reaches its result, shared text opens the web or text generator filled in.
package com.ralvalix.barcodescanner.qrcodereader.feature.main

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.analytics.AppPreferences
import app.barcode.reorder.CodeImporter
import app.create.text.TextCreateFragment
import app.generate.web.UrlCodeFragment
import app.navigation.ScanTestSupport.find
import app.navigation.ScanTestSupport.laterStart
import app.navigation.ScanTestSupport.png
import app.navigation.ScanTestSupport.startMain
import app.navigation.ScanTestSupport.waitFor
import app.result2.UrlResultFragment
import com.ralvalix.barcodescanner.qrcodereader.AppStart.decode
import com.ralvalix.barcodescanner.qrcodereader.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ShareIntentTest {

    /**
     * A shared text intent like the one the system delivers for a plain-text share.
     */
    private fun shareText(text: String) =
        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

    /**
     * requireView throws if the fragment has no view yet, so callers wait for the view first.
     */
    private fun input(fragment: Fragment) = fragment.requireView().findViewById<TextView>(R.id.inputText).text.toString()

    /**
     * The image from png is attached as a file Uri in EXTRA_STREAM, with image/png as the type.
     */
    private fun shareImage(name: String, text: String) = Intent(Intent.ACTION_SEND).setType("image/png")
        .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(png(name, text)))

    /**
     * This gives null while no UrlResultFragment exists or its view is not created, so it can
     * serve as a wait condition.
     */
    private fun shownUrl(activity: FragmentActivity) =
        find<UrlResultFragment>(activity)?.view?.findViewById<TextView>(R.id.tvContent)?.text?.toString()

    @Test
    fun sharedImageOpensItsResultOnceThenAnImageSharedToRunningAppItsOwn() {
        laterStart()
        val controller = startMain(null, shareImage("shared", "https://example.com/shared"))
        val activity = controller.get()
        // The test passes only once the result screen shows exactly the shared address.
        assertTrue("URL result screen", waitFor(20) { shownUrl(activity) == "https://example.com/shared" })
        // Back leaves the result, and the shared image is not scanned again
        activity.onBackPressedDispatcher.onBackPressed()
        // The condition is never true, so this call only spends its waiting time, giving any
        // repeated scan a chance to show up.
        waitFor(5) { false }
        assertNull(find<UrlResultFragment>(activity))
        // Exactly one stored entry means the shared image was saved once and was not scanned again
        // after Back.
        assertEquals(1, runBlocking { CodeImporter.loadNoteText(AppPreferences(activity)) }.size)

        // pause, newIntent, resume is the order in which a running activity receives a new share.
        controller.pause().newIntent(shareImage("shared-later", "https://example.com/shared-later")).resume()
        assertTrue("its own result", waitFor(20) { shownUrl(activity) == "https://example.com/shared-later" })
    }

    @Test
    fun sharedTextOpensWebOrTextGeneratorFilledIn() {
        laterStart()
        val web = startMain(null, shareText("https://example.com/page")).get()
        assertTrue("web generator", waitFor(5) { find<UrlCodeFragment>(web)?.view != null })
        assertEquals("https://example.com/page", input(find<UrlCodeFragment>(web)!!))
        // the code made at once reads the shared address
        val image = { web.findViewById<ImageView>(R.id.imgQRCode)?.drawable as? BitmapDrawable }
        assertTrue("code made", waitFor(5) { image() != null })
        // The generated bitmap is decoded back with AppStart.decode to prove that it holds the
        // shared address.
        assertEquals("https://example.com/page", decode(image()!!.bitmap))
        // A web address goes only to the web generator, so no text generator is open.
        assertNull(find<TextCreateFragment>(web))

        // Text that is not an address opens the text generator instead.
        val text = startMain(null, shareText("plain words")).get()
        assertTrue("text generator", waitFor(5) { find<TextCreateFragment>(text)?.view != null })
        assertEquals("plain words", input(find<TextCreateFragment>(text)!!))
    }
}
