/*
 * Holds the batch-scan row and the three settings switches under a LinearLayoutCompat root.
 * Without inflate or bind, the caller finds the views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of a block of fragment_settings.xml, written by hand in the form the build tool generates. */
public final class SettingsSwitchesBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    /**
     * The row around the batch-scan switch, kept apart so it can be shown, hidden or tapped on its
     * own.
     */
    public final LinearLayoutCompat lnBatchScan;
    /** Views swAutoCopied, swAutoWeb and swBatchScan. */
    public final SwitchCompat switchAutoCopy;
    public final SwitchCompat switchAutoWeb;
    public final SwitchCompat switchBatchScan;

    /**
     * Nothing is checked here; a null view passed in stays null in its field.
     */
    public SettingsSwitchesBinding(LinearLayoutCompat root, LinearLayoutCompat lnBatchScan, SwitchCompat switchAutoCopy, SwitchCompat switchAutoWeb, SwitchCompat switchBatchScan) {
        this.root = root;
        this.lnBatchScan = lnBatchScan;
        this.switchAutoCopy = switchAutoCopy;
        this.switchAutoWeb = switchAutoWeb;
        this.switchBatchScan = switchBatchScan;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
