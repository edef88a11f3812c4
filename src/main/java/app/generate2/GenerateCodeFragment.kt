/*
 * Base screen for building a code from content that subclasses supply, with the format, input
 * views and text coming from abstract members. setupViews inserts the subclass's input binding,
 * styles the header from the format, wires back and toolbar actions, and either shows the keyboard
 * for a new entry or, when item is set, generates at once. createCode marks the shared view model
 * busy and runs CodeGenerator in the view's lifecycle scope. Its callback goes through
 * applyPreviewMode into onPreviewResult, which clears the busy flag and either counts the creation
 * and shows the full-screen ad, or shows an error toast.
 */
package app.generate2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ads.AdsManager
import app.ads.config.AdAnchor
import app.ads.ui.AdUiResource
import app.ads.ui.UiResource
import app.analytics.BaseViewModel
import app.coroutines.ScreenType
import app.generate.GenerateHostViewModel
import androidx.appcompat.content.res.AppCompatResources
import app.multi.CodeGenerator
import app.navigation.MainHostFragment
import app.navigation.OpenSettings
import app.scan.flow.ScanViewModel
import app.scan.state.PreviewHidden
import app.scan.state.PreviewMode
import app.scan.state.PreviewOff
import app.scan.state.PreviewOn
import app.util.collectWithLifecycle
import app.util.hideKeyboard
import app.util.setDebouncedClickListener
import app.util.setGone
import app.util.setVisible
import app.util.showToast
import app.util.viewBinding
import com.google.android.material.textfield.TextInputEditText
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.FormatOfCode
import com.welrano.qrcodereader.data.ItemCode
import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentGenerateBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Base class for the create code screens. Subclasses supply the format, the input
 * views and the content to encode.
 */
abstract class GenerateCodeFragment : BaseScreenFragment(R.layout.fragment_generate, 0) {

    // binding, result view model, etc.
    val binding by viewBinding(FragmentGenerateBinding::bind)
    /**
     * Scoped to the parent fragment, so it is shared with the host; requireParentFragment throws
     * if there is no parent.
     */
    private val resultViewModel: GenerateHostViewModel by viewModels(ownerProducer = { requireParentFragment() })
    val mainViewModel: ScanViewModel by activityViewModels()

    /** State holder scoped to this fragment. */
    val codeViewModel: GenerateCodeViewModel by viewModels()

    /**
     * May be null, in which case setup skips focus and keyboard, and createCode skips clearFocus.
     */
    abstract fun getInputField(): TextInputEditText?
    abstract fun isPreviewVisible(): Boolean

    /** which screen this is */
    final override fun getScreenKey() = ScreenType.GenerateCode

    final override fun getScreenViewModel(): BaseViewModel = resultViewModel

    override fun setupViews() {
        binding.resultContainer.addView(getInputBinding().root)

        handleBackPressed {
            navigateBack()
        }

        binding.resultBinding.nextIcon.setGone()
        // getFormatOfCode is called repeatedly here and elsewhere, so it must return the same
        // format on each call.
        binding.resultBinding.codeBackground.setBackgroundResource(getFormatOfCode().getBackgroundRes())
        binding.resultBinding.codeIcon.setImageResource(getFormatOfCode().getIconRes())
        binding.resultBinding.codeText.setText(getFormatOfCode().getLabelRes())

        // For URL codes the logo box is hidden but checked, so createCode always asks getLogo for
        // a logo.
        if(getFormatOfCode() is FormatOfCode.Url){
            binding.ckbLogo.setGone()
            binding.ckbLogo.isChecked = true
        }

        binding.toolbar.ivLeft.setDebouncedClickListener {
            navigateBack()
        }

        binding.toolbar.ivRight.setGone()
        binding.toolbar.ivRight.setOnClickListener {
            openSettings()
        }

        // Pads the root's bottom by the system bars' bottom inset and returns the insets
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutRoot) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            view.updatePadding(bottom = systemBars.bottom)

            insets
        }

        // Only for a new entry (item null): focus the field, then show the keyboard for whatever
        // view holds focus; if nothing is focused, no keyboard is shown.
        if(getInputField() != null && item == null){
            getInputField()?.requestFocus()
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view: View? = requireActivity().currentFocus

            view?.let {
                imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        binding.tvCreateCode.setDebouncedClickListener {
            // Empty content is refused with a toast.
            GenerateFragmentAction(this, 2).invoke()
        }



        // Runs before auto-generation, so a subclass can fill its fields from item before
        // getContent is read.
        onSetupCompleted()
        if(item != null){
            createCode()
        }
    }

    /** Hook for subclasses, called once the shared views are set up. */
    open fun onSetupCompleted(){

    }

    private suspend fun onPreviewResult(preview: PreviewMode){
        when(preview){
            is PreviewOff -> {
                // Waits 300 ms before clearing the busy flag; the counter is read from
                // countCreateQR2 and written back plus one, so 4 becomes 5.
                delay(300)
                mainViewModel.setBusy(false)
                appPreferences.setCountCreateQR(appPreferences.countCreateQR2 + 1)
                adManager.showFragmentAd(requireActivity(), AdAnchor.ACTION_OPEN_RESULT_GENERATE)
            }

            is PreviewOn -> {
                // PreviewOn is handled as a failure; the toast is only shown while the fragment
                // still has a context.
                mainViewModel.setBusy(false)
                context?.run {
                    showToast(R.string.error_format_create_barcode)
                }
            }
            is PreviewHidden -> Unit
        }
    }

    override fun observeFlows() {
        super.observeFlows()

        // Collected from CREATED: full-screen place events (the result ad's end opens the result)
        // and the bottom banner's states.
        collectWithLifecycle((adManager as AdsManager).nativeFlow, Lifecycle.State.CREATED) {
            // Events of any other type on this flow are ignored.
            if (it is UiResource) GenerateUiStateHandler(this, 0).invoke(it)
        }

        collectWithLifecycle((adManager as AdsManager).bannerFlow, Lifecycle.State.CREATED) {

            if (it is AdUiResource) GenerateUiStateHandler(this, 1).invoke(it)
        }
    }

    final override fun onScreenReady() {
        super.onScreenReady()
        // Preloads the full-screen ad that onPreviewResult later shows for the same anchor.
        adManager.loadFullScreenAd(requireActivity(), AdAnchor.ACTION_OPEN_RESULT_GENERATE)
        (adManager as AdsManager).loadAd(requireActivity(), AdAnchor.ANCHORED_CREATE_QR_BOTTOM)
        (adManager as AdsManager).loadAd(requireActivity(), AdAnchor.ANCHORED_RESULT_GENERATE_BOTTOM)
        (adManager as AdsManager).loadAd(requireActivity(), AdAnchor.ANCHORED_RESULT_GENERATE_BANNER_BOTTOM)
    }

    final override fun onDestroyView() {
        activity?.hideKeyboard()
        (adManager as AdsManager).loadAd(requireActivity(), AdAnchor.ANCHORED_CREATE_QR_BOTTOM)
        super.onDestroyView()
    }

    /**
     * When set before setupViews, the keyboard is skipped and createCode runs immediately.
     */
    var item: ItemCode? = null

    /**
     * The busy flag set here is cleared only for PreviewOff or PreviewOn; PreviewHidden leaves it
     * set. The generator is always given "QR_CODE", whatever getFormatOfCode returns.
     */
    fun createCode(){
        mainViewModel.setBusy(true)
        activity?.hideKeyboard()
        getInputField()?.clearFocus()
        val logo = if (binding.ckbLogo.isChecked) getLogo() else null

        // Cancelled together with the view's lifecycle, so generation stops if the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            CodeGenerator(requireParentFragment(), mainViewModel)
                .generate(getContent(), "QR_CODE", logo, true) { result ->
                    applyPreviewMode(result)
                }
        }
    }

    /**
     * Launches a coroutine so a non-suspending callback can still reach the suspending
     * onPreviewResult and its delay.
     */
    fun applyPreviewMode(preview: PreviewMode) {
        viewLifecycleOwner.lifecycleScope.launch { onPreviewResult(preview) }
    }

    /** Logo drawn into the code when the logo box is checked; defaults to the format's logo. */
    open fun getLogo(): Any? {
        // Null when the format has no black icon resource.
        val drawable: Drawable? = getFormatOfCode().getBlackIconRes()?.let {
            AppCompatResources.getDrawable(requireContext(), it)
        }
        return drawable
    }

    abstract fun getContent(): String
    abstract fun getFormatOfCode(): FormatOfCode
    abstract fun getItemCode(): ItemCode?
    abstract fun getInputBinding(): ViewBinding

    /**
     * The settings icon (hidden on these screens) opens the settings of the main flow: back to the
     * main host, whose view model's OpenSettings it handles.
     */
    private fun openSettings() {
        val fm = requireActivity().supportFragmentManager
        // Nothing happens if no main host is found under its class-name tag. The pop with flag 0
        // keeps that entry on the stack, and the event is dispatched afterwards.
        val mainHost = fm.findFragmentByTag(MainHostFragment::class.java.name) as? MainHostFragment ?: return
        fm.popBackStack(MainHostFragment::class.java.name, 0)
        mainHost.getScreenViewModel().dispatchEvent(OpenSettings.INSTANCE)
    }

    /** Back leaves the generate flow: the activity pops it and the home screen shows again. */
    fun navigateBack() = super.onBackPressed()

    /**
     * Holds whatever action handleBackPressed last stored; navigateBack calls super, so there is
     * no recursion through onBackPressed.
     */
    private var backAction: () -> Unit = { navigateBack() }

    private fun handleBackPressed(action: () -> Unit) {
        backAction = action
    }

    override fun onBackPressed() = backAction()

    companion object {
        // True if any field's text is null or only whitespace; for example, "a" and "  " gives
        // true, and an empty list gives false.
        fun hasEmptyField(fields: List<TextInputEditText>): Boolean {
            return fields.any { it.text?.trim().isNullOrEmpty() }
        }
    }
}
