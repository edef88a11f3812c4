/*
 * Android view helpers: screen width in dp, hiding and showing the navigation bars, a full-screen
 * loading overlay, and circular bordered bitmaps loaded through Glide. Also factories for
 * SharedPreferences-backed property delegates, lifecycle-bound flow collection for fragments, and
 * index checks with lenient message formatting. The overlay pair shares a literal view id and the
 * window's not-touchable flag, so hideLoadingOverlay undoes what showLoadingOverlay sets.
 * checkIndex, checkIndexRange and indexRangeMessage build their messages with lenientFormat, and
 * booleanToByte and byteToBoolean are inverse encodings.
 */
@file:JvmName("ViewUtils")

package app.util

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.BooleanPreferenceDelegate
import app.analytics.IntPrefDelegate
import app.analytics.NamePropertyReference
import app.analytics.StringPrefDelegate
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.common.collect.Multiset
import com.ralvalix.barcodescanner.qrcodereader.R
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun Activity.getScreenWidthDp(): Int {
    val screenWidthPx: Int

    // On API 30 and later, the width comes from the current window bounds minus the left and right
    // system-bar insets, counted whether or not the bars are visible.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars()
        )
        screenWidthPx = windowMetrics.bounds.width() - (insets.left + insets.right)
    } else {
        // Older versions read the display metrics and subtract insets only when the decor view has
        // root insets, which are null while the view is not attached.
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(metrics)
        val view = window.decorView
        val rootInsets = view.rootWindowInsets
        if (rootInsets == null) {
            screenWidthPx = metrics.widthPixels
        } else {
            val insets = WindowInsetsCompat.toWindowInsetsCompat(
                rootInsets,
                view
            ).getInsets(WindowInsetsCompat.Type.systemBars())
            screenWidthPx = metrics.widthPixels - (insets.left + insets.right)
        }
    }

    val density = resources.displayMetrics.density
    // Pixels are divided by density and truncated; e.g. 1080 px at density 2.75 is 392.7, returned
    // as 392.
    return (screenWidthPx / density).toInt()
}

fun Activity.hideSystemBars() {
    val window = this.window
    val windowInsetsController =
        WindowInsetsControllerCompat(
            window,
            this.window.decorView.findViewById(android.R.id.content)
        )

    // Only the navigation bars are hidden, and a swipe shows them temporarily.
    windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
    windowInsetsController.systemBarsBehavior =
        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

/**
 * Counterpart of hideSystemBars that takes the activity as a parameter; it shows the navigation
 * bars again with the same swipe behavior.
 */
fun showSystemBars(activity: FragmentActivity) {
    val window = activity.window
    val windowInsetsController =
        WindowInsetsControllerCompat(
            window,
            activity.window.decorView.findViewById(android.R.id.content)
        )

    windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())
    windowInsetsController.systemBarsBehavior =
        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

fun Activity.showLoadingOverlay() {
    val lottieView = LottieAnimationView(this).apply {
        setAnimation(R.raw.loading)
        repeatMode = -1
        repeatCount = ValueAnimator.INFINITE
        playAnimation()
    }
    // hideLoadingOverlay looks the container up by this same literal id, so the two values must
    // stay equal.
    val overlayContainer = FrameLayout(this).apply {
        id = 12345 // Unique ID for overlay
        setBackgroundColor(
            ContextCompat.getColor(
                this@showLoadingOverlay,
                R.color.background_dialog_dim
            )
        )
        // The animation is a centered square sized from the _123sdp dimension, over a full-screen
        // background in the dim color.
        val size = resources.getDimensionPixelSize(R.dimen._123sdp)
        val layoutParams = FrameLayout.LayoutParams(size, size).apply {
            gravity = Gravity.CENTER
        }
        addView(lottieView, layoutParams)
    }

    // The cast requires the content view to be a FrameLayout; any other type throws
    // ClassCastException.
    val contentView = window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
    // Block touches while the overlay is shown
    window.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
    // Added as the last child and matching the parent in both directions, the overlay covers all
    // existing content; each call adds one more container with the same id.
    contentView.addView(
        overlayContainer,
        FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    )
}

fun Activity.hideLoadingOverlay() {
    val contentView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
    val overlay = contentView.findViewById<View>(12345) // Same unique ID
    contentView.removeView(overlay)
    // Clearing the flag restores the touch input that showLoadingOverlay blocked.
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

suspend fun loadCircularBitmapDrawable(context: Context, uri: String): BitmapDrawable? {
    // Glide decodes and circle-crops the image, and submit() returns a future whose blocking get()
    // runs on the IO dispatcher.
    val future = Glide.with(context)
        .asBitmap()
        .load(uri)
        .transform(CircleCrop()) // Add CircleCrop transformation
        .submit()
    // Any exception from the load becomes null, and the function then returns null.
    val bitmap = withContext(Dispatchers.IO) {
        try {
            future.get()
        } catch (e: Exception) {
            null
        }
    } ?: return null

    // Create a circular drawable with a border
    val size = minOf(bitmap.width, bitmap.height) + 24 // Leave room for the border
    // E.g. a 200x200 cropped bitmap gives a 224 px output, leaving a 12 px margin on every side.
    val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = android.graphics.Canvas(output)

    // Draw white circular background
    val bgPaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }
    // This white disc fills the whole output, centered at size/2 with radius size/2, and acts as
    // the destination for the SRC_IN draw.
    canvas.drawCircle(size / 2f, size / 2f, size / 2f, bgPaint)

    // Draw the bitmap only where the circle was painted
    val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN)
    }
    val rect = android.graphics.Rect(0, 0, bitmap.width, bitmap.height)
    // The source is the whole bitmap and the destination is the same size shifted by 12 px, so the
    // image is not scaled.
    canvas.drawBitmap(bitmap, rect, android.graphics.Rect(12, 12, 12 + bitmap.width, 12 + bitmap.height), paint)

    // Draw a white circular border
    val borderPaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = android.graphics.Paint.Style.STROKE
        strokeWidth = 12f
    }
    // Insetting the radius by half the 12 px stroke keeps the stroke inside the output; for size
    // 224 it is centered at radius 106 and spans 100 to 112, which fills the margin around a 200
    // px image.
    canvas.drawCircle(size / 2f, size / 2f, size / 2f - borderPaint.strokeWidth / 2f, borderPaint)

    return BitmapDrawable(context.resources, output)
}

/**
 * Each factory only forwards its arguments to the delegate constructor; key maps the delegated
 * property to its preference key, and the parameter order differs between the factories.
 */
fun createStringPref(
    preferences: SharedPreferences?,
    defaultValue: String,
    key: (KProperty<*>) -> String
) =
    StringPrefDelegate(preferences, defaultValue, key)

fun createIntPref(
    default: Int,
    preferences: SharedPreferences?,
    key: (KProperty<*>) -> String
) =
    IntPrefDelegate(default, preferences, key)

fun createBooleanPref(
    preferences: SharedPreferences?,
    key: (KProperty<*>) -> String,
    default: Boolean
) = BooleanPreferenceDelegate(preferences, key, default)

/**
 * The key is the property's own name, e.g. a property named darkMode is stored under "darkMode".
 */
fun createBooleanPrefDefault(
    preferences: SharedPreferences?,
    default: Boolean
) = createBooleanPref(preferences, { it.name }, default)

fun <T> Fragment.collectSharedFlow(
    sharedFlow: SharedFlow<T>,
    lifecycleState: Lifecycle.State,
    collector: (T) -> Unit
) {
    // Collection starts each time the view lifecycle reaches lifecycleState and is cancelled when
    // it drops below it; viewLifecycleOwner throws if the fragment has no view when this is
    // called.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            sharedFlow.collect { collector(it) }
        }
    }
}

/**
 * Works like collectSharedFlow, but a StateFlow hands its current value to each new collection, so
 * every restart delivers the latest state again.
 */
fun <T> Fragment.collectStateFlow(
    stateFlow: StateFlow<T>,
    lifecycleState: Lifecycle.State,
    collector: (T) -> Unit
) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            stateFlow.collect { collector(it) }
        }
    }
}

/**
 * Two nulls count as equal; otherwise first's equals decides.
 */
fun objectsEqual(first: Any?, second: Any?): Boolean =
    first === second || (first != null && first == second)

// Encodes a nullable Boolean as 1 (true), 0 (false) or -1 (null)
fun booleanToByte(value: Boolean?): Byte {
    val encoded: Int
    if (value != null) {
        if (value) {
            return 1
        }
        encoded = 0
    } else {
        encoded = -1
    }
    return encoded.toByte()
}

/**
 * Returns silently for 0 <= index < size; e.g. index 5 with size 3 throws
 * IndexOutOfBoundsException "index (5) must be less than size (3)".
 */
fun checkIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message = if (index >= 0) {
        // A negative size raises IllegalArgumentException only when the index is non-negative; a
        // negative index is reported as such whatever the size.
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

fun stringEquals(value: String?, other: Any?): Boolean =
    value === other || (value != null && value == other)

/**
 * Removes every element of collection from set and returns true if any removal happened.
 */
fun removeAllFrom(set: MutableSet<Any?>, collection: Collection<*>): Boolean {
    var elements = collection
    // A Multiset is reduced to its distinct elements, so repeated counts cause no repeated
    // removals.
    if (elements is Multiset<*>) {
        elements = elements.elementSet()
    }
    var changed = false
    // When the other collection is a larger set, walk this set and look each element up there
    if (elements is Set<*> && elements.size > set.size) {
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            if (elements.contains(iterator.next())) {
                iterator.remove()
                changed = true
            }
        }
        return changed
    }
    for (element in elements) {
        // The non-short-circuit or still calls remove for every element after the first success.
        changed = changed or set.remove(element)
    }
    return changed
}

// Decodes 0 to false, 1 to true and anything else to null
fun byteToBoolean(value: Byte): Boolean? {
    // Inverse of booleanToByte: -1 comes back as null, as does any other byte such as 2.
    if (value.toInt() != 0) {
        if (value.toInt() != 1) {
            return null
        }
        return true
    }
    return false
}

// Replaces each %s in the template with the next argument; arguments left over are appended in brackets
fun lenientFormat(template: String, vararg args: Any?): String {
    // The vararg array is overwritten in place with each argument's string form before formatting.
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (i in values.indices) {
        val arg = values[i]
        values[i] = if (arg == null) {
            "null"
        } else {
            // A toString that throws is logged and replaced by a marker naming the class, identity
            // hash and exception type, so one bad argument does not stop formatting.
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectName = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectName",
                    e
                )
                "<" + objectName + " threw " + e.javaClass.name + ">"
            }
        }
    }
    // The capacity estimate is the template length plus 16 characters per argument.
    val builder = StringBuilder(values.size * 16 + template.length)
    var argIndex = 0
    var templateStart = 0
    // E.g. lenientFormat("%s-%s", 1) gives "1-%s", and lenientFormat("%s", 1, 2, 3) gives "1 [2,
    // 3]".
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        templateStart = placeholderStart + 2
        argIndex++
    }
    builder.append(template, templateStart, template.length)
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (i in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[i])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Accepts 0 <= start <= end <= size; the message reports start first, then end, then their order,
 * e.g. start 2, end 1 with size 5 gives "end index (1) must not be less than start index (2)".
 */
fun checkIndexRange(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    indexRangeMessage(end, size, "end index")
                }
            } else {
                indexRangeMessage(start, size, "start index")
            }
        )
    }
}

/**
 * Builds the message for one bound out of range, e.g. (7, 5, "end index") gives "end index (7)
 * must not be greater than size (5)"; a negative size throws only when the index is non-negative.
 */
fun indexRangeMessage(index: Int, size: Int, description: String): String {
    if (index < 0) {
        return lenientFormat("%s (%s) must not be negative", description, index)
    }
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
}
