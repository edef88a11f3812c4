/*
 * Turns an inflated info-dialog root view into its view-binding object. It is exposed as a
 * one-argument Kotlin function reference to the binding class's static bind, so callers can pass
 * the shared INSTANCE wherever a Function1 is expected.
 */
package app.barcode.result;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;

import databinding.DialogInformationAboutBarcodeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import n3.b_2;

public final class InfoDialogBinder extends FunctionReferenceImpl implements Function1 {

    public static final InfoDialogBinder INSTANCE = new InfoDialogBinder();

    public InfoDialogBinder() {
        super(1, DialogInformationAboutBarcodeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/DialogInformationAboutBarcodeBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        int i = R.id.tvCancel;
        // A null from b_2.a for tvCancel means the layout lacks that view. Control then falls to
        // the throw, which names the id using the view's resources.
        MaterialTextView tvCancel = (MaterialTextView) b_2.a(R.id.tvCancel, view);
        if (tvCancel != null) {
            return new DialogInformationAboutBarcodeBinding((NestedScrollView) view, tvCancel);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
