/*
 * Programmatic counterpart of CheckBoxClickListener for HistoryPopupMenu. Invoking it flips one
 * filter checkbox and then runs the same change handler a click would. It returns Unit so it fits
 * a no-argument Kotlin function slot.
 */
package app.history;

import app.databinding.PopupFilterBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxToggleHandler implements Function0 {
    public final int kind;
    public final HistoryPopupMenu holder;

    public CheckBoxToggleHandler(HistoryPopupMenu adManager, int kind) {
        this.kind = kind;
        this.holder = adManager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 flips the barcode box and any other kind flips the QR box. The flip must come
            // before the handler call so the handler reads the new checked state, not the old one.
            case 0: {
                MaterialCheckBox barcodeBox = this.holder.binding.ckbBarcode;
                barcodeBox.setChecked(!barcodeBox.isChecked());
                PopupFilterBinding binding = this.holder.binding;
                MaterialCheckBox ckbQrcode = binding.ckbQrcode;
                Intrinsics.checkNotNullExpressionValue(ckbQrcode, "ckbQrcode");
                MaterialCheckBox ckbBarcode = binding.ckbBarcode;
                Intrinsics.checkNotNullExpressionValue(ckbBarcode, "ckbBarcode");
                // Argument order matches the click path: the QR box first, then the barcode box.
                this.holder.onBarcodeChanged(ckbQrcode, ckbBarcode);
                return Unit.INSTANCE;
            }
            default: {
                MaterialCheckBox qrcodeBox = this.holder.binding.ckbQrcode;
                qrcodeBox.setChecked(!qrcodeBox.isChecked());
                PopupFilterBinding binding = this.holder.binding;
                MaterialCheckBox ckbQrcode2 = binding.ckbQrcode;
                Intrinsics.checkNotNullExpressionValue(ckbQrcode2, "ckbQrcode");
                MaterialCheckBox ckbBarcode2 = binding.ckbBarcode;
                Intrinsics.checkNotNullExpressionValue(ckbBarcode2, "ckbBarcode");
                this.holder.onQrcodeChanged(ckbQrcode2, ckbBarcode2);
                return Unit.INSTANCE;
            }
        }
    }
}
