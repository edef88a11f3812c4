/*
 * Holds direct references to the root, line container, radio button and name text of one setting
 * row, built by a caller from views it has already found.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;

/** View binding of item_selected_setting.xml, written by hand in the form the build tool generates. */
public final class ItemSelectedSettingBinding implements ViewBinding {
    /**
     * Set from the root argument and returned by getRoot. lnLine shares its type, so swapping the
     * two arguments still compiles.
     */
    public final LinearLayoutCompat rootView;
    public final LinearLayoutCompat lnLine;
    public final MaterialRadioButton rbCheck;
    public final AppCompatTextView tvName;

    public ItemSelectedSettingBinding(LinearLayoutCompat root, LinearLayoutCompat lnLine, MaterialRadioButton rbCheck, AppCompatTextView tvName) {
        this.rootView = root;
        this.lnLine = lnLine;
        this.rbCheck = rbCheck;
        this.tvName = tvName;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
