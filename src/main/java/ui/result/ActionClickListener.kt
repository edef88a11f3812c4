/*
 * Holds a phone code and an action number and, when invoked, takes the context from the fragment
 * at that moment; any actionState other than 0, 1 or 2 shares.
 */
package ui.result

import app.ui.result.ResultScanFragment
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.ItemCode
import reorder.AppActions

/**
 * One action on a phone number result, by actionState: 0 opens the dialer, 1 adds a contact with
 * the number, 2 copies it, 3 shares it.
 */
class ActionClickListener(private val itemCode: ItemCode.PhoneCode, private val actionState: Int) {

    fun invoke(fragment: ResultScanFragment) {
        val context = fragment.requireContext()
        when (actionState) {
            0 -> AppActions.dialPhone(context, itemCode.phone)
            // Only the phone is filled in; every other contact field is passed as null.
            1 -> AppActions.addContact(context, itemCode.phone, null, null, null, null, null, null, null)
            2 -> fragment.copyToClipboard(itemCode.phone)
            else -> AppActions.shareText(context, context.getString(R.string.txt_note_phone) + ": " + itemCode.phone)
        }
    }
}
