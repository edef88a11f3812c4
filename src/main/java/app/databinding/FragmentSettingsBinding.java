/*
 * Groups the settings screen's views, including two nested bindings held in layoutSetting and
 * setting through which callers reach those views. FragmentSettingsBinder builds the instance from
 * the root view, and bind casts it to this type.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

/** View binding of fragment_settings.xml, written by hand in the form the build tool generates. */
public final class FragmentSettingsBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final BannerNativeContainerLayout layoutBannerNative;
    public final LayoutSettingBinding layoutSetting;
    public final SettingsSwitchesBinding setting;
    /** View toolbar. */
    public final ToolbarLayout navigation;

    public FragmentSettingsBinding(LinearLayoutCompat root, BannerNativeContainerLayout layoutBannerNative, LayoutSettingBinding layoutSetting, SettingsSwitchesBinding setting, ToolbarLayout navigation) {
        this.root = root;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutSetting = layoutSetting;
        this.setting = setting;
        this.navigation = navigation;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static FragmentSettingsBinding bind(View view) {
        // A ClassCastException here means the binder produced some other binding type.
        return (FragmentSettingsBinding) app.settings.FragmentSettingsBinder.INSTANCE.invoke(view);
    }
}
