/*
 * Holds the given executor together with a new lock object, an empty list and a flag that starts
 * false.
 */
package androidx.activity;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class t_2 {
   public boolean c;
   public final Executor a;
   public final Object b;
   public final ArrayList d;

   public t_2(
      n_2 executor,
      q_2 callback
   ) {
      kj.k_2.f(executor, "executor");
      this.a = executor;
      this.b = new Object();
      this.d = new ArrayList<>();
   }
}
