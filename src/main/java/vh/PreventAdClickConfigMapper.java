/*
 * An empty class with only a no-argument constructor marked @Inject, so the injector can create it
 * without any module binding.
 */
package vh;

import javax.inject.Inject;

/**
 * Injected into th.RemoteConfigRepository for the PreventAdClickConfigModel to PreventAdClickConfig mapping, which the repository
 * does inline; it holds no state.
 */
public final class PreventAdClickConfigMapper {
    @Inject
    public PreventAdClickConfigMapper() {
    }
}
