/*
 * A Hilt module in the singleton component that tells the graph how to build one Moshi. It
 * satisfies requests for AnalyticsManager and AdsManager by handing back the ScreenTracker and
 * AdManager the graph already builds.
 */
package appmodule;

import com.squareup.moshi.Moshi;

import app.ads.AdManager;
import app.ads.AdsManager;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenTracker;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * App-wide bindings that have no @Inject constructor: the Moshi instance that ConfigStore parses
 * the remote config JSON with (the models carry their own generated adapters), and the screen
 * tracker that screens hold as AnalyticsManager.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ApplicationModule {
    /**
     * Scoped to the singleton component, so every injection point shares one Moshi instance.
     */
    @Provides
    @Singleton
    public Moshi provideMoshi() {
        // Only Moshi's built-in adapters are registered here; nothing custom is added to the
        // builder.
        return new Moshi.Builder().build();
    }

    /**
     * Unscoped: the lifetime of the returned object is whatever ScreenTracker's own binding gives
     * it, and this method only widens the type.
     */
    @Provides
    public AnalyticsManager provideAnalyticsManager(ScreenTracker screenTracker) {
        return screenTracker;
    }

    /** The ads service that screens and activities hold as AdsManager. */
    @Provides
    public AdsManager provideAdsManager(AdManager adManager) {
        // Same widening as above: the injected AdManager is returned unchanged.
        return adManager;
    }
}
