/*
 * Abstract base whose subclasses each report a fixed integer through getValue.
 */
package app.language;

public abstract class Answer {
  public abstract int getValue();

  private Answer() {
  }

  public Answer(int i) {
    this();
  }
}
