/*
 * Function object that turns an inflated dialog root view into a DialogSelectedLogoBinding, shared
 * through INSTANCE.
 */
package app.generate.web;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.databinding.DialogSelectedLogoBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LogoBinder extends FunctionReferenceImpl implements Function1 {
    public static final LogoBinder INSTANCE = new LogoBinder();

    /**
     * Describes a one-argument reference to DialogSelectedLogoBinding.bind together with its JVM
     * signature.
     */
    public LogoBinder() {
        super(1, DialogSelectedLogoBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/DialogSelectedLogoBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        int i = R.id.rcvSelectItem;
        // The root view itself is cast to LinearLayoutCompat, so the layout root must be that
        // type; if the rcvSelectItem child is absent, a NullPointerException naming its resource
        // is thrown.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(p0, R.id.rcvSelectItem);
        if (recyclerView != null) {
            return new DialogSelectedLogoBinding((LinearLayoutCompat) p0, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(i)));
    }
}
