package app.settings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewLookup;
import databinding.DialogScanSoundBinding;

import com.ralvalix.barcodescanner.qrcodereader.R;

import functions.CollectBlock;
import jvm.FunctionReferenceBase;
import jvm.Intrinsics;

/**
 * Function reference to DialogScanSoundBinding.bind. It checks that every required view exists
 * before building the binding.
 */
public final class ScanSoundBindingFactory extends FunctionReferenceBase implements CollectBlock {
    public static final ScanSoundBindingFactory INSTANCE = new ScanSoundBindingFactory();

    public ScanSoundBindingFactory() {
        super(1, DialogScanSoundBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/DialogScanSoundBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.f(view, "p0");
        // i always holds the id under lookup, so the exception below names the first missing view.
        int i = R.id.appCompatImageView5;
        // Several views are only checked for presence and are not kept in the binding. Removing
        // any of them from the layout still fails here.
        if (((AppCompatImageView) ViewLookup.findView(R.id.appCompatImageView5, view)) != null) {
            i = R.id.appCompatImageView6;
            if (((AppCompatImageView) ViewLookup.findView(R.id.appCompatImageView6, view)) != null) {
                i = R.id.appCompatTextView2;
                if (((AppCompatTextView) ViewLookup.findView(R.id.appCompatTextView2, view)) != null) {
                    i = R.id.layout_actions;
                    if (((LinearLayoutCompat) ViewLookup.findView(R.id.layout_actions, view)) != null) {
                        i = R.id.line;
                        View line = ViewLookup.findView(R.id.line, view);
                        if (line != null) {
                            i = R.id.lnBarCode;
                            if (((ConstraintLayout) ViewLookup.findView(R.id.lnBarCode, view)) != null) {
                                i = R.id.lnQRCode;
                                if (((ConstraintLayout) ViewLookup.findView(R.id.lnQRCode, view)) != null) {
                                    i = R.id.swBarcode;
                                    SwitchCompat switchCompat = (SwitchCompat) ViewLookup.findView(R.id.swBarcode, view);
                                    if (switchCompat != null) {
                                        i = R.id.swQRCode;
                                        SwitchCompat switchCompat2 = (SwitchCompat) ViewLookup.findView(R.id.swQRCode, view);
                                        if (switchCompat2 != null) {
                                            i = R.id.tvCancel;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewLookup.findView(R.id.tvCancel, view);
                                            if (appCompatTextView != null) {
                                                i = R.id.tvOk;
                                                TextView textView = (TextView) ViewLookup.findView(R.id.tvOk, view);
                                                if (textView != null) {
                                                    i = R.id.tvTitle;
                                                    if (((AppCompatTextView) ViewLookup.findView(R.id.tvTitle, view)) != null) {
                                                        // Only the line, both switches and the two buttons
                                                        // are kept. The root must be a RelativeLayout, or
                                                        // this cast throws.
                                                        return new DialogScanSoundBinding((RelativeLayout) view, line, switchCompat, switchCompat2, appCompatTextView, textView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. It throws NullPointerException naming that view
        // rather than returning a partial binding.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
