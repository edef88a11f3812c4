/*
 * Romanian singleton Language: its getters return constant strings, and getDefaultAnswer is
 * inherited, so it yields NoAnswer.INSTANCE.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class RomanianLanguage extends Language {
  /**
   * Created once at class initialization through the private constructor.
   */
  @NotNull
  public static final RomanianLanguage INSTANCE = new RomanianLanguage();

  @NotNull
  public static final String languageCode = "ro";

  @NotNull
  public static final String nativeName = "Rom\u00e2n\u0103";

  private RomanianLanguage() {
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
    if (!(other instanceof RomanianLanguage)) return false;

    // Any RomanianLanguage counts as equal; enabled is ignored.
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash, in agreement with the class-only equality.
    return 1707920432;
  }

  @NotNull
  @Override
  public String toString() {
    return "RUMANU";
  }
}
