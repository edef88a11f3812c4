package app.ui.result;

import com.welrano.qrcodereader.data.ItemCode;

import rj.v_2;

import wi.t_2;

/**
 * Kind 0 saves the note and dismisses. Any other kind only dismisses.
 */
public final class SaveNoteAction implements jj.a_2 {
    public final int kind;

    public final EditNoteValueDialog host;

    public SaveNoteAction(EditNoteValueDialog editNoteValueDialog, int i) {
        this.kind = i;
        this.host = editNoteValueDialog;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                ItemCode itemCode = this.host.itemCode;
                // With no item code nothing is saved, but the dialog is still dismissed.
                if (itemCode != null) {
                    // The note is set before the callback runs, so the callback sees the edited
                    // text.
                    itemCode.setNoteValue(String.valueOf(this.host.getBinding().editText.getText()));
                    jj.b_2 callback = this.host.callback;
                    if (callback != null) {
                        callback.n(itemCode);
                    }
                }
                this.host.dismiss();
                return t_2.a;
            default:
                EditNoteValueDialog editNoteValueDialog = this.host;
                v_2[] kPropertyArr = EditNoteValueDialog.delegatedProperties;
                editNoteValueDialog.dismiss();
                return t_2.a;
        }
    }
}
