/*
 * Builds the typed view binding for the scan-result screen from its inflated root. n looks up
 * eleven children one after another, each lookup nested inside the success of the previous one.
 * Only when every child is found does it build a FragmentResultScanBinding from the root and nine
 * of those children. The first missing child stops the chain and raises an exception naming it. A
 * single shared INSTANCE serves every call.
 */
package app.ui.result;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;

import databinding.FragmentResultScanBinding;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

public final class ResultScanBinder extends kj.h_2 implements jj.b_2 {
    public static final ResultScanBinder INSTANCE = new ResultScanBinder();

    public ResultScanBinder() {
        super(1, FragmentResultScanBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/FragmentResultScanBinding;", 0);
    }

    @Override
    public final Object n(Object obj) {
        View view = (View) obj;
        kj.k_2.f(view, "p0");
        // i is reassigned before each lookup, so it always names the child that failed. For
        // example, if toolbar is missing, i holds R.id.toolbar when control drops out of the
        // nesting, and the message carries that name.
        int i = R.id.ivGenerateQR1;
        // ivGenerateQR1 is only checked for presence and is not kept in the binding, yet a layout
        // without it still fails here.
        if ((AppCompatImageView) n3.b_2.a(R.id.ivGenerateQR1, view) != null) {
            i = R.id.ivGenerateQR2;
            AppCompatImageView ivGenerateQR2 = (AppCompatImageView) n3.b_2.a(R.id.ivGenerateQR2, view);
            if (ivGenerateQR2 != null) {
                i = R.id.layout_banner;
                BannerNativeContainerLayout layoutBanner = (BannerNativeContainerLayout) n3.b_2.a(R.id.layout_banner, view);
                if (layoutBanner != null) {
                    i = R.id.layout_banner_native;
                    BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) n3.b_2.a(R.id.layout_banner_native, view);
                    if (layoutBannerNative != null) {
                        i = R.id.layout_information;
                        RelativeLayout layoutInformation = (RelativeLayout) n3.b_2.a(R.id.layout_information, view);
                        if (layoutInformation != null) {
                            i = R.id.lbl_center_toast;
                            // lbl_center_toast, like ivGenerateQR1, is required by the check but
                            // is not stored in the binding.
                            if ((AppCompatTextView) n3.b_2.a(R.id.lbl_center_toast, view) != null) {
                                i = R.id.lineBottom;
                                // lineBottom and lineTop are kept as plain View with no cast, so a
                                // view of any type with these ids passes.
                                View lineBottom = n3.b_2.a(R.id.lineBottom, view);
                                if (lineBottom != null) {
                                    i = R.id.lineTop;
                                    View lineTop = n3.b_2.a(R.id.lineTop, view);
                                    if (lineTop != null) {
                                        i = R.id.lnViewAdd;
                                        LinearLayoutCompat lnViewAdd = (LinearLayoutCompat) n3.b_2.a(R.id.lnViewAdd, view);
                                        if (lnViewAdd != null) {
                                            i = R.id.toolbar;
                                            ToolbarLayout toolbar = (ToolbarLayout) n3.b_2.a(R.id.toolbar, view);
                                            if (toolbar != null) {
                                                i = R.id.tvTitle;
                                                MaterialTextView tvTitle = (MaterialTextView) n3.b_2.a(R.id.tvTitle, view);
                                                if (tvTitle != null) {
                                                    // The root itself is cast to RelativeLayout. A root
                                                    // of a different type therefore fails with a
                                                    // ClassCastException rather than the missing-view
                                                    // exception.
                                                    return new FragmentResultScanBinding((RelativeLayout) view, ivGenerateQR2, layoutBanner, layoutBannerNative,
                                                            layoutInformation, lineBottom, lineTop, lnViewAdd, toolbar, tvTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the numeric id held
        // in i into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
