/*
 * Holds no fields or methods beyond its constructor.
 */
package app.rating;

/** Companion holder of RatingFormats; the int argument is the constructor marker. */
public final class RatingFormatter {
    public RatingFormatter(int marker) {
    }
}
