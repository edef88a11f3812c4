/*
 * Filipino singleton Language: getCode returns a three-letter code, getNativeName returns a
 * constant, and the default answer is the inherited NoAnswer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class FilipinoLanguage extends Language {
  /**
   * The only instance the shown code creates, through the private constructor.
   */
  @NotNull
  public static final FilipinoLanguage INSTANCE = new FilipinoLanguage();

  @NotNull
  public static final String languageCode = "fil";

  @NotNull
  public static final String nativeName = "Wikang Filipino";

  private FilipinoLanguage() {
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
    if (!(other instanceof FilipinoLanguage)) return false;

    // Any FilipinoLanguage counts as equal, regardless of enabled.
    return true;
  }

  @Override
  public int hashCode() {
    // A constant, so the hash agrees with equals for all instances.
    return -886159476;
  }

  @NotNull
  @Override
  public String toString() {
    return "FILIPINO";
  }
}
