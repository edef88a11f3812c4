/*
 * Dagger module supplying a constant true boolean through a static method, so it needs no
 * instance.
 */
package app.navigation;

import dagger.Module;
import dagger.Provides;

@Module
public final class TrueProvidesModule {

    private TrueProvidesModule() { }

    @Provides
    public static boolean provideTrue() {
        return true;
    }
}
