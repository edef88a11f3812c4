/*
 * Typed access to the batch scan list screen: its list, toolbar, delete-all text and empty-state
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;

import app.batchscan.ListBatchBinder;

/** View binding of fragment_list_batch_scan.xml; ListBatchBinder looks the views up. */
public final class FragmentListBatchScanBinding implements ViewBinding {
    /**
     * Private, unlike the child fields, and reachable only through getRoot.
     */
    private final RelativeLayout rootView;
    public final RecyclerView rcvHistory;
    public final ToolbarLayout toolbar;
    public final AppCompatTextView tvDeleteAll;
    public final AppCompatTextView tvNoData;

    /**
     * Public and without checks, so whoever builds an instance must pass non-null views; nothing
     * here verifies them.
     */
    public FragmentListBatchScanBinding(RelativeLayout rootView, RecyclerView rcvHistory, ToolbarLayout toolbar,
            AppCompatTextView tvDeleteAll, AppCompatTextView tvNoData) {
        this.rootView = rootView;
        this.rcvHistory = rcvHistory;
        this.toolbar = toolbar;
        this.tvDeleteAll = tvDeleteAll;
        this.tvNoData = tvNoData;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentListBatchScanBinding bind(View rootView) {
        // The binder's result is cast to this class, and a different type throws
        // ClassCastException here.
        return (FragmentListBatchScanBinding) ListBatchBinder.INSTANCE.invoke(rootView);
    }
}
