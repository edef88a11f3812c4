/*
 * Builds the view binding for the batch-scan list layout from an inflated root view and exposes it
 * as a Kotlin function reference to FragmentListBatchScanBinding.bind through the shared INSTANCE.
 * Children are looked up in a fixed order (rcvHistory, toolbar, tvDeleteAll, tvNoData), and the
 * first one that is absent stops the search.
 */
package app.batchscan;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

import app.databinding.FragmentListBatchScanBinding;

public final class ListBatchBinder extends FunctionReferenceImpl implements Function1 {
    public static final ListBatchBinder INSTANCE = new ListBatchBinder();

    public ListBatchBinder() {
        super(1, FragmentListBatchScanBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/FragmentListBatchScanBinding;", 0);
    }

    @Override
    public final Object invoke(Object object) {
        View view = (View) object;
        // Remembers the id being looked up so a missing view can be reported by name
        int id = R.id.rcvHistory;
        // Each lookup is nested inside the previous success, so id always names the first missing
        // view when control reaches the throw.
        RecyclerView rcvHistory = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvHistory);
        if (rcvHistory != null) {
            id = R.id.toolbar;
            ToolbarLayout toolbar = (ToolbarLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                id = R.id.tvDeleteAll;
                AppCompatTextView tvDeleteAll = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDeleteAll);
                if (tvDeleteAll != null) {
                    id = R.id.tvNoData;
                    AppCompatTextView tvNoData = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvNoData);
                    if (tvNoData != null) {
                        // The root is cast to RelativeLayout, so a root of any other type throws
                        // ClassCastException.
                        return new FragmentListBatchScanBinding((RelativeLayout) view, rcvHistory, toolbar, tvDeleteAll, tvNoData);
                    }
                }
            }
        }
        // For example, if only tvDeleteAll is absent, id holds R.id.tvDeleteAll and its resource
        // name ends the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
