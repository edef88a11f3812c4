/*
 * Czech singleton Language: the getters return the class constants, and the default answer comes
 * from the base class as NoAnswer.INSTANCE.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class CzechLanguage extends Language {
  /**
   * Built during class initialization through the private constructor, which nothing else here
   * calls.
   */
  @NotNull
  public static final CzechLanguage INSTANCE = new CzechLanguage();

  @NotNull
  public static final String languageCode = "cs";

  @NotNull
  public static final String nativeName = "\u010ce\u0161tina";

  private CzechLanguage() {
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
    if (!(other instanceof CzechLanguage)) return false;

    // Equality depends only on the class; the mutable enabled flag is not compared.
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash, which agrees with the class-only equality above.
    return 318477377;
  }

  @NotNull
  @Override
  public String toString() {
    return "CZECH";
  }
}
