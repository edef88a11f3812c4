/*
 * German singleton Language; getCode and getNativeName return the static constants, and the base
 * class supplies NoAnswer as the default answer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class GermanLanguage extends Language {
  /**
   * Only this initializer calls the private constructor, so one instance exists.
   */
  @NotNull
  public static final GermanLanguage INSTANCE = new GermanLanguage();

  @NotNull
  public static final String languageCode = "de";

  @NotNull
  public static final String nativeName = "Deutsche";

  private GermanLanguage() {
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
    if (!(other instanceof GermanLanguage)) return false;

    // Equal to any GermanLanguage; the inherited enabled flag is not compared.
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed number, so equal instances always share a hash.
    return 1378383512;
  }

  @NotNull
  @Override
  public String toString() {
    return "GERMAN";
  }
}
