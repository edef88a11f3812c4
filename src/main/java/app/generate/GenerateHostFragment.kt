/*
 * Shows the code-creation editors inside a child container, choosing the editor from a type id and
 * a raw value held in the fragment arguments. On start, openStartScreen wraps those two values in
 * a Code128Creator and sends it through handleEvent. handleEvent maps the event's type id to one
 * editor and shows it with showScreen. A CodabarCreator event calls navigateBack only if the
 * container holds no fragment. Every handled event is first recorded in the view model's
 * pendingEvent.
 */
package app.generate

import androidx.fragment.app.viewModels
import app.barcode.generate.GenerateBarCodeFragment
import app.coroutines.FragmentArgumentDelegate
import androidx.fragment.app.Fragment
import app.create.sms.SmsCreateFragment
import app.create.text.TextCreateFragment
import app.event.UiEvent
import app.analytics.BaseViewModel
import app.generate.location.GenerateLocationFragment
import app.generate.web.UrlCodeFragment
import app.generate.wifi.WifiCodeFragment
import app.ui.contact.ContactCodeFragment
import app.ui.input.MailInputFragment
import codeinput.PhoneCodeInputFragment
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.ItemCode
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(DetailFragment::class)
class GenerateHostFragment : Hilt_GenerateHostFragment(R.layout.fragment_generate_host, 0) {
    override fun getContainerId() = R.id.generate_host_container
    private val viewModel: GenerateHostViewModel by viewModels()
    override fun getScreenViewModel(): BaseViewModel = viewModel

    /**
     * Both values are kept in the fragment arguments by the delegate, so they must be set before
     * openStartScreen reads them.
     */
    private var codeTypeId: Long by FragmentArgumentDelegate()
    private var rawValue: String by FragmentArgumentDelegate()

    /** The names MainActivity sets the two arguments by. */
    var codeModelId: Long
        get() = codeTypeId
        set(value) {
            codeTypeId = value
        }
    var deviceCode: String
        get() = rawValue
        set(value) {
            rawValue = value
        }

    private fun buildTextCode() = if (rawValue.isNotEmpty()) {
        when {
            rawValue.lowercase(Locale.getDefault()).startsWith("http") -> {
                ItemCode.TextCode(
                    CodeType.WEB(),
                    rawValue,
                    8,
                    "",
                    false,
                    System.currentTimeMillis(),
                    rawValue
                )
            }
            else -> ItemCode.TextCode(
                CodeType.TEXT(),
                rawValue,
                7,
                "",
                false,
                System.currentTimeMillis(),
                rawValue
            )
        }
    } else {
        null
    }

    override fun processAction(action: UiEvent) {
        // The cast throws ClassCastException for any action that is not a Code39Creator.
        handleEvent(action as Code39Creator)
    }

    override fun openStartScreen() {
        // Turns the argument values into the first editor to show.
        handleEvent(Code128Creator(codeTypeId, rawValue))
    }

    fun handleEvent(event: Code39Creator) {
        // This is set before the branch, so it records every event, including one that only closes
        // the flow.
        viewModel.pendingEvent = event
        when (event) {
            CodabarCreator -> {
                dismiss()
            }
            is Code128Creator -> {
                // Only the TEXT and WEB editors get an item built from rawValue. Every other
                // listed editor starts empty.
                when (event.typeId) {
                    CodeType.TEXT().codeId -> {
                        open(TextCreateFragment().apply { item = buildTextCode() })
                    }
                    CodeType.PHONE().codeId -> {
                        open(PhoneCodeInputFragment())
                    }
                    CodeType.WEB().codeId -> {
                        open(UrlCodeFragment().apply { item = buildTextCode() })
                    }
                    CodeType.CONTACT().codeId -> {
                        open(ContactCodeFragment())
                    }
                    CodeType.WIFI().codeId -> {
                        open(WifiCodeFragment())
                    }
                    CodeType.EMAIL().codeId -> {
                        open(MailInputFragment())
                    }
                    CodeType.SMS().codeId -> {
                        open(SmsCreateFragment())
                    }
                    CodeType.LOCATION().codeId -> {
                        open(GenerateLocationFragment())
                    }
                    else -> {
                        // Any type id without its own branch goes to the generic barcode editor,
                        // which receives the raw id.
                        open(GenerateBarCodeFragment.newInstance(event.typeId))
                    }
                }
            }
        }
    }

    private fun open(fragment: Fragment) = showScreen(fragment)

    /** The view model's first state: the flow closes only when no editor is shown. */
    private fun dismiss() {
        // A null result means nothing is shown in the host container, so the whole flow is left.
        if (childFragmentManager.findFragmentById(getContainerId()) == null) navigateBack()
    }

    companion object
}
