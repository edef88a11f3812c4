/*
 * Encodes data into a barcode bitmap on the caller's dispatcher and saves it through CodeGenerator
 * if encoding succeeds. It then switches to the main thread to report a PreviewMode through the
 * callback. Document codes are drawn square at 1080 with GS1 and QR version hints, and get one
 * retry without those hints. Other codes are drawn at 1920 by 720.
 */
package app.generate

import android.graphics.Bitmap
import android.util.Log
import app.multi.CodeGenerator
import app.scan.state.PreviewMode
import app.scan.state.PreviewOff
import app.scan.state.PreviewOn
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.util.Hashtable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun generateQrCode(
    isDocument: Boolean,
    data: String,
    format: String,
    multiSaver: CodeGenerator,
    item: Any,
    swiss: (PreviewMode) -> Unit
) {
    val width: Int
    val height: Int
    val encoder = BarcodeEncoder()
    val hintMap = Hashtable<EncodeHintType, Any>()
    // The margin and UTF-8 hints apply to both sizes, and the retry puts them back.
    hintMap.put(EncodeHintType.MARGIN, 1)
    hintMap.put(EncodeHintType.CHARACTER_SET, "utf-8")
    if (isDocument) {
        width = 1080
        height = 1080
        hintMap.put(EncodeHintType.GS1_FORMAT, true)
        hintMap.put(EncodeHintType.QR_VERSION, 3)
    } else {
        width = 1920
        height = 720
    }
    val bitmap: Bitmap? = try {
        // BarcodeFormat.valueOf throws for an unknown format name, which lands in the same catch.
        // For a document the retry then fails the same way and yields null.
        encoder.encodeBitmap(data, BarcodeFormat.valueOf(format), width, height, hintMap)
    } catch (e: Exception) {
        if (isDocument) {
            // Retry the document code without the GS1 and version hints
            try {
                hintMap.clear()
                hintMap.put(EncodeHintType.MARGIN, 1)
                hintMap.put(EncodeHintType.CHARACTER_SET, "utf-8")
                encoder.encodeBitmap(data, BarcodeFormat.valueOf(format), 1080, 1080, hintMap)
            } catch (e: Exception) {
                Log.e("Err genImageQRCode: ", e.message.toString())
                null
            }
        } else {
            Log.e("Err genImageQRCode: ", e.message.toString())
            null
        }
    }
    // A failed encode skips saving and gives PreviewOn. A saved bitmap gives PreviewOff.
    val previewMode: PreviewMode = if (bitmap == null) {
        PreviewOn.instance
    } else {
        multiSaver.saveBitmap(item, bitmap)
        PreviewOff.instance
    }
    // PreviewUpdateBlock is the block run on Main, given the callback, the chosen mode and the
    // saver.
    withContext(
        Dispatchers.Main,
        PreviewUpdateBlock(swiss, previewMode, multiSaver)
    )
}
