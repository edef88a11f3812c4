package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * b() returns container, the first constructor argument; labelText is held only as a field.
 */
public final class LinearTextBinding implements n3.a_2 {

    public final LinearLayoutCompat container;

    public final AppCompatTextView labelText;

    public LinearTextBinding(LinearLayoutCompat linearLayout, AppCompatTextView valueText) {
        this.container = linearLayout;
        this.labelText = valueText;
    }

    @Override
    public final View b() {
        return container;
    }
}
