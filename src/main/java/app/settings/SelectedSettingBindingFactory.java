/*
 * Binds the select-setting dialog layout into a DialogSelectedSettingBinding and exposes this as a
 * one-argument Kotlin function reference.
 */
package app.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.databinding.DialogSelectedSettingBinding;

import com.ralvalix.barcodescanner.qrcodereader.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedSettingBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final SelectedSettingBindingFactory INSTANCE = new SelectedSettingBindingFactory();

    public SelectedSettingBindingFactory() {
        // Reflection metadata only: arity 1, owner class, name bind and JVM signature.
        super(1, DialogSelectedSettingBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/DialogSelectedSettingBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Views are checked in the order recyclerView, tvCancel, tvOk, tvTitle; i is advanced
        // before each lookup, so it always names the view being checked.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.tvCancel;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCancel);
            if (appCompatTextView != null) {
                i = R.id.tvOk;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvOk);
                if (appCompatTextView2 != null) {
                    i = R.id.tvTitle;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (appCompatTextView3 != null) {
                        // All four children are kept; the root is cast to LinearLayoutCompat, and
                        // a root of another type throws ClassCastException.
                        return new DialogSelectedSettingBinding((LinearLayoutCompat) view, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                    }
                }
            }
        }
        // For example, with tvOk missing, i is R.id.tvOk and its resource name ends the
        // NullPointerException message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
