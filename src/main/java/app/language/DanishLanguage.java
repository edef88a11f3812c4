/*
 * Danish singleton Language exposing its code and native name through the abstract getters; the
 * inherited getDefaultAnswer returns NoAnswer.INSTANCE.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class DanishLanguage extends Language {
  /**
   * The private constructor passes 0 to Language(int), which ignores the argument.
   */
  @NotNull
  public static final DanishLanguage INSTANCE = new DanishLanguage();

  @NotNull
  public static final String languageCode = "da";

  @NotNull
  public static final String nativeName = "Danmark";

  private DanishLanguage() {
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
    if (!(other instanceof DanishLanguage)) return false;

    // Two DanishLanguage objects always compare equal; enabled is left out of the comparison.
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed number, so it matches equals without reading any state.
    return 1294461676;
  }

  @NotNull
  @Override
  public String toString() {
    return "DANMARK";
  }
}
