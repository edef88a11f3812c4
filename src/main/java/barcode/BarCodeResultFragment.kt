/*
 * Fills the shared generate-result screen with a barcode layout and the code's value and format
 * name. The base class calls getAdView to inflate that layout, which stores its binding in
 * childBinding. Then bindResultContent, after the base binding runs, reads itemCode and writes two
 * text fields through childBinding. The order matters: childBinding is set only in getAdView, so
 * bindResultContent must run after it.
 */
package barcode

import dagger.hilt.android.AndroidEntryPoint
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.databinding.ContentResultBinding
import app.result3.ResultGenerateFragment
import app.wire.WireUtils
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.customviews.ContentResultLayout
import com.welrano.qrcodereader.data.ItemCode

/**
 * Result screen of a generated barcode (1D or 2D, also a product or book number): the image with
 * save, share and print, and the code's fields.
 */
@AndroidEntryPoint(ResultGenerateFragment::class)
class BarCodeResultFragment : Hilt_BarCodeResultFragment() {

    /**
     * lateinit: reading it before getAdView has run throws UninitializedPropertyAccessException.
     */
    lateinit var childBinding: ContentResultBinding

    override fun getAdView(): ViewBinding {
        // adContainer is passed only so the inflated root gets matching layout params; with
        // attachToRoot false it is not added to the container here.
        val root = LayoutInflater.from(context).inflate(R.layout.item_result_type_code_barcode, binding.adContainer, false)
        // Fails fast if the layout lacks the content view, naming the id's resource in the same
        // message form the view bindings use.
        val resultLayout = ViewBindings.findChildViewById<ContentResultLayout>(root, com.google.android.material.R.id.content)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(com.google.android.material.R.id.content)
            )
        childBinding = ContentResultBinding(root as LinearLayoutCompat, resultLayout, 0)
        return childBinding
    }

    override fun bindResultContent() {
        super.bindResultContent()
        // Product and book codes show their id fields rather than content, and any other ItemCode
        // type leaves the fields as the layout has them.
        when (val code = itemCode) {
            is ItemCode.TextCode -> showCode(code.content, code.valueFormat)
            is ItemCode.BarCode -> showCode(code.content, code.valueFormat)
            is ItemCode.ProductCode -> showCode(code.idProduct, code.valueFormat)
            is ItemCode.BookCode -> showCode(code.idBook, code.valueFormat)
            else -> {}
        }
    }

    /**
     * tvContent1 gets the raw value and tvContent2 the readable name that WireUtils derives from
     * the integer format.
     */
    private fun showCode(code: String, format: Int) {
        childBinding.resultLayout.tvContent1.text = code
        childBinding.resultLayout.tvContent2.text = WireUtils.getBarcodeFormatName(format)
    }
}
