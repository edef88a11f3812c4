/*
 * Fragment and Context helpers used across the screens: properties tied to the view lifecycle,
 * lifecycle-aware flow collection, and small view, permission, network and version checks. The
 * flow helpers all launch on viewLifecycleOwner, so they must be called once the view exists, such
 * as in onViewCreated. Each call starts its own collector, which repeatOnLifecycle stops below the
 * given state and restarts above it. The observe and launch names forward to collectWithLifecycle
 * and behave the same.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.analytics.AppPreferences
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The binding of the fragment's current view, made on first use after onViewCreated and dropped
 * when the view is destroyed.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
        // Cached per delegate, and valid only for the view it was bound from.
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // Later reads return the cached binding without touching the lifecycle.
            binding?.let { return it }
            // viewLifecycleOwner throws when the fragment has no view, so reads must come between
            // onCreateView and onDestroyView.
            val owner = thisRef.viewLifecycleOwner
            // The observer is added each time a binding is made, so every new view gets its own
            // binding and its own clearing.
            owner.lifecycle.addObserver(this)
            return bind(thisRef.requireView()).also { binding = it }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Runs when the view lifecycle is destroyed; the next read binds the fragment's new
            // view.
            binding = null
        }
    }

/**
 * A value that lives as long as the fragment's view: it is cleared when the view is destroyed, and
 * reading it before it is set, or after, throws.
 */
fun <T : Any> Fragment.autoCleared(): ReadWriteProperty<Fragment, T> {
    // Kept because, inside the object below, this means the delegate, not the fragment.
    val fragment = this
    return object : ReadWriteProperty<Fragment, T> {
        private var value: T? = null

        init {
            // Waits for the fragment's onCreate, then follows every view lifecycle the fragment
            // gets.
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    // The owner is null between views, and ?. skips it; each non-null owner gets
                    // its own clearing observer.
                    fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                        viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                // A value set for one view never survives into the next, so it
                                // must be set again for each new view.
                                value = null
                            }
                        })
                    }
                }
            })
        }

        /**
         * The value is null before the first set and after each view destroy; both cases throw
         * with the property's name.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            value ?: throw IllegalStateException("${property.name} is used outside the fragment's view")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            this.value = value
        }
    }
}

/**
 * The same delegate as autoCleared, under another name.
 */
fun <T : Any> Fragment.fragmentHandle(): ReadWriteProperty<Fragment, T> = autoCleared()

/** Collects [flow] on the view lifecycle while it is at least [state]. */
fun <T> Fragment.collectWithLifecycle(flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit) {
    // Launched in the view's scope, so the whole collection is cancelled with the view.
    viewLifecycleOwner.lifecycleScope.launch {
        // With STARTED, going to the background cancels collect, and coming back starts a fresh
        // collect, so a cold flow runs again from its start.
        viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect { collector(it) }
        }
    }
}

fun <T> Fragment.observe(flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit) =
    collectWithLifecycle(flow, state, collector)

fun <T> Fragment.observeFlow(flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit) =
    collectWithLifecycle(flow, state, collector)

fun <T> Fragment.observeStateFlow(flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit) =
    collectWithLifecycle(flow, state, collector)

fun <T> Fragment.observeSharedFlow(flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit) =
    collectWithLifecycle(flow, state, collector)

fun <T> Fragment.launchAndCollectIn(flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit) =
    collectWithLifecycle(flow, state, collector)

fun <T> Fragment.launchAndCollect(flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit) =
    collectWithLifecycle(flow, state, collector)

/** Like [collectWithLifecycle], but a new value cancels the work on the previous one. */
fun <T> Fragment.launchAndCollectLatestIn(flow: Flow<T>, state: Lifecycle.State, collector: suspend (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(state) {
            // A value arriving while the collector still runs cancels that run, so a slow
            // collector completes only for the latest value.
            flow.collectLatest { collector(it) }
        }
    }
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(messageRes: Int) {
    Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** A click listener that ignores a second click within 500 ms. */
fun View.setSafeOnClickListener(onClick: () -> Unit) = setDebouncedClickListener(onClick)

/**
 * The same debounced listener as setSafeOnClickListener.
 */
fun View.setOnSingleClickListener(onClick: () -> Unit) = setDebouncedClickListener(onClick)

/**
 * False when there is no connectivity service, no active network or no capabilities for it. True
 * means the active network declares internet access, not that access was verified.
 */
val Context.isOnline: Boolean
    get() {
        val manager = getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

/** Opens this app's page in the system settings, where a denied permission can be granted. */
fun Context.openAppSetting() {
    // NEW_TASK lets a non-activity context, such as the application context, start the settings
    // screen.
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

fun Context.hasCameraPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

/**
 * The same check as hasCameraPermission.
 */
fun Context.haveCameraPermission(): Boolean = hasCameraPermission()

/** The language of the app's locale (empty when the app follows the system). */
fun Context.getLanguageCode(): String =
    androidx.appcompat.app.AppCompatDelegate.getApplicationLocales()[0]?.language.orEmpty()

/** The language chosen in the settings, or the device's language when none is saved. */
fun AppPreferences.getAppLanguage(): String = languageCode.ifEmpty { deviceLanguageCode }

/**
 * True on the named release and later: isR from API 30, isNougat from 24, isMarshmallow from 23.
 */
fun isR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

fun isNougat(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

fun isMarshmallow(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

/** Height of the system status bar, 0 where the system does not say. */
fun Activity.getStatusBarHeight(): Int {
    // Looked up by name in the framework's resources; getIdentifier returns 0 when there is no
    // such dimension.
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
