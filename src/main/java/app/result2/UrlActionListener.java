/*
 * Runs one of four actions on a scanned URL shown by UrlResultFragment, picked by the type given
 * at construction: 0 opens the link or a search, 1 does the same and also sets the
 * isCountClickOpenWebsite preference, 2 shares the URL text, and any other value copies it to the
 * clipboard. The fragment supplies the context, preferences and clipboard helper when invoke runs.
 */
package app.result2;

import android.content.Context;

import reorder.AppActions;

import com.welrano.qrcodereader.data.ItemCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.analytics.AppPreferences;

public final class UrlActionListener implements Function0<Unit> {
    public final int type;
    public final UrlResultFragment fragment;
    public final ItemCode.UrlCode urlCode;

    public UrlActionListener(UrlResultFragment urlResultFragment, ItemCode.UrlCode urlCode2, int i) {
        this.type = i;
        this.fragment = urlResultFragment;
        this.urlCode = urlCode2;
    }

    @Override
    public final Unit invoke() {
        int i = this.type;
        ItemCode.UrlCode urlCode2 = this.urlCode;
        UrlResultFragment urlResultFragment = this.fragment;
        switch (i) {
            case 0: {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the action runs.
                Context requireContext = urlResultFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                AppActions.INSTANCE.openLinkOrSearch(requireContext, urlResultFragment.getPreferences(), urlCode2.getUrl());
                break;
            }
            case 1: {
                Context requireContext = urlResultFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                AppActions.INSTANCE.openLinkOrSearch(requireContext, urlResultFragment.getPreferences(), urlCode2.getUrl());
                // Remember that the website was opened at least once
                AppPreferences preferences = urlResultFragment.getPreferences();
                // The property at index 33 of AppPreferences.PROPERTIES is the one handed to the
                // delegate's getValue and setValue for this flag.
                KProperty kProperty = AppPreferences.PROPERTIES[33];
                // The flag is written only while it is still false; once true it is left as it is.
                if (!((Boolean) preferences.isCountClickOpenWebsite.getValue(preferences, kProperty)).booleanValue()) {
                    AppPreferences preferences2 = urlResultFragment.getPreferences();
                    KProperty kProperty2 = AppPreferences.PROPERTIES[33];
                    preferences2.isCountClickOpenWebsite.setValue(preferences2, Boolean.TRUE, kProperty2);
                }
                break;
            }
            case 2: {
                Context requireContext2 = urlResultFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                AppActions.INSTANCE.shareText(requireContext2, urlCode2.getUrl());
                break;
            }
            default: {
                // Reached for every type other than 0, 1 and 2.
                urlResultFragment.copyToClipboard(urlCode2.getUrl());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
