/*
 * Hosts one item's result or code-editing flow in a child container, and picks each screen from
 * the item's subtype and the screenType argument. create stores the three arguments. observeFlows
 * later copies the origin and navigation result into BrivoFenViewModel, takes the item from the
 * activity-scoped ScanViewModel's Success state, and opens the first screen while the container is
 * empty. View model events reach processAction, which passes them to handleEvent only for Close,
 * or when the container is empty and the item is known. handleEvent builds fragments from the
 * item, so the item must be set first.
 */
package brivofen

import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import barcode.BarCodeResultFragment
import calendarcode.CalendarCodeFragment
import app.result.calendar.CalendarResultFragment
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.CodeTypeMapper
import com.welrano.qrcodereader.data.FromScreenState
import com.welrano.qrcodereader.data.ItemCode
import com.welrano.qrcodereader.data.NavigationResultState
import app.util.collectStateFlow
import contactcode.ContactCodeFragment
import actions.ContactResultFragment
import app.generate.DetailFragment
import app.event.UiEvent
import app.result3.ResultGenerateFragment
import app.location.LocationDetailFragment
import locationresult.LocationResultFragment
import app.result.MailCodeResultFragment
import app.deferred.MailResultFragment
import app.coroutines.FragmentArgumentDelegate
import app.coroutines.ScreenType
import phonecode.PhoneCodeFragment
import ui.result.PhoneResultFragment
import app.barcode.result.ResultFragment
import app.scan.flow.ScanViewModel
import app.scan.state.Success
import smscode.SmsCodeFragment
import smsresult.SmsResultFragment
import qrcode.view.TextCodeFragment
import result.text.ResultTextFragment
import urlcode.UrlCodeFragment
import app.result2.UrlResultFragment
import wificode.WifiCodeFragment
import app.ui.result2.WifiResultItem

@AndroidEntryPoint(DetailFragment::class)
class BrivoFenFragment : Hilt_BrivoFenFragment(R.layout.fragment_result_host, 1) {

    /**
     * Set in create and read when host states arrive and when events are handled.
     */
    private var screenType: ScreenType by FragmentArgumentDelegate()
    private var fromScreenState: FromScreenState by FragmentArgumentDelegate()
    private var navigationResultState: NavigationResultState by FragmentArgumentDelegate()
    /**
     * Assigned on the first Success state that carries an ItemCode. Reading it earlier throws
     * UninitializedPropertyAccessException, so processAction checks isInitialized.
     */
    private lateinit var itemCodeForeground: ItemCode

    val viewModel: BrivoFenViewModel by viewModels()

    override fun getScreenViewModel(): BrivoFenViewModel = viewModel

    /**
     * Activity-scoped, so it is the same instance that other fragments of this activity get from
     * activityViewModels.
     */
    private val hostViewModel: ScanViewModel by activityViewModels()

    override fun getContainerId(): Int = R.id.result_host_container

    override fun observeFlows() {
        super.observeFlows()
        // The flow's origin and way back go to the view model, where the screens read them; the
        // scanned or generated item comes with the state, and the first one opens its screen.
        collectStateFlow(hostViewModel.uiStateFlow, Lifecycle.State.CREATED) { uiState ->
            viewModel.fromScreenState = fromScreenState
            viewModel.navigationResultFlow.value = navigationResultState
            // A state that is not Success with ItemCode data returns here, after the two copies
            // above, and keeps any item already stored.
            itemCodeForeground = ((uiState as? Success)?.data as? ItemCode) ?: return@collectStateFlow
            // This runs on every emission, and the empty-container check keeps a repeated state
            // from stacking screens. For example, screenType ResultGenerate sends Navigate, and
            // any other type sends ShowDetail.
            if (childFragmentManager.findFragmentById(getContainerId()) == null)
                handleEvent(if (screenType == ScreenType.ResultGenerate) ResultEvent.Navigate else ResultEvent.ShowDetail)
        }
    }

    override fun processAction(event: UiEvent) {
        // Any event that is not a ResultEvent throws ClassCastException here. A screen that is
        // already shown stays when the view model repeats its initial event.
        val resultEvent = event as ResultEvent
        // Close skips both checks, so it acts even before the item arrives. Every other event
        // needs an empty container and a stored item.
        if (resultEvent != ResultEvent.Close &&
            (childFragmentManager.findFragmentById(getContainerId()) != null || !::itemCodeForeground.isInitialized)) return
        handleEvent(resultEvent)
    }

    fun handleEvent(event: ResultEvent) {
        // Recorded on the view model before the switch, for every event including Close.
        viewModel.pendingEvent = event
        when (event) {
            is ResultEvent.Navigate -> {
                // The three editing types go through addScreen and all other types through
                // showScreen. Both get their fragment from createContentFragment.
                when (screenType) {
                    ScreenType.CreateEdit,
                    ScreenType.GenerateCode,
                    ScreenType.EditProfile -> addScreen(createContentFragment())

                    else -> showScreen(createContentFragment())
                }
            }

            ResultEvent.Close -> {
                onBackPressed()
            }

            is ResultEvent.ShowDetail -> {
                // For example, ItemCode.WifiCode opens WifiResultItem. Any subtype not listed
                // falls to ResultFragment.
                val action: Fragment = when (itemCodeForeground) {
                    is ItemCode.UrlCode -> UrlResultFragment()
                    is ItemCode.TextCode -> ResultTextFragment()
                    is ItemCode.CalenderCode -> CalendarResultFragment()
                    is ItemCode.ContactCode -> ContactResultFragment()
                    is ItemCode.MailCode -> MailResultFragment()
                    is ItemCode.LocationCode -> LocationResultFragment()
                    is ItemCode.PhoneCode -> PhoneResultFragment()
                    is ItemCode.SMSCode -> SmsResultFragment()
                    is ItemCode.WifiCode -> WifiResultItem()
                    else -> ResultFragment()
                }
                showScreen(action)
            }
        }
    }

    fun createContentFragment(): ResultGenerateFragment {
        // Subtypes not listed open BarCodeResultFragment, the same screen chosen for text whose
        // format maps to a barcode type.
        return when (itemCodeForeground) {
            is ItemCode.TextCode -> {
                // Only an explicit true for isBarCode picks the barcode screen, so a null mapping
                // from codeTypeFromFlags falls to TextCodeFragment.
                val codeType = itemCodeForeground.valueFormat
                // Text content whose format is a barcode type is shown with the barcode screen
                if (CodeTypeMapper.codeTypeFromFlags(codeType)?.isBarCode == true) {
                    BarCodeResultFragment()
                } else {
                    TextCodeFragment()
                }
            }
            is ItemCode.UrlCode -> UrlCodeFragment()
            is ItemCode.LocationCode -> LocationDetailFragment()
            is ItemCode.CalenderCode -> CalendarCodeFragment()
            is ItemCode.ContactCode -> ContactCodeFragment()
            is ItemCode.MailCode -> MailCodeResultFragment()
            is ItemCode.PhoneCode -> PhoneCodeFragment()
            is ItemCode.SMSCode -> SmsCodeFragment()
            is ItemCode.WifiCode -> WifiCodeFragment()
            else -> BarCodeResultFragment()
        }
    }

    companion object {
        /** The result flow of the item that the scan view model holds, opened from fromScreenState. */
        fun create(
            screenType: ScreenType,
            fromScreenState: FromScreenState,
            navigationResultState: NavigationResultState
        ): BrivoFenFragment = BrivoFenFragment().apply {
            // Set on the new instance before it is attached, through the argument delegates.
            this.screenType = screenType
            this.fromScreenState = fromScreenState
            this.navigationResultState = navigationResultState
        }
    }
}
