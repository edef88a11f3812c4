/*
 * Holds typed references to the views of the batch scan layout, found once when bind runs. bind
 * looks up each child by id through required, failing on the first one that is missing. It then
 * casts the given view to the root type. Callers reach the views through the public final fields,
 * and getRoot returns the view passed to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;

/** View binding of batch_scan.xml. */
public final class BatchScanBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final RelativeLayout layoutResultBatchScan;
    public final MaterialTextView tvTotalBatchScan;
    public final MaterialTextView tvLastBatchScan;
    public final LinearLayoutCompat viewBatchScan;
    public final SwitchCompat svBatchScan;

    /**
     * Private, so bind is the only way to build one, and every child field has passed the null
     * check.
     */
    private BatchScanBinding(LinearLayoutCompat rootView, RelativeLayout layoutResultBatchScan, MaterialTextView tvTotalBatchScan, MaterialTextView tvLastBatchScan, LinearLayoutCompat viewBatchScan, SwitchCompat svBatchScan) {
        this.rootView = rootView;
        this.layoutResultBatchScan = layoutResultBatchScan;
        this.tvTotalBatchScan = tvTotalBatchScan;
        this.tvLastBatchScan = tvLastBatchScan;
        this.viewBatchScan = viewBatchScan;
        this.svBatchScan = svBatchScan;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * rootView must itself be a LinearLayoutCompat. Any other root fails with ClassCastException,
     * but only after all five children have been found.
     */
    public static BatchScanBinding bind(View rootView) {
        RelativeLayout layoutResultBatchScan = required(rootView, R.id.layoutResultBatchScan);
        MaterialTextView tvTotalBatchScan = required(rootView, R.id.tvTotalBatchScan);
        MaterialTextView tvLastBatchScan = required(rootView, R.id.tvLastBatchScan);
        LinearLayoutCompat viewBatchScan = required(rootView, R.id.viewBatchScan);
        SwitchCompat svBatchScan = required(rootView, R.id.svBatchScan);
        return new BatchScanBinding((LinearLayoutCompat) rootView, layoutResultBatchScan, tvTotalBatchScan, tvLastBatchScan, viewBatchScan, svBatchScan);
    }

    /**
     * T is inferred from the assignment in bind and erased at runtime. A view of the wrong class
     * under an id therefore fails at that assignment in bind, not here.
     */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
