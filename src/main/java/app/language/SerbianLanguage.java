/*
 * Serbian singleton Language with static constants behind its getters, and NoAnswer inherited as
 * the default answer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class SerbianLanguage extends Language {
  /**
   * The one instance, built through the private constructor.
   */
  @NotNull
  public static final SerbianLanguage INSTANCE = new SerbianLanguage();

  /**
   * The same value SerbianCyrillicLanguage.getCode returns, so any lookup keyed only on the code
   * sees both classes under one key.
   */
  @NotNull
  public static final String languageCode = "sr";

  @NotNull
  public static final String nativeName = "\u0421\u0440\u043f\u0441\u043a\u0438 \u0458\u0435\u0437\u0438\u043a";

  private SerbianLanguage() {
    super(0);
  }

  @NotNull
  @Override
  public String getNativeName() {
    return nativeName;
  }

  @NotNull
  @Override
  public String getCode() {
    return languageCode;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SerbianLanguage)) return false;

    // Matches only SerbianLanguage instances, regardless of enabled, so the Cyrillic class with
    // the same code stays unequal.
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash, consistent with the class-based equals.
    return 1840005154;
  }

  @NotNull
  @Override
  public String toString() {
    return "SERBIAN";
  }
}
