/*
 * Binds the camera permission dialog: a title, a guide text, and buttons to open settings or
 * cancel. bind searches the four ids in turn below the given view and stops with a
 * NullPointerException naming the first one it cannot find. It then casts the given view to the
 * root type. Click handling is attached elsewhere through the public fields; this class only holds
 * references.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of dialog_request_camera_permission.xml, written by hand in the form the build tool generates. */
public final class DialogRequestCameraPermissionBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvGuide;
    public final AppCompatButton btnOpenSetting;
    public final AppCompatButton btnCancel;

    /**
     * Public, so an instance can be assembled from existing views, skipping the existence checks
     * in bind.
     */
    public DialogRequestCameraPermissionBinding(LinearLayoutCompat root, AppCompatTextView tvTitle, AppCompatTextView tvGuide, AppCompatButton btnOpenSetting, AppCompatButton btnCancel) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvGuide = tvGuide;
        this.btnOpenSetting = btnOpenSetting;
        this.btnCancel = btnCancel;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static DialogRequestCameraPermissionBinding bind(View view) {
        // One id variable is reused so that missing() reports the lookup that just failed.
        // Example: with btnOpenSetting absent, tvTitle and tvGuide are found and btnCancel is
        // never searched.
        int id;
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            throw missing(view, id);
        }
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.tvGuide;
        AppCompatTextView tvGuide = ViewBindings.findChildViewById(view, id);
        if (tvGuide == null) {
            throw missing(view, id);
        }
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.btnOpenSetting;
        AppCompatButton btnOpenSetting = ViewBindings.findChildViewById(view, id);
        if (btnOpenSetting == null) {
            throw missing(view, id);
        }
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.btnCancel;
        AppCompatButton btnCancel = ViewBindings.findChildViewById(view, id);
        if (btnCancel == null) {
            throw missing(view, id);
        }
        // Throws ClassCastException if the given view is not a LinearLayoutCompat.
        return new DialogRequestCameraPermissionBinding((LinearLayoutCompat) view, tvTitle, tvGuide, btnOpenSetting, btnCancel);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
