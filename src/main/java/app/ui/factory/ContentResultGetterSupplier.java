/*
 * Returns one child view of a ContentResultLayout on demand through LazyViewSupplier.create2,
 * looking it up with the layout's static find methods and the index fixed at construction. It
 * never inflates. Indices 0 to 4 give TvContent4 to TvContent8, 5 and 6 give Line1 and Line2, and
 * 7 gives TvNote1. Indices 8 to 13 give Line3 to Line8, 14 to 20 give TvNote2 to TvNote8, and any
 * other value, including a negative one, gives TvContent.
 */
package app.ui.factory;

import com.ralvalix.barcodescanner.qrcodereader.customviews.ContentResultLayout;

import jj.LazyViewSupplier;

public final class ContentResultGetterSupplier implements LazyViewSupplier {

    public final ContentResultLayout layout;
    /**
     * Its values are those of ContentResultSupplier minus 4: index 0 here and index 4 there both
     * reach findTvContent4, so a caller moving between the two classes must shift the index.
     */
    public final int index;

    public ContentResultGetterSupplier(ContentResultLayout layout, int index) {
        this.index = index;
        this.layout = layout;
    }

    @Override
    public Object create2() {
        // Nothing is kept between calls; each create2 calls the chosen find method again.
        switch (index) {
            default:
                return ContentResultLayout.findTvContent(layout);
            case 20:
                return ContentResultLayout.findTvNote8(layout);
            case 19:
                return ContentResultLayout.findTvNote7(layout);
            case 18:
                return ContentResultLayout.findTvNote6(layout);
            case 17:
                return ContentResultLayout.findTvNote5(layout);
            case 16:
                return ContentResultLayout.findTvNote4(layout);
            case 15:
                return ContentResultLayout.findTvNote3(layout);
            case 14:
                return ContentResultLayout.findTvNote2(layout);
            case 13:
                return ContentResultLayout.findLine8(layout);
            case 12:
                return ContentResultLayout.findLine7(layout);
            case 11:
                return ContentResultLayout.findLine6(layout);
            case 10:
                return ContentResultLayout.findLine5(layout);
            case 9:
                return ContentResultLayout.findLine4(layout);
            case 8:
                return ContentResultLayout.findLine3(layout);
            case 7:
                return ContentResultLayout.findTvNote1(layout);
            case 6:
                return ContentResultLayout.findLine2(layout);
            case 5:
                return ContentResultLayout.findLine1(layout);
            case 4:
                return ContentResultLayout.findTvContent8(layout);
            case 3:
                return ContentResultLayout.findTvContent7(layout);
            case 2:
                return ContentResultLayout.findTvContent6(layout);
            case 1:
                return ContentResultLayout.findTvContent5(layout);
            case 0:
                return ContentResultLayout.findTvContent4(layout);
        }
    }
}
