/*
 * Supplies one part of a ToolbarLayout through LazyViewSupplier.create2, chosen by the index fixed
 * at construction. Index 0 inflates layout_toolbar into the toolbar, 1 and 2 give the title and
 * right text views, 3 gives the left image, and 4 to 7 give the right images from first to fourth.
 * Indices 8 to 14 repeat 0 to 6, and 15 or any other value gives the fourth right image.
 */
package app.ui.factory;

import android.view.LayoutInflater;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;

import jj.LazyViewSupplier;

public final class ToolbarSupplier implements LazyViewSupplier {

    public final ToolbarLayout toolbar;
    public final int index;

    public ToolbarSupplier(ToolbarLayout toolbar, int index) {
        this.index = index;
        this.toolbar = toolbar;
    }

    @Override
    public Object create2() {
        switch (index) {
            default:
                return ToolbarLayout.findIvRightFourth(toolbar);
            case 14:
                return ToolbarLayout.findIvRightThird(toolbar);
            case 13:
                return ToolbarLayout.findIvRightSecond(toolbar);
            case 12:
                return ToolbarLayout.findIvRight(toolbar);
            case 11:
                return ToolbarLayout.findIvLeft(toolbar);
            case 10:
                return ToolbarLayout.findTvRight(toolbar);
            case 9:
                return ToolbarLayout.findTvTitle(toolbar);
            case 8:
                // attachToRoot is true, so the toolbar itself is returned with the inflated views
                // added under it; index 0 does the same.
                return LayoutInflater.from(toolbar.getContext()).inflate(R.layout.layout_toolbar, toolbar, true);
            case 7:
                return ToolbarLayout.findIvRightFourth(toolbar);
            case 6:
                return ToolbarLayout.findIvRightThird(toolbar);
            case 5:
                return ToolbarLayout.findIvRightSecond(toolbar);
            case 4:
                return ToolbarLayout.findIvRight(toolbar);
            case 3:
                return ToolbarLayout.findIvLeft(toolbar);
            case 2:
                return ToolbarLayout.findTvRight(toolbar);
            case 1:
                return ToolbarLayout.findTvTitle(toolbar);
            case 0:
                return LayoutInflater.from(toolbar.getContext()).inflate(R.layout.layout_toolbar, toolbar, true);
        }
    }
}
