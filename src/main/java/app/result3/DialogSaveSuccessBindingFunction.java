/*
 * Turns the root view of the save-success dialog layout into a DialogSaveSuccessBinding, as a
 * one-argument Kotlin function reference to that binding's bind method. It looks up the close
 * button among the root's children. If the button is present, it wraps the root and the button. If
 * not, it fails.
 */
package app.result3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.ralvalix.barcodescanner.qrcodereader.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.ralvalix.barcodescanner.qrcodereader.databinding.DialogSaveSuccessBinding;

public final class DialogSaveSuccessBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final DialogSaveSuccessBindingFunction INSTANCE = new DialogSaveSuccessBindingFunction();

    public DialogSaveSuccessBindingFunction() {
        // Arity 1, the owning class, the method name and its JVM signature describe the referenced
        // bind method for Kotlin reflection and function-reference equality.
        super(1, DialogSaveSuccessBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/DialogSaveSuccessBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_close);
        if (appCompatTextView != null) {
            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new DialogSaveSuccessBinding((RelativeLayout) view, appCompatTextView);
        }
        // Reached only when btn_close is absent. The message ends with the full resource name of
        // that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_close)));
    }
}
