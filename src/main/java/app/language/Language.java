/*
 * Abstract base for the language singletons: subclasses supply the code and native name, and
 * inherit a NoAnswer default plus a mutable enabled flag that starts false.
 */
package app.language;

import org.jetbrains.annotations.NotNull;

public abstract class Language {
  @NotNull
  public static final ConstructorMarker marker = new ConstructorMarker(0);

  public abstract String getNativeName();

  public abstract String getCode();

  @NotNull
  public final NoAnswer defaultAnswer = NoAnswer.INSTANCE;

  @NotNull
  public Answer getDefaultAnswer() {
    return defaultAnswer;
  }

  public boolean enabled;

  private Language() {
  }

  public Language(int i) {
    this();
  }
}
