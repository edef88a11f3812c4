/*
 * Maps a stored Amazon country code back to its SelectSetting.AmazonCountry by scanning the list
 * held by AmazonCountryDialog, with the US entry as the default.
 */
package app.settings;

import com.welrano.qrcodereader.data.SelectSetting;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AmazonCountryLookup {
    /**
     * The int argument is ignored; this only delegates to the private no-arg constructor.
     */
    public AmazonCountryLookup(int i) {
        this();
    }

    /**
     * Linear search that compares getCountryCode() with amazonKey by equality; the first match
     * wins, so a duplicate code resolves to the earlier entry.
     */
    public static SelectSetting.AmazonCountry findAmazonCountryByKey(
            String amazonKey) {
        Object amazonCountry;
        Intrinsics.checkNotNullParameter(amazonKey, "amazonKey");
        Iterator iterator = ((Iterable) AmazonCountryDialog.amazonCountries).iterator();
        while (true) {
            // Reset on each pass so that running off the end leaves null, which triggers the
            // fallback below.
            amazonCountry = null;
            if (!iterator.hasNext()) {
                break;
            }
            amazonCountry = iterator.next();
            if (Intrinsics.areEqual(((SelectSetting.AmazonCountry) amazonCountry).getCountryCode(), amazonKey)) {
                break;
            }
        }
        // Unknown keys fall back to the US store.
        if (amazonCountry == null) {
            amazonCountry = SelectSetting.AmazonCountry.US.INSTANCE;
        }
        return (SelectSetting.AmazonCountry) amazonCountry;
    }

    private AmazonCountryLookup() {}
}
