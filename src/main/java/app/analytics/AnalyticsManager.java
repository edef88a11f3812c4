package app.analytics;

/**
 * Screen tracking as screens and view models hold it; ScreenTracker reports to Firebase Analytics.
 */
public interface AnalyticsManager {
    void trackScreen(String name);
}
