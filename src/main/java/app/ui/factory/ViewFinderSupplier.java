/*
 * Builds one helper for a ViewFinderView, picked by the kind fixed at construction: a white
 * anti-aliased text paint, a paint in the viewfinder_mask colour, the framing rectangle from
 * ViewFinderView.createFramingRect, or a ScaleGestureDetector. Kinds 4 to 6 repeat 0 to 2, and 3
 * and every other value give the detector.
 */
package app.ui.factory;

import app.util.ViewExtensionsKt;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.ScaleGestureDetector;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ViewFinderView;

import jj.LazyViewSupplier;

import app.dispatch.ViewScaleListener;

public final class ViewFinderSupplier implements LazyViewSupplier {
    public final ViewFinderView view;
    public final int kind;

    public ViewFinderSupplier(ViewFinderView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object create2() {
        // Each call builds a new object and nothing is cached here, so a caller that wants one
        // shared paint or detector must keep the first result.
        switch (kind) {
            default:
                return new ScaleGestureDetector(view.getContext(), new ViewScaleListener(2, view));
            case 0:
                TextPaint textPaint = new TextPaint();
                textPaint.setAntiAlias(true);
                float dpToPx = ViewExtensionsKt.dpToPx(18.0f, view);
                textPaint.setTextSize(dpToPx);
                // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
                textPaint.setColor(-1);
                return textPaint;

            case 1:
                Paint paint = new Paint();
                paint.setColor(view.getContext().getColor(R.color.viewfinder_mask));
                return paint;

            case 2:
                return ViewFinderView.createFramingRect(view);

            case 3:
                return new ScaleGestureDetector(view.getContext(), new ViewScaleListener(2, view));

            case 4:
                TextPaint textPaint2 = new TextPaint();
                textPaint2.setAntiAlias(true);
                float dpToPx2 = ViewExtensionsKt.dpToPx(18.0f, view);
                textPaint2.setTextSize(dpToPx2);
                textPaint2.setColor(-1);
                return textPaint2;

            case 5:
                Paint paint2 = new Paint();
                paint2.setColor(view.getContext().getColor(R.color.viewfinder_mask));
                return paint2;

            case 6:
                return ViewFinderView.createFramingRect(view);

        }
    }
}
