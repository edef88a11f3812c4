/*
 * Static holders for rating number formatting; `decimalFormat` starts null.
 */
package app.rating;

import java.text.DecimalFormat;

public final class RatingFormats {
    public static DecimalFormat decimalFormat;
    public static final RatingFormatter format = new RatingFormatter(0);
}
