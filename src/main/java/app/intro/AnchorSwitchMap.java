/*
 * Builds a table from AdAnchor ordinal to a branch number for IntroFlowHandler's switch; every
 * ordinal except the one set here reads 0.
 */
package app.intro;

import app.ads.config.AdAnchor;

public abstract class AnchorSwitchMap {
    public static final int[] ANCHOR_SWITCH;

    static {
        int[] is = new int[AdAnchor.values().length];
        try {
            AdAnchor.Companion companion = AdAnchor.Companion;
            // the anchor with ordinal 30 takes branch 1 in IntroFlowHandler
            is[30] = 1;
        } catch (NoSuchFieldError e) {}
        ANCHOR_SWITCH = is;
    }
}
