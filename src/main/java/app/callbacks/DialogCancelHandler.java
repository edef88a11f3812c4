/*
 * Cancel listener that reacts according to an integer kind fixed at construction: kind 0 cancels
 * the owner as a CancelableDialog, and any other kind finishes the activity held by the owner as a
 * CaptureHandler.
 */
package app.callbacks;

import android.content.DialogInterface;

import runtime.Intrinsics;
import scanner.CaptureHandler;

public final class DialogCancelHandler implements DialogInterface.OnCancelListener {

    /**
     * Picks the onCancel branch; the owner must match that branch's type or the cast throws
     * ClassCastException.
     */
    public final int kind;

    public final Object owner;

    public DialogCancelHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                CancelableDialog cancelableDialog = (CancelableDialog) owner;
                Intrinsics.checkNotNullParameter(cancelableDialog, "this$0");
                cancelableDialog.cancel();
                return;
            default:
                CaptureHandler captureHandler = (CaptureHandler) owner;
                int requestCode = CaptureHandler.requestCode;
                captureHandler.activity.finish();
                return;
        }
    }
}
