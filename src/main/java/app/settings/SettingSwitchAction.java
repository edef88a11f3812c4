/*
 * Handles the scan-sound dialog's buttons: kind 0 dismisses, and any other kind saves both sound
 * switches to AppPreferences and then dismisses.
 */
package app.settings;

import app.analytics.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SettingSwitchAction implements Function0 {
    /**
     * 0 means cancel; any other value means confirm.
     */
    public final int kind;
    public final ScanSoundDialog dialog;

    public SettingSwitchAction(ScanSoundDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ScanSoundDialog dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.dismiss();
                return Unit.INSTANCE;
            default:
                AppPreferences appPreferences = dialog.getAppPreferences();
                // Reads scanBarCodeCb and scanQrCodeCb at the moment of the tap and writes them
                // through the delegates with property metadata 24 and 25; both are written even
                // when unchanged.
                boolean isChecked = dialog.getBinding().scanBarCodeCb.isChecked();
                KProperty kProperty = AppPreferences.PROPERTIES[24];
                appPreferences.switchScanSoundBarCode.setValue(appPreferences, isChecked,kProperty);
                AppPreferences appPreferences2 = dialog.getAppPreferences();
                boolean isChecked2 = dialog.getBinding().scanQrCodeCb.isChecked();
                KProperty kProperty2 = AppPreferences.PROPERTIES[25];
                appPreferences2.switchScanSoundQRCode.setValue(appPreferences2, isChecked2,kProperty2);
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
