/*
 * An empty class whose only member is a no-argument @Inject constructor, so the injector can
 * construct it without a module binding or a provider method.
 */
package vh;

import javax.inject.Inject;

/**
 * Injected into th.RemoteConfigRepository for the RewardedInterstitialAdConfigModel to RewardedInterstitialAdTypeConfig mapping, which the repository
 * does inline; it holds no state.
 */
public final class InterstitialRewardedAdConfigMapper {
    @Inject
    public InterstitialRewardedAdConfigMapper() {
    }
}
