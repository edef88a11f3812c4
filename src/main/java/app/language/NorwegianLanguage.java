/*
 * Norwegian singleton Language; the abstract getters return its constants, and NoAnswer.INSTANCE
 * comes from the base class as the default answer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class NorwegianLanguage extends Language {
  /**
   * The only instance, built through the private constructor at class initialization.
   */
  @NotNull
  public static final NorwegianLanguage INSTANCE = new NorwegianLanguage();

  @NotNull
  public static final String languageCode = "no";

  @NotNull
  public static final String nativeName = "Norsk";

  private NorwegianLanguage() {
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
    if (!(other instanceof NorwegianLanguage)) return false;

    // Any NorwegianLanguage is equal, without comparing the enabled flag.
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash, consistent with equals for all instances.
    return 11693052;
  }

  @NotNull
  @Override
  public String toString() {
    return "NORWEGIAN";
  }
}
