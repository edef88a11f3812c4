// Back on flows added over home (a shared text's generate flow and its result) goes back screen by screen to home; back on home then asks before exit.
// A network change leaves the shown screen (home, history) as it is.
package app.navigation

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.platform.app.InstrumentationRegistry
import app.create.text.TextCreateFragment
import app.generate.GenerateHostFragment
import app.history.HistoryFragment
import app.settings.LaterStart.find
import app.ui.dialogs.ExitAppDialog
import brivofen.BrivoFenFragment
import com.ralvalix.barcodescanner.qrcodereader.AppStart.idle
import com.ralvalix.barcodescanner.qrcodereader.AppStart.startMain
import com.ralvalix.barcodescanner.qrcodereader.AppStart.tap
import com.ralvalix.barcodescanner.qrcodereader.AppStart.waitUntil
import com.ralvalix.barcodescanner.qrcodereader.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackNavigationTest {

    @Test
    fun backOnResultThenGenerateFlowOverHomeReturnsHomeThenBackAsksBeforeExit() {
        // Each test starts its own activity, so the back stack begins at home.
        val activity = startMain()
        val fm = activity.supportFragmentManager
        // A text shared to the running app opens its generate flow over home, which shows the code's result.
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Shared note")
        // callActivityOnNewIntent hands the share to the running activity as a new intent instead
        // of starting another one.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, share)
        waitUntil("result") { find(fm) { it is BrivoFenFragment && it.view != null } != null }

        // The dispatcher runs the registered back callbacks as a system back would.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("result closed") { fm.fragments.none { it is BrivoFenFragment } }
        // The first back closes only the result and leaves the text editor resumed, with no exit
        // prompt.
        assertNotNull("editor shown", find(fm) { it is TextCreateFragment && it.isResumed })
        assertNull("no exit dialog", find(fm) { it is ExitAppDialog })

        activity.onBackPressedDispatcher.onBackPressed()
        // A fixed wait rather than waitUntil, so the checks below also catch an exit dialog that
        // appears late.
        idle(1000)
        assertTrue("flow closed", fm.fragments.none { it is GenerateHostFragment })
        assertNotNull("home shown", find(fm) { it is HomeFragment && it.isResumed && it.view != null })
        assertNull("no exit dialog", find(fm) { it is ExitAppDialog })

        activity.onBackPressedDispatcher.onBackPressed()
        idle(1000)
        // Only a back on home, with no flow left over it, opens the exit dialog.
        assertNotNull("exit dialog", find(fm) { it is ExitAppDialog })
    }

    @Test
    fun networkLostThenAvailableLeavesHomeAndThenHistoryShownWithNoExitDialog() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val connectivity = shadowOf(manager)
        val network = manager.activeNetwork!!
        // The active network gets the INTERNET capability before the activity starts, so the app
        // starts with a connected network.
        connectivity.setNetworkCapabilities(network,
            NetworkCapabilities.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build())
        val activity = startMain()
        val fm = activity.supportFragmentManager
        // Sets the default network inactive and calls onLost on every callback, then reverses both
        // with onAvailable. toList copies the callbacks so one that unregisters during the loop
        // does not break the iteration.
        fun dropAndReturn() {
            connectivity.setDefaultNetworkActive(false)
            connectivity.networkCallbacks.toList().forEach { it.onLost(network) }
            idle(1000)
            connectivity.setDefaultNetworkActive(true)
            connectivity.networkCallbacks.toList().forEach { it.onAvailable(network) }
            idle(1000)
        }

        dropAndReturn()
        // After the drop and return, home must still be the resumed screen.
        assertNotNull("home shown", find(fm) { it is HomeFragment && it.isResumed })
        assertNull("no exit dialog", find(fm) { it is ExitAppDialog })

        tap(activity.findViewById(R.id.layoutHistory))
        waitUntil("history") { find(fm) { it is HistoryFragment && it.isResumed } != null }
        // The same drop and return while history is showing must leave history in front.
        dropAndReturn()
        assertNotNull("history shown", find(fm) { it is HistoryFragment && it.isResumed })
        assertNull("no exit dialog", find(fm) { it is ExitAppDialog })
    }
}
