/*
 * A Dagger module whose one provider always supplies true.
 */
package app.scan.flow;

import dagger.Provides;

public final class FeatureModule 
{
    private FeatureModule() {
    }
    
    @Provides
    public static boolean provideEnabled() {
        return true;
    }
}
