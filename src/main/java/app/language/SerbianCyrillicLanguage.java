/*
 * Serbian singleton Language that returns its code and native name as literals rather than static
 * fields; the default answer is the inherited NoAnswer.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public final class SerbianCyrillicLanguage extends Language {
  @NotNull
  public static final SerbianCyrillicLanguage INSTANCE = new SerbianCyrillicLanguage();

  @NotNull
  @Override
  public String getNativeName() {
    return "\u0421\u0440\u043f\u0441\u043a\u0438";
  }

  @NotNull
  @Override
  public String getCode() {
    // The same code SerbianLanguage returns, so the code alone cannot tell the two apart; only
    // class or identity can.
    return "sr";
  }

  private SerbianCyrillicLanguage() {
    super(0);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Equality is by class, so a SerbianLanguage never equals this despite the shared code.
    if (!(other instanceof SerbianCyrillicLanguage)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 377159793;
  }

  @NotNull
  @Override
  public String toString() {
    return "SR";
  }
}
