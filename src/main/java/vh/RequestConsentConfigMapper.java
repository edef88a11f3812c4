/*
 * An empty class whose only member is an @Inject no-argument constructor, which lets the injector
 * build it without a provider method.
 */
package vh;

import javax.inject.Inject;

/**
 * Injected into th.RemoteConfigRepository for the RequestConsentConfigModel to RequestConsentConfig mapping, which the repository
 * does inline; it holds no state.
 */
public final class RequestConsentConfigMapper {
    @Inject
    public RequestConsentConfigMapper() {
    }
}
