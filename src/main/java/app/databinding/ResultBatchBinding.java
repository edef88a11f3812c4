/*
 * Inflates the item_type_code_contact layout and binds its seven text fields (address, company,
 * email, name, note, phone, web). inflate leads to bind, which finds the fields in alphabetical
 * order of their field names and throws a NullPointerException naming the first id it cannot find.
 * Only a fully bound instance is ever built, and the root must be a LinearLayoutCompat for the
 * final cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.ralvalix.barcodescanner.qrcodereader.R;

/** View binding of layout/item_type_code_contact.xml, written by hand in the generated style. */
public final class ResultBatchBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final LinearLayoutCompat rootView;
    public final TextInputEditText edtAddress;
    public final TextInputEditText edtCompany;
    public final TextInputEditText edtEmail;
    public final TextInputEditText edtName;
    public final TextInputEditText edtNote;
    public final TextInputEditText edtPhone;
    public final TextInputEditText edtWeb;

    public ResultBatchBinding(LinearLayoutCompat rootView, TextInputEditText edtAddress, TextInputEditText edtCompany, TextInputEditText edtEmail, TextInputEditText edtName, TextInputEditText edtNote, TextInputEditText edtPhone, TextInputEditText edtWeb) {
        this.rootView = rootView;
        this.edtAddress = edtAddress;
        this.edtCompany = edtCompany;
        this.edtEmail = edtEmail;
        this.edtName = edtName;
        this.edtNote = edtNote;
        this.edtPhone = edtPhone;
        this.edtWeb = edtWeb;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied until the caller
     * adds it somewhere.
     */
    public static ResultBatchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResultBatchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater, since that would return the parent; the root is added by
        // hand below when asked.
        View root = inflater.inflate(R.layout.item_type_code_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches rootView's children by id; a missing one leaves the remaining fields
     * unchecked, because missing throws.
     */
    public static ResultBatchBinding bind(View rootView) {
        int id;
        id = R.id.edtAddress;
        TextInputEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
        if (edtAddress == null) {
            return missing(rootView, id);
        }
        id = R.id.edtCompany;
        TextInputEditText edtCompany = ViewBindings.findChildViewById(rootView, id);
        if (edtCompany == null) {
            return missing(rootView, id);
        }
        id = R.id.edtEmail;
        TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
        if (edtEmail == null) {
            return missing(rootView, id);
        }
        id = R.id.edtName;
        TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
        if (edtName == null) {
            return missing(rootView, id);
        }
        id = R.id.edtNote;
        TextInputEditText edtNote = ViewBindings.findChildViewById(rootView, id);
        if (edtNote == null) {
            return missing(rootView, id);
        }
        id = R.id.edtPhone;
        TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
        if (edtPhone == null) {
            return missing(rootView, id);
        }
        id = R.id.edtWeb;
        TextInputEditText edtWeb = ViewBindings.findChildViewById(rootView, id);
        if (edtWeb == null) {
            return missing(rootView, id);
        }
        // All seven fields are non-null by now.
        return new ResultBatchBinding((LinearLayoutCompat) rootView, edtAddress, edtCompany, edtEmail, edtName, edtNote, edtPhone, edtWeb);
    }

    /**
     * Always throws; the return type exists only so bind can write return missing(...).
     */
    private static ResultBatchBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
