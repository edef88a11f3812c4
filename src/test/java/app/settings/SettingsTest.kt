// Settings from the drawer, with its screen view in analytics: each choice is stored, survives a new start and changes its reader; the language pick sets the app locale; batch scan follows remote config.
package app.settings

import android.app.LocaleManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.coroutines.ScreenType
import app.settings.LaterStart.click
import app.settings.LaterStart.openSettings
import app.settings.LaterStart.row
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welrano.qrcodereader.data.Language
import com.welrano.qrcodereader.data.SelectSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import reorder.AppActions

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsTest {

    private fun pick(settings: SettingsFragment, dialogClass: Class<*>, text: String) {
        // Each settings dialog is added to the child manager with its class name as its tag, which
        // is how it is found here.
        val dialog = settings.childFragmentManager.findFragmentByTag(dialogClass.name) as SelectSettingDialog
        val list = dialog.binding.rvSetting
        var position = 0
        // A RecyclerView binds only the rows on screen, so the loop scrolls one position at a
        // time. It stops when a row showing the text is bound or when the position reaches the
        // item count.
        while (LaterStart.findText(list, text) == null && position < list.adapter!!.itemCount) {
            list.scrollToPosition(position++)
            LaterStart.idle(100)
        }
        // row climbs from the label to the item's clickable root, so the click reaches the
        // adapter's listener.
        click(row(list, text))
        // The choice made in the list is applied only when OK is pressed.
        click(dialog.binding.tvOk)
    }

    @Test
    fun settingsAreStoredSurviveANewStartAndChangeTheirReaders() {
        val activity = LaterStart.start()
        val settings = openSettings(activity)
        val screen = settings.binding.layoutSetting
        // Its screen view reaches analytics.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any {
            it.msg.startsWith("logEvent screen_view") && it.msg.contains("screen_name=" + ScreenType.Settings.screenName)
        })

        click(screen.layoutSearchEngine)
        pick(settings, SearchEngineDialog::class.java, "Bing")
        click(screen.layoutSearchAmazon)
        // The country name comes from the activity's resources, so it matches the text the dialog
        // lists.
        pick(settings, AmazonCountryDialog::class.java, SelectSetting.AmazonCountry.CA.getCountryName(activity))
        click(screen.layoutScanningSound)
        val sound = settings.childFragmentManager.findFragmentByTag(ScanSoundDialog::class.java.name) as ScanSoundDialog
        // Only the QR code box is ticked. The barcode box stays off, as the second start checks.
        click(sound.binding.scanQrCodeCb)
        click(sound.binding.tvOk)
        // Switches toggle through click, which accepts a CompoundButton even without a listener.
        click(settings.binding.setting.switchAutoCopy)
        click(settings.binding.setting.switchAutoWeb)
        assertTrue(screen.tvSubSearchEngine.text.toString().contains("Bing"))
        // Back (through the no-ad path of its interstitial) leaves the settings screen.
        click(settings.binding.navigation.ivLeft)
        // Once back is handled, no SettingsFragment remains anywhere in the fragment tree.
        assertNull(LaterStart.find(activity.supportFragmentManager) { it is SettingsFragment })

        // A new start reads every choice back into the screen.
        val again = LaterStart.start()
        val settings2 = openSettings(again)
        val prefs = settings2.appPreferences
        assertEquals(SelectSetting.SearchEngine.Bing.getId(), prefs.getSearchEngines())
        assertEquals("CA", prefs.getAmazonKey())
        assertTrue(prefs.isSwitchScanSoundQRCode)
        assertFalse(prefs.isSwitchScanSoundBarCode)
        assertTrue(settings2.binding.setting.switchAutoCopy.isChecked)
        assertTrue(settings2.binding.setting.switchAutoWeb.isChecked)
        // Batch scan was never turned on in this test, so its switch reads back off.
        assertFalse(settings2.binding.setting.switchBatchScan.isChecked)
        assertTrue(settings2.binding.layoutSetting.tvSubSearchEngine.text.toString().contains("Bing"))
        assertTrue(settings2.binding.layoutSetting.tvSubSearchAmazon.text.toString()
            .contains(SelectSetting.AmazonCountry.CA.getCountryName(again)))

        // The text search of a result goes to the chosen engine: a browser takes https links only.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        // Registers an activity that accepts https VIEW intents, giving the search link a target
        // to resolve to.
        shadowOf(again.packageManager).addActivityIfNotPresent(browser)
        shadowOf(again.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
        })
        // With checkActivities on, starting an intent that no activity resolves throws. The search
        // therefore has to build an https VIEW link to succeed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        AppActions.searchWeb(again, prefs, "hello world")
        // The query's space is encoded as "+" in the engine's search URL.
        assertEquals("https://www.bing.com/search?q=hello+world", shadowOf(again).nextStartedActivity.dataString)
    }

    @Test
    fun languagePickSavesTheCodeAndSetsTheAppLocale() {
        val activity = LaterStart.start()
        val settings = openSettings(activity)
        click(settings.binding.layoutSetting.layoutChangeLanguage)
        // The language is found in the list by its display name, scrolling until its row is bound.
        pick(settings, LanguageDialog::class.java, Language.FRENCH.displayName)

        assertEquals("fr", LaterStart.prefs().getLanguageCode())
        // The app locale is read back from LocaleManager, so picking a language must also set the
        // application locales, not only the stored code.
        assertEquals("fr", activity.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
        assertEquals(Language.FRENCH.displayName, settings.binding.layoutSetting.tvLanguage.text.toString())
    }

    @Test
    fun batchScanIsForcedOffAndHiddenWhenRemoteConfigDisablesIt() {
        // Batch scan is stored as on before the start, so turning it off can only come from the
        // remote value.
        val activity = LaterStart.start { setBatchScan(true) }
        // The remote value (the stand-in serves its defaults) after the start has loaded them.
        FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(mapOf<String, Any>("app_config" to "{\"is_display_batch_scanning_feature\":false}"))
        val settings = openSettings(activity)

        // The stored flag is cleared, not just hidden, even though it was on at the start.
        assertFalse(settings.appPreferences.isBatchScan())
        // isShown is false when the row or any of its parents is not visible.
        assertFalse(settings.binding.setting.lnBatchScan.isShown)
    }
}
