/*
 * Abstract base class; the int constructor ignores its argument.
 */
package androidx.activity;

public abstract class u_2 {
   private u_2() {
   }
public u_2 (int i) {
      this();
}

}
