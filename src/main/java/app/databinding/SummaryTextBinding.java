/*
 * Binds two MaterialTextViews, keeping the first as rootView, which getRoot() returns, and the
 * second as secondText for callers to read.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class SummaryTextBinding implements androidx.viewbinding.ViewBinding {

    public final MaterialTextView rootView;

    public final MaterialTextView secondText;

    public SummaryTextBinding(MaterialTextView customTextView, MaterialTextView labelView) {
        this.rootView = customTextView;
        this.secondText = labelView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
