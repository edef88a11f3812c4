/*
 * Holds the suspended state of CodeImporter.exportSingleCode between resumptions: the value it
 * resumes with, the state label and a saved preferences object.
 */
package app.barcode.reorder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.analytics.AppPreferences;

/** Continuation state for CodeImporter.exportSingleCode. */
public final class ExportSingleCodeContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public AppPreferences source;

    @Override
    public final Object invokeSuspend(Object obj) {
            value = obj;
            // The sign bit marks a resumption, and exportSingleCode gets null arguments because it
            // continues from the state saved in this object.
            label |= 0x80000000;
            return CodeImporter.exportSingleCode(null, null, this);
    }
    protected ExportSingleCodeContinuation(Continuation<Object> completion) { super(completion); }
}
