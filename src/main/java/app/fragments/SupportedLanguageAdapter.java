/*
 * Shows the languages as rows with a name and a radio button, tracking the choice in each
 * Language's enabled flag rather than in the adapter. A tap sets enabled on the tapped object
 * alone and rebinds every row; getSelectedLanguage scans the current list for the first enabled
 * entry. Diffing goes through ItemDiffCallback, and row ids come from the language code.
 */
package app.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import logging.AnalyticsLogger;
import app.databinding.ItemSupportedLanguageBinding;
import app.language.Language;
import app.ui.adapter.BindingListAdapter;

import java.util.List;

/**
 * The language list of the change-language screen. A tap marks that language as the only enabled
 * one; the screen reads the pick through getSelectedLanguage when Done is tapped.
 */
public final class SupportedLanguageAdapter extends BindingListAdapter {

    public SupportedLanguageAdapter(AnalyticsLogger executors) {
        super(executors, new ItemDiffCallback());
    }

    @Override
    public ViewBinding createBinding(ViewGroup parent, int viewType) {
        return ItemSupportedLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object item) {
        ItemSupportedLanguageBinding binding = (ItemSupportedLanguageBinding) viewBinding;
        Language language = (Language) item;
        // The row shows the language's native name, not a translated one.
        binding.tvLanguageName.setText(language.getNativeName());
        binding.rbLanguage.setChecked(language.enabled);
        // The listener is set on every bind, so a recycled row always selects the language it
        // currently shows.
        binding.root.setOnClickListener(v -> select(language));
    }

    private void select(Language language) {
        // Compares object identity: only the very object tapped becomes enabled, and every other
        // entry, including an equal copy, is cleared.
        for (Object item : (List<?>) differ.getCurrentList()) {
            ((Language) item).enabled = item == language;
        }
        // The flags live on the shared language objects, so the rows are rebound by hand.
        notifyDataSetChanged();
    }

    /** The enabled language, or null while none is. */
    public Language getSelectedLanguage() {
        // Returns the first enabled entry in list order, so if several were enabled before any
        // tap, the earliest wins.
        for (Object item : (List<?>) differ.getCurrentList()) {
            if (((Language) item).enabled) {
                return (Language) item;
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the hash of the language code, so a row keeps its id when the list changes
        // order.
        return ((Language) differ.getCurrentList().get(position)).getCode().hashCode();
    }
}
