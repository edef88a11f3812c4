/*
 * Acts as a no-argument function, so it can be passed wherever a () -> Unit handler is expected;
 * each invoke reads the text from the code it holds.
 */
package result.text

import com.welrano.qrcodereader.data.ItemCode
import reorder.AppActions

/**
 * One action on a text result: 0 searches the web for the text (with the chosen engine), 1 and 2
 * copy it, any other value shares it.
 */
class ResultTextAction(
    private val fragment: ResultTextFragment,
    private val textCode: ItemCode.TextCode,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            // requireContext throws if the fragment is no longer attached.
            0 -> AppActions.searchWeb(fragment.requireContext(), fragment.preferences, textCode.content)
            1, 2 -> fragment.copyToClipboard(textCode.content)
            else -> AppActions.shareText(fragment.requireContext(), textCode.content)
        }
    }
}
