/*
 * Small numeric helpers: rounding halves away from zero through a truncating cast, and summing an
 * int array.
 */
package app.detector;

public final class MathUtils {
  private MathUtils() {
  }

  public static int round(float value) {
    return (int) (value + (value < 0.0f ? -0.5f : 0.5f));
  }

  public static int sum(int[] values) {
    int sum = 0;
    for (int i : values) {
      sum += i;
    }
    return sum;
  }
}
