/*
 * Portuguese singleton Language whose getters return its constant code and native name, with
 * NoAnswer.INSTANCE inherited as the default answer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class PortugueseLanguage extends Language {
  /**
   * Built once through the private constructor during class initialization.
   */
  @NotNull
  public static final PortugueseLanguage INSTANCE = new PortugueseLanguage();

  @NotNull
  public static final String languageCode = "pt";

  @NotNull
  public static final String nativeName = "Portugu\u00eas";

  private PortugueseLanguage() {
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
    if (!(other instanceof PortugueseLanguage)) return false;

    // Every PortugueseLanguage is equal to every other; enabled plays no part.
    return true;
  }

  @Override
  public int hashCode() {
    // A constant value, consistent with the class-based equality.
    return 2060341831;
  }

  @NotNull
  @Override
  public String toString() {
    return "PORTUGUESE";
  }
}
