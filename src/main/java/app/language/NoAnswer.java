/*
 * Singleton Answer with value 1, the default that Language.getDefaultAnswer returns unless a
 * subclass overrides it.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class NoAnswer extends Answer {
  @NotNull
  public static final NoAnswer INSTANCE = new NoAnswer();
  /**
   * A compile-time constant, so getValue always returns 1, distinct from YesAnswer's 2.
   */
  public static final int value = 1;

  @Override
  public int getValue() {
    return value;
  }

  private NoAnswer() {
    super(0);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NoAnswer)) return false;

    // Every NoAnswer is equal; here the private constructor runs once, for INSTANCE.
    return true;
  }

  @Override
  public int hashCode() {
    return 1744753315;
  }

  @NotNull
  @Override
  public String toString() {
    return "No";
  }
}
