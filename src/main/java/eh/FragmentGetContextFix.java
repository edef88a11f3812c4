/*
 * Answers a yes-or-no flag read from the application's singleton component: an empty set of bound
 * values yields true, otherwise the first bound Boolean decides.
 */
package eh;

import android.content.Context;

import com.google.common.collect.g0_2;
import com.google.common.collect.y0_2;

import app.util2.Preconditions;

import kj.Intrinsics;

import app.injection.SingletonComponentImpl;

public final class FragmentGetContextFix {
    private FragmentGetContextFix() {
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        int flagMarker = ch.b_2.a;
        Intrinsics.f(context, "context");
        ((SingletonComponentImpl)(a_2)bh.a_2.a(a_2.class, fh.a_2.a(context.getApplicationContext()))).getClass();
        int setMarker = g0_2.c;
        // The component binds no flag, so the bound set is always the empty one.
        y0_2 flagSet = y0_2.j;
        Preconditions.a(
                flagSet.h <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flagSet.isEmpty()) {
            return true;
        }
        // The element is cast to Boolean and unboxed, so a null element would throw.
        return (Boolean)((com.google.common.collect.a_2)flagSet.p_3()).next();
    }
}
