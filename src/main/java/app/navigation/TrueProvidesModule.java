package app.navigation;

import dagger.Provides;

/**
 * Holds a Dagger provider method; the private constructor prevents instantiation.
 */
public final class TrueProvidesModule {

    private TrueProvidesModule() { }

    /**
     * Static, so Dagger calls it without an instance; always yields true.
     */
    @Provides
    public static boolean provideTrue() {
        return true;
    }
}
