/*
 * Binds a layout whose root is a single AppCompatTextView. The constructor's only argument becomes
 * rootView, and getRoot() returns it.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class SingleTextBinding implements ViewBinding {

    public final AppCompatTextView rootView;

    public SingleTextBinding(AppCompatTextView valueText) {
        this.rootView = valueText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
