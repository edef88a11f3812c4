/*
 * Fills a static table sized to AdAnchor.values() once, when the class loads.
 */
package app.settings;

import app.ads.config.AdAnchor;

// Ordinal lookup table for the ad-anchor switch in SettingsEventHandler.
public abstract class BannerPositionSwitchMapHolder {
    public static final int[] $SwitchMap$adconfig$AdAnchor;

    static {
        int[] switchMap = new int[AdAnchor.values().length];
        try {
            AdAnchor.Companion companion = AdAnchor.Companion;
            // Only ordinal 24 maps to 1, and every other slot stays 0 (the default branch in
            // SettingsEventHandler); a NoSuchFieldError leaves the table all zero.
            switchMap[24] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$adconfig$AdAnchor = switchMap;
    }
}
