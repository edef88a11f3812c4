/*
 * Shows a picked image and scans it for barcodes through the activity-scoped ScanViewModel.
 * setupViews loads the image with Glide and routes three triggers to loadStreams: the toolbar's
 * right text, the scan button, and a one-shot auto-scan after the image loads when isForceScan is
 * set. loadStreams opens two streams on the uri, hands them to scanImage on the IO dispatcher and
 * keeps a loading overlay up meanwhile. A SoundPool with a beep is built in setupViews and
 * released in onDestroyView.
 */
package app.scan2

import app.util.setSafeOnClickListener
import app.util.hideLoadingOverlay
import app.util.showLoadingOverlay
import app.util.viewBinding
import android.media.AudioAttributes
import android.media.SoundPool
import android.net.Uri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.coroutines.FragmentArgumentDelegate
import app.coroutines.ScreenType
import app.scan.flow.ScanViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ralvalix.barcodescanner.qrcodereader.R
import app.generate2.BaseScreenFragment
import app.haptics.HapticFeedback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation.MainHostViewModel
import app.databinding.FragmentScanImageBinding
import app.barcode.reorder.CallbackImageViewTarget
import app.wire.AppUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseScreenFragment::class)
class ScanImageFragment : Hilt_ScanImageFragment(R.layout.fragment_scan_image, 7) {

    /**
     * Scoped to the hosting activity rather than to this fragment, so the scan result outlives
     * this screen.
     */
    private val scanViewModel by activityViewModels<ScanViewModel>()
    var uri: String by FragmentArgumentDelegate()
    var isForceScan: Boolean by FragmentArgumentDelegate()
    private val binding by viewBinding(FragmentScanImageBinding::bind)

    private var soundPool: SoundPool? = null
    private var soundId: Int = 0

    override fun getScreenKey(): ScreenType = ScreenType.ScanImage

    val viewModel: MainHostViewModel by viewModels()
    override fun getScreenViewModel() = viewModel

    override fun setupViews() {
        if (uri.isNotEmpty()) {
            val imgPhoto = binding.imgPhoto
            Glide.with(imgPhoto.context)
                .load(uri)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(CallbackImageViewTarget(imgPhoto) {
                    // Auto-scan only runs when isForceScan is set, once, and only from the image
                    // target's callback, so the photo is loaded before scanning starts.
                    if (isForceScan) {
                        // Clearing the flag before launching keeps a repeated callback from this
                        // target from starting a second auto-scan.
                        isForceScan = false
                        lifecycleScope.launch { loadStreams() }
                    }
                })
        }
        binding.toolbar.ivLeft.setSafeOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.toolbar.tvRight.setSafeOnClickListener {
            lifecycleScope.launch { loadStreams() }
        }
        HapticFeedback.from(binding.scan).onClick {
            lifecycleScope.launch { loadStreams() }
        }

        val audioAttrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        val pool = SoundPool.Builder()
            .setMaxStreams(3)
            .setAudioAttributes(audioAttrs)
            .build()
        soundPool = pool
        // The load call returns the sample id kept in soundId, and -1 is stored when there is no
        // pool.
        soundId = pool?.load(requireContext(), R.raw.beep, 1) ?: -1
    }

    override fun onDestroyView() {
        soundPool?.release()
        // Nulling the field after release keeps later code from using a released pool.
        soundPool = null
        super.onDestroyView()
    }

    private suspend fun loadStreams() {
        if (uri.isNotEmpty()) {
            requireActivity().showLoadingOverlay()
            try {
                // The image is opened twice, one stream per consumer.
                val stream = context?.contentResolver?.openInputStream(Uri.parse(uri))
                // Either stream is null when the fragment has no context, and scanImage receives
                // that null as is.
                val secondStream = context?.contentResolver?.openInputStream(Uri.parse(uri))
                // Only scanImage runs on the IO dispatcher, while the streams are opened on the
                // calling coroutine's thread.
                withContext(Dispatchers.IO) {
                    scanViewModel.scanImage(stream, secondStream)
                }
            } catch (e: Exception) {
                // Images that cannot be read are ignored.
            }
            // This runs after both a successful and a swallowed failed scan, and activity? avoids
            // a crash if the fragment detached during suspension.
            activity?.hideLoadingOverlay()
        }
    }

    companion object {
        /**
         * Sets both arguments on a fresh instance, so setupViews reads them once the view is
         * created.
         */
        fun newInstance(uri: String, isForceScan: Boolean) = ScanImageFragment().apply {
            this.uri = uri
            this.isForceScan = isForceScan
        }
    }
}
