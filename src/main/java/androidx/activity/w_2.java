/*
 * Stateless final class; the int constructor ignores its argument.
 */
package androidx.activity;

public final class w_2 {
   private w_2() {
   }

   public w_2 (int i) {
      this();
   }
}
