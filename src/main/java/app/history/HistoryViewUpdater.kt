/*
 * Updates the history screen from the stored list. It sets which toolbar icon, empty-state text
 * and scan hint are visible, styles the empty state, and loads or hides two banner ads as remote
 * config allows.
 */
package app.history

import android.graphics.Typeface
import app.ads.config.AdAnchor
import app.ads.AdManager
import app.util.gone
import app.util.isOnline
import th.RemoteConfigRepository
import app.util.setVisible
import app.util.dpToPx
import app.barcode.reorder.CodeImporter.loadNoteText as loadHistory
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.ItemCode

internal suspend fun HistoryFragment.updateViews() {
    val listHistory: MutableList<ItemCode> =
        loadHistory(appPreferences).toMutableList()
    val listProductHistory = viewModel.filterProductCodes(listHistory)

    // The icon needs both kinds of code and more than 6 entries. For example, 2 product codes plus
    // 5 QR codes gives 7, so the icon shows; 6 codes hide it. Barcodes that are not products count
    // toward the size only.
    val showRightThird = listProductHistory.isNotEmpty() &&
        viewModel.filterNonProductCodes(listHistory).isNotEmpty() &&
        listHistory.size > 6
    setVisible(binding.toolbar.ivRightThird, showRightThird)
    setVisible(binding.tvNoData, listHistory.isEmpty())

    val noDataBottomPlace =
        (remoteConfigRepository as RemoteConfigRepository).getAdPlaceConfig(AdAnchor.ANCHORED_HISTORY_NO_DATA_BOTTOM)
    val bottomPlace =
        (remoteConfigRepository as RemoteConfigRepository).getAdPlaceConfig(AdAnchor.ANCHORED_HISTORY_BOTTOM)

    // The empty-state styling is applied whenever the device is online and the place is enabled,
    // even when the history has entries.
    if (context?.isOnline == true && noDataBottomPlace.isEnable) {
        binding.layoutNoData.setPadding(0, binding.layoutNoData.dpToPx(25f), 0, binding.layoutNoData.dpToPx(25f))
        binding.tvNoData.text = getString(R.string.note_info_history)
        binding.tvNoData.setTextColor(requireContext().getColor(R.color.black))
        binding.tvNoData.setTypeface(Typeface.DEFAULT_BOLD)
        binding.tvNoData.setBackgroundResource(R.drawable.bg_all_white_radius_6dp)
        binding.tvNoData.minHeight = binding.tvNoData.dpToPx(70f)
        if (listHistory.isEmpty()) {
            // Skips the load while the native layout is already shown, so repeated updates do not
            // request the ad again.
            if (!binding.layoutBannerNative.isShown) {
                (adManager as AdManager).loadAd(requireActivity(), AdAnchor.ANCHORED_HISTORY_NO_DATA_BOTTOM)
            }
        } else {
            binding.layoutBannerNative.gone()
        }
    } else {
        binding.layoutBannerNative.gone()
    }

    if (listHistory.isNotEmpty() && bottomPlace.isEnable) {
        if (!binding.layoutBanner.isShown) {
            (adManager as AdManager).loadAd(
                requireActivity(),
                AdAnchor.ANCHORED_HISTORY_BOTTOM
            )
        }
    } else {
        binding.layoutBanner.gone()
    }

    // The scan hint shows only for an empty history while offline. A null context also counts as
    // offline.
    setVisible(binding.tvScanCamera, listHistory.isEmpty() && context?.isOnline != true)
}
