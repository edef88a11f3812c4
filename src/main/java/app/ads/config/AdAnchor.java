package app.ads.config;

/**
 * The places where the app shows an ad. value is the place name that the remote ad place lists
 * use ("place_name"). The ordinals are read by the switch maps of the screens (24 settings back,
 * 25 open a create item, 26 open the generated result, 30 intro to home), so new places go at the
 * end.
 */
public enum AdAnchor {
    FULLSCREEN_SPLASH_1("fullscreen_splash_1"),
    FULLSCREEN_SPLASH_2("fullscreen_splash_2"),
    FULLSCREEN_OPEN_APP_P1("fullscreen_open_app_p1"),
    FULLSCREEN_OPEN_APP_P2("fullscreen_open_app_p2"),
    FULLSCREEN_OPEN_APP_NP2("fullscreen_open_app_np2"),
    FULLSCREEN_INTRODUCTION_1("fullscreen_introduction_1"),
    FULLSCREEN_INTRODUCTION_2("fullscreen_introduction_2"),
    ANCHORED_CHANGE_LANGUAGE_BOTTOM("anchored_change_language_bottom"),
    ANCHORED_INTRODUCTION_BOTTOM("anchored_introduction_bottom"),
    ANCHORED_SCAN_BOTTOM("anchored_scan_bottom"),
    ANCHORED_PERMISSION_BOTTOM("anchored_permission_bottom"),
    ANCHORED_RESULT_CODE_BOTTOM("anchored_result_code_bottom"),
    ANCHORED_RESULT_CODE_BANNER_BOTTOM("anchored_result_code_banner_bottom"),
    ANCHORED_RESULT_CODE_URL_BARCODE("anchored_result_code_url_barcode"),
    ANCHORED_TAB_CREATE_BOTTOM("anchored_tab_create_bottom"),
    ANCHORED_CREATE_QR_BOTTOM("anchored_create_qr_bottom"),
    ANCHORED_CREATE_BARCODE_BOTTOM("anchored_create_barcode_bottom"),
    ANCHORED_RESULT_GENERATE_BOTTOM("anchored_result_generate_bottom"),
    ANCHORED_RESULT_GENERATE_BANNER_BOTTOM("anchored_result_generate_banner_bottom"),
    ANCHORED_HISTORY_BOTTOM("anchored_history_bottom"),
    ANCHORED_HISTORY_NO_DATA_BOTTOM("anchored_history_no_data_bottom"),
    ANCHORED_SETTING_BOTTOM("anchored_setting_bottom"),
    ANCHORED_EXIT_APP_BOTTOM("anchored_exit_app_bottom"),
    NATIVE_CREATE("native_create"),
    ACTION_BACK_SETTING_TO_HOME("action_back_setting_to_home"),
    ACTION_OPEN_ITEM_CREATE_CODE("action_open_item_create_code"),
    ACTION_OPEN_RESULT_GENERATE("action_open_result_generate"),
    ACTION_OPEN_RESULT_CODE("action_open_result_code"),
    ACTION_BACK_RESULT_CODE("action_back_result_code"),
    ACTION_BACK_RESULT_CODE_TO_HISTORY("action_back_result_code_to_history"),
    ACTION_OPEN_INTRO_TO_HOME("action_open_intro_to_home"),
    ACTION_OPEN_TAB_CREATE("action_open_tab_create"),
    ACTION_BACK_RESULT_GENERATE_TO_CREATE("action_back_result_generate_to_create"),
    ACTION_BACK_RESULT_GENERATE_TO_RESULT_CODE("action_back_result_generate_to_result_code"),
    ACTION_CLOSE_UPGRADE_PREMIUM("action_close_upgrade_premium"),
    APP_REOPEN("app_reopen"),
    NONE("none");

    public static final Companion Companion = new Companion();

    public final String value;

    AdAnchor(String value) {
        this.value = value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
