/*
 * An empty class whose only member is a no-argument @Inject constructor, so the injector can build
 * it without a provider method.
 */
package vh;

import javax.inject.Inject;

/**
 * Injected into th.RemoteConfigRepository for the AppOpenAdConfigModel to AppOpenAdConfig mapping, which the repository
 * does inline; it holds no state.
 */
public final class AppOpenAdConfigMapper {
    @Inject
    public AppOpenAdConfigMapper() {
    }
}
