/*
 * Hungarian singleton Language exposing its constant code and native name, with NoAnswer.INSTANCE
 * inherited as the default answer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class HungarianLanguage extends Language {
  /**
   * The one instance, created during class initialization through the private constructor.
   */
  @NotNull
  public static final HungarianLanguage INSTANCE = new HungarianLanguage();

  @NotNull
  public static final String languageCode = "hu";

  @NotNull
  public static final String nativeName = "Magyar Nyelv";

  private HungarianLanguage() {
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
    if (!(other instanceof HungarianLanguage)) return false;

    // Two HungarianLanguage objects are always equal; enabled is not checked.
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed value, so hashing agrees with equals without reading state.
    return 121965133;
  }

  @NotNull
  @Override
  public String toString() {
    return "HUNGARIAN";
  }
}
