/*
 * Produces, each time invoke runs, one part of an ActionResultScanLayout chosen by the index given
 * at construction. The part is either the layout_action_result_scan content inflated into that
 * layout or one of its child views looked up through the layout's static find methods. Indices 9
 * to 16 repeat the choices of 0 to 7, and 8, 17 and any other value return findLine2, so two
 * ranges of index values select the same parts.
 */
package app.ui.factory;

import android.view.LayoutInflater;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ActionResultScanLayout;

import kotlin.jvm.functions.Function0;

public final class ActionResultSupplier implements Function0<Object> {

    public final ActionResultScanLayout layout;
    /**
     * Selector read on every invoke; it is final, so one instance always returns the same kind of
     * part.
     */
    public final int index;

    public ActionResultSupplier(ActionResultScanLayout layout, int index) {
        this.index = index;
        this.layout = layout;
    }

    @Override
    public Object invoke() {
        switch (index) {
            default:
                return ActionResultScanLayout.findLine2(layout);
            case 16:
                return ActionResultScanLayout.findLine1(layout);
            case 15:
                return ActionResultScanLayout.findBtnRight(layout);
            case 14:
                return ActionResultScanLayout.findBtnCenter(layout);
            case 13:
                return ActionResultScanLayout.findBtnLeft(layout);
            case 12:
                return ActionResultScanLayout.findBtnTop(layout);
            case 11:
                return ActionResultScanLayout.findImTop(layout);
            case 10:
                return ActionResultScanLayout.findLayoutTop(layout);
            case 9:
                // With attachToRoot true, inflate adds the new views to layout and returns layout
                // itself rather than the inflated content; case 0 behaves the same way.
                return LayoutInflater.from(layout.getContext()).inflate(R.layout.layout_action_result_scan, layout, true);
            case 8:
                return ActionResultScanLayout.findLine2(layout);
            case 7:
                return ActionResultScanLayout.findLine1(layout);
            case 6:
                return ActionResultScanLayout.findBtnRight(layout);
            case 5:
                return ActionResultScanLayout.findBtnCenter(layout);
            case 4:
                return ActionResultScanLayout.findBtnLeft(layout);
            case 3:
                return ActionResultScanLayout.findBtnTop(layout);
            case 2:
                return ActionResultScanLayout.findImTop(layout);
            case 1:
                return ActionResultScanLayout.findLayoutTop(layout);
            case 0:
                return LayoutInflater.from(layout.getContext()).inflate(R.layout.layout_action_result_scan, layout, true);
        }
    }
}
