/*
 * Builds the typed view binding for the edit-note dialog from an inflated root view. n looks up
 * the cancel button, the save button and the text field in that order. It returns a
 * DialogEditNoteValueBinding only when all three are present; otherwise it throws an exception
 * naming the first one that is missing. A single shared INSTANCE serves every call.
 */
package app.ui.result;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralvalix.barcodescanner.qrcodereader.R;

import databinding.DialogEditNoteValueBinding;

public final class EditNoteBinder extends kj.h_2 implements jj.b_2 {
    public static final EditNoteBinder INSTANCE = new EditNoteBinder();

    public EditNoteBinder() {
        super(1, DialogEditNoteValueBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/DialogEditNoteValueBinding;", 0);
    }

    @Override
    public final Object n(Object obj) {
        View view = (View) obj;
        kj.k_2.f(view, "p0");
        // i is reassigned before each lookup so that it always holds the id being searched for. If
        // btnSave comes back null, the exception reports btnSave's resource name rather than
        // btnCancel's.
        int i = R.id.btnCancel;
        AppCompatButton appCompatButton = (AppCompatButton) n3.b_2.a(R.id.btnCancel, view);
        if (appCompatButton != null) {
            i = R.id.btnSave;
            AppCompatButton appCompatButton2 = (AppCompatButton) n3.b_2.a(R.id.btnSave, view);
            if (appCompatButton2 != null) {
                i = R.id.editText;
                AppCompatEditText appCompatEditText = (AppCompatEditText) n3.b_2.a(R.id.editText, view);
                if (appCompatEditText != null) {
                    return new DialogEditNoteValueBinding((LinearLayoutCompat) view, appCompatButton, appCompatButton2, appCompatEditText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
