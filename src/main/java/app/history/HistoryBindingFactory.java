/*
 * Builds the history screen's view binding from an inflated root view. BINDER wraps
 * FragmentHistoryBinding.bind as a one-argument Kotlin function reference, so it can be passed
 * wherever a View-to-binding function is expected. invoke looks up nine required child views in a
 * fixed order and stops at the first one that is absent. If all nine are present, it builds the
 * binding with the root cast to ConstraintLayout.
 */
package app.history;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentHistoryBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryBindingFactory extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance; the class keeps no state of its own, so one copy serves every caller.
     */
    public static final HistoryBindingFactory BINDER = new HistoryBindingFactory();

    public HistoryBindingFactory() {
        // These arguments describe the referenced function for Kotlin reflection and equality:
        // arity 1, owner class, name, JVM signature and flags 0.
        super(1, FragmentHistoryBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/FragmentHistoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id holds the view that was looked up last, for the error message
        int id = R.id.layout_banner;
        // Each lookup runs only after the previous one succeeded, and id is advanced just before
        // it, so on failure id names the first missing view. For example, if layoutNoData is
        // present but rcvHistory is not, the chain stops with id set to R.id.rcvHistory and the
        // exception names that view.
        BannerNativeContainerLayout layoutBanner = (BannerNativeContainerLayout) ViewBindings.findChildViewById(view, R.id.layout_banner);
        if (layoutBanner != null) {
            id = R.id.layout_banner_native;
            BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) ViewBindings.findChildViewById(view, R.id.layout_banner_native);
            if (layoutBannerNative != null) {
                id = R.id.layoutNoData;
                LinearLayoutCompat layoutNoData = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layoutNoData);
                if (layoutNoData != null) {
                    id = R.id.rcvHistory;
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
                                    id = R.id.tvScanCamera;
                                    AppCompatTextView tvScanCamera = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvScanCamera);
                                    if (tvScanCamera != null) {
                                        id = R.id.tvTotalHistory;
                                        AppCompatTextView tvTotalHistory = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTotalHistory);
                                        if (tvTotalHistory != null) {
                                            // The root must itself be a ConstraintLayout. Any
                                            // other root type fails this cast with
                                            // ClassCastException rather than the missing-view
                                            // error.
                                            return new FragmentHistoryBinding((ConstraintLayout) view, layoutBanner, layoutBannerNative,
                                                    layoutNoData, rcvHistory, toolbar, tvDeleteAll, tvNoData, tvScanCamera,
                                                    tvTotalHistory);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the message. It throws if
        // the id is unknown to the resources.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
