/*
 * An empty class whose only member is an @Inject no-argument constructor, so the injector can
 * build it without a provider method.
 */
package vh;

import javax.inject.Inject;

/**
 * Injected into th.RemoteConfigRepository for the AdPlaceModel to an ad place mapping, which the repository
 * does inline; it holds no state.
 */
public final class AdPlaceModelMapper {
    @Inject
    public AdPlaceModelMapper() {
    }
}
