/*
 * Runs the save or the cancel action of the edit-note dialog. Kind 0 writes the text field into
 * the dialog's item, passes the stored note to the callback and then closes the dialog; any other
 * kind only closes it.
 */
package app.ui.result;

import com.welrano.qrcodereader.data.ItemCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SaveNoteAction implements Function0<Unit> {
    public final int kind;

    public final EditNoteValueDialog host;

    public SaveNoteAction(EditNoteValueDialog editNoteValueDialog, int i) {
        this.kind = i;
        this.host = editNoteValueDialog;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                ItemCode itemCode = this.host.getItemCode();
                // With no item set, nothing is saved and the callback is not called, but the
                // dialog still closes.
                if (itemCode != null) {
                    itemCode.setNoteValue(String.valueOf(this.host.getBinding().inputField.getText()));
                    Function1<String, Unit> callback = this.host.getCallback();
                    if (callback != null) {
                        // The callback receives the value read back from the item after it was
                        // set, not the raw field text.
                        callback.invoke(itemCode.getNoteValue());
                    }
                }
                this.host.dismiss();
                return Unit.INSTANCE;
            default:
                EditNoteValueDialog editNoteValueDialog = this.host;
                editNoteValueDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
