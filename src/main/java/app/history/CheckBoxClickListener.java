/*
 * Click listener for the two filter checkboxes of HistoryPopupMenu. The checkbox has already
 * flipped its own checked state before the listener runs, so this only reports the change by
 * passing both checkboxes from the popup's binding to the matching handler.
 */
package app.history;

import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final int kind;
    public final HistoryPopupMenu holder;

    public CheckBoxClickListener(HistoryPopupMenu adManager, int kind) {
        this.kind = kind;
        this.holder = adManager;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 reports a barcode change and every other kind reports a QR-code change. Both
        // handlers get the QR box first and the barcode box second, whichever box was clicked.
        switch (this.kind) {
            case 0: {
                HistoryPopupMenu adManager = this.holder;
                MaterialCheckBox ckbQrcode = adManager.binding.ckbQrcode;
                Intrinsics.checkNotNullExpressionValue(ckbQrcode, "ckbQrcode");
                MaterialCheckBox ckbBarcode = this.holder.binding.ckbBarcode;
                Intrinsics.checkNotNullExpressionValue(ckbBarcode, "ckbBarcode");
                adManager.onBarcodeChanged(ckbQrcode, ckbBarcode);
                return;
            }
            default: {
                HistoryPopupMenu adManager2 = this.holder;
                MaterialCheckBox ckbQrcode2 = adManager2.binding.ckbQrcode;
                Intrinsics.checkNotNullExpressionValue(ckbQrcode2, "ckbQrcode");
                MaterialCheckBox ckbBarcode2 = this.holder.binding.ckbBarcode;
                Intrinsics.checkNotNullExpressionValue(ckbBarcode2, "ckbBarcode");
                adManager2.onQrcodeChanged(ckbQrcode2, ckbBarcode2);
                return;
            }
        }
    }
}
