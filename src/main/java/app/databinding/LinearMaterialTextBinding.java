/*
 * Binds a LinearLayoutCompat root and one MaterialTextView, exposed as materialText. getRoot()
 * returns the linear layout, not the text view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

public final class LinearMaterialTextBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayoutCompat container;

    public final MaterialTextView materialText;

    public LinearMaterialTextBinding(LinearLayoutCompat linearLayout,
            MaterialTextView customTextView) {
        this.container = linearLayout;
        this.materialText = customTextView;
    }

    @Override
    public final View getRoot() {
        return container;
    }
}
