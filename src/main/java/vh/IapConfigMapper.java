/*
 * An empty class whose only member is an @Inject no-argument constructor, so the injector builds
 * it with no module.
 */
package vh;

import javax.inject.Inject;

/**
 * Injected into th.RemoteConfigRepository for the IapConfigModel to IapConfig mapping, which the repository
 * does inline; it holds no state.
 */
public final class IapConfigMapper {
    @Inject
    public IapConfigMapper() {
    }
}
