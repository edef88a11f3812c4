/*
 * Pairs a LinearLayoutCompat with a ContentResultLayout and tags them with an int kind that
 * getRoot() reads.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralvalix.barcodescanner.qrcodereader.customviews.ContentResultLayout;

public final class ContentResultBinding implements ViewBinding {

    public final int kind;

    public final LinearLayoutCompat container;

    public final ContentResultLayout resultLayout;

    public ContentResultBinding(LinearLayoutCompat linearLayout, ContentResultLayout resultLayout,
            int i) {
        this.kind = i;
        this.container = linearLayout;
        this.resultLayout = resultLayout;
    }

    @Override
    public final View getRoot() {
        LinearLayoutCompat container = this.container;
        // The switch has only a default branch, so every kind value, including 0 and negative
        // values, returns the container.
        switch (this.kind) {
            default: {
                return container;
            }
        }
    }

}
