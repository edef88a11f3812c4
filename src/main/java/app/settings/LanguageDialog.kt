/*
 * Lists the app languages for the shared setting dialog and marks the one whose code matches the
 * stored language code. On first use it seeds that stored code from the app's current language,
 * then compares each entry's code to it ignoring case.
 */
package app.settings

import reorder.AppActions
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.Language
import java.util.ArrayList
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SelectSettingDialog::class)
class LanguageDialog : Hilt_LanguageDialog() {

    companion object {
        val languages = listOf(
            Language.DEFAULT,
            Language.ENGLISH,
            Language.AZORBAYCAN,
            Language.CZECH,
            Language.GERMAN,
            Language.SPANISH,
            Language.FRENCH,
            Language.INDONESIAN,
            Language.ITALIAN,
            Language.DUTCH,
            Language.HUNGARIAN,
            Language.MALAY,
            Language.POLISH,
            Language.PORTUGUESE,
            Language.SWEDISH,
            Language.VIETNAMESE,
            Language.TURKISH,
            Language.RUMANU,
            Language.THAI,
            Language.KOREAN,
            Language.JAPAN,
            Language.RUSSIAN,
            Language.HINDI,
            Language.ARABIC,
            Language.PERSIAN,
            Language.BE,
            Language.BULGARIAN,
            Language.BENGALI,
            Language.KM,
            Language.KK,
            Language.SR,
            Language.UKRAINA,
            Language.URDU,
            Language.BURMESE,
            Language.CHINA_SIMPLIFIED,
            Language.CHINA_TRADITIONAL
        )
    }

    override fun updateSelection() {
        if (appPreferences.getLanguageCode().isEmpty()) {
            // When the fragment has no context, orEmpty stores an empty code, so this seeding runs
            // again on the next call.
            val languageCode =
                context?.let { AppActions.getAppLanguage(it) }.orEmpty()
            appPreferences.setLanguageCode(languageCode)
        }
        languages.forEach {
            // Every entry is rewritten each time, so a flag left from an earlier open is cleared
            // unless its code still matches the stored one.
            it.enabled = it.code.equals(appPreferences.getLanguageCode(), ignoreCase = true)
        }
    }


    override val title: String
        get() = resources.getString(R.string.language_app)

    /**
     * Returns a new ArrayList each time, holding the same entries whose flags updateSelection has
     * just set.
     */
    override val items: ArrayList<*>
        get() = ArrayList(languages)

}
