/*
 * Tells DiffUtil how to compare SelectSetting rows for SelectedSettingAdapter.
 */
package app.settings;

import androidx.recyclerview.widget.DiffUtil;

import com.welrano.qrcodereader.data.SelectSetting;

import kotlin.jvm.internal.Intrinsics;

public final class SettingDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        SelectSetting selectSetting = (SelectSetting) obj;
        SelectSetting selectSetting2 = (SelectSetting) obj2;
        return true;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((SelectSetting) obj, (SelectSetting) obj2);
    }
}
