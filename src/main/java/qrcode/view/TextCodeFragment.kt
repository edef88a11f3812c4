/*
 * Supplies a text layout, inflated into the parent's ad container, and fills it with the content
 * of a text code item.
 */
package qrcode.view

import dagger.hilt.android.AndroidEntryPoint
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

import app.result3.ResultGenerateFragment

import com.welrano.qrcodereader.data.ItemCode

import databinding.TextCodeBinding

@AndroidEntryPoint(ResultGenerateFragment::class)
class TextCodeFragment : Hilt_TextCodeFragment() {
    lateinit var childBinding: TextCodeBinding

    override fun getAdView(): ViewBinding {
        childBinding = TextCodeBinding.inflate(
            LayoutInflater.from(context),
            binding.adContainer
        )
        return childBinding
    }

    /**
     * Needs getAdView to have set childBinding first, or the lateinit access throws; items that
     * are not text codes leave the view unchanged.
     */
    override fun bindText() {
        super.bindText()
        val code = itemCode as? ItemCode.TextCode
        code?.let { (childBinding.tvContent as AppCompatTextView).text = it.content }
    }
}
