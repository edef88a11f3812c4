/*
 * Walks the app from its launcher intent the way a person would, building each activity that the
 * previous one starts and advancing the main looper one second at a time. Whenever a second passes
 * with no new activity, goOn taps the first-run screen that is visible. The walk ends when nothing
 * further starts, when the started intent names no component, or after five hops. Six activities
 * at most are built. The view tree of the last activity is then printed with each view's id name,
 * text and visibility.
 */
package com.ralvalix.barcodescanner.qrcodereader

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The start of the program for a person (see README): launches the manifest's launcher, lets each
 * screen run for a while, follows the activities that the program itself starts, taps on like a user
 * through the first-run screens that show (language list: first row and Done; intro: Next; premium
 * offer: close, once it shows), and prints the view tree of the screen it reaches (the main screen).
 * Left out of the normal test run (pom.xml).
 * `-Dcamera.image=FILE.png` feeds the stand-in camera; `-Dshow.seconds=N` sets the time per screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowScreen {

    @Test
    fun show() {
        val app = RuntimeEnvironment.getApplication()
        // The default is 40 seconds per screen when the property is missing or is not a number.
        val seconds = System.getProperty("show.seconds")?.toLongOrNull() ?: 40L
        // Given a picture for the camera, the user has allowed the camera.
        if (System.getProperty("camera.image") != null) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The launcher intent is the first hop. Each later hop reuses the intent that the previous
        // activity started.
        var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher in the manifest")
        var activity: Activity
        var hops = 0
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // Robolectric starts nothing by itself, so each recorded intent is built into a real
            // activity here.
            activity = Robolectric.buildActivity(type, intent).setup().get()
            println("=== started ${type.name}")
            var next: Intent? = null
            for (second in 0 until seconds) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                // Reading nextStartedActivity takes the intent off the recorded list, so the same
                // start is never seen twice.
                next = shadowOf(activity).nextStartedActivity
                if (next != null) break
                // A tap happens only in a second that started nothing. That gives the screen
                // another second to react before the next check.
                goOn(activity)
            }
            // hops is only incremented when next has a component. After the sixth activity it
            // reaches 6 and the loop ends.
            if (next == null || next.component == null || ++hops > 5) break
            intent = next
        }
        val tree = StringBuilder()
        dump(activity.window.decorView, 0, tree)
        println("=== screen of ${activity.javaClass.name}")
        println(tree)
    }

    /** Taps what a user taps on the first-run screen that shows, if one does. */
    private fun goOn(activity: Activity) {
        // A view counts only if isShown is true, meaning it and all its ancestors are visible. A
        // view that is found but hidden gives null.
        fun <T : View> shown(id: Int) = activity.findViewById<T>(id)?.takeIf { it.isShown }
        val languages = shown<RecyclerView>(R.id.rv_language)
        val pager = shown<ViewPager2>(R.id.view_pager)
        val close = shown<View>(R.id.img_close)
        // The checks run in a fixed order, language list, then pager, then close button, and at
        // most one action happens per call.
        if (languages != null) {
            // If row 0 is not bound yet, nothing is tapped this second and the next call tries
            // again.
            val row = languages.findViewHolderForAdapterPosition(0)?.itemView ?: return
            println("=== language list: first row${StringBuilder().also { texts(row, it) }}, Done")
            row.performClick()
            // The selection is allowed to settle before Done is pressed.
            ShadowLooper.idleMainLooper()
            activity.findViewById<View>(R.id.layout_save_language).performClick()
        } else if (pager != null) {
            // ViewPager2's first child is its internal RecyclerView. The holder at currentItem is
            // the page now shown.
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)
            val nextButton = page?.itemView?.findViewById<View>(R.id.tv_next)?.takeIf { it.isShown } ?: return
            println("=== intro page ${pager.currentItem + 1}: Next")
            nextButton.performClick()
        } else if (close != null) {
            println("=== premium offer: close")
            close.performClick()
        }
    }

    private fun texts(view: View, out: StringBuilder) {
        // Every non-empty text below view is collected depth-first, each as ` "text"`, for the log
        // line.
        if (view is TextView && view.text.isNotEmpty()) out.append(" \"").append(view.text).append('"')
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        // runCatching turns ids that have no resource entry into null, so they print without "#".
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (id != null) out.append(" #").append(id)
        if (view is TextView && view.text.isNotEmpty()) out.append(" \"").append(view.text).append('"')
        // GONE prints "[gone]" and any other non-VISIBLE state prints "[invisible]". Children of
        // hidden groups are still listed.
        if (view.visibility != View.VISIBLE) out.append(if (view.visibility == View.GONE) " [gone]" else " [invisible]")
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
    }
}
