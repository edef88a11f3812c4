/*
 * Holds typed references to the views of a barcode result row and builds them from an inflated
 * root view. bind() looks up each required child by id in a fixed order and passes the results to
 * the constructor. getRoot() then returns the root FrameLayout, which is stored twice, as rootView
 * and as rootLayout.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;

public final class BarcodeResultBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final AppCompatImageView nextIcon;

    public final AppCompatImageView barcodeImage;

    public final AppCompatImageView codeIcon;

    public final FrameLayout rootLayout;

    public final RelativeLayout codeBackground;

    public final MaterialTextView codeText;

    public final View selectOverlay;

    public BarcodeResultBinding(FrameLayout rootView, AppCompatImageView nextIcon,
            AppCompatImageView barcodeImage, AppCompatImageView codeIcon,
            FrameLayout rootLayout, RelativeLayout codeBackground,
            MaterialTextView codeText, View selectOverlay) {
        this.rootView = rootView;
        this.nextIcon = nextIcon;
        this.barcodeImage = barcodeImage;
        this.codeIcon = codeIcon;
        this.rootLayout = rootLayout;
        this.codeBackground = codeBackground;
        this.codeText = codeText;
        this.selectOverlay = selectOverlay;
    }

    /**
     * Each lookup runs only if the one before it found its view, and id is reassigned before every
     * lookup, so at the first null it still names the view that failed. For example, if imgBarCode
     * is absent, the nested checks stop with id equal to R.id.imgBarCode, and that resource name
     * ends the exception message. If a view is found but is not the class it is cast to, the call
     * fails with ClassCastException instead.
     */
    public static BarcodeResultBinding bind(View rootView) {
        int id = R.id.clRootView;
        RelativeLayout clRootView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if(clRootView != null) {
            id = R.id.icNext;
            AppCompatImageView icNext = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if(icNext != null) {
                id = R.id.imgBarCode;
                AppCompatImageView imgBarCode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if(imgBarCode != null) {
                    id = R.id.imgIcCode;
                    AppCompatImageView imgIcCode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if(imgIcCode != null) {
                        // The root is cast only after four lookups succeed, so a root that is not
                        // a FrameLayout fails with ClassCastException only when those children
                        // exist.
                        FrameLayout rootLayout = (FrameLayout) rootView;
                        id = R.id.rlBgCode;
                        RelativeLayout rlBgCode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if(rlBgCode != null) {
                            id = R.id.tvCode;
                            MaterialTextView tvCode = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                            if(tvCode != null) {
                                id = R.id.viewSelectItem;
                                View viewSelectItem = ViewBindings.findChildViewById(rootView, id);
                                if(viewSelectItem != null) {
                                    // rootLayout is passed as both the rootView and the rootLayout
                                    // argument, so the two fields always hold the same object.
                                    return new BarcodeResultBinding(rootLayout, icNext, imgBarCode, imgIcCode, rootLayout, rlBgCode, tvCode, viewSelectItem);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The NullPointerException carries the full
        // resource name rather than the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
