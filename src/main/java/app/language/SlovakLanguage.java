/*
 * Slovak singleton Language: getCode and getNativeName return the static constants, and the base
 * class provides NoAnswer as the default answer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class SlovakLanguage extends Language {
  /**
   * Created once through the private constructor during class initialization.
   */
  @NotNull
  public static final SlovakLanguage INSTANCE = new SlovakLanguage();

  @NotNull
  public static final String languageCode = "sk";

  @NotNull
  public static final String nativeName = "Sloven\u010dina";

  private SlovakLanguage() {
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
    if (!(other instanceof SlovakLanguage)) return false;

    // Any SlovakLanguage is equal, whatever enabled holds.
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed value, so hashing agrees with equals.
    return 1728317244;
  }

  @NotNull
  @Override
  public String toString() {
    return "SLOVAK";
  }
}
