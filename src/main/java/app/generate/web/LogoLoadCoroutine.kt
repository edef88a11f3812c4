package app.generate.web

import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import app.generate2.SetLogoDrawableCoroutine
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import kotlinx.coroutines.CoroutineScope as Scope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the image at [url] through Glide and, when one is found, hands it to the
 * fragment's code view model as the logo.
 */
internal class LogoLoadCoroutine(
    private val fragment: UrlCodeFragment,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws if the fragment is already detached when the coroutine starts.
        val context = fragment.requireContext()
        val target = Glide.with(context)
            .load(url)
            .transform(CircleCrop())
            .submit()
        // Waiting on the future target blocks, so it runs off the main thread.
        val drawable: Drawable? = withContext(Dispatchers.IO) { try { target.get() } catch (e: Exception) { null } }
        // A null result leaves the current logo untouched.
        if (drawable != null) {
            val viewModel = fragment.codeViewModel
            // Launched in the view model's scope, so applying the logo is not tied to the caller's
            // scope.
            @Suppress("UNCHECKED_CAST")
            viewModel.viewModelScope.launch(block = SetLogoDrawableCoroutine(viewModel, drawable, null) as suspend Scope.() -> Unit)
        }
    }
}
