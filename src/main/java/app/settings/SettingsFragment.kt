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
import app.loader2.RemoteConfigRepository
import app.navigation.MainHostViewModel
import app.navigation.MainIntent
import app.util.ViewUtils
import app.util.getAppLanguage
import app.util.observe
import app.util.preloadFragmentAd
import app.util.setDebouncedClickListener
import app.util.setGone
import app.util.showFragmentAd
import app.util.viewBinding
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.Language
import com.welrano.qrcodereader.data.SelectSetting

class SettingsFragment: BaseScreenFragment(
    R.layout.fragment_settings,
    8
) {

    /**
     * viewModels() scopes this instance to this fragment, not to the host activity.
     */
    private val hostViewModel by viewModels<MainHostViewModel>()

    private val binding by viewBinding(FragmentSettingsBinding::bind)

    override val screen: ScreenType = ScreenType.Settings

    /**
     * Assigned only by showSetting; reading either property before restoreSelections has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var amazonCountry: SelectSetting.AmazonCountry
    lateinit var searchEngine: SelectSetting.SearchEngine

    private fun showSetting(setting: SelectSetting) {
        when(setting) {
            is Language -> {
                var code = getAppLanguage(requireContext())
                // "in" is shown as Indonesian
                if(code == "in")
                    code = Indonesian.code
                binding.layoutSetting.tvLanguage.setText(
                    AppLanguage.fromLanguageCode(code).displayName()
                )
            }
            is SelectSetting.Camera -> {
            }
            is SelectSetting.AmazonCountry -> {
                amazonCountry = setting
                val tvSubSearchAmazon = binding.layoutSetting.tvSubSearchAmazon
                val label = amazonCountry.label(requireContext())
                // Renders as "<store name> (<label>)", with the label coloured #33CDB8. The label
                // is placed into the HTML as it is.
                tvSubSearchAmazon.text = HtmlCompat.fromHtml(
                    String.format(
                        "%s (<font color=\"#33CDB8\">%s</font>)",
                        tvSubSearchAmazon.context.getString(R.string.amazon),
                        label
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                // Applied after the text is set, so right-to-left locales lay out the
                // mixed-direction string correctly.
                ViewUtils.applyLayoutDirectionIfRtl(requireContext(), binding.layoutSetting.tvSubSearchAmazon)
            }
            is SelectSetting.SearchEngine -> {
                searchEngine = setting
                val tvSubSearchEngine = binding.layoutSetting.tvSubSearchEngine
                // Despite the name, this holds a string resource id, resolved with getString
                // below.
                val engineName = searchEngine.icon
                tvSubSearchEngine.text = HtmlCompat.fromHtml(
                    String.format(
                        "%s - <font color=\"#33CDB8\">%s</font>",
                        tvSubSearchEngine.context.getString(R.string.search_engine),
                        tvSubSearchEngine.context.getString(engineName),
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                ViewUtils.applyLayoutDirectionIfRtl(requireContext(), binding.layoutSetting.tvSubSearchEngine)
            }
        }
    }

    /**
     * An unknown stored language falls back to Language.DEFAULT and an unknown camera type to
     * RearCamera. The store-country and search-engine values come straight from their lookups.
     */
    override fun restoreSelections() {
        val languageCode = appPreferences.getAppLanguage()
        showSetting(
            LanguageDialog.languages.firstOrNull {
               it.code == languageCode
            } ?: Language.DEFAULT
        )
        val cameraType = appPreferences.getTypeCamera()
        showSetting(
            CameraDialog.cameras.firstOrNull {
                it.type == cameraType
            } ?: SelectSetting.Camera.RearCamera
        )
        showSetting(
            AmazonCountryLookup.findAmazonCountryByKey(appPreferences.getAmazonKey())
        )
        showSetting(
            SearchEngineLookup.findSearchEngineById(appPreferences.getSearchEngine())
        )

        binding.setting.switchAutoCopy.isChecked = appPreferences.isAutoCopied()
        binding.setting.switchBatchScan.isChecked = appPreferences.isBatchScan()
        binding.setting.switchAutoWeb.isChecked = appPreferences.isAutoWeb
    }

    /**
     * The back-to-home ad is preloaded here so goBack can show it without waiting for a load.
     */
    override fun openSheets() {
        (adsManager as AdManager).loadAd(requireActivity(), AdAnchor.ANCHORED_SETTING_BOTTOM)
        (adsManager as AdManager).loadAd(requireActivity(), AdAnchor.ANCHORED_CHANGE_LANGUAGE_BOTTOM)
        adsManager.preloadFragmentAd(requireActivity(), AdAnchor.ACTION_BACK_SETTING_TO_HOME)
    }

    override fun goBack() {
        adsManager.showFragmentAd(requireActivity(), AdAnchor.ACTION_BACK_SETTING_TO_HOME)
    }

    override fun bindListeners() {
        binding.navigation.ivLeft.setDebouncedClickListener {
            goBack()
        }

        binding.layoutSetting.layoutChangeLanguage.setDebouncedClickListener {
            safeNavigate(SettingsFragmentDirections.openLanguage())
        }

        binding.layoutSetting.layoutSearchAmazon.setDebouncedClickListener {
            safeNavigate(SettingsFragmentDirections.openAmazonCountry())
        }

        binding.layoutSetting.layoutSearchEngine.setDebouncedClickListener {
            safeNavigate(SettingsFragmentDirections.openSearchEngine())
        }

        binding.layoutSetting.layoutScanningSound.setDebouncedClickListener {
            safeNavigate(SettingsFragmentDirections.openCamera())
        }

        with(binding.setting) {
            // When remote config disables batch scan, the stored preference is forced to false and
            // the row is hidden, so the switch listener below can never turn it back on.
            if(!(remoteConfigRepository as RemoteConfigRepository).remoteConfig.isBatchScanEnabled) {
                appPreferences.setBatchScan(false)
                lnBatchScan.setGone()
            }

            switchAutoCopy.setOnCheckedChangeListener { _, isChecked ->
                appPreferences.setAutoCopied(isChecked)
            }

            switchBatchScan.setOnCheckedChangeListener { _, isChecked ->
                appPreferences.setBatchScan(isChecked)
            }

            switchAutoWeb.setOnCheckedChangeListener { _, isChecked ->
                appPreferences.isAutoWeb = isChecked
            }
        }
    }

    /**
     * The base class sees the host view model through this property.
     */
    override val viewModel: BaseViewModel
        get() = hostViewModel

    override fun observeState() {
        super.observeState()

        // Each emission from the native or banner flow asks the host view model to refresh ads for
        // the current view lifecycle.
        observe((adsManager as AdManager).nativeFlow, Lifecycle.State.CREATED) {
            hostViewModel.handleIntent(MainIntent.RefreshingAds(viewLifecycleOwner))
        }

        observe((adsManager as AdManager).bannerFlow, Lifecycle.State.CREATED) {
            hostViewModel.handleIntent(MainIntent.RefreshingAds(viewLifecycleOwner))
        }
    }

    /**
     * Dismissed before super.onDestroyView, while the fragment's view still exists.
     */
    override fun onDestroyView() {
        (adsManager as AdManager).dismissAd(AdAnchor.ANCHORED_SETTING_BOTTOM)
        super.onDestroyView()
    }
}
