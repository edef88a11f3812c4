/*
 * Runs a button action of SelectSettingDialog: kind 0 just dismisses, and any other kind commits
 * the dialog's choice. Committing finds the first enabled item in the dialog's list and saves it
 * to AppPreferences according to its type. A language change is also applied to the app locale
 * when needed. The item then goes to the dialog's onSelected callback, if one is set, and the
 * dialog is dismissed.
 */
package app.settings;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import com.welrano.qrcodereader.data.Language;
import com.welrano.qrcodereader.data.SelectSetting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import reorder.AppActions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.analytics.AppPreferences;
import kotlin.reflect.KProperty;

public final class SettingSelectAction implements Function0 {
    public final int kind;
    public final SelectSettingDialog dialog;

    public SettingSelectAction(SelectSettingDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SelectSettingDialog dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.dismiss();
                return Unit.INSTANCE;
            default:
                // getItems() must return an ArrayList or the cast throws ClassCastException; the
                // scan stops at the first enabled item, so any later enabled items are ignored.
                Iterator iterator = ((ArrayList) dialog.getItems()).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        // With no enabled item (an empty list included) nothing is saved, the
                        // callback is not called and the dialog stays open.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    SelectSetting selectSetting = (SelectSetting) iterator.next();
                    if (selectSetting.getEnabled()) {
                        if (selectSetting instanceof Language) {
                            AppPreferences appPreferences = dialog.getAppPreferences();
                            String code = ((Language) selectSetting).getCode();
                            Intrinsics.checkNotNullParameter(code, "<set-?>");
                            KProperty kProperty = AppPreferences.PROPERTIES[20];
                            // Saved before any locale switch, so the preference holds the new code
                            // even when the switch is skipped.
                            appPreferences.setLanguageCode(code);
                            String code2 = ((Language) selectSetting).getCode();
                            Context context = dialog.getContext();
                            // The locale changes only when the chosen code differs from the
                            // current app language; with no context the comparison is against
                            // null, so below API 33 the change still goes through
                            // AppCompatDelegate.
                            if (!Intrinsics.areEqual(code2, context != null ? AppActions.getAppLanguage(context) : null)) {
                                // API 33 and above use the platform LocaleManager; older versions
                                // use AppCompatDelegate's per-app locale support.
                                if (Build.VERSION.SDK_INT >= 33) {
                                    Context context2 = dialog.getContext();
                                    if (context2 != null) {
                                        LocaleManager localeManager = context2.getSystemService(LocaleManager.class);
                                        if (localeManager != null) {
                                            // The code is parsed as a language-tag list; for
                                            // example "fr" gives a list with one entry.
                                            localeManager.setApplicationLocales(LocaleList.forLanguageTags(((Language) selectSetting).getCode()));
                                        }
                                    }
                                } else {
                                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(((Language) selectSetting).getCode()));
                                }
                            }
                        } else if (selectSetting instanceof SelectSetting.AmazonCountry) {
                            AppPreferences appPreferences2 = dialog.getAppPreferences();
                            String key_amazon = ((SelectSetting.AmazonCountry) selectSetting).getCountryCode();
                            Intrinsics.checkNotNullParameter(key_amazon, "<set-?>");
                            KProperty kProperty2 = AppPreferences.PROPERTIES[23];
                            appPreferences2.setAmazonKey(key_amazon);
                        } else if (selectSetting instanceof SelectSetting.SearchEngine) {
                            AppPreferences appPreferences3 = dialog.getAppPreferences();
                            int key_search_engine = ((SelectSetting.SearchEngine) selectSetting).getId();
                            KProperty kProperty3 = AppPreferences.PROPERTIES[21];
                            appPreferences3.setSearchEngines(key_search_engine);
                        } else {
                            if (!(selectSetting instanceof SelectSetting.Camera)) {
                                // Any unhandled SelectSetting subtype throws before the callback
                                // or dismiss can run.
                                throw new NoWhenBranchMatchedException();
                            }
                            dialog.getAppPreferences().setTypeCamera(((SelectSetting.Camera) selectSetting).getCameraId());
                        }
                        // The callback runs after the preference is written, so a receiver that
                        // reads AppPreferences sees the new value.
                        Function1 collectBlock = dialog.onSelected;
                        if (collectBlock != null) {
                            collectBlock.invoke(selectSetting);
                        }
                        dialog.dismiss();
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
