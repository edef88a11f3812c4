/*
 * Inflates popup_csv and binds its four menu entries (export, share, import, delete all history)
 * to fields. inflate inflates without attaching, adds the root to the parent only when asked, then
 * calls bind. bind finds each entry by id in a fixed order and throws a NullPointerException
 * naming the first missing one. The root is cast to LinearLayoutCompat.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of popup_csv.xml, written by hand in the form the build tool generates. */
public final class PopupCsvBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView tvExportCsv;
    public final AppCompatTextView tvShareTxt;
    public final AppCompatTextView tvImportCsv;
    public final AppCompatTextView tvDeleteAllHistory;

    public PopupCsvBinding(LinearLayoutCompat root, AppCompatTextView tvExportCsv, AppCompatTextView tvShareTxt, AppCompatTextView tvImportCsv, AppCompatTextView tvDeleteAllHistory) {
        this.root = root;
        this.tvExportCsv = tvExportCsv;
        this.tvShareTxt = tvShareTxt;
        this.tvImportCsv = tvImportCsv;
        this.tvDeleteAllHistory = tvDeleteAllHistory;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * No overload without a parent here, so the caller passes a parent, or null with
     * attachToParent false.
     */
    public static PopupCsvBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, because an attaching inflate returns the parent, not this
        // layout's root.
        View view = inflater.inflate(com.ralvalix.barcodescanner.qrcodereader.R.layout.popup_csv, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Also usable on a root the caller inflated itself, as long as it is this layout's
     * LinearLayoutCompat.
     */
    public static PopupCsvBinding bind(View view) {
        int id;
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.tvExportCsv;
        AppCompatTextView tvExportCsv = ViewBindings.findChildViewById(view, id);
        if (tvExportCsv == null) {
            throw missing(view, id);
        }
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.tvShareTxt;
        AppCompatTextView tvShareTxt = ViewBindings.findChildViewById(view, id);
        if (tvShareTxt == null) {
            throw missing(view, id);
        }
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.tvImportCsv;
        AppCompatTextView tvImportCsv = ViewBindings.findChildViewById(view, id);
        if (tvImportCsv == null) {
            throw missing(view, id);
        }
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.tvDeleteAllHistory;
        AppCompatTextView tvDeleteAllHistory = ViewBindings.findChildViewById(view, id);
        if (tvDeleteAllHistory == null) {
            throw missing(view, id);
        }
        // Reached only when all four entries were found, so none of the fields is null.
        return new PopupCsvBinding((LinearLayoutCompat) view, tvExportCsv, tvShareTxt, tvImportCsv, tvDeleteAllHistory);
    }

    /**
     * Builds the exception for bind to throw, with the id turned into its resource name for the
     * message.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
