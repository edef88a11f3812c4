/*
 * Inflates the item_type_code_web layout and ties its image, text field and four text views to
 * public fields. Both inflate overloads lead to bind, which looks each view up by id in
 * declaration order and stops at the first one that is absent with a NullPointerException naming
 * that id. The root view is cast to LinearLayoutCompat, so the layout's root must be that type or
 * bind fails with a ClassCastException. The fields are final and set once, so a binding always
 * holds the views of the one tree it was bound to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.ralvalix.barcodescanner.qrcodereader.R;

/** View binding of layout/item_type_code_web.xml, written by hand in the generated style. */
public final class ItemTypeCodeWebBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, unlike the child views, which are public fields.
     */
    private final LinearLayoutCompat rootView;
    public final AppCompatImageView imgAddLogoUrl;
    public final TextInputEditText inputText;
    public final AppCompatTextView suggest;
    public final AppCompatTextView suggest1;
    public final AppCompatTextView suggest2;
    public final AppCompatTextView tvAddLogoUrl;

    public ItemTypeCodeWebBinding(LinearLayoutCompat rootView, AppCompatImageView imgAddLogoUrl, TextInputEditText inputText, AppCompatTextView suggest, AppCompatTextView suggest1, AppCompatTextView suggest2, AppCompatTextView tvAddLogoUrl) {
        this.rootView = rootView;
        this.imgAddLogoUrl = imgAddLogoUrl;
        this.inputText = inputText;
        this.suggest = suggest;
        this.suggest1 = suggest1;
        this.suggest2 = suggest2;
        this.tvAddLogoUrl = tvAddLogoUrl;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemTypeCodeWebBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no parent to build LayoutParams from,
        // so the caller sizes the view when it adds it.
        return inflate(inflater, null, false);
    }

    public static ItemTypeCodeWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, because attaching would make it return the parent
        // instead of the new root, and bind needs the root.
        View root = inflater.inflate(R.layout.item_type_code_web, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTypeCodeWebBinding bind(View rootView) {
        // The one id variable is reassigned before each lookup, so missing always reports the view
        // that was not found.
        int id;
        id = R.id.imgAddLogoUrl;
        AppCompatImageView imgAddLogoUrl = ViewBindings.findChildViewById(rootView, id);
        if (imgAddLogoUrl == null) {
            return missing(rootView, id);
        }
        id = R.id.inputText;
        TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
        if (inputText == null) {
            return missing(rootView, id);
        }
        id = R.id.suggest;
        AppCompatTextView suggest = ViewBindings.findChildViewById(rootView, id);
        if (suggest == null) {
            return missing(rootView, id);
        }
        id = R.id.suggest1;
        AppCompatTextView suggest1 = ViewBindings.findChildViewById(rootView, id);
        if (suggest1 == null) {
            return missing(rootView, id);
        }
        id = R.id.suggest2;
        AppCompatTextView suggest2 = ViewBindings.findChildViewById(rootView, id);
        if (suggest2 == null) {
            return missing(rootView, id);
        }
        id = R.id.tvAddLogoUrl;
        AppCompatTextView tvAddLogoUrl = ViewBindings.findChildViewById(rootView, id);
        if (tvAddLogoUrl == null) {
            return missing(rootView, id);
        }
        // Built only after all six lookups succeed, so no field of a returned binding is null.
        return new ItemTypeCodeWebBinding((LinearLayoutCompat) rootView, imgAddLogoUrl, inputText, suggest, suggest1, suggest2, tvAddLogoUrl);
    }

    /**
     * Always throws, so it never returns; the binding return type only lets bind write return
     * missing(...) and end the branch.
     */
    private static ItemTypeCodeWebBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
