/*
 * Supplies one part of a ContentResultLayout through LazyViewSupplier.create2, picked by the index
 * fixed at construction. The part is either the item_content_result content inflated into the
 * layout or a child view from one of the layout's static find methods. Index 0 inflates, 1 to 8
 * give TvContent1 to TvContent8, 9 and 10 give Line1 and Line2, and 11 gives TvNote1. Indices 12
 * to 17 give Line3 to Line8, 18 to 24 give TvNote2 to TvNote8, and 25 gives TvContent. From 26 the
 * sequence starts over: 26 inflates again, 27 and 28 give TvContent1 and TvContent2, and every
 * other value falls to TvContent3.
 */
package app.ui.factory;

import android.view.LayoutInflater;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ContentResultLayout;

import jj.LazyViewSupplier;

public final class ContentResultSupplier implements LazyViewSupplier {

    public final ContentResultLayout layout;
    /**
     * Indices 4 to 24 here equal ContentResultGetterSupplier's 0 to 20 plus 4, and 25 matches its
     * default; only this class reaches the inflate step and TvContent1 to TvContent3.
     */
    public final int index;

    public ContentResultSupplier(ContentResultLayout layout, int index) {
        this.index = index;
        this.layout = layout;
    }

    @Override
    public Object create2() {
        switch (index) {
            default:
                return ContentResultLayout.findTvContent3(layout);
            case 28:
                return ContentResultLayout.findTvContent2(layout);
            case 27:
                return ContentResultLayout.findTvContent1(layout);
            case 26:
                // attachToRoot is true, so the result is layout itself with the new views
                // appended, not the inflated root.
                return LayoutInflater.from(layout.getContext()).inflate(R.layout.item_content_result, layout, true);
            case 25:
                return ContentResultLayout.findTvContent(layout);
            case 24:
                return ContentResultLayout.findTvNote8(layout);
            case 23:
                return ContentResultLayout.findTvNote7(layout);
            case 22:
                return ContentResultLayout.findTvNote6(layout);
            case 21:
                return ContentResultLayout.findTvNote5(layout);
            case 20:
                return ContentResultLayout.findTvNote4(layout);
            case 19:
                return ContentResultLayout.findTvNote3(layout);
            case 18:
                return ContentResultLayout.findTvNote2(layout);
            case 17:
                return ContentResultLayout.findLine8(layout);
            case 16:
                return ContentResultLayout.findLine7(layout);
            case 15:
                return ContentResultLayout.findLine6(layout);
            case 14:
                return ContentResultLayout.findLine5(layout);
            case 13:
                return ContentResultLayout.findLine4(layout);
            case 12:
                return ContentResultLayout.findLine3(layout);
            case 11:
                return ContentResultLayout.findTvNote1(layout);
            case 10:
                return ContentResultLayout.findLine2(layout);
            case 9:
                return ContentResultLayout.findLine1(layout);
            case 8:
                return ContentResultLayout.findTvContent8(layout);
            case 7:
                return ContentResultLayout.findTvContent7(layout);
            case 6:
                return ContentResultLayout.findTvContent6(layout);
            case 5:
                return ContentResultLayout.findTvContent5(layout);
            case 4:
                return ContentResultLayout.findTvContent4(layout);
            case 3:
                return ContentResultLayout.findTvContent3(layout);
            case 2:
                return ContentResultLayout.findTvContent2(layout);
            case 1:
                return ContentResultLayout.findTvContent1(layout);
            case 0:
                return LayoutInflater.from(layout.getContext()).inflate(R.layout.item_content_result, layout, true);
        }
    }
}
