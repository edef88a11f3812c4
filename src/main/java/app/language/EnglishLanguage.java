/*
 * English singleton Language whose getters return its constant code and native name, with
 * NoAnswer.INSTANCE inherited as the default answer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class EnglishLanguage extends Language {
  /**
   * The sole instance, made through the private constructor during class initialization.
   */
  @NotNull
  public static final EnglishLanguage INSTANCE = new EnglishLanguage();

  @NotNull
  public static final String languageCode = "en";

  @NotNull
  public static final String nativeName = "English";

  private EnglishLanguage() {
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
    if (!(other instanceof EnglishLanguage)) return false;

    // Matches any EnglishLanguage; the inherited enabled flag plays no part.
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed value, so every equal instance yields the same hash.
    return -1747309698;
  }

  @NotNull
  @Override
  public String toString() {
    return "ENGLISH";
  }
}
