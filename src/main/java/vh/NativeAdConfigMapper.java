/*
 * An empty class whose only member is an @Inject no-argument constructor, so the injector needs no
 * provider method to build it.
 */
package vh;

import javax.inject.Inject;

/**
 * Injected into th.RemoteConfigRepository for the NativeAdConfigModel to NativeAdRetryConfig mapping, which the repository
 * does inline; it holds no state.
 */
public final class NativeAdConfigMapper {
    @Inject
    public NativeAdConfigMapper() {
    }
}
