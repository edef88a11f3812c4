// Unknown-barcode report: an EAN-13 product whose GS1 prefix names no country is recorded and sent to Firestore; a known one is not.
package app.barcode.reorder

import android.graphics.BitmapFactory
import app.analytics.AppPreferences
import barcode.ScanResult
import com.google.firebase.firestore.FirebaseFirestore
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class UnknownProductReportTest {

    /**
     * Renders code as an EAN-13 image with ZXing and turns it into PNG bytes and then an Android
     * Bitmap. It then runs the ML Kit scanner on that bitmap. Reading result straight off the Task
     * needs the task to have finished by the time process returns, because getResult throws on a
     * task that is not complete.
     */
    private fun scanEan13(code: String): List<ScanResult> {
        val matrix = MultiFormatWriter().encode(code, BarcodeFormat.EAN_13, 600, 250)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        // Each set module becomes a black pixel (0) and each clear one a white pixel (0xFFFFFF),
        // so the scanner sees dark bars on a light ground.
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        val bitmap = BitmapFactory.decodeByteArray(png, 0, png.size)
        return BarcodeScanning.getClient().process(InputImage.fromBitmap(bitmap, 0)).result
    }

    /**
     * Reads the private documents field of the FirebaseFirestore instance by reflection. It holds
     * a map from document path to its fields, which shows what the report wrote.
     */
    @Suppress("UNCHECKED_CAST")
    private fun storedDocuments(): Map<String, Map<String, Any>> =
        FirebaseFirestore::class.java.getDeclaredField("documents").apply { isAccessible = true }
            .get(FirebaseFirestore.getInstance()) as Map<String, Map<String, Any>>

    @Test
    fun unknownBarcodeReport_onlyForPrefixWithoutCountry() {
        val context = RuntimeEnvironment.getApplication()
        // A fresh AppPreferences on the Robolectric application, so the unknown-barcode list
        // starts empty.
        val prefs = AppPreferences(context)
        // 400-440 is Germany in the GS1 table: nothing to report.
        assertFalse(ResultUtils.reportUnknownProduct(scanEan13("4006381333931"), context, prefs, true))
        // The delegate is read directly with its KProperty. An empty string shows the known code
        // was not added to the list.
        assertEquals("", prefs.listBarcodeUnknown.getValue(prefs, AppPreferences.PROPERTIES[37]))

        // 140 lies between the United States (060-139) and restricted distribution (200-299).
        assertTrue(ResultUtils.reportUnknownProduct(scanEan13("1400000000007"), context, prefs, true))
        // The unknown code is stored first in the list, followed by a ';'.
        assertTrue((prefs.listBarcodeUnknown.getValue(prefs, AppPreferences.PROPERTIES[37]) as String).startsWith("1400000000007;"))
        // single() also proves exactly one document went to BarcodeCodeUnknown, so the earlier
        // known code sent none.
        val sent = storedDocuments().filterKeys { it.startsWith("BarcodeCodeUnknown/") }.values.single()
        assertEquals("1400000000007", sent["Barcode"])
    }
}
