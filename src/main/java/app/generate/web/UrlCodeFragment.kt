package app.generate.web

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.barcode.reorder.EditTextTouchListener
import app.click.ViewClicks
import app.click.onThrottledClick
import app.databinding.ItemTypeCodeWebBinding
import app.debounce.Debouncer
import app.generate2.GenerateCodeFragment
import app.lifecycle.launchAndCollect
import app.media.PickImageContract
import app.res.DrawableLoader
import app.util.collectOnLifecycle
import com.google.android.material.textfield.TextInputEditText
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.FormatOfCode
import com.welrano.qrcodereader.data.ItemCode
import kotlinx.coroutines.launch

class UrlCodeFragment : GenerateCodeFragment() {

    private lateinit var childBinding: ItemTypeCodeWebBinding

    /**
     * A null path means nothing was picked, and the current logo stays.
     */
    private val pickLogoLauncher = registerForActivityResult(PickImageContract()) { path ->
        if (path != null) {
            logoResource = path.toString()
            useDefaultLogo = false
        }
    }

    // Either a drawable resource id or an image path.
    private var logoResource: Any = R.drawable.ic_add_logo

    private var useDefaultLogo = true

    override val content: String
        get() {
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

    override val inputField: TextInputEditText
        get() = childBinding.inputText

    /**
     * Each read inflates a new view and replaces childBinding, so read it once. childBinding is
     * unset until then.
     */
    override val inputBinding: ViewBinding
        get() {
            val b = ItemTypeCodeWebBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_type_code_web, binding.root, false)
            )
            childBinding = b
            return b
        }

    override val formatOfCode: FormatOfCode
        get() = FormatOfCode.Url


    fun insertText(resId: Int, toFront: Boolean) {
        // When toFront is true the string goes before the current text, otherwise after it. The
        // cursor then moves to the end.
        val text = if (toFront) getString(resId) + childBinding.inputText.text else childBinding.inputText.text.toString() + getString(
            resId
        )
        inputField.setText(text)
        inputField.setSelection(text.length)
    }

    override val logoDrawable: Any?
        get() {
            // No logo while the add-logo prompt is on screen.
            if (childBinding.tvAddLogoUrl.isShown) return null
            val resource = if (useDefaultLogo) {
                super.logoDrawable
            } else {
                logoResource.let {
                    // An Int is loaded as a drawable resource and a String path passes through as
                    // is. Anything else gives no logo.
                    if (it is Int) DrawableLoader.get(requireContext(), it) else {
                        if (it is String) it else null
                    }
                }
            }
            return resource
        }

    override val isPreviewVisible: Boolean
        get() = mutableListOf(childBinding.inputText).hasEmptyField()

    override val itemCode: ItemCode
        get() = ItemCode.UrlCode(CodeType.WEB(), content, -1, "", false, 0L, content)

    val debouncer = Debouncer(fragmentScope)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun observeFlows() {
        super.observeFlows()

        // CREATED keeps the input in step with the state while the fragment is at least created.
        launchAndCollect(codeViewModel.codeState, Lifecycle.State.CREATED) {
            inputField.setText(it?.content)
        }

        collectOnLifecycle(codeViewModel.logoState, Lifecycle.State.CREATED) {
            // A true logo state hides both add-logo controls.
            childBinding.tvAddLogoUrl.isVisible = !it
            childBinding.imgAddLogoUrl.isVisible = !it
        }
    }

    override fun setupViews() {
        super.setupViews()

        // Each settled text starts a logo load in lifecycleScope, so it is cancelled with the
        // fragment.
        debouncer._finalAction = { text ->
            lifecycleScope.launch(block = LogoLoadCoroutine(this, text.toString()))
        }

        childBinding.inputText.setOnTouchListener(EditTextTouchListener(childBinding.inputText))
        childBinding.inputText.addTextChangedListener(SpaceStrippingWatcher(this))
        ViewClicks.of(childBinding.suggest).onClick { insertText(R.string.lbl_suggest_1, true) }
        ViewClicks.of(childBinding.suggest1).onClick { insertText(R.string.lbl_suggest_2, false) }
        ViewClicks.of(childBinding.suggest2).onClick { insertText(R.string.lbl_suggest_3, false) }
        ViewClicks.of(childBinding.imgAddLogoUrl).onThrottledClick {
            SelectedLogoDialog().show(childFragmentManager, null)
        }
        ViewClicks.of(childBinding.tvAddLogoUrl).onThrottledClick {
            SelectedLogoDialog().show(childFragmentManager, null)
        }

        // Set after the listeners are attached, so they also react to the prefilled value.
        editItemCode?.let {
            childBinding.inputText.setText(it.rawValue)
        }
    }

}
