/*
 * Dagger module whose single provider supplies true for a boolean binding.
 */
package app.generate2;

import dagger.Provides;

public final class GenerateFlagModule {
    @Provides
    public static boolean provideEnabled() {
        return true;
    }

    private GenerateFlagModule() {
    }
}
