/*
 * Zero-argument actions bound to SettingsFragment, where kind picks one of these: go back, ask the
 * host to open the language screen, open the scan-sound dialog, open the search-engine or
 * Amazon-country dialog wired to SettingsEventHandler, or return the parent fragment.
 */
package app.settings;

import androidx.fragment.app.Fragment;

import app.navigation.OpenChangeLanguage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SettingsFragmentAction implements Function0 {
    /**
     * 0 back, 1 language, 2 scan sound, 3 search engine, 4 Amazon country; any other value returns
     * the parent fragment instead of Unit.
     */
    public final int kind;
    public final SettingsFragment viewModel;

    public SettingsFragmentAction(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.viewModel = settingsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SettingsFragment settingsFragment = this.viewModel;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = SettingsFragment.properties;
                settingsFragment.goBack();
                return Unit.INSTANCE;
            case 1:
                KProperty[] kPropertyArr2 = SettingsFragment.properties;
                OpenChangeLanguage openChangeLanguage = OpenChangeLanguage.INSTANCE;
                settingsFragment.getClass();
                Intrinsics.checkNotNullParameter(openChangeLanguage, "event");
                // The language change goes to the host view model as an event, not to a dialog
                // owned by this fragment.
                settingsFragment.getHostViewModel().dispatchEvent(openChangeLanguage);
                return Unit.INSTANCE;
            case 2:
                KProperty[] kPropertyArr3 = SettingsFragment.properties;
                // Dialogs are shown on the child fragment manager with the class name as tag, so
                // they belong to this fragment.
                new ScanSoundDialog().show(settingsFragment.getChildFragmentManager(), ScanSoundDialog.class.getName());
                return Unit.INSTANCE;
            case 3:
                KProperty[] kPropertyArr4 = SettingsFragment.properties;
                SearchEngineDialog searchEngineDialog = new SearchEngineDialog();
                // onSelected is set before show, so a choice made in the dialog reaches
                // showSetting through SettingsEventHandler kind 2.
                searchEngineDialog.onSelected = new SettingsEventHandler(settingsFragment, 2);
                searchEngineDialog.show(settingsFragment.getChildFragmentManager(), SearchEngineDialog.class.getName());
                return Unit.INSTANCE;
            case 4:
                KProperty[] kPropertyArr5 = SettingsFragment.properties;
                AmazonCountryDialog amazonCountryDialog = new AmazonCountryDialog();
                amazonCountryDialog.onSelected = new SettingsEventHandler(settingsFragment, 3);
                amazonCountryDialog.show(settingsFragment.getChildFragmentManager(), AmazonCountryDialog.class.getName());
                return Unit.INSTANCE;
            default:
                KProperty[] kPropertyArr6 = SettingsFragment.properties;
                // requireParentFragment throws IllegalStateException when this fragment has no
                // parent fragment.
                Fragment requireParentFragment = settingsFragment.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
                return requireParentFragment;
        }
    }
}
