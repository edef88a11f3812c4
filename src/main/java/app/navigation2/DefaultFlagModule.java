/*
 * Supplies the boolean value true to Dagger through a static provider method.
 */
package app.navigation2;

import dagger.Provides;

public final class DefaultFlagModule {
    private DefaultFlagModule() {
    }

    @Provides
    public static boolean provideEnabled() {
        return true;
    }
}
