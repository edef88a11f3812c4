/*
 * Holds the suspended state of CodeImporter.importScannedCodes between resumptions: the value it
 * resumes with and the state label.
 */
package app.barcode.reorder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for CodeImporter.importScannedCodes. */
public final class ImportScannedCodesContinuation extends ContinuationImpl {
    public Object value;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
            value = obj;
            // The sign bit marks a resumption, and importScannedCodes gets null arguments because
            // it continues from this saved state.
            label |= 0x80000000;
            return CodeImporter.importScannedCodes(null, null, this);
    }
    protected ImportScannedCodesContinuation(Continuation<Object> completion) { super(completion); }
}
