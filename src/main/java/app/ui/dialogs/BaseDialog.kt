/*
 * Subclasses give a layout id and fill the view in setUpContent, which runs after onViewCreated,
 * so requireView works there. isCancelable is set again on every view creation. Overriding
 * isBackDismissible to false leaves only the dialog's own buttons to close it.
 */
package app.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A dialog with its content layout: after the view is made, back and outside taps close it only
 * when [isBackDismissible], and [setUpContent] fills it.
 */
abstract class BaseDialog(layoutId: Int) : DialogFragment(layoutId) {

    open val isBackDismissible: Boolean
        get() = true

    abstract fun setUpContent()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = isBackDismissible
        setUpContent()
    }
}
