/*
 * A shared singleton function object whose e() makes three private InputMethodManager fields
 * accessible by reflection and wraps them in a y_2. If any one of the lookups throws
 * NoSuchFieldException, it returns x_2.a instead, so callers always get a u_2. Other reflection
 * exceptions are not caught.
 */
package androidx.activity;

import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class v_2 extends kj.m_2 implements jj.a_2 {
   public static final v_2 b = new v_2();

   public v_2() {
      super(0);
   }

   // Looks up the hidden InputMethodManager fields; falls back when they are missing.
   @Override
   public final Object e() {
      u_2 result;
      try {
         Field servedView = InputMethodManager.class.getDeclaredField("mServedView");
         servedView.setAccessible(true);
         Field nextServedView = InputMethodManager.class.getDeclaredField("mNextServedView");
         nextServedView.setAccessible(true);
         Field handler = InputMethodManager.class.getDeclaredField("mH");
         handler.setAccessible(true);
         result = new y_2(handler, servedView, nextServedView);
      } catch (NoSuchFieldException e) {
         result = x_2.a;
      }
      return result;
   }


}
