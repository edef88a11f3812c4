package app.adholder;

/**
 * Every field is static, so instance carries no state of its own.
 */
public final class AdCooldownState {
    public static AdCooldownTimer cooldownTimer;
    public static long lastShowTime;
    public static final AdCooldownState instance = new AdCooldownState();
    public static int showCount;
    public static long lastLoadTime;

    private AdCooldownState() {
    }
}
