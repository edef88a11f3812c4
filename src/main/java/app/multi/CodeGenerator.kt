/*
 * Runs code encoding on the Default dispatcher through generateQrCode, which gets this generator,
 * the logo and the callback. saveBitmap stores an encoded bitmap as a PNG under FILE_NAME in the
 * app's private files, overwriting the previous one each time. When loadLogo yields a bitmap, the
 * logo is drawn on a white square in the centre of a mutable copy. When no logo can be loaded, the
 * bitmap is written as it is.
 */
package app.multi

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.fragment.app.Fragment
import app.generate.generateQrCode
import app.scan.flow.ScanViewModel
import app.scan.state.PreviewMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Encodes a code (generateQrCode), draws the chosen logo in its middle and keeps the image as the
 * private file generateCode.png that the generated-code result screen reads. The outcome comes
 * back as a PreviewMode: PreviewOff when the image is saved, PreviewOn when encoding failed.
 */
class CodeGenerator(val host: Fragment, val viewModel: ScanViewModel) {
    /**
     * Taken once when the generator is made, so requireContext throws if the fragment is not
     * attached then. Later file writes use the application context, not the fragment's.
     */
    private val context: Context = host.requireContext().applicationContext

    /**
     * [placeholder] is the logo (a Drawable, or an image path or uri as a String), null for none;
     * [isAllowedBarcodeType] asks for the square document size with the QR hints.
     */
    suspend fun generate(
        content: String,
        codeType: String,
        placeholder: Any?,
        isAllowedBarcodeType: Boolean,
        callback: (PreviewMode) -> Unit
    ) = withContext(Dispatchers.Default) {
        // Unit stands for "no logo".
        generateQrCode(isAllowedBarcodeType, content, codeType, this@CodeGenerator, placeholder ?: Unit, callback)
    }

    fun saveBitmap(item: Any, bitmap: Bitmap) {
        val logo = loadLogo(item)
        // A mutable ARGB_8888 copy, because Canvas can only draw on a mutable bitmap; the caller's
        // bitmap is left untouched.
        val image = if (logo == null) bitmap else bitmap.copy(Bitmap.Config.ARGB_8888, true).also {
            val canvas = Canvas(it)
            // A white square a sixth of the code wide, with the logo inside it.
            val side = minOf(it.width, it.height) / 6
            // Centres the square: for a 600×600 code, side is 100, and left and top are both 250.
            val left = (it.width - side) / 2
            val top = (it.height - side) / 2
            val paint = android.graphics.Paint().apply { color = Color.WHITE }
            canvas.drawRect(Rect(left, top, left + side, top + side), paint)
            // An inset of an eighth of the square on each side. With side 100, pad is 12 (integer
            // division), so the logo is scaled into a 76×76 box.
            val pad = side / 8
            canvas.drawBitmap(logo, null, Rect(left + pad, top + pad, left + side - pad, top + side - pad), null)
        }
        // MODE_PRIVATE replaces any earlier file of that name, and use closes the stream even if
        // compress throws.
        context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE).use {
            // PNG is lossless, so the quality argument of 100 has no effect.
            image.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    private fun loadLogo(item: Any): Bitmap? = when (item) {
        is Drawable -> {
            // A drawable with no intrinsic size (a ColorDrawable reports -1) is drawn at 96×96.
            val w = if (item.intrinsicWidth > 0) item.intrinsicWidth else 96
            val h = if (item.intrinsicHeight > 0) item.intrinsicHeight else 96
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
                item.setBounds(0, 0, w, h)
                item.draw(Canvas(it))
            }
        }
        is String -> try {
            // A string with a scheme separator is read as a uri through the content resolver; any
            // other string is a file path. Either way an undecodable image gives null.
            if (item.contains("://")) {
                context.contentResolver.openInputStream(Uri.parse(item))?.use { BitmapFactory.decodeStream(it) }
            } else {
                BitmapFactory.decodeFile(item)
            }
        } catch (e: Exception) {
            null
        }
        is Bitmap -> item
        else -> null
    }

    companion object {
        const val FILE_NAME = "generateCode.png"
    }
}
