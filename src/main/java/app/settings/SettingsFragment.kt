/*
 * Renders the settings screen and relays its input to the main flow host. onScreenReady reads
 * stored preferences, resolves each one to a SelectSetting and passes it to showSetting, which
 * writes the matching label. setupViews wires row clicks to dialogs and action objects, and switch
 * changes to check listeners. observeFlows routes the native and banner ad flows into
 * SettingsEventHandler. Back, from the system or the toolbar, goes through goBack, which shows the
 * full-screen ad that onKeyboardShown loads.
 */
package app.settings

import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.ads.AdManager
import app.ads.config.AdAnchor
import app.analytics.BaseViewModel
import app.coroutines.ScreenType
import app.databinding.FragmentSettingsBinding
import app.generate2.BaseScreenFragment
import app.language.AppLanguage
import app.language.Indonesian
import th.RemoteConfigRepository
import app.navigation.MainHostViewModel
import reorder.AppActions
import reorder.AppActions.getAppLanguage
import app.util.getAppLanguage
import app.util.observe
import app.util.setDebouncedClickListener
import app.util.setGone
import app.util.viewBinding
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.Language
import com.welrano.qrcodereader.data.SelectSetting
import app.ads.ui.AdUiResource
import app.ads.ui.UiResource
import kotlinx.coroutines.flow.filterIsInstance
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KProperty

/**
 * The layout resource and the number go to the generated Hilt base; the screen key, view model, ad
 * and view hooks are overrides of BaseScreenFragment callbacks.
 */
@AndroidEntryPoint(BaseScreenFragment::class)
class SettingsFragment: Hilt_SettingsFragment(
    R.layout.fragment_settings,
    8
) {

    /**
     * Scoped to the parent fragment, the main flow host, so its events reach the host.
     */
    val hostViewModel by viewModels<MainHostViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * showSetting, onScreenReady and setupViews all read views through this binding, so they need
     * the fragment's view to exist.
     */
    val binding by viewBinding(FragmentSettingsBinding::bind)

    override fun getScreenKey(): ScreenType = ScreenType.Settings

    companion object {
        /** The delegated-property table the screen's Java handlers read. */
        @JvmField val properties: Array<KProperty<*>> = arrayOf()
    }

    /**
     * Assigned only in showSetting's AmazonCountry branch; reading it before that branch runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var amazonCountry: SelectSetting.AmazonCountry
    /**
     * Assigned only in showSetting's SearchEngine branch, under the same rule as amazonCountry.
     */
    lateinit var searchEngine: SelectSetting.SearchEngine

    /**
     * Each SelectSetting case updates its own row; the Camera case changes nothing on screen.
     */
    fun showSetting(setting: SelectSetting) {
        when(setting) {
            is Language -> {
                var code = getAppLanguage(requireContext())
                // "in" is shown as Indonesian
                if(code == "in")
                    code = Indonesian.code
                // The label comes from the AppLanguage matched to the adjusted code, not from the
                // code itself.
                binding.layoutSetting.tvLanguage.setText(
                    AppLanguage.fromLanguageCode(code).displayName()
                )
            }
            is SelectSetting.Camera -> {
            }
            is SelectSetting.AmazonCountry -> {
                amazonCountry = setting
                val tvSubSearchAmazon = binding.layoutSetting.tvSubSearchAmazon
                val label = amazonCountry.getCountryName(requireContext())
                // Builds the amazon string followed by the country name in parentheses, with the
                // country coloured; for a country name "Spain" the row reads "<amazon> (Spain)"
                // with "Spain" in the accent colour.
                tvSubSearchAmazon.text = HtmlCompat.fromHtml(
                    String.format(
                        "%s (<font color=\"#33CDB8\">%s</font>)",
                        tvSubSearchAmazon.context.getString(R.string.amazon),
                        label
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                // Runs after the text is set, so the direction follows the formatted text.
                AppActions.setTextDirectionByLocale(requireContext(), binding.layoutSetting.tvSubSearchAmazon)
            }
            is SelectSetting.SearchEngine -> {
                searchEngine = setting
                val tvSubSearchEngine = binding.layoutSetting.tvSubSearchEngine
                val engineName = searchEngine.getNameRes()
                // Same pattern as the Amazon row, but joined with " - " and with the engine name
                // read from the string resource that getNameRes returns.
                tvSubSearchEngine.text = HtmlCompat.fromHtml(
                    String.format(
                        "%s - <font color=\"#33CDB8\">%s</font>",
                        tvSubSearchEngine.context.getString(R.string.search_engine),
                        tvSubSearchEngine.context.getString(engineName),
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                AppActions.setTextDirectionByLocale(requireContext(), binding.layoutSetting.tvSubSearchEngine)
            }
        }
    }

    /**
     * The language and camera lookups fall back to Language.DEFAULT and RearCamera when the stored
     * value matches no entry; for example, a stored language code absent from
     * LanguageDialog.languages shows the default language.
     */
    override fun onScreenReady() {
        val languageCode = appPreferences.getAppLanguage()
        showSetting(
            LanguageDialog.languages.firstOrNull {
               it.code == languageCode
            } ?: Language.DEFAULT
        )
        val cameraType = appPreferences.getTypeCamera()
        showSetting(
            CameraDialog.cameras.firstOrNull {
                it.getCameraId() == cameraType
            } ?: SelectSetting.Camera.RearCamera
        )
        showSetting(
            AmazonCountryLookup.findAmazonCountryByKey(appPreferences.getAmazonKey())
        )
        showSetting(
            SearchEngineLookup.findSearchEngineById(appPreferences.getSearchEngines())
        )

        // The switches only mirror the stored flags here; the listeners set in setupViews react to
        // later changes.
        binding.setting.switchAutoCopy.isChecked = appPreferences.isAutoCopied()
        binding.setting.switchBatchScan.isChecked = appPreferences.isBatchScan()
        binding.setting.switchAutoWeb.isChecked = appPreferences.isAutoWeb()
    }

    /**
     * Loads both anchored bottom ads and the full-screen ad that goBack later shows for the same
     * back anchor.
     */
    override fun onKeyboardShown() {
        (adsManager as AdManager).loadAd(requireActivity(), AdAnchor.ANCHORED_SETTING_BOTTOM)
        (adsManager as AdManager).loadAd(requireActivity(), AdAnchor.ANCHORED_CHANGE_LANGUAGE_BOTTOM)
        adsManager.loadFullScreenAd(requireActivity(), AdAnchor.ACTION_BACK_SETTING_TO_HOME)
    }

    override fun onBackPressed() = goBack()

    fun goBack() {
        adsManager.showFragmentAd(requireActivity(), AdAnchor.ACTION_BACK_SETTING_TO_HOME)
    }

    override fun setupViews() {
        binding.navigation.ivLeft.setDebouncedClickListener {
            goBack()
        }

        binding.layoutSetting.layoutChangeLanguage.setDebouncedClickListener {
            // The dialog's selection goes to SettingsEventHandler, and the dialog is shown under
            // its class name as its tag.
            LanguageDialog().apply { onSelected = { SettingsEventHandler(this@SettingsFragment, 2).invoke(it) } }
                .show(childFragmentManager, LanguageDialog::class.java.name)
        }

        binding.layoutSetting.layoutSearchAmazon.setDebouncedClickListener {
            // Each row uses SettingsFragmentAction with its own second argument.
            SettingsFragmentAction(this, 4).invoke()
        }

        binding.layoutSetting.layoutSearchEngine.setDebouncedClickListener {
            SettingsFragmentAction(this, 3).invoke()
        }

        binding.layoutSetting.layoutScanningSound.setDebouncedClickListener {
            SettingsFragmentAction(this, 2).invoke()
        }

        with(binding.setting) {
            // When remote config hides batch scanning, the stored flag is forced off before the
            // row is hidden, so the feature cannot stay enabled unseen.
            if(!(remoteConfigRepository as RemoteConfigRepository).getAppConfig().isDisplayBatchScanningFeature) {
                appPreferences.setBatchScan(false)
                lnBatchScan.setGone()
            }

            // All three switches share SettingCheckListener and differ only in the second
            // argument.
            switchAutoCopy.setOnCheckedChangeListener(SettingCheckListener(this@SettingsFragment, 0))

            switchBatchScan.setOnCheckedChangeListener(SettingCheckListener(this@SettingsFragment, 1))

            switchAutoWeb.setOnCheckedChangeListener(SettingCheckListener(this@SettingsFragment, 2))
        }
    }

    override fun getScreenViewModel(): BaseViewModel = hostViewModel

    override fun observeFlows() {
        // The base observers are registered first; the two ad observers below are added alongside
        // them.
        super.observeFlows()

        // The end of the back ad takes the host back; banner events fill the bottom ad.
        observe((adsManager as AdManager).nativeFlow.filterIsInstance<UiResource>(), Lifecycle.State.CREATED) {
            SettingsEventHandler(this, 0).invoke(it)
        }

        observe((adsManager as AdManager).bannerFlow.filterIsInstance<AdUiResource>(), Lifecycle.State.CREATED) {
            SettingsEventHandler(this, 1).invoke(it)
        }
    }

    override fun onDestroyView() {
        (adsManager as AdManager).dismissAd(AdAnchor.ANCHORED_SETTING_BOTTOM)
        super.onDestroyView()
    }
}
