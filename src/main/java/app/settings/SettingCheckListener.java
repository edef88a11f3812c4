/*
 * A single listener class serves several settings switches: the kind chosen at construction
 * decides which preference a checked change writes, and in every handled kind the owner is cast to
 * SettingsFragment.
 */
package app.settings;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import app.analytics.AppPreferences;
import app.coroutines.BaseFragment;
import app.navigation.MainHostViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 writes the auto-copy flag, 1 batch scan and 2 auto-web; with any other value a change does
     * nothing.
     */
    public final int kind;
    /**
     * Held as Object; with kinds 0 to 2, an owner that is not a SettingsFragment fails with
     * ClassCastException on the first change.
     */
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
                // PROPERTIES[17] is the property metadata that the delegate's setValue expects
                // along with the receiver and the new value.
                KProperty kProperty = AppPreferences.PROPERTIES[17];
                appPreferences.isAutoCopied.setValue(appPreferences, b,kProperty);
                break;
            case 1:
                SettingsFragment settingsFragment = (SettingsFragment) obj;
                KProperty[] kPropertyArr2 = SettingsFragment.properties;
                settingsFragment.getAppPreferences().setBatchScan(b);
                MainHostViewModel mainHostViewModel = settingsFragment.getHostViewModel();
                // The preference is written synchronously first; the boolean is then passed to the
                // host view model in a coroutine launched on its viewModelScope, so that update is
                // tied to the scope's lifetime.
                BuildersKt.launch(ViewModelKt.getViewModelScope(mainHostViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> mainHostViewModel.setBoolean(b, continuation));
                // Turning batch scan off clears the pending batch.
                if (!b) {
                    mainHostViewModel.submitItems(new ArrayList());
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
                return;
        }
    }
}
