/*
 * Croatian singleton Language: getCode and getNativeName return the static constants, and
 * getDefaultAnswer is inherited, so it yields NoAnswer.INSTANCE.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class CroatianLanguage extends Language {
  /**
   * The private constructor is called only here, so INSTANCE is the one object this class makes.
   */
  @NotNull
  public static final CroatianLanguage INSTANCE = new CroatianLanguage();

  @NotNull
  public static final String languageCode = "hr";

  @NotNull
  public static final String nativeName = "Hrvatski";

  private CroatianLanguage() {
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
    if (!(other instanceof CroatianLanguage)) return false;

    // Any CroatianLanguage is equal to this one, whatever the inherited enabled flag holds.
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed value, so it stays consistent with equals for every equal instance.
    return 1951560693;
  }

  @NotNull
  @Override
  public String toString() {
    return "CROATIAN";
  }
}
