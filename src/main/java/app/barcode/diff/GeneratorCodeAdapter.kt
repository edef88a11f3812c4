/*
 * Shows FormatOfCode entries as RecyclerView rows: a title row for entries whose code type id
 * matches CodeType.UNKNOWN's, and a code tile for all others. getItemViewType picks the row kind,
 * createBinding inflates the matching layout, and bindItem fills tiles with icon, background,
 * label and edge margins. Tapping a tile's overlay hands its entry to the coroutineScope callback.
 */
package app.barcode.diff

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.BindingListAdapter
import app.databinding.BarcodeResultBinding
import app.databinding.SingleTextBinding
import app.util.setMargins
import app.util.setVisibilityFlag
import reorder.AppActions
import logging.AnalyticsLogger
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.FormatOfCode

class GeneratorCodeAdapter constructor(
    analyticsLogger: AnalyticsLogger,
) : BindingListAdapter(
    analyticsLogger,
    FormatOfCodeDiffCallback()
) {

    /**
     * Tap callback that receives the tapped entry; while it is null, taps on tiles do nothing.
     */
    var coroutineScope: ((FormatOfCode) -> Unit)? = null

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }

    override fun getItemViewType(position: Int): Int {
        // Compares ids, not instances, so any entry whose code type shares UNKNOWN's codeId is
        // shown as a header.
        return when ((differ.currentList[position] as FormatOfCode).createCodeType().codeId) {
            CodeType.UNKNOWN().codeId -> TYPE_HEADER
            else -> TYPE_ITEM
        }
    }

    override fun getItemId(position: Int): Long {
        // The item id is the code type's id, so two entries of the same code type report equal
        // ids.
        return (differ.currentList[position] as FormatOfCode).createCodeType().codeId
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // Any view type other than TYPE_HEADER inflates the tile layout.
        return when (viewType) {
            TYPE_HEADER -> SingleTextBinding(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_title_generator_code, parent, false) as AppCompatTextView
            )
            TYPE_ITEM -> BarcodeResultBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_generator_code, parent, false))
            else -> BarcodeResultBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_generator_code, parent, false))
        }
    }

    override fun bindItem(binding: ViewBinding, item: Any) {
        (item as FormatOfCode).let {
            when (binding) {
                is BarcodeResultBinding -> {
                    // Text gets extra top margin and CODABAR extra bottom margin. All other tiles
                    // reset their margins to zero, because a recycled view keeps whatever margins
                    // an earlier bind gave it.
                    when (it) {
                        is FormatOfCode.Text -> {
                            binding.rootLayout.apply {
                                setMargins(topMargin = resources.getDimensionPixelSize(R.dimen._6sdp))
                            }
                        }
                        is FormatOfCode.CODABAR -> {
                            binding.rootLayout.apply {
                                setMargins(bottomMargin = resources.getDimensionPixelSize(R.dimen._6sdp))
                            }
                        }
                        else -> {
                            binding.rootLayout.apply {
                                if (this.layoutParams is ViewGroup.MarginLayoutParams) {
                                    val p = this.layoutParams as ViewGroup.MarginLayoutParams
                                    p.setMargins(0, 0, 0, 0)
                                }
                            }
                        }
                    }
                    binding.codeIcon.setImageResource(it.getIconRes())
                    binding.barcodeImage.setImageResource(it.getIconRes())
                    binding.codeBackground.setBackgroundResource(it.getBackgroundRes())
                    binding.codeText.setText(it.getLabelRes())
                    // The two image views are exclusive: barcode types show barcodeImage and all
                    // other types show codeIcon, though both get the same icon resource.
                    binding.codeIcon.setVisibilityFlag(!it.createCodeType().isBarCode)
                    binding.barcodeImage.setVisibilityFlag(it.createCodeType().isBarCode)
                    // The listener captures this entry and reads coroutineScope at tap time, so a
                    // callback assigned after binding still takes effect.
                    binding.selectOverlay.setOnClickListener { _ -> coroutineScope?.invoke(it) }
                    AppActions.setTextDirectionByLocale(context = binding.rootLayout.context, binding.codeText)
                }
                is SingleTextBinding -> {}
            }
        }
    }
}
