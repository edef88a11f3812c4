/*
 * French singleton Language: its getters return constant strings, and the default answer is the
 * NoAnswer inherited from the base class.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class FrenchLanguage extends Language {
  /**
   * The sole instance, built once through the private constructor.
   */
  @NotNull
  public static final FrenchLanguage INSTANCE = new FrenchLanguage();

  @NotNull
  public static final String languageCode = "fr";

  @NotNull
  public static final String nativeName = "Fran\u00e7ais";

  private FrenchLanguage() {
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
    if (!(other instanceof FrenchLanguage)) return false;

    // Any FrenchLanguage is equal here, without looking at the enabled flag.
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash, consistent with equals because no state is read.
    return 1361373868;
  }

  @NotNull
  @Override
  public String toString() {
    return "FRENCH";
  }
}
