// Test helper for the settings, dialogs and premium tests: MainActivity started as a later start (past the first run) and its drawer.
package app.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.analytics.AppPreferences
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.feature.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

object LaterStart {
    /**
     * A new AppPreferences on the shared application at each call. All instances read and write
     * the same stored values.
     */
    fun prefs(): AppPreferences = AppPreferences(RuntimeEnvironment.getApplication())

    /** Stored values of a user past the first run (language chosen, opened three times), then [seed]. */
    fun start(seed: AppPreferences.() -> Unit = {}): MainActivity {
        // A new process: the app's click guard keeps its last click time in a static field.
        app.util.lastClickTime = 0L
        prefs().apply {
            setLanguageCode("en")
            setUserOpenAppCount(3)
            // seed runs after the defaults above, so a test can override them. For example, the
            // rating test sets the open count to 4.
            seed()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Three seconds of looper time let start-up work posted during setup run before the test
        // touches the screen.
        idle(3000)
        return activity
    }

    /**
     * Moves Robolectric's main-looper clock forward by ms and runs the tasks that become due. The
     * default is 800 ms.
     */
    fun idle(ms: Long = 800) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /** A click as a user makes it: after the app's 500 ms click guard. */
    fun click(view: View) {
        // 600 ms is more than the 500 ms guard, so a click right after another click or a start is
        // not ignored.
        idle(600)
        // A switch toggles without a click listener; any other view must have one.
        check(view.performClick() || view is CompoundButton) { "no click listener on ${view.resources.getResourceEntryName(view.id)}" }
        // Lets the work the click posted run, such as opening a dialog or a screen, before the
        // caller checks the result.
        idle()
    }

    /**
     * The !! throws when the id is not in the activity's current layout, so a missing entry fails
     * right here.
     */
    fun drawerEntry(activity: Activity, id: Int): View = activity.findViewById<View>(id)!!

    /** Opens the settings screen through the drawer entry. */
    fun openSettings(activity: FragmentActivity): SettingsFragment {
        click(drawerEntry(activity, R.id.layoutSetting))
        // The cast throws when no SettingsFragment is found, so a settings screen that did not
        // open fails here.
        return find(activity.supportFragmentManager) { it is SettingsFragment } as SettingsFragment
    }

    /**
     * Depth first, each fragment before its children, returning the first match or null.
     */
    fun find(fm: FragmentManager, test: (Fragment) -> Boolean): Fragment? {
        for (f in fm.fragments) {
            if (test(f)) return f
            find(f.childFragmentManager, test)?.let { return it }
        }
        return null
    }

    fun findText(root: View, text: String): View? {
        // Matches only when a TextView's whole text equals the given text. A partial match does
        // not count.
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The list row (the clickable item root) that shows [text]. */
    fun row(root: View, text: String): View {
        var v: View = findText(root, text) ?: error("no row \"$text\"")
        // A row's label is usually not clickable itself, so the search climbs parents until it
        // reaches a view with a click listener.
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }
}
