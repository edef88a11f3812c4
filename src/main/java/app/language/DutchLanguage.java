/*
 * Dutch singleton Language; getCode and getNativeName return the static constants, and the base
 * class supplies NoAnswer as the default answer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class DutchLanguage extends Language {
  /**
   * Only this field creates an instance, through the private constructor.
   */
  @NotNull
  public static final DutchLanguage INSTANCE = new DutchLanguage();

  @NotNull
  public static final String languageCode = "nl";

  @NotNull
  public static final String nativeName = "Nederlands";

  private DutchLanguage() {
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
    if (!(other instanceof DutchLanguage)) return false;

    // Every DutchLanguage equals every other, whatever enabled holds.
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash, consistent with the class-based equals.
    return 319266358;
  }

  @NotNull
  @Override
  public String toString() {
    return "DUTCH";
  }
}
