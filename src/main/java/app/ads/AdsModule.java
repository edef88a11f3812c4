package app.ads;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The ads binding of the app graph: screens and AppOpenAdManager ask for AdsManager and get the
 * single AdManager.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class AdsModule {
    @Binds
    public abstract AdsManager bindAdsManager(AdManager adManager);
}
