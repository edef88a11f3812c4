/*
 * Runs a language picker screen that subclasses finish by implementing onLanguagesLoaded.
 * setupViews wires the toolbar and the Done button, and creates the adapter that later steps read.
 * onScreenReady builds the list so the current and saved languages come first, then hands it to
 * that adapter. Done saves the chosen code, applies it as the app locale through AppCompat and
 * then calls onLanguagesLoaded. A bottom ad is loaded in onKeyboardShown and dismissed in
 * onDestroyView, and the type parameters are passed through unchanged to the Hilt-generated
 * subclasses.
 */
package app.fragments

import androidx.lifecycle.Lifecycle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdManager
import app.ads.config.AdAnchor
import app.analytics.BaseViewModel
import app.coroutines.BaseFragment
import app.coroutines.ScreenType
import app.event.UiEvent
import app.language.*
import th.RemoteConfigRepository
import app.widget.SpaceItemDecoration
import reorder.AppActions
import app.util.autoCleared
import app.util.collectWithLifecycle
import app.util.viewBinding
import app.util.setDebouncedClickListener
import app.util.setVisibilityFlag
import com.ralvalix.barcodescanner.qrcodereader.App
import com.ralvalix.barcodescanner.qrcodereader.R
import app.databinding.FragmentChangeLanguageBinding

abstract class BaseChangeLanguageFragment<E : UiEvent, HVM : BaseViewModel?> : BaseFragment(R.layout.fragment_change_language) {
    final override fun getScreenKey(): ScreenType = ScreenType.ChangeLanguage

    val binding by viewBinding(FragmentChangeLanguageBinding::bind)
    /**
     * Only setupViews assigns this, and onScreenReady and the Done listener read it, so both rely
     * on setupViews having run first on the current view.
     */
    private var supportedLanguageAdapter: SupportedLanguageAdapter by autoCleared()


    final override fun setupViews() {
        binding.ivLeft.setDebouncedClickListener {
            onBackPressed()
        }
        // Remote config decides the Done style: with the label shown, the icon gets 7sdp padding
        // on every side, and without it, 4sdp.
        if ((remoteConfigRepository as RemoteConfigRepository).languageIntroConfig.showDoneButton) {
            binding.tvDone.setVisibilityFlag(true)
            binding.ivDone.setPadding(
                /* left = */ resources.getDimensionPixelSize(R.dimen._7sdp),
                /* top = */ resources.getDimensionPixelSize(R.dimen._7sdp),
                /* right = */ resources.getDimensionPixelSize(R.dimen._7sdp),
                /* bottom = */ resources.getDimensionPixelSize(R.dimen._7sdp)
            )
        } else {
            binding.tvDone.setVisibilityFlag(false)
            binding.ivDone.setPadding(
                /* left = */ resources.getDimensionPixelSize(R.dimen._4sdp),
                /* top = */ resources.getDimensionPixelSize(R.dimen._4sdp),
                /* right = */ resources.getDimensionPixelSize(R.dimen._4sdp),
                /* bottom = */ resources.getDimensionPixelSize(R.dimen._4sdp)
            )
        }
        // Tapping Done stores the picked language, makes it the app's language and hands control to
        // the subclass.
        binding.layoutDone.setOnClickListener {
            // If the adapter has no selection, nothing is saved or applied, but onLanguagesLoaded
            // still runs, so the subclass moves on with the locale unchanged.
            supportedLanguageAdapter.selectedLanguage?.let {
                appPreferences.setLanguageCode(it.code)
                // AppCompat applies the locale to the whole app and may recreate running
                // activities to show it.
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(it.code))
            }
            onLanguagesLoaded()
        }
        supportedLanguageAdapter = SupportedLanguageAdapter(sessionManager).apply {
            // RecyclerView only accepts setHasStableIds before the adapter is attached and
            // observed, so this must stay ahead of the assignment to rvLanguages.adapter.
            setHasStableIds(true)
        }
        with(binding.rvLanguages) {
            setHasFixedSize(true)
            adapter = supportedLanguageAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimensionPixelSize(R.dimen._10sdp),
                    resources.getDimensionPixelSize(R.dimen._12sdp)
                )
            )
            itemAnimator = DefaultItemAnimator()
        }
    }

    override fun onKeyboardShown() {
        // App.isTestBuild works as a one-shot skip: the first call after it is set clears it and
        // loads nothing, and each later call loads the ad.
        if (App.isTestBuild) {
            App.isTestBuild = false
            return
        }
        (adsManager as AdManager).loadAd(
            /* activity = */ requireActivity(),
            /* anchor = */ AdAnchor.ANCHORED_CHANGE_LANGUAGE_BOTTOM
        )
    }

    /**
     * The same INSTANCE objects are returned on every visit, so all enabled flags are reset below
     * before the current language is flagged again.
     */
    override fun onScreenReady() {
        var currentLang = AppActions.getAppLanguage(requireContext())
        val languages = listOf<Language>(
            EnglishLanguage.INSTANCE,
            Azerbaijani.INSTANCE,
            CzechLanguage.INSTANCE,
            GermanLanguage.INSTANCE,
            SpanishLanguage.INSTANCE,
            FrenchLanguage.INSTANCE,
            Indonesian.INSTANCE,
            Italian.INSTANCE,
            DutchLanguage.INSTANCE,
            HungarianLanguage.INSTANCE,
            Malay.INSTANCE,
            PolishLanguage.INSTANCE,
            PortugueseLanguage.INSTANCE,
            Swedish.INSTANCE,
            Vietnamese.INSTANCE,
            Turkish.INSTANCE,
            RomanianLanguage.INSTANCE,
            Thai.INSTANCE,
            Korean.INSTANCE,
            Japanese.INSTANCE,
            FilipinoLanguage.INSTANCE,
            RussianLanguage.INSTANCE,
            HindiLanguage.INSTANCE,
            Belarusian.INSTANCE,
            Bulgarian.INSTANCE,
            Bengali.INSTANCE,
            Khmer.INSTANCE,
            Kazakh.INSTANCE,
            SerbianLanguage.INSTANCE,
            Ukrainian.INSTANCE,
            Burmese.INSTANCE,
            ChineseSimplified.INSTANCE,
            ChineseTraditional.INSTANCE,
            Arabic.INSTANCE,
            PersianLanguage.INSTANCE,
            Urdu.INSTANCE,
        ).apply {
            forEach {
                it.enabled = false
            }
        }
        val selectedLang = appPreferences.getLanguageCode()
        // "in" is the legacy locale code for Indonesian
        if (currentLang == "in") {
            currentLang = Indonesian.code
        }
        val updateCurrentLang = currentLang
        val langSelected: Language? = languages.find { it.code == selectedLang }
        // A mutable set keeps insertion order and ignores duplicates, so the languages added first
        // stay at the top and addAll later appends only the rest; with current "fr" and saved
        // "de", the list starts French (enabled), German, then English and the remaining languages
        // in declared order.
        val result = mutableSetOf<Language>()
        // A blank current language means the saved choice, or English when nothing saved matches,
        // becomes the only enabled entry.
        if (updateCurrentLang.isBlank()) {
            if (langSelected == null) {
                // No current language and nothing saved: default to English
                result.add(EnglishLanguage.INSTANCE)
                EnglishLanguage.INSTANCE.enabled = true
            } else {
                // No current language: use the saved selection
                result.add(langSelected)
                langSelected.enabled = true
            }
        } else {
            // If the current code matches no listed language, nothing is enabled, and the list can
            // only begin with the saved language added below.
            languages.forEach {
                if (it.code == updateCurrentLang) {
                    result.add(it)
                    it.enabled = true
                }
            }
            // The saved language goes right after the current one but stays disabled; a saved "zh"
            // puts both Chinese variants there instead of a single lookup.
            if (updateCurrentLang != selectedLang) {
                if (selectedLang == "zh") {
                    result.add(ChineseSimplified.INSTANCE)
                    result.add(ChineseTraditional.INSTANCE)
                } else {
                    langSelected?.let {
                        result.add(it)
                    }
                }
            }
        }
        result.addAll(languages)
        supportedLanguageAdapter.submitList(result.toList())
    }

    abstract fun onLanguagesLoaded()

    override fun onDestroyView() {
        (adsManager as AdManager).dismissAd(AdAnchor.ANCHORED_CHANGE_LANGUAGE_BOTTOM)
        super.onDestroyView()
    }


    final override fun observeFlows() {
        // super runs first so the base class's collectors stay active; the banner flow here is
        // collected while the lifecycle is at least CREATED, and its handler does nothing with the
        // values.
        super.observeFlows()
        collectWithLifecycle(
            (adsManager as AdManager).bannerFlow,
            Lifecycle.State.CREATED
        ) {
        }
    }
}
