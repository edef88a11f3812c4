/*
 * An empty class with only an @Inject no-argument constructor, so the injector can create it
 * without any binding being declared.
 */
package vh;

import javax.inject.Inject;

/**
 * Injected into th.RemoteConfigRepository for the BannerAdConfigModel to RetryConfig mapping, which the repository
 * does inline; it holds no state.
 */
public final class BannerAdConfigMapper {
    @Inject
    public BannerAdConfigMapper() {
    }
}
