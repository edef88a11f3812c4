/*
 * A Kotlin function object standing for FragmentGenerateBinding.bind: given the root view, it
 * looks up each required child by id, binds the included layout, and builds the binding. The
 * lookups run in a fixed order and stop at the first absent view, whose resource name goes into a
 * NullPointerException. INSTANCE lets callers share one object instead of allocating a new
 * reference each time.
 */
package app.generate2;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.databinding.BarcodeResultBinding;
import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentGenerateBinding;

public final class GenerateBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final GenerateBindingFunction INSTANCE = new GenerateBindingFunction();

    public GenerateBindingFunction() {
        // Arity 1, owner class, name and JVM signature describe the referenced bind method for
        // reflection and toString.
        super(1, FragmentGenerateBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/FragmentGenerateBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        View view = (View)obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the id of the lookup in progress, so the final throw names exactly the
        // view that was missing.
        i = R.id.ckb_logo;
        MaterialCheckBox materialCheckBox = (MaterialCheckBox)ViewBindings.findChildViewById(view, i);
        if (materialCheckBox != null) {
            i = R.id.iclViewType;
            View viewA = ViewBindings.findChildViewById(view, i);
            if (viewA != null) {
                // The included view gets its own BarcodeResultBinding before the remaining lookups
                // run.
                BarcodeResultBinding barcodeResultBindingBind = BarcodeResultBinding.bind(viewA);
                i = R.id.layout_banner_native;
                BannerNativeContainerLayout bannerNativeContainerLayout = (BannerNativeContainerLayout)ViewBindings.findChildViewById(view, i);
                if (bannerNativeContainerLayout != null) {
                    // The root itself must be a LinearLayoutCompat; it is passed both as the
                    // binding root and as a second field.
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)view;
                    i = R.id.lnViewAdd;
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat)ViewBindings.findChildViewById(view, i);
                    if (linearLayoutCompat2 != null) {
                        i = R.id.toolbar;
                        ToolbarLayout toolbarLayout = (ToolbarLayout)ViewBindings.findChildViewById(view, i);
                        if (toolbarLayout != null) {
                            i = R.id.tvCreateCode;
                            MaterialTextView materialTextView = (MaterialTextView)ViewBindings.findChildViewById(view, i);
                            if (materialTextView != null) {
                                return new FragmentGenerateBinding(linearLayoutCompat, materialCheckBox, barcodeResultBindingBind, bannerNativeContainerLayout, linearLayoutCompat, linearLayoutCompat2, toolbarLayout, materialTextView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into the view's full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
