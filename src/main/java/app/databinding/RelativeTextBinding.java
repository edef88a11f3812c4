/*
 * Binds a RelativeLayout root and one AppCompatTextView, which is stored as labelText from the
 * valueText argument. getRoot() returns the RelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class RelativeTextBinding implements androidx.viewbinding.ViewBinding {

    public final RelativeLayout rootView;

    public final AppCompatTextView labelText;

    public RelativeTextBinding(RelativeLayout relativeLayout, AppCompatTextView valueText) {
        this.rootView = relativeLayout;
        this.labelText = valueText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
