/*
 * Returns the size of the list that CodeImporter.loadNoteText gives for the fragment's
 * preferences.
 */
package app.ui.result

import app.barcode.reorder.CodeImporter

class HistoryCountCoroutine(
    val fragment: ResultScanFragment,
) {
    suspend operator fun invoke(): Int {
        return CodeImporter.loadNoteText(fragment.getAppPreferences()).size
    }
}
