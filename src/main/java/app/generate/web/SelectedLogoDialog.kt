/*
 * Shows the sixteen fixed logo choices as a one-column list inside a dialog. setUpContent builds
 * the adapter, wires it into the RecyclerView and submits the list. A tap passes the chosen
 * LogoInfo to onLogoSelected and then closes the dialog.
 */
package app.generate.web

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.BaseDialogFragment
import com.ralvalix.barcodescanner.qrcodereader.databinding.DialogSelectedLogoBinding
import app.util.SpacingItemDecoration
import app.scan.state.LogoInfo
import app.util.autoCleared
import app.util.viewBinding
import com.ralvalix.barcodescanner.qrcodereader.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class SelectedLogoDialog : Hilt_SelectedLogoDialog(R.layout.dialog_selected_logo) {
    /**
     * Null by default, in which case a tap only dismisses the dialog. It must be assigned before
     * the dialog is shown for a choice to reach the caller.
     */
    var onLogoSelected: ((LogoInfo) -> Unit)? = null

    /**
     * Ids run 0 to 15 in list order. Id 0 uses an all-transparent drawable, unlike the icon
     * entries after it.
     */
    private val logos = listOf(
        LogoInfo(0, R.drawable.bg_all_transparent),
        LogoInfo(1, R.drawable.ic_dialog_select_logo_url),
        LogoInfo(2, R.drawable.ic_dialog_select_logo_facebook),
        LogoInfo(3, R.drawable.ic_dialog_select_logo_youtube),
        LogoInfo(4, R.drawable.ic_dialog_select_logo_twitter),
        LogoInfo(5, R.drawable.ic_dialog_select_logo_tiktok),
        LogoInfo(6, R.drawable.ic_dialog_select_logo_chat),
        LogoInfo(7, R.drawable.ic_dialog_select_logo_twitch),
        LogoInfo(8, R.drawable.ic_dialog_select_logo_skype),
        LogoInfo(9, R.drawable.ic_dialog_select_logo_telegram),
        LogoInfo(10, R.drawable.ic_dialog_select_logo_vimeo),
        LogoInfo(11, R.drawable.ic_dialog_select_logo_pinterest),
        LogoInfo(12, R.drawable.ic_dialog_select_logo_tumblr),
        LogoInfo(13, R.drawable.ic_dialog_select_logo_instagram),
        LogoInfo(14, R.drawable.ic_dialog_select_logo_download),
        LogoInfo(15, R.drawable.ic_dialog_select_logo_upload),
    )

    private val binding by viewBinding(DialogSelectedLogoBinding::bind)
    private var selectedLogoAdapter by autoCleared<LogoAdapter>()

    override fun setUpContent() {
        selectedLogoAdapter = LogoAdapter(appExecutors).apply {
            setHasStableIds(true)
            // The adapter reports the clicked item as a general type, so it is cast here; this
            // holds because only LogoInfo values are submitted. The callback runs before
            // dismiss().
            onItemClick = { logo ->
                onLogoSelected?.invoke(logo as LogoInfo)
                dismiss()
            }
        }

        binding.recyclerView.apply {
            setHasFixedSize(false)
            adapter = selectedLogoAdapter
            // A span count of 1 puts one logo per row.
            layoutManager = GridLayoutManager(requireContext(), 1)
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen._12sdp)
                )
            )
            itemAnimator = DefaultItemAnimator()
        }

        selectedLogoAdapter.submitList(logos)
    }

    companion object
}
