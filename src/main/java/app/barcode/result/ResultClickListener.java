/*
 * Click handler for the result screen whose behavior is fixed by the action code given at
 * construction. Every click reads the current item, context and preferences from the fragment
 * instead of caching them.
 */
package app.barcode.result;


import reorder.AppActions;


import android.content.Context;
import android.view.View;

import app.generate.location.ScanDispatcher;

import kotlin.reflect.KProperty;

import app.ui.result.EditNoteValueDialog;

import app.analytics.AppPreferences;

/**
 * Dispatches one click by action code: 0 closes the result, 1 opens the note editor, 2 runs a web
 * search, and every other value toggles the favorite mark.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final ResultFragment fragment;
    public final int action;

    public ResultClickListener(ResultFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                fragment.closeResult();
                break;
            }
            case 1: {
                EditNoteValueDialog dialog = new EditNoteValueDialog();
                // The dialog is handed the item currently shown, plus a ScanDispatcher holding
                // both the fragment and the dialog, and is shown on the parent fragment manager.
                dialog.setItemCode(fragment.getItemCodeForeground());
                dialog.setCallback(new ScanDispatcher(4, fragment, dialog));
                // The literal "javaClass" is the fragment tag, not a class name.
                dialog.show(fragment.getParentFragmentManager(), "javaClass");
                break;
            }
            case 2: {
                Context context = fragment.requireContext();
                AppActions.INSTANCE.searchWeb(context, fragment.getAppPreferences(), fragment.bindItemDetails());
                AppPreferences appPreferences = fragment.getAppPreferences();
                // the preference delegate is read and written with its property at index 32
                KProperty<?>[] properties = AppPreferences.PROPERTIES;
                // The flag is written only while it is still false, so it flips to true on the
                // first search and later clicks only read it.
                if (!(Boolean) appPreferences.isCountClickSearchGoogle.getValue(appPreferences, properties[32])) {
                    AppPreferences preferences = fragment.getAppPreferences();
                    preferences.isCountClickSearchGoogle.setValue(preferences, Boolean.TRUE, properties[32]);
                }
                break;
            }
            default: {
                ToggleImportantKt.toggleImportant(fragment);
            }
        }

    }
}
