/*
 * Gujarati singleton Language: the abstract getters return the static code and the escaped native
 * name, and getDefaultAnswer is inherited, giving NoAnswer.INSTANCE.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class GujaratiLanguage extends Language {
  /**
   * The single instance; the private constructor prevents others outside this class.
   */
  @NotNull
  public static final GujaratiLanguage INSTANCE = new GujaratiLanguage();

  @NotNull
  public static final String languageCode = "gu";

  @NotNull
  public static final String nativeName = "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0";

  private GujaratiLanguage() {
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
    if (!(other instanceof GujaratiLanguage)) return false;

    // Equality depends only on the class, so enabled makes no difference.
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash, consistent with equals for every GujaratiLanguage.
    return -1442801253;
  }

  @NotNull
  @Override
  public String toString() {
    return "GUJARATI";
  }
}
