// Start flow: splash -> first-run language choice -> premium offer or intro -> main screen; a later start's route.
package com.ralvalix.barcodescanner.qrcodereader.feature.splash

import android.app.LocaleManager
import android.content.Intent
import android.os.LocaleList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.fragments.SplashFragment
import app.language.Language
import app.navigation.HomeFragment
import app.util.lastClickTime
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralvalix.barcodescanner.qrcodereader.App
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.feature.intro.IntroductionActivity
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity
import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * A getter, so every use reads the current test's application, which is made anew for each
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /** A new process: the app's click guard keeps its last click time in a static field. */
    @Before
    fun newProcess() {
        // Without this reset, a click time left by an earlier test could make the first tap look
        // like a repeat.
        lastClickTime = 0L
    }

    /** Starts the launcher and lets the splash countdown run out (the config's 30 s at most). */
    private fun runSplash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 35 s of looper clock covers the splash countdown's 30 s maximum, with time left over for
        // what follows it.
        ShadowLooper.idleMainLooper(35, TimeUnit.SECONDS)
        return splash
    }

    /** Picks the language list's second row and taps Done. */
    private fun pickLanguageAndDone(splash: SplashActivity): Language {
        val list = splash.findViewById<RecyclerView>(R.id.rv_language)
        // Position 1 is the second row. The !! fails the test if that row is not bound.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        // The choice is read from the adapter after the tap and before Done, so it is the language
        // that Done saves.
        val picked = (list.adapter as app.fragments.SupportedLanguageAdapter).selectedLanguage!!
        splash.findViewById<View>(R.id.layout_save_language).performClick()
        // Idling after Done runs the save and the navigation that it posts.
        ShadowLooper.idleMainLooper()
        return picked
    }

    @Test
    fun firstRunPassesSplashAndLanguageChoiceToPremiumOfferThenMainScreen() {
        val splash = runSplash()
        // On a first run the splash container holds SplashFragment, which hosts the language list.
        assertTrue(splash.supportFragmentManager.findFragmentById(R.id.splash_container) is SplashFragment)
        val picked = pickLanguageAndDone(splash)
        assertEquals(picked.code, app.appPreferences.languageCode)
        // The choice is both stored and applied as the application locale through LocaleManager.
        assertEquals(picked.code, app.getSystemService(LocaleManager::class.java).applicationLocales[0].language)

        // Default config: no intro; the upgrade offer comes first for an unpaid user.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(UpgradePremiumActivity::class.java.name, next.component!!.className)
        // The flag tells the premium screen that it came from the start flow.
        assertTrue(next.getBooleanExtra("KEY_IS_OPEN_FROM_SPLASH_INTRO", false))

        // The splash's extras are copied onto a MainActivity intent, so the main screen starts
        // with the same extras that the start flow passed on.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtras(next)).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val host = main.supportFragmentManager.findFragmentById(R.id.main_feature_container)!!
        // The home screen is found among the visible children of the main container's fragment.
        assertTrue(host.childFragmentManager.fragments.any { it is HomeFragment && it.isVisible })
        // No camera permission yet: the home screen asks for it.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.permissionView).visibility)
    }

    @Test
    fun firstRunWithIntroSwitchedOnShowsIntroPagesAfterLanguageChoice() {
        app.remoteConfig.fetchLanguageIntroConfig()
        // The intro switch is set as a config default before the splash runs, so the start flow
        // reads it as true.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("language_intro_config" to "{\"is_show_intro_splash\":true}"))
        val splash = runSplash()
        pickLanguageAndDone(splash)
        val introIntent = shadowOf(splash).nextStartedActivity
        assertEquals(IntroductionActivity::class.java.name, introIntent.component!!.className)

        // Next on every page; the last page's Next leaves the intro (for the upgrade offer, unpaid).
        val intro = Robolectric.buildActivity(IntroductionActivity::class.java, introIntent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val pager = intro.findViewById<ViewPager2>(R.id.view_pager)
        var next: Intent? = null
        // Next is tapped on the current page once per page. Taps stop as soon as a start is
        // recorded. With 3 pages, the taps go 1→2, 2→3, then the third tap leaves.
        repeat(pager.adapter!!.itemCount) {
            if (next == null) {
                // "f" plus the position is the tag under which ViewPager2's fragment adapter adds
                // each page.
                intro.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
                    .requireView().findViewById<View>(R.id.tv_next).performClick()
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                next = shadowOf(intro).nextStartedActivity
            }
        }
        // The flow must end on the last page, which means no page was skipped.
        assertEquals(pager.adapter!!.itemCount - 1, pager.currentItem)
        assertEquals(UpgradePremiumActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun laterStartWithStoredLanguageSkipsLanguageChoiceAndOpensMainScreen() {
        // The stored state matches a later start: opened before, French chosen, and the upgrade
        // offer already shown.
        app.appPreferences.setUserOpenAppCount(3)
        app.appPreferences.setLanguageCode("fr")
        app.appPreferences.setShowUpgradePremiumFirstOpenApp(true)
        app.getSystemService(LocaleManager::class.java).applicationLocales = LocaleList.forLanguageTags("fr")

        val splash = runSplash()
        // This start raises the stored count from 3 to 4.
        assertEquals(4, app.appPreferences.getUserOpenAppCount2())
        // There is no SplashFragment, so the language choice is skipped.
        assertTrue(splash.supportFragmentManager.findFragmentById(R.id.splash_container) !is SplashFragment)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The first read consumed MainActivity's intent. A second read is null, so nothing else
        // was started.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
