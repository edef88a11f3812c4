/*
 * Finnish singleton Language whose getters return its static code and native name;
 * getDefaultAnswer comes from Language and yields NoAnswer.INSTANCE.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class FinnishLanguage extends Language {
  /**
   * Set during class initialization; the private constructor blocks outside construction.
   */
  @NotNull
  public static final FinnishLanguage INSTANCE = new FinnishLanguage();

  @NotNull
  public static final String languageCode = "fi";

  @NotNull
  public static final String nativeName = "Suomen kieli";

  private FinnishLanguage() {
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
    if (!(other instanceof FinnishLanguage)) return false;

    // Class alone decides equality; enabled is ignored.
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash that matches the class-based equals.
    return -996427543;
  }

  @NotNull
  @Override
  public String toString() {
    return "FINNISH";
  }
}
