/*
 * Each name is a fixed string rather than the constant's name(), so renaming a constant does not
 * change what is reported. For example, ChangeLanguage always reports change_language.
 */
package app.coroutines;

/**
 * The screens of the app. screenName is what screen tracking reports; DETAIL and NONE also tell
 * the activity how a screen is placed (DETAIL slides in over the current one, NONE replaces it
 * without an animation).
 */
public enum ScreenType {
    Main("main"),
    Splash("splash"),
    ChangeLanguage("change_language"),
    Scanner("scanner"),
    ScanImage("scan_image"),
    ListBatchScan("list_batch_scan"),
    History("history"),
    ListGenerate("list_generate"),
    GenerateCode("generate_code"),
    ResultGenerate("result_generate"),
    ResultScanner("result_scanner"),
    Settings("settings"),
    CreateEdit("create_edit"),
    EditProfile("edit_profile"),
    DETAIL("detail"),
    NONE("none");

    /**
     * Public and final, so callers read it directly. No two constants share a value.
     */
    public final String screenName;

    ScreenType(String screenName) {
        this.screenName = screenName;
    }
}
