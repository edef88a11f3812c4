/*
 * Singleton Answer with value 2, returned by the Persian and Yiddish getDefaultAnswer overrides in
 * place of the NoAnswer default.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class YesAnswer extends Answer {
  @NotNull
  public static final YesAnswer INSTANCE = new YesAnswer();
  /**
   * A compile-time constant, so getValue always returns 2, distinct from NoAnswer's 1.
   */
  public static final int value = 2;

  @Override
  public int getValue() {
    return value;
  }

  private YesAnswer() {
    super(0);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof YesAnswer)) return false;

    // Every YesAnswer is equal; here the private constructor runs once, for INSTANCE.
    return true;
  }

  @Override
  public int hashCode() {
    return -1747211707;
  }

  @NotNull
  @Override
  public String toString() {
    return "Yes";
  }
}
