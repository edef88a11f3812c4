/*
 * Marathi singleton Language whose getters return the static code and the escaped native name; the
 * default answer is the inherited NoAnswer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class MarathiLanguage extends Language {
  /**
   * Created once through the private constructor during class initialization.
   */
  @NotNull
  public static final MarathiLanguage INSTANCE = new MarathiLanguage();

  @NotNull
  public static final String languageCode = "mr";

  @NotNull
  public static final String nativeName = "\u092e\u0930\u093e\u0920\u0940";

  private MarathiLanguage() {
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
    if (!(other instanceof MarathiLanguage)) return false;

    // Any MarathiLanguage counts as equal, whatever enabled holds.
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash, in line with the class-based equals.
    return 695414752;
  }

  @NotNull
  @Override
  public String toString() {
    return "MARATHI";
  }
}
