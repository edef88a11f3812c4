/*
 * Holds the suspended state of CodeImporter.exportItemCode between resumptions: the value it
 * resumes with, the state label and a saved preferences object.
 */
package app.barcode.reorder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.analytics.AppPreferences;

/** Continuation state for CodeImporter.exportItemCode. */
public final class ExportItemCodeContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public AppPreferences source;

    @Override
    public final Object invokeSuspend(Object obj) {
            value = obj;
            // The sign bit marks a resumption, and exportItemCode gets null arguments because it
            // continues from the state held here.
            label |= 0x80000000;
            return CodeImporter.exportItemCode(null, null, this);
    }
    protected ExportItemCodeContinuation(Continuation<Object> completion) { super(completion); }
}
