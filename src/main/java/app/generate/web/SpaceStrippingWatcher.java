package app.generate.web;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import app.databinding.BatchScanBinding;

import runtime.Intrinsics;

import text.PatternReplacer;
import text.StringHelper;

/**
 * Removes every space from the URL input as soon as one is typed or pasted.
 */
public final class SpaceStrippingWatcher implements TextWatcher {
    public final UrlCodeFragment fragment;

    public SpaceStrippingWatcher(UrlCodeFragment scanFragment) {
        this.fragment = scanFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String input_as_string = String.valueOf(editable);
        boolean z = input_as_string.length() > 0;

        // Nothing is rewritten unless the text holds a space. This also ends the re-entry caused
        // by setText below.
        if (z) {
            boolean contains_space = StringHelper.contains(input_as_string, " ");

            if (contains_space) {
                UrlCodeFragment f = fragment;
                BatchScanBinding binding = f.binding9;

                // A missing binding is reported as an uninitialized childBinding property.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("childBinding");
                    throw null;
                }

                TextInputEditText urlEditText = (TextInputEditText) binding.contentInput;
                String current_text = String.valueOf(urlEditText.getText());

                PatternReplacer no_spaces = new PatternReplacer(" ");
                // The replacement comes first and the input second, so "exa mple.com" becomes
                // "example.com".
                String string_no_spaces = no_spaces.replace("", current_text);

                // setText calls this watcher again and moves the cursor, so the cursor is put back
                // at the end afterwards.
                urlEditText.setText(string_no_spaces);
                int cursorEnd;

                BatchScanBinding binding2 = f.binding9;

                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("childBinding");
                    throw null;
                }

                CharSequence text = ((TextInputEditText) binding2.contentInput).getText();

                if (text != null) {
                    cursorEnd = text.length();

                    BatchScanBinding b = f.binding9;

                    if (b != null) {
                        ((TextInputEditText) b.contentInput).setSelection(cursorEnd);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("childBinding");
                        throw null;
                    }

                    return;
                }

            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
