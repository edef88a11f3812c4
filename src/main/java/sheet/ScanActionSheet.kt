/*
 * Inflates the menu layout, wraps it in Views for the id lookups, and wires each entry to dismiss
 * the popup and then run its callback; callers assign the three callbacks, which do nothing until
 * set.
 */
package sheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.ralvalix.barcodescanner.qrcodereader.R

/** The batch list's export menu, opened over the given screen: export CSV, export TXT, import CSV. */
class ScanActionSheet(context: Context, parent: View) : PopupWindow(context) {
    /**
     * parent only supplies layout params; a parent that is not a ViewGroup gives null, and the
     * root's own layout params are then dropped.
     */
    val binding = Views(LayoutInflater.from(context).inflate(R.layout.popup_scan_action, parent as? ViewGroup, false))
    var onExportCsvClick: () -> Any? = {}
    var onExportTxtClick: () -> Any? = {}
    var onImportCsvClick: () -> Any? = {}

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable and outside-touchable lets a tap outside or the back key close the
        // popup.
        isFocusable = true
        isOutsideTouchable = true
        binding.tvExportCSV.setOnClickListener {
            // Dismissing before the callback closes the menu even if the callback opens something
            // else or throws.
            dismiss()
            onExportCsvClick()
        }
        binding.tvExportTXT.setOnClickListener {
            dismiss()
            onExportTxtClick()
        }
        binding.tvImportCSV.setOnClickListener {
            dismiss()
            onImportCsvClick()
        }
    }

    class Views(val root: View) {
        val tvExportCSV: TextView = root.findViewById(R.id.tvExportCSV)
        val tvExportTXT: TextView = root.findViewById(R.id.tvExportTXT)
        val line1: View = root.findViewById(R.id.line1)
        val tvImportCSV: TextView = root.findViewById(R.id.tvImportCSV)
    }
}
