/*
 * Binds an already-inflated scan-sound dialog layout into a DialogScanSoundBinding and exposes
 * this as a Kotlin function reference, so callers can pass it wherever a View-to-binding function
 * is expected. Its single invoke walks the expected child views in a fixed order. It either builds
 * the binding from the root or throws, naming the first id it could not find.
 */
package app.settings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.databinding.DialogScanSoundBinding;

import com.ralvalix.barcodescanner.qrcodereader.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ScanSoundBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final ScanSoundBindingFactory INSTANCE = new ScanSoundBindingFactory();

    public ScanSoundBindingFactory() {
        // Describes the referenced function to Kotlin reflection: arity 1, owner
        // DialogScanSoundBinding, name bind and its JVM signature; none of this changes how invoke
        // runs.
        super(1, DialogScanSoundBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/DialogScanSoundBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the id of the view being checked, so when a lookup fails the error below
        // names exactly that id.
        int i = R.id.appCompatImageView5;
        // Views like these images, texts and layouts are only checked for presence and are not
        // stored in the binding, yet if one is absent binding still fails.
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.appCompatImageView5)) != null) {
            i = R.id.appCompatImageView6;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.appCompatImageView6)) != null) {
                i = R.id.appCompatTextView2;
                if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.appCompatTextView2)) != null) {
                    i = R.id.layout_actions;
                    if (((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layout_actions)) != null) {
                        i = R.id.line;
                        View line = ViewBindings.findChildViewById(view, R.id.line);
                        if (line != null) {
                            i = R.id.lnBarCode;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.lnBarCode)) != null) {
                                i = R.id.lnQRCode;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.lnQRCode)) != null) {
                                    i = R.id.swBarcode;
                                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.swBarcode);
                                    if (switchCompat != null) {
                                        i = R.id.swQRCode;
                                        SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.swQRCode);
                                        if (switchCompat2 != null) {
                                            i = R.id.tvCancel;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCancel);
                                            if (appCompatTextView != null) {
                                                i = R.id.tvOk;
                                                // tvOk is taken as a plain TextView while tvCancel
                                                // is an AppCompatTextView, so the two binding fields
                                                // have different types.
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvOk);
                                                if (textView != null) {
                                                    i = R.id.tvTitle;
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle)) != null) {
                                                        // Only six values reach the constructor: the root
                                                        // cast to RelativeLayout, the line view, both
                                                        // switches (barcode first, then QR), Cancel and OK;
                                                        // a root of any other type makes the cast throw
                                                        // ClassCastException.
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
        // Reached only when a lookup returned null; for example, if swQRCode is absent, i equals
        // R.id.swQRCode and the message ends with that resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
