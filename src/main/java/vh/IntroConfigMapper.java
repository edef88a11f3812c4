/*
 * An empty class with just an @Inject no-argument constructor, so the injector can create it
 * without a provider method.
 */
package vh;

import javax.inject.Inject;

/**
 * Injected into th.RemoteConfigRepository for the LanguageIntroConfigModel to LanguageIntroConfig mapping, which the repository
 * does inline; it holds no state.
 */
public final class IntroConfigMapper {
    @Inject
    public IntroConfigMapper() {
    }
}
