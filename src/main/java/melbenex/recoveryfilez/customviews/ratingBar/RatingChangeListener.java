/*
 * Called from setRating with the already clamped value, after the stars are updated.
 */
package melbenex.recoveryfilez.customviews.ratingBar;

/** Told the new rating each time the user changes the stars of a CustomRatingBar. */
public interface RatingChangeListener {
    void onRatingChange(float rating);
}
