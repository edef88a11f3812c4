/*
 * Binds one row of the language list: a name text and a radio button under a LinearLayoutCompat
 * root. inflate creates the row from its layout and passes it to bind. bind finds both children,
 * throws NullPointerException naming the first one missing, and casts the row's root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.radiobutton.MaterialRadioButton;

/** View binding of item_supported_language.xml, written by hand in the form the build tool generates. */
public final class ItemSupportedLanguageBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView tvLanguageName;
    public final MaterialRadioButton rbLanguage;

    public ItemSupportedLanguageBinding(LinearLayoutCompat root, AppCompatTextView tvLanguageName, MaterialRadioButton rbLanguage) {
        this.root = root;
        this.tvLanguageName = tvLanguageName;
        this.rbLanguage = rbLanguage;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static ItemSupportedLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so the row itself is
        // returned. For RecyclerView rows, attachToParent must be false because the list adds item
        // views on its own.
        View view = inflater.inflate(com.ralvalix.barcodescanner.qrcodereader.R.layout.item_supported_language, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemSupportedLanguageBinding bind(View view) {
        int id;
        // tv_language_name is searched before rb_language, so a row missing both reports
        // tv_language_name.
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.tv_language_name;
        AppCompatTextView tvLanguageName = ViewBindings.findChildViewById(view, id);
        if (tvLanguageName == null) {
            throw missing(view, id);
        }
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.rb_language;
        MaterialRadioButton rbLanguage = ViewBindings.findChildViewById(view, id);
        if (rbLanguage == null) {
            throw missing(view, id);
        }
        return new ItemSupportedLanguageBinding((LinearLayoutCompat) view, tvLanguageName, rbLanguage);
    }

    /**
     * Returned rather than thrown, so each call site writes throw and the compiler sees the branch
     * end.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
