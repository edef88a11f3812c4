/*
 * Polish singleton Language: getCode and getNativeName return the static constants, and the
 * default answer is the inherited NoAnswer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class PolishLanguage extends Language {
  /**
   * The sole instance; the private constructor is called only here.
   */
  @NotNull
  public static final PolishLanguage INSTANCE = new PolishLanguage();

  @NotNull
  public static final String languageCode = "pl";

  @NotNull
  public static final String nativeName = "Polskie";

  private PolishLanguage() {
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
    if (!(other instanceof PolishLanguage)) return false;

    // Any PolishLanguage compares equal, regardless of its enabled flag.
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash, so it agrees with the class-only equals.
    return 1645099043;
  }

  @NotNull
  @Override
  public String toString() {
    return "POLISH";
  }
}
