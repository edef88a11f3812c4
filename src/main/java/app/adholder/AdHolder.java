package app.adholder;

import app.ads.config.AdState;

public abstract class AdHolder {
    public boolean isEnabled;
    public boolean isLoading;
    public boolean isPreloaded;
    public boolean isShowing;
    public int loadAttempts;

    /**
     * The int argument is ignored. Every holder starts enabled, with the other flags false and
     * zero load attempts.
     */
    public AdHolder(int i) {
        this();
    }

    public abstract AdState getAdPlace();

    public abstract void reset();

    public abstract void setAdPlace(AdState adState);

    private AdHolder() {
        this.isEnabled = true;
    }

    /** Whether the holder's ad is on screen (isPreloaded), under the name the splash uses. */
    public boolean isShown() {
        return isPreloaded;
    }

    public void setShown(boolean shown) {
        isPreloaded = shown;
    }
}
