/*
 * Typed view holder for a settings choice dialog with a list, a title, and OK and Cancel texts.
 * bind leaves the lookup to SelectedSettingBindingFactory.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of dialog_selected_setting.xml, written by hand in the form the build tool generates. */
public final class DialogSelectedSettingBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    /** View recyclerView. */
    public final RecyclerView rvSetting;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvOk;
    public final AppCompatTextView tvTitle;

    /**
     * The fields are final and set only here, so a binding never changes which views it refers to.
     */
    public DialogSelectedSettingBinding(LinearLayoutCompat root, RecyclerView rvSetting, AppCompatTextView tvCancel, AppCompatTextView tvOk, AppCompatTextView tvTitle) {
        this.root = root;
        this.rvSetting = rvSetting;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static DialogSelectedSettingBinding bind(View view) {
        // The factory's untyped result is cast here, so a factory that yields another type fails
        // at this line.
        return (DialogSelectedSettingBinding) app.settings.SelectedSettingBindingFactory.INSTANCE.invoke(view);
    }
}
