package app.ads;

import android.content.Intent;
import android.util.Pair;

import melbenex.recoveryfilez.admob.AppOpenAdManager;

import kj.Intrinsics;

import wi.Unit;

/**
 * The three constructors fill the same fields with different meanings. Each interface method casts
 * them its own way, so only the method matching the constructor used may be called.
 */
public final class AdCallbackDispatcher implements a8.r_2, k.c_2, w7.a_2 {
   public final int kind;
   public final Object payload;
   public final Object target;

   public AdCallbackDispatcher(int kind, Object payload, Object target) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
   }

   public AdCallbackDispatcher(a6.c0_2 callbackManager, int requestCode, kj.z_2 launcherRef) {
      this.payload = callbackManager;
      this.kind = requestCode;
      this.target = launcherRef;
   }

   public AdCallbackDispatcher(u7.m_2 worker, o7.c0_2 request, int attempt) {
      this.payload = worker;
      this.target = request;
      this.kind = attempt;
   }

   @Override
   public void d(Object value) {
      a6.c0_2 callbackManager = (a6.c0_2)this.payload;
      int requestCode = this.kind;
      kj.z_2 launcherRef = (kj.z_2)this.target;
      Pair result = (Pair)value;
      Intrinsics.f(launcherRef, "$launcher");
      // A null callback manager is replaced by a fresh t6.u_2 instance.
      a6.c0_2 manager = callbackManager == null ? new t6.u_2() : callbackManager;
      Object first = result.first;
      Intrinsics.e(first, "result.first");
      // result.first must be a Number, used as the result code. result.second must be an Intent or
      // null.
      int resultCode = ((Number)first).intValue();
      Intent data = (Intent)result.second;
      ((t6.u_2)manager).a(requestCode, resultCode, data);
      k.d_2 launcher = (k.d_2)launcherRef.a;
      if (launcher != null) {
         // The reference is cleared while holding the launcher's lock, so a later call finds null
         // and skips this step.
         synchronized (launcher) {
            launcher.b();
            launcherRef.a = null;
            Unit unit = Unit.a;
         }
      }
   }

   @Override
   public void e(a8.k_2 adValue) {
      switch (this.kind) {
         case 0:
            c8.b_2 appOpenAd = (c8.b_2)this.payload;
            AppOpenAdManager appOpenAdManager = (AppOpenAdManager)this.target;
            // Revenue is tracked only when the response info is non-null. kind 0 is app-open; any
            // other kind is a loaded ad with an AdManager target.
            a8.l_2 appOpenResponseInfo = appOpenAd.getResponseInfo().c;
            if (appOpenResponseInfo != null) {
               ((AdManager)appOpenAdManager.adManager).trackAdRevenue(adValue, appOpenResponseInfo);
            }
            break;
         default:
            w8.a_2 loadedAd = (w8.a_2)this.payload;
            AdManager adManager = (AdManager)this.target;
            a8.l_2 responseInfo = loadedAd.getResponseInfo().c;
            if (responseInfo != null) {
               adManager.trackAdRevenue(adValue, responseInfo);
            }
      }

   }

   @Override
   public Object g() {
      u7.m_2 worker = (u7.m_2)this.payload;
      o7.c0_2 request = (o7.c0_2)this.target;
      // kind holds the current attempt here, and the next one is passed on. Example: attempt 2
      // becomes 3.
      int nextAttempt = this.kind + 1;
      ((u7.d_2)worker.d).a(request, nextAttempt, false);
      return null;
   }
}
