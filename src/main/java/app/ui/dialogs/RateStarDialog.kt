/*
 * Shows a bottom-sheet rating prompt whose action button changes meaning with the text it shows.
 * Tapping it while it reads the send text dismisses the sheet and runs the storage permission
 * check. That check switches the views either to a not-happy state asking for file access or to
 * the thank-you state that records the user as rated. Any other button text just dismisses, and
 * the settings launcher re-runs the same check on return.
 */
package app.ui.dialogs

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.analytics.AppPreferences
import app.contract.OpenSettingsContract
import app.databinding.BottomSheetRateStarBinding
import app.util.autoCleared
import app.util.isMarshmallow
import app.util.isNougat
import app.util.isR
import app.util.setDebouncedClickListener
import app.util.setGone
import app.util.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralvalix.barcodescanner.qrcodereader.App
import com.ralvalix.barcodescanner.qrcodereader.R
import melbenex.recoveryfilez.customviews.ratingBar.RatingChangeListener
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheet::class)
class RateStarDialog : Hilt_RateStarDialog(0) {
    var binding: BottomSheetRateStarBinding by autoCleared()
        private set

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created; each result, whatever it holds, re-runs
     * checkFileAccessPermission.
     */
    private val settingLauncher = registerForActivityResult(
        OpenSettingsContract()
    ) {
        checkFileAccessPermission()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        // The fragment's view sits inside the bottom sheet container, so its parent is the view
        // whose behavior is expanded and locked against dragging.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        App.isSandboxMode = true
        dialog?.setCanceledOnTouchOutside(false)
        binding.ratingBar.setOnRatingChangeListener(RatingChangeListener { rateOnDrivePlay ->
        })
        binding.btnRateAction.setDebouncedClickListener {
            // Compares the button's current text with the send string; after setupViews the button
            // shows the ok string, so a later tap only dismisses.
            if (binding.btnRateAction.getText() == getString(R.string.rate_send)) {
                dismissAllowingStateLoss()
                sendFeedback()
            } else {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * With isMarshmallow false, the default views are shown at once. With it true and isNougat
     * false, the not-happy state appears only when both READ and WRITE external storage are
     * denied, and one granted is enough to fall through. Any other case falls through: isR true
     * leads to the not-happy state unless the app is the external storage manager, and isR false
     * leads straight to the default views.
     */
    private fun checkFileAccessPermission() {
        if (isMarshmallow()) {
            if (!isNougat() && ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Not-happy state: the emoji shows, the button takes the great text and the rating
                // bar is hidden.
                setVisible(binding.imgEmoji)
                binding.imgEmoji.setImageResource(R.drawable.ic_emoji_not_happy)
                binding.btnRateAction.setText(getString(R.string.great))
                binding.tvTitle.setText(getString(R.string.tap_to_rate_us_now))
                binding.tvRateMessage.setText(getString(R.string.request_perission_message))
                setGone(binding.ratingBar)

            } else {
                if (isR()) {
                    if (!Environment.isExternalStorageManager()) {
                        setVisible(binding.imgEmoji)
                        binding.imgEmoji.setImageResource(R.drawable.ic_emoji_not_happy)
                        binding.btnRateAction.setText(getString(R.string.great))
                        binding.tvTitle.setText(getString(R.string.tap_to_rate_us_now))
                        binding.tvRateMessage.setText(getString(R.string.request_perission_message))
                        setGone(binding.ratingBar)

                    } else {
                        setVisible(binding.ratingBar)
                        setupDefaultViews()
                    }

                } else {
                    setupDefaultViews()
                }

            }
        } else {
            setupDefaultViews()
        }
    }

    /**
     * Thank-you state: hides the rating bar and stores isUserRated as true each time it runs.
     */
    fun setupViews() {
        binding.imgEmoji.setImageResource(R.drawable.ic_emoji_default)
        binding.btnRateAction.setText(getString(R.string.ok))
        binding.tvTitle.setText(getString(R.string.rate_thank_you_for_your_feedback))
        binding.tvRateMessage.setText(getString(R.string.rate_our_great_motivation_message))
        setGone(binding.ratingBar)
        appPreferences.isUserRated = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is inflated and bound here, and the binding is held through autoCleared.
        val root: View = inflater.inflate(R.layout.bottom_sheet_rate_star, container, false)
        binding = BottomSheetRateStarBinding.bind(root)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun sendFeedback() {
        checkFileAccessPermission()
    }

    private fun setupDefaultViews() {
        setupViews()
    }
}
