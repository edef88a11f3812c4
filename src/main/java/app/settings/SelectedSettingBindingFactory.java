package app.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewLookup;
import databinding.DialogSelectedSettingBinding;

import com.ralvalix.barcodescanner.qrcodereader.R;

import functions.CollectBlock;
import jvm.FunctionReferenceBase;
import jvm.Intrinsics;

/**
 * Function reference to DialogSelectedSettingBinding.bind, for places that expect a one-argument
 * view-to-binding function.
 */
public final class SelectedSettingBindingFactory extends FunctionReferenceBase implements CollectBlock {
    public static final SelectedSettingBindingFactory INSTANCE = new SelectedSettingBindingFactory();

    public SelectedSettingBindingFactory() {
        super(1, DialogSelectedSettingBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/DialogSelectedSettingBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.f(view, "p0");
        // i always holds the id under lookup, so a failed lookup names the missing view in the
        // exception below.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findView(R.id.recyclerView, view);
        if (recyclerView != null) {
            i = R.id.tvCancel;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewLookup.findView(R.id.tvCancel, view);
            if (appCompatTextView != null) {
                i = R.id.tvOk;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewLookup.findView(R.id.tvOk, view);
                if (appCompatTextView2 != null) {
                    i = R.id.tvTitle;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewLookup.findView(R.id.tvTitle, view);
                    if (appCompatTextView3 != null) {
                        // The root view must itself be a LinearLayoutCompat, otherwise this cast
                        // throws.
                        return new DialogSelectedSettingBinding((LinearLayoutCompat) view, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                    }
                }
            }
        }
        // A missing view throws NullPointerException with the resource name; this never returns
        // null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
