package app.ads.config;

/**
 * The first-run language and intro switches of the remote "language_intro_config"
 * (RemoteConfigRepository.fetchLanguageIntroConfig).
 */
public final class LanguageIntroConfig {
    /** is_show_language_splash: the language list on first run. */
    public final boolean showLanguage;
    /** is_show_text_done_change_language */
    public final boolean showDoneButton;
    /** is_show_intro_splash: the intro pages on first run. */
    public final boolean showIntro;
    public final boolean isShowSkipButtonInIntroduction;
    public final int introFullScreenAdPosition;
    public final boolean introHideAd1;
    public final boolean introHideAd2;
    public final boolean introHideAd3;
    public final int introActionShowType;
    public final boolean isIntroActionOnTopAds;

    public LanguageIntroConfig(boolean isShowLanguageSplash, boolean isShowTextDoneChangeLanguage,
                               boolean isShowIntroSplash, boolean isShowSkipButtonInIntroduction,
                               int introFullScreenAdPosition, boolean introHideAd1, boolean introHideAd2,
                               boolean introHideAd3, int introActionShowType, boolean isIntroActionOnTopAds) {
        this.showLanguage = isShowLanguageSplash;
        this.showDoneButton = isShowTextDoneChangeLanguage;
        this.showIntro = isShowIntroSplash;
        this.isShowSkipButtonInIntroduction = isShowSkipButtonInIntroduction;
        this.introFullScreenAdPosition = introFullScreenAdPosition;
        this.introHideAd1 = introHideAd1;
        this.introHideAd2 = introHideAd2;
        this.introHideAd3 = introHideAd3;
        this.introActionShowType = introActionShowType;
        this.isIntroActionOnTopAds = isIntroActionOnTopAds;
    }
}
