package app.analytics;

/**
 * Reports which screen the user is on; ScreenTracker sends it to analytics.
 */
public interface AnalyticsManager {
    void trackScreen(String name);
}
