/*
 * Bottom sheet whose whole content is one text view built in code: the scan guide text, padded on
 * all four sides by the scan_gap dimension.
 */
package app.dialog;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralvalix.barcodescanner.qrcodereader.R;

/** Bottom sheet shown on the home screen once the camera may be used: how to scan. */
public final class ScanBottomSheetDialog extends BottomSheetDialog {
    public ScanBottomSheetDialog(Context context) {
        super(context);
        TextView tip = new TextView(context);
        // Read in pixels from the dimension resource, so the gap scales with screen density.
        int padding = context.getResources().getDimensionPixelSize(R.dimen.scan_gap);
        tip.setPadding(padding, padding, padding, padding);
        tip.setText(R.string.guide_info_0);
        setContentView(tip);
    }
}
