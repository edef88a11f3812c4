/*
 * Binds the note-editing dialog layout. inflate builds the view tree, and bind finds the two
 * buttons and the input field by id, throwing if any is absent. The resulting object holds those
 * views and the root, so the dialog code can wire up save, cancel and the entered text.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralvalix.barcodescanner.qrcodereader.R;

/** View binding of layout/dialog_edit_note_value.xml, written by hand as the view-binding generator would. */
public final class DialogEditNoteValueBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatButton btnCancel;
    public final AppCompatButton btnSave;
    public final AppCompatEditText inputField;

    private DialogEditNoteValueBinding(LinearLayoutCompat rootView, AppCompatButton btnCancel, AppCompatButton btnSave, AppCompatEditText inputField) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.inputField = inputField;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached
     * anywhere.
     */
    public static DialogEditNoteValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogEditNoteValueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params; attaching is done by addView below,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_edit_note_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogEditNoteValueBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below. id still holds
        // the id that was not found, so the message names the first absent view. For example, it
        // reports btnSave when btnCancel exists but btnSave does not.
        missingId: {
            id = R.id.btnCancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnSave;
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.inputField;
            AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }
            // Reached only when all three lookups succeed; the cast requires the layout root to be
            // a LinearLayoutCompat, or it throws ClassCastException.
            return new DialogEditNoteValueBinding((LinearLayoutCompat) rootView, btnCancel, btnSave, inputField);
        }
        // getResourceName gives the full package, type and entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
