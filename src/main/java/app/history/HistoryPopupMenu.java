/*
 * Builds the filter popup from its layout binding and wires each check box, and each row around
 * it, to listeners made with this popup and a kind number: 0 for the barcode pair and 1 for the QR
 * pair. onBarcodeChanged and onQrcodeChanged both pass the two boxes to notifyFilter, which reads
 * their checked states at the moment of the call. listener starts null and is set by whoever shows
 * the popup, so changes made before that are not reported.
 */
package app.history;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.databinding.PopupFilterBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The history filter popup: one check box for QR codes and one for barcodes. Each change hands
 * both states, QR first, to listener.
 */
public final class HistoryPopupMenu extends PopupWindow {
    public final PopupFilterBinding binding;
    public boolean isPaused;
    public boolean isClosing;
    public Function0<Unit> dismissAction;
    public Function2<Boolean, Boolean, Unit> listener;

    public HistoryPopupMenu(Context context, View root) {
        super(context);
        // Inflated with root only for layout params (attach false), because the PopupWindow holds
        // the view, not root.
        binding = PopupFilterBinding.inflate(LayoutInflater.from(context), (ViewGroup) root, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background, so only the inflated layout is seen; outside-touchable
        // lets a touch outside the popup close it.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        binding.ckbBarcode.setOnClickListener(new CheckBoxClickListener(this, 0));
        binding.ckbQrcode.setOnClickListener(new CheckBoxClickListener(this, 1));
        // A tap on the row, not on the box, builds a fresh toggle handler with the same kind
        // number as that row's check box.
        binding.lnBarcode.setOnClickListener(v -> new CheckBoxToggleHandler(this, 0).invoke());
        binding.lnQrcode.setOnClickListener(v -> new CheckBoxToggleHandler(this, 1).invoke());
        setOnDismissListener(new DismissCallbackListener(this, 0));
    }

    public void onBarcodeChanged(MaterialCheckBox qrcode, MaterialCheckBox barcode) {
        notifyFilter(qrcode, barcode);
    }

    public void onQrcodeChanged(MaterialCheckBox qrcode, MaterialCheckBox barcode) {
        notifyFilter(qrcode, barcode);
    }

    private void notifyFilter(MaterialCheckBox qrcode, MaterialCheckBox barcode) {
        // Does nothing until listener is set; otherwise, with QR checked and barcode not, the
        // listener gets (true, false).
        if (listener != null) {
            listener.invoke(qrcode.isChecked(), barcode.isChecked());
        }
    }
}
