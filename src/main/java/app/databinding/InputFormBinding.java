/*
 * Holds a linear form root with a submit button, a cancel button and an edit field, and returns
 * the root from getRoot().
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class InputFormBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayoutCompat rootView;

    public final AppCompatButton submitButton;

    public final AppCompatButton cancelButton;

    public final AppCompatEditText inputField;

    /**
     * The first button argument becomes submitButton and the second becomes cancelButton. Callers
     * must pass them in that order, or the two fields swap.
     */
    public InputFormBinding(LinearLayoutCompat rootView, AppCompatButton customButton,
            AppCompatButton customButton2, AppCompatEditText editText) {
        this.rootView = rootView;
        this.submitButton = customButton;
        this.cancelButton = customButton2;
        this.inputField = editText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
