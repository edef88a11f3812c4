/*
 * Watches the URL input of a UrlCodeFragment. Every edit is first passed to the fragment's
 * debouncer. If the text holds any space, the spaces are removed from the fragment's inputText
 * field and the cursor is put at the end. The binding is read again from the fragment's
 * childBinding on each use.
 */
package app.generate.web;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import app.databinding.ItemTypeCodeWebBinding;

import kotlin.jvm.internal.Intrinsics;


public final class SpaceStrippingWatcher implements TextWatcher {
    public final UrlCodeFragment fragment;

    public SpaceStrippingWatcher(UrlCodeFragment scanFragment) {
        this.fragment = scanFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String input_as_string = String.valueOf(editable);
        // The settled address is what the site icon is loaded from.
        fragment.debouncer.submit(input_as_string);
        // Empty text skips the space check, so only the debouncer sees it.
        boolean z = input_as_string.length() > 0;

        if (z) {
            boolean contains_space = input_as_string.contains(" ");

            if (contains_space) {
                UrlCodeFragment f = fragment;
                ItemTypeCodeWebBinding binding = f.childBinding;

                // A null childBinding throws UninitializedPropertyAccessException, on this read
                // and on each later one.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("childBinding");
                    throw null;
                }

                TextInputEditText urlEditText = binding.inputText;
                String current_text = String.valueOf(urlEditText.getText());

                // Every occurrence of the plain space character is removed, so "exa mple.com "
                // becomes "example.com"; tabs and other whitespace stay.
                String string_no_spaces = current_text.replace(" ", "");

                // setText replaces the whole text, so the cursor is placed again below.
                urlEditText.setText(string_no_spaces);
                int cursorEnd;

                ItemTypeCodeWebBinding binding2 = f.childBinding;

                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("childBinding");
                    throw null;
                }

                CharSequence text = binding2.inputText.getText();

                // The cursor goes to the end of the stripped text, for example index 11 for
                // "example.com".
                if (text != null) {
                    cursorEnd = text.length();

                    ItemTypeCodeWebBinding b = f.childBinding;

                    if (b != null) {
                        b.inputText.setSelection(cursorEnd);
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
