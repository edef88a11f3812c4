/*
 * Russian singleton Language whose getters return the static code and native name; the default
 * answer remains the inherited NoAnswer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class RussianLanguage extends Language {
  /**
   * The sole instance, made through the private constructor, which nothing else here calls.
   */
  @NotNull
  public static final RussianLanguage INSTANCE = new RussianLanguage();

  @NotNull
  public static final String languageCode = "ru";

  @NotNull
  public static final String nativeName = "P\u0443\u0441\u0441\u043a\u0438\u0439";

  private RussianLanguage() {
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
    if (!(other instanceof RussianLanguage)) return false;

    // Two RussianLanguage objects are always equal, without comparing enabled.
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash, so equal instances always share it.
    return 1411997857;
  }

  @NotNull
  @Override
  public String toString() {
    return "RUSSIAN";
  }
}
