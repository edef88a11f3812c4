/*
 * Holds the suspended state of CodeImporter.saveCodeList between resumptions: the value it resumes
 * with, the state label and a saved preferences object.
 */
package app.barcode.reorder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.analytics.AppPreferences;

/** Continuation state for CodeImporter.saveCodeList. */
public final class SaveCodeListContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public AppPreferences source;

    @Override
    public final Object invokeSuspend(Object obj) {
            value = obj;
            // The sign bit marks a resumption, and saveCodeList gets null arguments because it
            // continues from the state saved in this object.
            label |= 0x80000000;
            return CodeImporter.saveCodeList(null, null, this);
    }
    protected SaveCodeListContinuation(Continuation<Object> completion) { super(completion); }
}
