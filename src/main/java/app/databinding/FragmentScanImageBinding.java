/*
 * Binds the scan-from-image screen: a toolbar, the photo view and a scan text. bind resolves all
 * three through required, which throws NullPointerException naming the missing id. Only then does
 * it cast the root, so a missing child is reported before a wrong root type.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;

/** View binding of fragment_scan_image.xml. */
public final class FragmentScanImageBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final ToolbarLayout toolbar;
    public final AppCompatImageView imgPhoto;
    public final MaterialTextView scan;

    /**
     * Private, so bind is the only way in, and every child field is non-null.
     */
    private FragmentScanImageBinding(LinearLayoutCompat rootView, ToolbarLayout toolbar, AppCompatImageView imgPhoto, MaterialTextView scan) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.imgPhoto = imgPhoto;
        this.scan = scan;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentScanImageBinding bind(View rootView) {
        ToolbarLayout toolbar = required(rootView, R.id.toolbar);
        AppCompatImageView imgPhoto = required(rootView, R.id.imgPhoto);
        MaterialTextView scan = required(rootView, R.id.scan);
        return new FragmentScanImageBinding((LinearLayoutCompat) rootView, toolbar, imgPhoto, scan);
    }

    /**
     * T is erased at runtime. A view of another class under the id throws ClassCastException at
     * the assignment in bind, not here.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
