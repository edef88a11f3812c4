/*
 * Holds the suspended state of ViewUtils.loadCircularBitmapDrawable between resumptions: a saved
 * context, the value it resumes with and the state label.
 */
package app.barcode.reorder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

import app.util.ViewUtils;

/** Continuation state for ViewUtils.loadCircularBitmapDrawable. */
public final class LoadCircularBitmapDrawableContinuation extends ContinuationImpl {
    public Context context;
    public Object value;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // The sign bit marks a resumption, and loadCircularBitmapDrawable gets null arguments
        // because it continues from the context and state saved here.
        label |= 0x80000000;
        return ViewUtils.loadCircularBitmapDrawable(null, null, this);
    }

    protected LoadCircularBitmapDrawableContinuation(Continuation<Object> completion) { super(completion); }
}
