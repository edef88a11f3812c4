/*
 * Holds the views of the scan sound dialog but does no lookups itself. bind hands the view to
 * ScanSoundBindingFactory and casts what comes back.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of dialog_scan_sound.xml, written by hand in the form the build tool generates. */
public final class DialogScanSoundBinding implements ViewBinding {
    public final RelativeLayout root;
    public final View line;
    /** Views swBarcode and swQRCode. */
    public final SwitchCompat scanBarCodeCb;
    public final SwitchCompat scanQrCodeCb;
    public final AppCompatTextView tvCancel;
    /**
     * Typed as a plain TextView, unlike tvCancel, so only TextView members are reachable through
     * it.
     */
    public final TextView tvOk;

    public DialogScanSoundBinding(RelativeLayout root, View line, SwitchCompat scanBarCodeCb, SwitchCompat scanQrCodeCb, AppCompatTextView tvCancel, TextView tvOk) {
        this.root = root;
        this.line = line;
        this.scanBarCodeCb = scanBarCodeCb;
        this.scanQrCodeCb = scanQrCodeCb;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static DialogScanSoundBinding bind(View view) {
        // The factory's result is untyped, so a result of another class fails here with
        // ClassCastException. Whether a missing view is reported is decided inside the factory.
        return (DialogScanSoundBinding) app.settings.ScanSoundBindingFactory.INSTANCE.invoke(view);
    }
}
