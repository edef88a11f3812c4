/*
 * Screen for entering a URL to encode, filling the hooks of GenerateCodeFragment. getContent turns
 * the typed text into a URL, and getItemCode builds the stored item from it. The debouncer's final
 * action launches LogoLoadCoroutine on the text, and a drawable arriving through
 * codeViewModel.code is shown as the logo. A logo picked from a file sets logoResource and clears
 * useDefaultLogo, and getLogo reads both fields.
 */
package app.generate.web

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.barcode.reorder.EditTextTouchListener
import app.util.setDebouncedClickListener
import app.databinding.ItemTypeCodeWebBinding
import app.debounce.Debouncer
import app.generate.location.ScanDispatcher
import app.generate2.GenerateCodeFragment
import app.util.launchAndCollect
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import app.util.collectWithLifecycle
import com.google.android.material.textfield.TextInputEditText
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.FormatOfCode
import com.welrano.qrcodereader.data.ItemCode
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(GenerateCodeFragment::class)
class UrlCodeFragment : Hilt_UrlCodeFragment() {

    lateinit var childBinding: ItemTypeCodeWebBinding

    /**
     * GetContent gives null when the picker is cancelled, which leaves the current logo unchanged.
     * Otherwise the content Uri is kept as a string, so getLogo returns it as a path.
     */
    private val pickLogoLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { path ->
        if (path != null) {
            logoResource = path.toString()
            useDefaultLogo = false
        }
    }

    // Either a drawable resource id or an image path.
    @JvmField
    var logoResource: Any = R.drawable.ic_add_logo

    /**
     * True until a file is picked or a drawable arrives from the view model; while true, getLogo
     * defers to the superclass.
     */
    @JvmField
    var useDefaultLogo = true

    override fun getContent(): String
        {
            val url = childBinding.inputText.text.toString()
            return if (url.startsWith("https://") || url.startsWith("http://") || url.startsWith(
                    "www."
                )
            ) {
                url
            } else {
                "http://$url"
            }
        }

    override fun getInputField(): TextInputEditText
        = childBinding.inputText

    override fun getInputBinding(): ViewBinding
        {
            // The layout is inflated without being attached to binding.root. Storing the binding
            // in childBinding must happen before any other member reads that lateinit field.
            val b = ItemTypeCodeWebBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_type_code_web, binding.root, false)
            )
            childBinding = b
            return b
        }

    override fun getFormatOfCode(): FormatOfCode
        = FormatOfCode.Url


    fun insertText(resId: Int, toFront: Boolean) {
        // Prepends or appends the string resource to the current text. For example, "abc" plus an
        // appended ".com" gives "abc.com", and the cursor is then moved to offset 7, the end.
        val text = if (toFront) getString(resId) + childBinding.inputText.text else childBinding.inputText.text.toString() + getString(
            resId
        )
        getInputField().setText(text)
        getInputField().setSelection(text.length)
    }

    override fun getLogo(): Any?
        {
            // While the add-logo text is on screen, no logo is used.
            if (childBinding.tvAddLogoUrl.isShown) return null
            val resource = if (useDefaultLogo) {
                super.getLogo()
            } else {
                // An Int is loaded as a drawable and a String path is returned as is; any other
                // type yields null.
                logoResource.let {
                    if (it is Int) AppCompatResources.getDrawable(requireContext(), it) else {
                        if (it is String) it else null
                    }
                }
            }
            return resource
        }

    override fun isPreviewVisible(): Boolean
        = hasEmptyField(listOf(childBinding.inputText))

    override fun getItemCode(): ItemCode
        = ItemCode.UrlCode(CodeType.WEB(), getContent(), -1, "", false, 0L, getContent())

    @JvmField
    val debouncer = Debouncer(lifecycleScope)

    /** A picked logo goes to the code view model (ScanDispatcher kind 1). */
    private fun showLogoDialog() {
        val dialog = SelectedLogoDialog()
        dialog.onLogoSelected = { ScanDispatcher(1, this, dialog).invoke(it) }
        dialog.show(childFragmentManager, SelectedLogoDialog::class.java.name)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun observeFlows() {
        super.observeFlows()

        launchAndCollect(codeViewModel.code, Lifecycle.State.CREATED) {
            // Null emissions are ignored. A drawable both replaces the image and clears
            // useDefaultLogo, so getLogo stops using the superclass logo.
            it?.let { useDefaultLogo = false; childBinding.imgAddLogoUrl.setImageDrawable(it) }
        }

        collectWithLifecycle(codeViewModel.enabled, Lifecycle.State.CREATED) {
            // A logo shows the image in place of the add-logo text (LogoFragmentAction kind 1).
            childBinding.tvAddLogoUrl.isVisible = !it
            childBinding.imgAddLogoUrl.isVisible = it
        }
    }

    override fun setupViews() {
        super.setupViews()

        // Each final debounced text starts a new image load for that text within the fragment's
        // lifecycleScope.
        debouncer._finalAction = { text ->
            lifecycleScope.launch(block = LogoLoadCoroutine(this, text.toString()))
        }

        childBinding.inputText.setOnTouchListener(EditTextTouchListener(childBinding.inputText))
        childBinding.inputText.addTextChangedListener(SpaceStrippingWatcher(this))
        childBinding.suggest.setDebouncedClickListener { insertText(R.string.lbl_suggest_1, true) }
        childBinding.suggest1.setDebouncedClickListener { insertText(R.string.lbl_suggest_2, false) }
        childBinding.suggest2.setDebouncedClickListener { insertText(R.string.lbl_suggest_3, false) }
        // Both the image and the add-logo text open the same dialog. The enabled flow keeps only
        // one of the two visible.
        childBinding.imgAddLogoUrl.setDebouncedClickListener {
            showLogoDialog()
        }
        childBinding.tvAddLogoUrl.setDebouncedClickListener {
            showLogoDialog()
        }
    }

    override fun onSetupCompleted() {
        // Filled before the automatic createCode, which reads the field.
        item?.let {
            // With no item, the input field keeps whatever it holds.
            childBinding.inputText.setText(it.rawValue)
        }
    }

}
