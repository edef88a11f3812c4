/*
 * Inflates popup_filter and binds two rows with a checkbox each, one for QR codes and one for
 * barcodes. inflate leads to bind, which looks up the rows before their checkboxes and throws at
 * the first missing id. Callers read the checkboxes and attach listeners to the rows through the
 * public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.checkbox.MaterialCheckBox;

/** View binding of popup_filter.xml, written by hand in the form the build tool generates. */
public final class PopupFilterBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final LinearLayoutCompat lnQrcode;
    public final LinearLayoutCompat lnBarcode;
    /**
     * Each checkbox is bound apart from its row, so the row and the box can take separate
     * listeners.
     */
    public final MaterialCheckBox ckbQrcode;
    public final MaterialCheckBox ckbBarcode;

    public PopupFilterBinding(LinearLayoutCompat root, LinearLayoutCompat lnQrcode, LinearLayoutCompat lnBarcode, MaterialCheckBox ckbQrcode, MaterialCheckBox ckbBarcode) {
        this.root = root;
        this.lnQrcode = lnQrcode;
        this.lnBarcode = lnBarcode;
        this.ckbQrcode = ckbQrcode;
        this.ckbBarcode = ckbBarcode;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static PopupFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root, which is added to the
        // parent afterwards only when attachToParent is true.
        View view = inflater.inflate(com.ralvalix.barcodescanner.qrcodereader.R.layout.popup_filter, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The order of lookups decides which id the exception names when several are missing: lnQrcode
     * first, ckbBarcode last.
     */
    public static PopupFilterBinding bind(View view) {
        int id;
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.lnQrcode;
        LinearLayoutCompat lnQrcode = ViewBindings.findChildViewById(view, id);
        if (lnQrcode == null) {
            throw missing(view, id);
        }
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.lnBarcode;
        LinearLayoutCompat lnBarcode = ViewBindings.findChildViewById(view, id);
        if (lnBarcode == null) {
            throw missing(view, id);
        }
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.ckbQrcode;
        MaterialCheckBox ckbQrcode = ViewBindings.findChildViewById(view, id);
        if (ckbQrcode == null) {
            throw missing(view, id);
        }
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.ckbBarcode;
        MaterialCheckBox ckbBarcode = ViewBindings.findChildViewById(view, id);
        if (ckbBarcode == null) {
            throw missing(view, id);
        }
        // The cast requires a LinearLayoutCompat root.
        return new PopupFilterBinding((LinearLayoutCompat) view, lnQrcode, lnBarcode, ckbQrcode, ckbBarcode);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
