package app.settings;

import androidx.recyclerview.widget.v_2;

import com.welrano.qrcodereader.data.SelectSetting;

import jvm.Intrinsics;

/**
 * Diff callback for the list adapter of setting choices.
 */
public final class SettingDiffCallback extends v_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        SelectSetting selectSetting = (SelectSetting) obj;
        SelectSetting selectSetting2 = (SelectSetting) obj2;
        return true;
    }

    /**
     * Contents count as the same only when the two settings are equal by equals.
     */
    @Override
    public final boolean b(Object obj, Object obj2) {
        return Intrinsics.a((SelectSetting) obj, (SelectSetting) obj2);
    }
}
