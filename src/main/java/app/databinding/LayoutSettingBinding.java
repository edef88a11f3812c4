/*
 * Holds the rows and value lines of the language, sound and search settings, taken from a
 * LinearLayoutCompat root. It has no inflate or bind, so whoever finds these views in the settings
 * layout passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of a block of fragment_settings.xml, written by hand in the form the build tool generates. */
public final class LayoutSettingBinding implements ViewBinding {
    /**
     * The container holding the rows below; getRoot returns it.
     */
    public final LinearLayoutCompat root;
    public final LinearLayoutCompat layoutChangeLanguage;
    public final LinearLayoutCompat layoutScanningSound;
    public final LinearLayoutCompat layoutSearchAmazon;
    public final LinearLayoutCompat layoutSearchEngine;
    /** The value line of the language row (view tvSubLanguage). */
    public final AppCompatTextView tvLanguage;
    public final AppCompatTextView tvSubSearchAmazon;
    public final AppCompatTextView tvSubSearchEngine;
    /**
     * Kept as a plain View, with nothing in this class reading it.
     */
    public final View view;

    /**
     * Stores what it is given without any checks, so a null passed here stays null in the field.
     */
    public LayoutSettingBinding(LinearLayoutCompat root, LinearLayoutCompat layoutChangeLanguage, LinearLayoutCompat layoutScanningSound, LinearLayoutCompat layoutSearchAmazon, LinearLayoutCompat layoutSearchEngine, AppCompatTextView tvLanguage, AppCompatTextView tvSubSearchAmazon, AppCompatTextView tvSubSearchEngine, View view) {
        this.root = root;
        this.layoutChangeLanguage = layoutChangeLanguage;
        this.layoutScanningSound = layoutScanningSound;
        this.layoutSearchAmazon = layoutSearchAmazon;
        this.layoutSearchEngine = layoutSearchEngine;
        this.tvLanguage = tvLanguage;
        this.tvSubSearchAmazon = tvSubSearchAmazon;
        this.tvSubSearchEngine = tvSubSearchEngine;
        this.view = view;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
