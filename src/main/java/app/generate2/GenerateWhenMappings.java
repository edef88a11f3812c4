package app.generate2;

import app.ads.config.AdAnchor;

public abstract class GenerateWhenMappings {
    // Maps an anchor's ordinal to the branch taken in GenerateUiStateHandler.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AdAnchor.values().length];
        try {
            // Only ordinal 26 routes to branch 1; every other anchor stays 0.
            mapping[26] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
