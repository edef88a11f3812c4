/*
 * A no-argument function object whose e() picks what to build or do from the id fixed at
 * construction, drawing everything from the stored ComponentActivity. Ids 0, 2 and 3 build new
 * objects. Id 1 reports the activity fully drawn. Ids 4 to 6 and any other id return the
 * activity's default ViewModel provider factory or its ViewModelStore. Id 2 passes a second
 * instance with id 1 into t_2's constructor, together with activity.f.
 */
package androidx.activity;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.j1_2;
import androidx.lifecycle.r1_2;
import androidx.lifecycle.w1_2;

public final class q_2 extends kj.m_2 implements jj.a_2 {
   public final ComponentActivity c;
   public final int b;

   public q_2(
      ComponentActivity activity,
      int id
   ){
      super(0);
      this.b = id;
      this.c = activity;
   }

   @Override
   public final Object e() {
      int id = this.b;
      ComponentActivity activity = this.c;
      // Example: id 5 returns activity.getViewModelStore(). Id 7, or any other unmatched id, falls
      // to default and also returns the store, while id 6 returns the factory just as id 4 does.
      switch (id) {
         case 0:
            // The extras are null when the activity has no intent, so getExtras() is never called
            // on a missing intent.
            return new j1_2(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
         case 1:
            activity.reportFullyDrawn();
            return wi.t_2.a;
         case 2:
            return new t_2(activity.f, new q_2(activity, 1));
         case 3:
            {
               i0_2 dispatcher = new i0_2(new e_2(activity, 1));
               // Below API 33 the object is returned without any observer being registered.
               if (Build.VERSION.SDK_INT >= 33) {
                  // The dispatcher has to be registered on the main thread.
                  if (!kj.k_2.a(Looper.myLooper(), Looper.getMainLooper())) {
                     // Off the main looper, registration is deferred through r_2 type 0, so the
                     // caller may receive the object before it is registered.
                     new Handler(Looper.getMainLooper()).post(new r_2(0, activity, dispatcher));
                  } else {
                     int ignored = ComponentActivity.u;
                     activity.getClass();
                     i_2 observer = new i_2(0, dispatcher, activity);
                     activity.a.a(observer);
                  }
               }
               return dispatcher;
            }
         case 4:
            {
               r1_2 factory;
               // Both branches of this inner switch make the same call, so the result does not
               // depend on it.
               switch (id) {
                  case 4:
                     factory = activity.getDefaultViewModelProviderFactory();
                     break;
                  default:
                     factory = activity.getDefaultViewModelProviderFactory();
                     break;
               }
               return factory;
            }
         case 5:
            {
               w1_2 store;
               switch (id) {
                  case 5:
                     store = activity.getViewModelStore();
                     break;
                  default:
                     store = activity.getViewModelStore();
                     break;
               }
               return store;
            }
         case 6:
            {
               r1_2 factory;
               switch (id) {
                  case 4:
                     factory = activity.getDefaultViewModelProviderFactory();
                     break;
                  default:
                     factory = activity.getDefaultViewModelProviderFactory();
                     break;
               }
               return factory;
            }
         default:
            {
               w1_2 store;
               switch (id) {
                  case 5:
                     store = activity.getViewModelStore();
                     break;
                  default:
                     store = activity.getViewModelStore();
                     break;
               }
               return store;
            }
      }
   }

}
