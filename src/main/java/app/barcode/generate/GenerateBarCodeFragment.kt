/*
 * Builds the screen that turns typed text into a barcode of the type given by codeTypeId.
 * setupViews picks the input field and length limit for that type. The create tap sets the shared
 * ScanViewModel busy and runs generateCodeSaveCoroutine, whose callback onGenerated records
 * whether a result is pending and passes the outcome to generateResultCoroutine. That coroutine
 * shows the ACTION_OPEN_RESULT_GENERATE ad, and the nativeFlow collector in observeFlows opens the
 * result only while resultPending is set. Because openResult reads the input fields again, they
 * must still hold the text at that point.
 */
package app.barcode.generate

import android.text.InputFilter
import android.text.InputType
import android.view.View
import app.ads.ui.LoadRequestedEvent
import app.util.CoreUtils
import com.welrano.qrcodereader.data.FromScreenState
import com.welrano.qrcodereader.data.ItemCode
import com.welrano.qrcodereader.data.NavigationResultState
import app.scan.flow.OpenResultFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.config.AdAnchor
import app.analytics.BaseViewModel
import app.barcode.reorder.EditTextTouchListener
import app.coroutines.FragmentArgumentDelegate
import app.coroutines.ScreenType
import app.generate.GenerateHostViewModel
import app.generate2.BaseScreenFragment
import app.scan.flow.ScanViewModel
import app.scan.state.PreviewMode
import app.scan.state.PreviewOff
import app.util.viewBinding
import app.util.KeyboardUtils
import app.util.collectSharedFlow
import app.util.setDebouncedClickListener
import app.util.setGone
import app.util.setVisible
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.CodeTypeMapper
import com.welrano.qrcodereader.data.FormatOfCode
import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentGenerateBarCodeBinding
import java.util.Locale
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseScreenFragment::class)
class GenerateBarCodeFragment : Hilt_GenerateBarCodeFragment(R.layout.fragment_generate_bar_code, 1) {
    val binding by viewBinding(FragmentGenerateBarCodeBinding::bind)
    /**
     * Read from the fragment arguments, so newInstance must set it before setupViews compares it
     * with the CodeType ids.
     */
    var codeTypeId: Long by FragmentArgumentDelegate()
    /**
     * Scoped to the activity, so the busy state, the posted scan result and OpenResultFlow reach
     * the host and the result screen.
     */
    val generateViewModel: ScanViewModel by activityViewModels()
    private val createViewModel: GenerateHostViewModel by viewModels()

    override fun getScreenKey() = ScreenType.GenerateCode
    override fun getScreenViewModel(): BaseViewModel = createViewModel

    override fun setupViews() {
        // Numeric types get the digit field capped at a fixed length, for example 13 characters
        // for EAN_13. CODABAR stays on the text field with a phone keyboard, and any other type
        // leaves both fields untouched.
        when (codeTypeId) {
            CodeType.EAN_8().codeId, CodeType.UPC_E().codeId -> {
                setInputMaxLength(8)
            }

            CodeType.EAN_13().codeId -> {
                setInputMaxLength(13)
            }

            CodeType.UPC_A().codeId -> {
                setInputMaxLength(12)
            }

            CodeType.ITF().codeId -> {
                setInputMaxLength(16)
            }

            CodeType.CODABAR().codeId -> {
                binding.edtInput.apply {
                    maxLines = 1
                    inputType = InputType.TYPE_CLASS_PHONE
                }
            }
        }

        // The toolbar check is hidden, but its click listener below is still the one create path
        // that tvCreateCode triggers.
        binding.toolbar.ivRight.setGone()

        // Back leaves the generate flow, as the QR forms' back does.
        registerBackCallback {
            super.onBackPressed()
        }

        // Pad the root for the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutRoot) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returned unconsumed so that child views still receive the insets.
            insets
        }

        binding.toolbar.apply {
            tvTitle.text = CodeTypeMapper.codeTypeFromLong(codeTypeId).javaClass.simpleName
            ivLeft.setDebouncedClickListener { onBackPressed() }
            ivRight.setOnClickListener {
                // Taps within 500 ms of an accepted one are dropped, so a double tap cannot start
                // two generations.
                if (it.disableForAWhile(lifecycleScope)) return@setOnClickListener
                KeyboardUtils.hideKeyboard(requireActivity())
                // Only the action's text reaches generateCodeSaveCoroutine, which reads the type
                // again from codeTypeId.
                safeNavigate(
                    GenerateBarCodeFragmentDirections.actionGenerateCodeToGenerateResult(
                        codeType = CodeTypeMapper.codeTypeFromLong(codeTypeId).javaClass.simpleName,
                        text = getInputText(CodeTypeMapper.formatOfCodeFromLong(codeTypeId))
                    )
                )
            }
        }

        // callOnClick runs the listener even while ivRight is gone, so this button shares its
        // debounce and keyboard hiding.
        binding.tvCreateCode.setDebouncedClickListener { binding.toolbar.ivRight.callOnClick() }

        binding.edtInput.setOnTouchListener(EditTextTouchListener(binding.edtInput))
        binding.edtInputNumber.setOnTouchListener(EditTextTouchListener(binding.edtInputNumber))
    }

    override fun observeFlows() {
        super.observeFlows()
        with(getAdsManager()) {
            // Collected from CREATED onward, so events are still handled while the fragment is
            // stopped.
            collectSharedFlow(nativeFlow, Lifecycle.State.CREATED) {
                // The result ad's end opens the generated code (as GenerateUiStateHandler does).
                if (it is LoadRequestedEvent && it.anchor == AdAnchor.ACTION_OPEN_RESULT_GENERATE && resultPending) openResult()
            }
            collectSharedFlow(bannerFlow, Lifecycle.State.CREATED) {
            }
        }
    }

    override fun onScreenReady() {
        // Shown when the screen opens, while resultPending is still false, so the collector above
        // ignores its load event.
        CoreUtils.showFragmentAd(
            getAdsManager(),
            requireActivity(),
            AdAnchor.ACTION_OPEN_RESULT_GENERATE,
        )

        with(getAdsManager()) {
            loadAd(requireActivity(), AdAnchor.ANCHORED_CREATE_BARCODE_BOTTOM)
            loadAd(requireActivity(), AdAnchor.ANCHORED_RESULT_GENERATE_BOTTOM)
            loadAd(requireActivity(), AdAnchor.ANCHORED_RESULT_GENERATE_BANNER_BOTTOM)
        }
    }

    override fun onPause() {
        // Focus is cleared and the keyboard hidden before the base pause runs, so the soft
        // keyboard does not stay up once the screen leaves the foreground.
        binding.edtInputNumber.clearFocus()
        binding.edtInput.clearFocus()
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        super.onPause()
    }

    override fun onDestroyView() {
        // Only the create-screen bottom ad is dismissed here. The two result-generate anchors
        // loaded in onScreenReady are left as they are.
        getAdsManager().dismissAd(AdAnchor.ANCHORED_CREATE_BARCODE_BOTTOM)
        super.onDestroyView()
    }

    fun getInputText(format: FormatOfCode): String {
        // Text formats read edtInput, uppercased for CODE_39 and CODE_93, so "abc" becomes "ABC".
        // Other formats read edtInput for CODABAR and edtInputNumber for every other type,
        // matching the field that setupViews shows.
        return when (format) {
            is FormatOfCode.Text -> {
                if (codeTypeId == CodeType.CODE_39().codeId || codeTypeId == CodeType.CODE_93().codeId)
                    binding.edtInput.text.toString().uppercase(Locale.getDefault())
                else binding.edtInput.text.toString()
            }

            else -> {
                when (codeTypeId) {
                    CodeType.CODABAR().codeId -> {
                        binding.edtInput.text.toString()
                    }

                    else -> {
                        binding.edtInputNumber.text.toString()
                    }
                }
            }
        }
    }

    fun setInputMaxLength(lengthMax: Int) {
        // Switches to the numeric field. The counter shows the cap and LengthFilter enforces it,
        // so with a cap of 8 a ninth digit, typed or pasted, is cut off.
        binding.inputLayout.setGone()
        binding.inputLayoutNumber.setVisible()
        binding.inputLayoutNumber.counterMaxLength = lengthMax
        binding.edtInputNumber.filters = arrayOf(InputFilter.LengthFilter(lengthMax))
    }

    /**
     * Falls back to the base back handling until registerBackCallback replaces it in setupViews.
     */
    private var backAction: () -> Unit = { super.onBackPressed() }

    private fun registerBackCallback(action: () -> Unit) {
        backAction = action
    }

    override fun onBackPressed() = backAction()

    /** Ignores taps for half a second after one; true while ignoring. */
    private fun View.disableForAWhile(scope: CoroutineScope): Boolean {
        // The enabled state doubles as the flag: a view that is already disabled means this tap
        // falls inside the window.
        if (!isEnabled) return true
        isEnabled = false
        // Re-enabling runs in the given scope, so it is bound to that scope's lifetime.
        scope.launch {
            delay(500L)
            isEnabled = true
        }
        return false
    }

    /** Encodes the text as the chosen barcode (generateCodeSaveCoroutine). */
    private fun safeNavigate(action: GenerateBarCodeFragmentDirections.ActionGenerateCodeToGenerateResult) {
        // Busy is set before generation starts. generateResultCoroutine clears it for PreviewOn
        // and PreviewOff.
        generateViewModel.setBusy(true)
        lifecycleScope.launch { generateCodeSaveCoroutine(this@GenerateBarCodeFragment, action.text, false) }
    }

    /** Set when a code is encoded, so only the ad after it opens the result (not the screen-open one). */
    private var resultPending = false

    fun onGenerated(preview: PreviewMode) {
        // Only PreviewOff, the path that counts the creation and shows the ad, arms the result.
        // Other modes leave it false, so a later ad event does nothing.
        resultPending = preview is PreviewOff
        lifecycleScope.launch { generateResultCoroutine(preview, this@GenerateBarCodeFragment) }
    }

    /** Hands the generated barcode to the result screen. */
    private fun openResult() {
        // Cleared first so that a repeated load event cannot post the result and navigate twice.
        resultPending = false
        val type = CodeTypeMapper.codeTypeFromLong(codeTypeId)
        // Read again from the input fields at this point rather than taken from the navigation
        // action.
        val text = getInputText(CodeTypeMapper.formatOfCodeFromLong(codeTypeId))
        // valueFormat is the scanner's format flag, which the result screen's title and panel read.
        val flag = FORMAT_FLAGS[type.javaClass.simpleName] ?: -1
        generateViewModel.postScanResult(ItemCode.TextCode(type, text, flag, "", false, System.currentTimeMillis(), text))
        // Navigation to ResultGenerate goes through the shared view model's event and is marked as
        // coming from the generate screen.
        generateViewModel.dispatchEvent(OpenResultFlow(ScreenType.ResultGenerate, true, FromScreenState.FromScreenGenerate, NavigationResultState.BackToMain))
    }

    companion object {
        /**
         * Keyed by the simple name of the CodeType class, the same string used for the toolbar
         * title and as the generator's type name.
         */
        private val FORMAT_FLAGS = mapOf(
            "CODE_128" to 1, "CODE_39" to 2, "CODE_93" to 4, "CODABAR" to 8, "DATA_MATRIX" to 16, "EAN_13" to 32,
            "EAN_8" to 64, "ITF" to 128, "UPC_A" to 512, "UPC_E" to 1024, "PDF_417" to 2048, "AZTEC" to 4096
        )

        /**
         * Sets the argument before the fragment is attached, so FragmentArgumentDelegate can read
         * it back later.
         */
        fun newInstance(typeId: Long) = GenerateBarCodeFragment().apply { codeTypeId = typeId }
    }
}
