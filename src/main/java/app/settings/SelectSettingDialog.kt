/*
 * Base for the single-choice settings dialogs, where subclasses give the title, the items and how
 * to mark the stored choice. setUpContent marks the selection, fills a RecyclerView with the items
 * and wires OK and Cancel, each of which reports to settingsExecutors and then runs
 * SettingSelectAction with 1 for OK or 0 for Cancel.
 */
package app.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.BaseDialogFragment
import app.databinding.DialogSelectedSettingBinding
import app.util.autoCleared
import app.util.setDebouncedClickListener
import app.util.viewBinding
import app.widget.SpaceItemDecoration
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.SelectSetting
import java.util.ArrayList

abstract class SelectSettingDialog :
    BaseDialogFragment(R.layout.dialog_selected_setting) {

    private var selectedSettingAdapter: SelectedSettingAdapter by autoCleared()

    /**
     * Optional callback that is told true on OK and false on Cancel, before the setting action
     * runs; if it is null, nothing is told.
     */
    var settingsExecutors: ((Boolean) -> Unit)? = null

    /** Told the chosen setting after OK has stored it (SettingSelectAction). */
    @JvmField var onSelected: ((SelectSetting) -> Unit)? = null

    val binding: DialogSelectedSettingBinding by viewBinding(DialogSelectedSettingBinding::bind)

    override fun setUpContent() {
        // Back presses and outside touches do not close the dialog, so the user closes it through
        // OK or Cancel.
        isCancelable = false
        updateSelection()
        with(binding) {
            tvTitle.text = this@SelectSettingDialog.title

            selectedSettingAdapter = SelectedSettingAdapter(analytics).apply {
                // Stable ids must be set before the adapter is attached to the RecyclerView, which
                // would otherwise throw.
                setHasStableIds(true)
            }
            rvSetting.apply {
                setHasFixedSize(true)
                adapter = selectedSettingAdapter
                layoutManager = LinearLayoutManager(requireContext())
                val margin = resources.getDimensionPixelSize(R.dimen._18sdp)
                addItemDecoration(SpaceItemDecoration(0, margin))
                itemAnimator = DefaultItemAnimator()
                post { selectedSettingAdapter.notifyDataSetChanged() }
            }
            // With the base getter this reassigns the list's current params; subclasses override
            // it to set their own size.
            rvSetting.layoutParams = listLayoutParams

            setDebouncedClickListener(tvCancel) {
                settingsExecutors?.invoke(false)
                SettingSelectAction(this@SelectSettingDialog, 0).invoke()
            }

            setDebouncedClickListener(tvOk) {
                settingsExecutors?.invoke(true)
                SettingSelectAction(this@SelectSettingDialog, 1).invoke()
            }

            selectedSettingAdapter.submitList(items)
        }
    }

    open val listLayoutParams: ViewGroup.LayoutParams
        get() = binding.rvSetting.layoutParams

    abstract val items: ArrayList<*>

    abstract val title: String

    abstract fun updateSelection()
}
