/*
 * An empty class with just an @Inject no-argument constructor, which lets the injector create it
 * with no module binding.
 */
package vh;

import javax.inject.Inject;

/**
 * Injected into th.RemoteConfigRepository for the AppConfigModel to AppConfig mapping, which the repository
 * does inline; it holds no state.
 */
public final class AppConfigMapper {
    @Inject
    public AppConfigMapper() {
    }
}
