/*
 * Dagger module whose single provider always supplies true.
 */
package app.history;

import dagger.Provides;

public final class FeatureFlagModule {

    private FeatureFlagModule() {
    }

    @Provides
    public static boolean isEnabled() {
        return true;
    }
}
