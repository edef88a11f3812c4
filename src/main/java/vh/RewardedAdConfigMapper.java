/*
 * An empty class with just an @Inject no-argument constructor, so the injector can create it
 * without a module binding.
 */
package vh;

import javax.inject.Inject;

/**
 * Injected into th.RemoteConfigRepository for the RewardedAdConfigModel to RewardedAdTypeConfig mapping, which the repository
 * does inline; it holds no state.
 */
public final class RewardedAdConfigMapper {
    @Inject
    public RewardedAdConfigMapper() {
    }
}
