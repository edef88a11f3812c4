/*
 * Binds two MaterialTextViews. The first is the layout root that getRoot() returns; the second is
 * only stored for callers.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class DetailTextBinding implements androidx.viewbinding.ViewBinding {

    public final MaterialTextView rootView;

    public final MaterialTextView secondText;

    public DetailTextBinding(MaterialTextView customTextView, MaterialTextView labelView) {
        this.rootView = customTextView;
        this.secondText = labelView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
