/*
 * Lists the supported web search engines in the shared setting dialog and marks the one whose id
 * equals the stored search engine id. It sets the list to full width and content height instead of
 * keeping the list's existing params.
 */
package app.settings

import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.SelectSetting.SearchEngine
import java.util.ArrayList
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SelectSettingDialog::class)
class SearchEngineDialog : Hilt_SearchEngineDialog() {

    companion object {
        @JvmField
        val searchEngines = listOf(
            SearchEngine.Google,
            SearchEngine.Bing,
            SearchEngine.Yahoo,
            SearchEngine.DuckDuckGo,
            SearchEngine.Ecosia,
            SearchEngine.Yandex
        )
    }

    override fun updateSelection() {
        searchEngines.forEach {
            // Each entry is reset every time, so the marked entry follows the stored id even after
            // an earlier change.
            it.enabled = it.getId() == appPreferences.getSearchEngines()
        }
    }

    override val listLayoutParams: ViewGroup.LayoutParams
        get() = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )

    override val title: String
        get() = resources.getString(R.string.search_engine)

    override val items: ArrayList<*>
        get() = ArrayList(searchEngines)


}
