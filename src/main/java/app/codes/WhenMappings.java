package app.codes;

import app.ads.config.AdAnchor;

/**
 * Maps AdAnchor ordinals to switch branches for UiEventHandler. Ordinals left at 0 take the
 * default branch.
 */
public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[AdAnchor.values().length];
        try {
            AdAnchor.Companion companion = AdAnchor.Companion;
            // 25 is the ordinal of the anchor that opens the generate flow
            is[25] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
