/*
 * Persian singleton Language with its code and native name as constants; unlike most languages
 * here, getDefaultAnswer returns YesAnswer instead of the inherited NoAnswer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class PersianLanguage extends Language {
  @NotNull
  public static final PersianLanguage INSTANCE;

  @NotNull
  public static final String languageCode = "fa";

  @NotNull
  public static final String nativeName = "\u0641\u0627\u0631\u0633\u06cc";

  @NotNull
  public static final YesAnswer rightToLeft;

  private PersianLanguage() {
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
    // Overrides the getter only: the inherited public defaultAnswer field still holds
    // NoAnswer.INSTANCE, so callers reading the field see a different value from this method.
    return rightToLeft;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PersianLanguage)) return false;

    // Equality is by class only; enabled is not compared.
    return true;
  }

  @Override
  public int hashCode() {
    return -821999442;
  }

  @NotNull
  @Override
  public String toString() {
    return "PERSIAN";
  }

  static {
    // INSTANCE is built before rightToLeft is set, which works because the constructor never reads
    // rightToLeft and getDefaultAnswer reads it only when called.
    PersianLanguage language = new PersianLanguage();
    INSTANCE = language;
    // Copies the YesAnswer singleton, so it is equal to and identical with YesAnswer.INSTANCE.
    rightToLeft = YesAnswer.INSTANCE;
  }
}
