/*
 * Offers Dagger one @Provides method that always returns true.
 */
package app.batchscan;

import dagger.Provides;

public final class BatchModule {
    private BatchModule() {
    }

    @Provides
    public static boolean provideFlag() {
        return true;
    }
}
