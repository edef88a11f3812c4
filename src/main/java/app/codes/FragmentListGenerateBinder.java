/*
 * Builds the view binding for the list-generate fragment from an already inflated root view. It
 * exposes the Kotlin `bind` function as a one-argument function object. It looks up the banner
 * container, the code list and the toolbar under that root, and wraps them with the root. If any
 * child is absent, it throws instead of returning a partial binding.
 */
package app.codes;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentListGenerateBinding;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentListGenerateBinder
extends FunctionReferenceImpl
implements Function1 {
    /**
     * Shared instance, so callers can pass the same function object wherever a `View -> binding`
     * function is expected.
     */
    public static final FragmentListGenerateBinder INSTANCE = new FragmentListGenerateBinder();

    public FragmentListGenerateBinder() {
        // Arity 1 and the JVM signature describe the referenced static `bind` method for Kotlin
        // reflection and equality; they do not affect the lookup below.
        super(1, FragmentListGenerateBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/FragmentListGenerateBinding;", 0);
    }

    @Override
    public final Object invoke(Object object) {
        View view = (View) object;
        Intrinsics.checkNotNullParameter(view, "p0");
        // `n` always holds the ID currently being looked up, so when a lookup returns null the
        // error below names that first missing child, not a later one.
        int n = R.id.layout_banner_native;
        BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) ViewBindings.findChildViewById(view, R.id.layout_banner_native);
        if (layoutBannerNative != null) {
            n = R.id.rcvQRCode;
            RecyclerView rcvQRCode = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvQRCode);
            if (rcvQRCode != null) {
                n = R.id.toolbar;
                ToolbarLayout toolbar = (ToolbarLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    // The root itself must be a LinearLayoutCompat; any other root type fails this
                    // cast with ClassCastException rather than the missing-view error.
                    return new FragmentListGenerateBinding((LinearLayoutCompat) view, layoutBannerNative, rcvQRCode, toolbar);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
