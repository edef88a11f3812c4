package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The only view is the root, so b() returns the text view itself.
 */
public final class SingleTextBinding implements n3.a_2 {

    public final AppCompatTextView rootView;

    public SingleTextBinding(AppCompatTextView valueText) {
        this.rootView = valueText;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
