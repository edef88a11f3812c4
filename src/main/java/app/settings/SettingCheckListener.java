package app.settings;

import app.util.CoroutineLauncher;

import android.widget.CompoundButton;

import androidx.lifecycle.m1_2;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import app.analytics.AppPreferences;
import base.BaseFragment;
import app.navigation.MainHostViewModel;
import app.navigation.SetBooleanCoroutine;
import app.wire.ViewModelScopeProvider;
import reflect.KProperty;

/**
 * Check listener chosen by kind: 0 auto copy, 1 batch scan, 2 auto web. Any other kind forwards to
 * Chip, with owner as the chip.
 */
public final class SettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public SettingCheckListener(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                BaseFragment baseFragment = (SettingsFragment) obj;
                KProperty[] kPropertyArr = SettingsFragment.properties;
                AppPreferences appPreferences = baseFragment.getAppPreferences();
                KProperty kProperty = AppPreferences.PROPERTIES[17];
                appPreferences.isAutoCopied.setValue(appPreferences, b,kProperty);
                break;
            case 1:
                SettingsFragment settingsFragment = (SettingsFragment) obj;
                KProperty[] kPropertyArr2 = SettingsFragment.properties;
                // The preference is written first. The view model is then updated in a coroutine
                // on its own scope.
                settingsFragment.getAppPreferences().setBatchScan(b);
                m1_2 viewModelLazy = settingsFragment.viewModel;
                MainHostViewModel mainHostViewModel = (MainHostViewModel) viewModelLazy.getValue();
                CoroutineLauncher.launch(ViewModelScopeProvider.getScope(mainHostViewModel), null, 0, new SetBooleanCoroutine(mainHostViewModel, b, null), 3);
                // Turning batch scan off clears the pending batch.
                if (!b) {
                    ((MainHostViewModel) viewModelLazy.getValue()).submitItems(new ArrayList());
                    break;
                }
                break;
            case 2:
                BaseFragment baseFragment2 = (SettingsFragment) obj;
                KProperty[] kPropertyArr3 = SettingsFragment.properties;
                AppPreferences appPreferences2 = baseFragment2.getAppPreferences();
                KProperty kProperty2 = AppPreferences.PROPERTIES[19];
                appPreferences2.setAutoWeb((Boolean) b);
                break;
            default:
                // Here owner must be a Chip, or the cast throws.
                Chip.a((Chip) obj, compoundButton, b);
                return;
        }
    }
}
