/*
 * Empty helper; the int constructor ignores its argument and delegates to the private one.
 */
package app.rating;

public final class RatingUtils {
    public RatingUtils(int i) {
        this();
    }

    private RatingUtils() {
    }
}
