/*
 * Function1 whose behaviour depends on selector. Selectors 0 to 10 return a fixed preference key
 * string whatever the property, 11 returns Unit, 12 configures a Remote Config settings builder,
 * 13 returns the iterator of a Sequence, 14 returns its input unchanged, 15 returns whether the
 * input is null, and any other value returns its input as a String. Used as a key provider by the
 * preference delegates and as the settings block in FirebaseInitializer.
 */
package app.analytics;

import app.loader2.ConfigStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.reflect.KProperty;

import kotlin.Unit;

public final class KeyMapper implements Function1 {
    public final int selector;

    public KeyMapper(int param) { selector = param; }

    @Override
    public final Object invoke(Object input) {
        switch (selector) {
            case 0:
                // The property is only checked for null; every property given to the same selector
                // maps to the same key.
                Intrinsics.checkNotNullParameter((KProperty) input, "it");
                return "list_barcode_unknown";
            case 1:
                Intrinsics.checkNotNullParameter((KProperty) input, "it");
                return "DEVICE_LANGUAGE_CODE";
            case 2:
                Intrinsics.checkNotNullParameter((KProperty) input, "it");
                return "KEY_USER_PAID_TO_SUBSCRIBED";
            case 3:
                Intrinsics.checkNotNullParameter((KProperty) input, "it");
                return "KEY_IS_SHOW_UPGRADE_PREMIUM_FIRST_OPEN_APP";
            case 4:
                Intrinsics.checkNotNullParameter((KProperty) input, "it");
                return "open_first_app";
            case 5:
                Intrinsics.checkNotNullParameter((KProperty) input, "it");
                return "KEY_NUMBER_OF_REQUEST_STORAGE_PERMISSION";
            case 6:
                Intrinsics.checkNotNullParameter((KProperty) input, "it");
                return "KEY_DID_VIEW_GENERATE_LIST";
            case 7:
                Intrinsics.checkNotNullParameter((KProperty) input, "it");
                return "KEY_PADDING_LEFT_OF_FRAME";
            case 8:
                Intrinsics.checkNotNullParameter((KProperty) input, "it");
                return "KEY_PADDING_RIGHT_OF_FRAME";
            case 9:
                Intrinsics.checkNotNullParameter((KProperty) input, "it");
                return "KEY_PADDING_TOP_OF_FRAME";
            case 10:
                Intrinsics.checkNotNullParameter((KProperty) input, "it");
                return "KEY_PADDING_BOTTOM_OF_FRAME";
            case 11:
                return Unit.INSTANCE;
            case 12:
                FirebaseRemoteConfigSettings.Builder setup = (FirebaseRemoteConfigSettings.Builder)input;
                int i = ConfigStore.STABLE;
                Intrinsics.checkNotNullParameter(setup, "$this$remoteConfigSettings");
                FirebaseRemoteConfigSettings.Builder settings = setup;
                // A 1 second minimum fetch interval means cached values older than a second are
                // fetched again from the server.
                settings.setFetchTimeoutInSeconds(30L);
                settings.setMinimumFetchIntervalInSeconds(1L);
                return Unit.INSTANCE;
            case 13:
                kotlin.sequences.Sequence sequence = (kotlin.sequences.Sequence)input;
                Intrinsics.checkNotNullParameter(sequence, "it");
                return sequence.iterator();
            case 14:
                break;
            case 15:
                // The boxed Boolean replaces input and is returned after the switch.
                input = input == null;
                break;
            default:
                // A non-String input throws ClassCastException, and null is rejected by the check
                // below.
                String str = (String)input;
                Intrinsics.checkNotNullParameter(str, "line");
                return str;
        }
        return input;
    }
}
