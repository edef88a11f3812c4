/*
 * Binds the barcode result screen: a RelativeLayout root with two included sub-layouts, banner
 * containers, action rows, a toolbar and text views for the code and its details. bind walks the
 * required ids in a fixed order inside a labeled block, storing each id in a local before looking
 * it up. The first lookup that comes back null breaks out, and the code after the block turns the
 * stored id into the error message. Only when every view is found does control reach the private
 * constructor, so callers get either a complete binding or an exception.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

/** View binding of layout/fragment_result_barcode.xml, written by hand as the view-binding generator would. */
public final class FragmentResultBarcodeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * These are bindings rather than views: they wrap the roots of included layouts and expose
     * those layouts' own children.
     */
    public final LayoutLinearProgressBinding includeLinearProgress;
    public final ItemWebCodeBinding includeWebCode;
    public final AppCompatImageView ivASKBarcode;
    public final AppCompatImageView ivCodeType;
    public final BannerNativeContainerLayout layoutBanner;
    public final BannerNativeContainerLayout layoutBannerNative;
    public final ToolbarLayout layoutButtons;
    public final LinearLayoutCompat layoutOpenWeb;
    public final LinearLayoutCompat layoutSearchAmazon;
    public final LinearLayoutCompat layoutSearchEbay;
    public final View lineBottom;
    public final AppCompatTextView tvCode;
    public final AppCompatTextView tvCodeInfo;
    public final AppCompatTextView tvDate;
    public final MaterialTextView tvSearchWeb;
    public final AppCompatTextView tvStatus;

    /**
     * Private, so bind is the only way to build an instance; every argument is stored unchanged.
     */
    private FragmentResultBarcodeBinding(RelativeLayout rootView, LayoutLinearProgressBinding includeLinearProgress, ItemWebCodeBinding includeWebCode, AppCompatImageView ivASKBarcode, AppCompatImageView ivCodeType, BannerNativeContainerLayout layoutBanner, BannerNativeContainerLayout layoutBannerNative, ToolbarLayout layoutButtons, LinearLayoutCompat layoutOpenWeb, LinearLayoutCompat layoutSearchAmazon, LinearLayoutCompat layoutSearchEbay, View lineBottom, AppCompatTextView tvCode, AppCompatTextView tvCodeInfo, AppCompatTextView tvDate, MaterialTextView tvSearchWeb, AppCompatTextView tvStatus) {
        this.rootView = rootView;
        this.includeLinearProgress = includeLinearProgress;
        this.includeWebCode = includeWebCode;
        this.ivASKBarcode = ivASKBarcode;
        this.ivCodeType = ivCodeType;
        this.layoutBanner = layoutBanner;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutButtons = layoutButtons;
        this.layoutOpenWeb = layoutOpenWeb;
        this.layoutSearchAmazon = layoutSearchAmazon;
        this.layoutSearchEbay = layoutSearchEbay;
        this.lineBottom = lineBottom;
        this.tvCode = tvCode;
        this.tvCodeInfo = tvCodeInfo;
        this.tvDate = tvDate;
        this.tvSearchWeb = tvSearchWeb;
        this.tvStatus = tvStatus;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentResultBarcodeBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout
        // parameters by a container.
        return inflate(inflater, null, false);
    }

    public static FragmentResultBarcodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; when attaching is wanted, the addView below does it after
        // the parent has shaped the layout parameters.
        View root = inflater.inflate(R.layout.fragment_result_barcode, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentResultBarcodeBinding bind(View rootView) {
        // Holds the id of the lookup in progress; it is assigned before each find so that a break
        // leaves the missing view's id here.
        int id;
        // Breaking out of this labeled block skips the constructor call and lands on the error
        // code after it; a successful pass returns from inside.
        missingId: {
            id = R.id.includeLinearProgress;
            View includeLinearProgressView = ViewBindings.findChildViewById(rootView, id);
            if (includeLinearProgressView == null) {
                break missingId;
            }
            // Binding the include can throw its own NullPointerException, naming a view inside the
            // include rather than an id of this layout.
            LayoutLinearProgressBinding includeLinearProgress = LayoutLinearProgressBinding.bind(includeLinearProgressView);
            id = R.id.includeWebCode;
            View includeWebCodeView = ViewBindings.findChildViewById(rootView, id);
            if (includeWebCodeView == null) {
                break missingId;
            }
            // ItemWebCodeBinding.bind needs layoutOpenWeb, tvNote and tvUrl within the include; if
            // any is absent, binding stops there, before ivASKBarcode is looked up.
            ItemWebCodeBinding includeWebCode = ItemWebCodeBinding.bind(includeWebCodeView);
            id = R.id.ivASKBarcode;
            AppCompatImageView ivASKBarcode = ViewBindings.findChildViewById(rootView, id);
            if (ivASKBarcode == null) {
                break missingId;
            }
            id = R.id.ivCodeType;
            AppCompatImageView ivCodeType = ViewBindings.findChildViewById(rootView, id);
            if (ivCodeType == null) {
                break missingId;
            }
            // These lookups use snake-case ids such as R.id.layout_banner while the fields use
            // camel case, so renaming the id in the layout means editing this line, not the field.
            id = R.id.layout_banner;
            BannerNativeContainerLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner == null) {
                break missingId;
            }
            id = R.id.layout_banner_native;
            BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
            if (layoutBannerNative == null) {
                break missingId;
            }
            id = R.id.layoutButtons;
            ToolbarLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }
            // R.id.layout_open_web is a different id from the R.id.layoutOpenWeb that
            // ItemWebCodeBinding requires inside includeWebCode, and both are required.
            id = R.id.layout_open_web;
            LinearLayoutCompat layoutOpenWeb = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpenWeb == null) {
                break missingId;
            }
            id = R.id.layout_search_amazon;
            LinearLayoutCompat layoutSearchAmazon = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchAmazon == null) {
                break missingId;
            }
            id = R.id.layout_search_ebay;
            LinearLayoutCompat layoutSearchEbay = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchEbay == null) {
                break missingId;
            }
            id = R.id.lineBottom;
            // Typed as plain View, so any view class with this id satisfies the lookup.
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }
            id = R.id.tvCode;
            AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }
            id = R.id.tvCodeInfo;
            AppCompatTextView tvCodeInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeInfo == null) {
                break missingId;
            }
            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvSearchWeb;
            MaterialTextView tvSearchWeb = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchWeb == null) {
                break missingId;
            }
            id = R.id.tvStatus;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            // Reached only after all sixteen lookups succeed; the root cast throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            return new FragmentResultBarcodeBinding((RelativeLayout) rootView, includeLinearProgress, includeWebCode, ivASKBarcode, ivCodeType, layoutBanner, layoutBannerNative, layoutButtons, layoutOpenWeb, layoutSearchAmazon, layoutSearchEbay, lineBottom, tvCode, tvCodeInfo, tvDate, tvSearchWeb, tvStatus);
        }
        // Example: if tvDate is absent, id was last set to R.id.tvDate, so getResourceName yields
        // its package:id/tvDate name and the message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported; ids later in the order were never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
