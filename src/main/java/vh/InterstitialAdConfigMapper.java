/*
 * An empty class with only a no-argument constructor marked @Inject, which is enough for the
 * injector to create it without a provider method.
 */
package vh;

import javax.inject.Inject;

/**
 * Injected into th.RemoteConfigRepository for the InterstitialAdConfigModel to InterstitialAdTypeConfig mapping, which the repository
 * does inline; it holds no state.
 */
public final class InterstitialAdConfigMapper {
    @Inject
    public InterstitialAdConfigMapper() {
    }
}
