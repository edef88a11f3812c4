/*
 * Binds the exit-app dialog layout to typed fields for its inner layout and exit text, and checks
 * in bind that both exist.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of dialog_exit_app.xml, written by hand in the form the build tool generates. */
public final class DialogExitAppBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    /**
     * A child with the id layout, separate from root, which is the view that bind was given.
     */
    public final LinearLayoutCompat layout;
    public final AppCompatTextView tvExit;

    public DialogExitAppBinding(LinearLayoutCompat root, LinearLayoutCompat layout, AppCompatTextView tvExit) {
        this.root = root;
        this.layout = layout;
        this.tvExit = tvExit;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * layout is searched before tvExit, so when both are missing the error names layout. The root
     * is cast only after both are found.
     */
    public static DialogExitAppBinding bind(View view) {
        int id;
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.layout;
        LinearLayoutCompat layout = ViewBindings.findChildViewById(view, id);
        if (layout == null) {
            throw missing(view, id);
        }
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.tvExit;
        AppCompatTextView tvExit = ViewBindings.findChildViewById(view, id);
        if (tvExit == null) {
            throw missing(view, id);
        }
        return new DialogExitAppBinding((LinearLayoutCompat) view, layout, tvExit);
    }

    /**
     * Returned rather than thrown, so the throw stays visible at each call site and the compiler
     * knows the branch ends.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
