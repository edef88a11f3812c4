/*
 * Wraps a LinearLayoutCompat and a TextInputEditText, with an int kind stored for getRoot() to
 * read.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

public final class InputFieldBinding implements ViewBinding {

    public final int kind;

    public final LinearLayoutCompat container;

    public final TextInputEditText inputField;

    public InputFieldBinding(LinearLayoutCompat linearLayout, TextInputEditText editText, int i) {
        this.kind = i;
        this.container = linearLayout;
        this.inputField = editText;
    }

    @Override
    public final View getRoot() {
        LinearLayoutCompat container = this.container;
        // There is only a default branch, so any kind yields the container as the root.
        switch (this.kind) {
            default: {
                return container;
            }
        }
    }

}
