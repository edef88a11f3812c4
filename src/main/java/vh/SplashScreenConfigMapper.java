/*
 * An empty class whose only member is an @Inject no-argument constructor, so the injector needs no
 * provider method to create it.
 */
package vh;

import javax.inject.Inject;

/**
 * Injected into th.RemoteConfigRepository for the SplashScreenConfigModel to SplashScreenConfig mapping, which the repository
 * does inline; it holds no state.
 */
public final class SplashScreenConfigMapper {
    @Inject
    public SplashScreenConfigMapper() {
    }
}
