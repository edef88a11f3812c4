/*
 * Binds the three text views of the confirmation dialog layout to a LinearLayoutCompat root. There
 * is no inflate method, so the caller inflates the layout and passes its root to bind. bind checks
 * tvMessage, tvCancel and tvOk in that order and throws at the first one missing.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout_dialog_confirmation.xml, written by hand in the form the build tool generates. */
public final class LayoutDialogConfirmationBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot, so callers may use either.
     */
    public final LinearLayoutCompat root;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvOk;

    public LayoutDialogConfirmationBinding(LinearLayoutCompat root, AppCompatTextView tvMessage, AppCompatTextView tvCancel, AppCompatTextView tvOk) {
        this.root = root;
        this.tvMessage = tvMessage;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * The view passed in must be the layout's LinearLayoutCompat root, or the cast at the end
     * throws.
     */
    public static LayoutDialogConfirmationBinding bind(View view) {
        int id;
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.tvMessage;
        AppCompatTextView tvMessage = ViewBindings.findChildViewById(view, id);
        if (tvMessage == null) {
            throw missing(view, id);
        }
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.tvCancel;
        AppCompatTextView tvCancel = ViewBindings.findChildViewById(view, id);
        if (tvCancel == null) {
            throw missing(view, id);
        }
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.tvOk;
        AppCompatTextView tvOk = ViewBindings.findChildViewById(view, id);
        if (tvOk == null) {
            throw missing(view, id);
        }
        return new LayoutDialogConfirmationBinding((LinearLayoutCompat) view, tvMessage, tvCancel, tvOk);
    }

    /**
     * Returns the exception rather than throwing it, so bind's throw lets the compiler see that
     * the branch ends.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
