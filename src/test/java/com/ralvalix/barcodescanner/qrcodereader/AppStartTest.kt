// The start: the manifest's launcher runs on the App (App.onCreate) and shows the splash screen.
package com.ralvalix.barcodescanner.qrcodereader

import android.os.Looper
import android.view.View
import com.ralvalix.barcodescanner.qrcodereader.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherRunsAppOnCreateAndShowsSplash() {
        // The cast fails the test if the manifest's application class is not App.
        val app = RuntimeEnvironment.getApplication() as App
        // The store starts empty: App.onCreate put the locale's language in place of the blank code.
        assertEquals(Locale.getDefault().language, app.appPreferences.deviceLanguageCode)

        // Both !! operators fail the test when the manifest has no launcher or the intent has no
        // component.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Idling runs the work that the splash posted during setup before its views are checked.
        shadowOf(Looper.getMainLooper()).idle()

        // fragment_splash: the countdown's progress bar shows, the loading animation is in place.
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.progress).visibility)
        // The !! fails the test if the loading view is missing from the layout.
        splash.findViewById<View>(R.id.viewLoading)!!
        // The open count is read through getUserOpenAppCount2, and one start counts as 1.
        assertEquals(1, app.appPreferences.getUserOpenAppCount2())
    }
}
