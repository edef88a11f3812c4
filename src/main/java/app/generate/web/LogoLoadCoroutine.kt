package app.generate.web

import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import app.barcode.reorder.GlideDrawableLoader
import app.generate2.SetLogoDrawableCoroutine
import com.bumptech.glide.Glide
import i5.j_2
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
            .transform(j_2())
            .submit()
        // Waiting on the future target blocks, so it runs off the main thread.
        val drawable: Drawable? = withContext(Dispatchers.IO, GlideDrawableLoader(target, context))
        // A null result leaves the current logo untouched.
        if (drawable != null) {
            val viewModel = fragment.codeViewModel
            // Launched in the view model's scope, so applying the logo is not tied to the caller's
            // scope.
            viewModel.viewModelScope.launch(block = SetLogoDrawableCoroutine(viewModel, drawable))
        }
    }
}
