/*
 * Builds the binding for the Wi-Fi connect guide dialog, which needs exactly one child, tvCancel,
 * under a LinearLayoutCompat root. If tvCancel is missing, the exception carries its resource
 * name; if the root is of another type, the cast fails. A single shared INSTANCE serves every
 * call.
 */
package app.ui.result;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;

import databinding.DialogWifiConnectGuideBinding;

public final class WifiGuideBinder extends kj.h_2 implements jj.b_2 {
    public static final WifiGuideBinder INSTANCE = new WifiGuideBinder();

    public WifiGuideBinder() {
        super(1, DialogWifiConnectGuideBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/DialogWifiConnectGuideBinding;", 0);
    }

    @Override
    public final Object n(Object obj) {
        View view = (View) obj;
        kj.k_2.f(view, "p0");
        MaterialTextView materialTextView = (MaterialTextView) n3.b_2.a(R.id.tvCancel, view);
        if (materialTextView != null) {
            return new DialogWifiConnectGuideBinding((LinearLayoutCompat) view, materialTextView);
        }
        String resourceName = view.getResources().getResourceName(R.id.tvCancel);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
