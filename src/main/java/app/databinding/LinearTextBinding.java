/*
 * Binds a LinearLayoutCompat root and one AppCompatTextView, which is stored as labelText from the
 * valueText argument. getRoot() returns the linear layout.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class LinearTextBinding implements ViewBinding {

    public final LinearLayoutCompat container;

    public final AppCompatTextView labelText;

    public LinearTextBinding(LinearLayoutCompat linearLayout, AppCompatTextView valueText) {
        this.container = linearLayout;
        this.labelText = valueText;
    }

    @Override
    public final View getRoot() {
        return container;
    }
}
