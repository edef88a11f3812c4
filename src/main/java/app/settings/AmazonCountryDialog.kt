/*
 * Offers a fixed list of Amazon country choices in the shared setting dialog and marks the one
 * whose code matches the stored Amazon key. The base dialog calls updateSelection before it reads
 * items, so the flags are set on the shared list entries before the copy of the list is handed on.
 */
package app.settings

import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.SelectSetting.AmazonCountry
import java.util.ArrayList
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SelectSettingDialog::class)
class AmazonCountryDialog : Hilt_AmazonCountryDialog() {

    companion object {
        @JvmField
        val amazonCountries = listOf(
            AmazonCountry.US,
            AmazonCountry.BR,
            AmazonCountry.CA,
            AmazonCountry.MX,
            AmazonCountry.CN,
            AmazonCountry.IN,
            AmazonCountry.JP,
            AmazonCountry.SG,
            AmazonCountry.TR,
            AmazonCountry.AE,
            AmazonCountry.SA,
            AmazonCountry.FR,
            AmazonCountry.DE,
            AmazonCountry.IT,
            AmazonCountry.NL,
            AmazonCountry.ES,
            AmazonCountry.SE,
            AmazonCountry.GB,
            AmazonCountry.AU
        )
    }

    override fun updateSelection() {
        // An empty stored key is first replaced by the US code, so the US entry is the one marked
        // on first open.
        if (appPreferences.getAmazonKey().isEmpty()) appPreferences.setAmazonKey(AmazonCountry.US.getCountryCode())
        amazonCountries.forEach {
            // The comparison ignores case, and every entry is rewritten each time, so a flag left
            // from an earlier open is cleared.
            it.enabled = it.getCountryCode().equals(appPreferences.getAmazonKey(), ignoreCase = true)
        }
    }


    override val title: String
        get() = resources.getString(R.string.search_amazon_geo)

    override val items: ArrayList<*>
        get() = ArrayList(amazonCountries)

}
