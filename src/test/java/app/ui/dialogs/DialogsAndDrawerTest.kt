// Rating at a later start, exit dialog from home's back and the drawer's extra entries.
package app.ui.dialogs

import android.app.AppOpsManager
import android.content.Intent
import android.view.View
import app.settings.LaterStart
import app.settings.LaterStart.click
import app.settings.LaterStart.drawerEntry
import com.ralvalix.barcodescanner.qrcodereader.App
import com.ralvalix.barcodescanner.qrcodereader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DialogsAndDrawerTest {

    @Test
    fun ratingOffersStarsAtAnEvenStartAndItsThanksStateStoresTheFlag() {
        // Cleared before the start so the rating flow runs its normal path instead of being
        // skipped.
        App.isSandboxMode = false
        // Writes a scan count of 1 straight into the app's shared preferences file. commit() saves
        // it synchronously before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("qr_bar", 0).edit().putInt("count_scan_qr", 1).commit()
        val app = RuntimeEnvironment.getApplication()
        // A device with shared storage and all-files access granted: the send button leads to the thank-you state.
        ShadowEnvironment.addExternalDir("storage")
        // Sets the app ops mode for all-files access to allowed for this app's uid and package.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        // An open count of 4 is the even start at which the star rating dialog is offered.
        val activity = LaterStart.start { setUserOpenAppCount(4) }
        // The rating dialog is found by its class-name tag in the activity's fragment manager.
        val dialog = activity.supportFragmentManager.findFragmentByTag(RateStarDialog::class.java.name) as RateStarDialog
        val title = dialog.binding.tvTitle
        // The rating bar is visible in the dialog's first, stars-only state.
        assertEquals(View.VISIBLE, dialog.binding.ratingBar.visibility)

        // The send button takes the dialog to its thank-you state.
        click(dialog.binding.btnRateAction)

        // The title changes to the thank-you text on the same dialog.
        assertEquals(activity.getString(R.string.rate_thank_you_for_your_feedback), title.text.toString())
        // The rated flag is saved to preferences.
        assertTrue(LaterStart.prefs().isUserRated())
        // After the thank-you state, the dialog is no longer in the fragment manager.
        assertNull(activity.supportFragmentManager.findFragmentByTag(RateStarDialog::class.java.name))
    }

    @Test
    fun backOnHomeAsksBeforeExitAndExitFinishes() {
        val activity = LaterStart.start()
        // Back goes through the dispatcher, so the callback the home screen registered handles it
        // instead of finishing the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        LaterStart.idle()
        val dialog = LaterStart.find(activity.supportFragmentManager) { it is ExitAppDialog } as ExitAppDialog?
        assertNotNull("exit dialog shown", dialog)
        // The exit dialog opens first, so the activity is not finishing yet.
        assertFalse(activity.isFinishing)

        click(dialog!!.binding.tvExit)

        // Only the dialog's exit button finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun drawerEntriesShareOpenPrivacyFeedbackAndRatingAndHideConsentAndSubscriptions() {
        val activity = LaterStart.start()
        val shadow = shadowOf(activity)

        // Share goes through a chooser. Its inner intent carries the text.
        click(drawerEntry(activity, R.id.layoutShare))
        val share = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The typed getParcelableExtra reads the wrapped intent out of the chooser.
        val shared = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text ends with the app's store page link built from the package name.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("play.google.com/store/apps/details?id=" + activity.packageName))

        click(drawerEntry(activity, R.id.layoutpolicy))
        val policy = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        // The privacy entry opens this page with a VIEW intent.
        assertEquals("https://privacy-policy.example/", policy.dataString)

        click(drawerEntry(activity, R.id.layoutFeedback))
        // Feedback also goes through a chooser. The check reads its inner intent.
        val feedback = shadow.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        // The mailto: link carries no address in its data.
        assertEquals("mailto:", feedback.dataString)

        click(drawerEntry(activity, R.id.layoutRate))
        // The rate entry opens the same star dialog the start can show.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(RateStarDialog::class.java.name))

        // The consent stand-in says consent is not required; nothing was bought.
        assertEquals(View.GONE, drawerEntry(activity, R.id.layoutEuConsent).visibility)
        // The subscription entry is hidden as well.
        assertEquals(View.GONE, drawerEntry(activity, R.id.layoutSubscriptionManagement).visibility)
    }
}
