/*
 * Yiddish singleton Language with constant code and native name; like Persian, it overrides
 * getDefaultAnswer to return YesAnswer instead of the inherited NoAnswer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class YiddishLanguage extends Language {
  /**
   * Initialized before the static block assigns rightToLeft, which works because the constructor
   * never reads rightToLeft.
   */
  @NotNull
  public static final YiddishLanguage INSTANCE = new YiddishLanguage();

  @NotNull
  public static final String languageCode = "he";

  @NotNull
  public static final String nativeName = "\u05e2\u05b4\u05d1\u05b0\u05bf\u05e8\u05b4\u05d9\u05ea\u05bc";

  @NotNull
  public static final YesAnswer rightToLeft;

  private YiddishLanguage() {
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

  @NotNull
  @Override
  public Answer getDefaultAnswer() {
    // Only the getter changes: the inherited defaultAnswer field still holds NoAnswer.INSTANCE, so
    // the field and this method disagree.
    return rightToLeft;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof YiddishLanguage)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return -1323259908;
  }

  @NotNull
  @Override
  public String toString() {
    return "YIDDISH";
  }

  static {
    // Runs after INSTANCE is built and stores the shared YesAnswer singleton, so getDefaultAnswer
    // returns the same object on every call.
    rightToLeft = YesAnswer.INSTANCE;
  }
}
