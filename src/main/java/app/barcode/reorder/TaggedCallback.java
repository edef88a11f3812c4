/*
 * Adapts a no-argument callback to a one-argument function, with the tag choosing how the argument
 * is checked and what is returned.
 */
package app.barcode.reorder;

import com.google.android.gms.location.LocationSettingsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Runs a callback; tag 0 returns Unit, any other tag returns the callback's result. */
public final class TaggedCallback implements Function1 {
    
    public final Function0 callback;
    public final int tag;
    
    public TaggedCallback(int i, Function0 lazySupp) {
        tag = i;
        callback = lazySupp;
    }
    
    @Override
    public final Object invoke(Object obj) {
        int i = tag;
        Function0 lazySupp = callback;
        switch(i) {
            case 0:
                // Tag 0 casts the argument to LocationSettingsResponse, so another non-null type
                // throws ClassCastException; the response is not otherwise used.
                LocationSettingsResponse e = (LocationSettingsResponse) obj;
                lazySupp.invoke();
                return Unit.INSTANCE;
            default:
                // Every other tag rejects a null argument with an exception before it runs the
                // callback.
                Intrinsics.checkNotNullParameter(obj, "it");
                return lazySupp.invoke();
        }
    }
}
