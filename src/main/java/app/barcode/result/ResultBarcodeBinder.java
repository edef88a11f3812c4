/*
 * Builds the result screen's view binding from its inflated root. Each required child id is
 * passed, with its parent view, to b_2.a in a fixed order, stopping at the first null. Before each
 * check the id is stored in i for children of the root, or in i2 for children of the nested
 * web-code item, so whichever check fails leaves its id ready for the error message. The web-code
 * item is first wrapped in its own ItemWebCodeBinding, which then becomes one argument of the
 * outer FragmentResultBarcodeBinding. Several views are only checked for presence and never kept.
 */
package app.barcode.result;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;

import databinding.FragmentResultBarcodeBinding;
import databinding.ItemWebCodeBinding;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import n3.b_2;

public final class ResultBarcodeBinder extends FunctionReferenceImpl implements Function1 {

    public static final ResultBarcodeBinder INSTANCE = new ResultBarcodeBinder();

    public ResultBarcodeBinder() {
        super(1, FragmentResultBarcodeBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/FragmentResultBarcodeBinding;",
                0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // i starts at the first id checked, so a missing btnCopy is already reported correctly;
        // each later step overwrites i just before its own check.
        int i = R.id.btnCopy;
        // a missing view of the root layout leaves this block and is reported below
        missingView: {
        // btnCopy and btnShare must exist but are not kept in the binding. The same presence-only
        // check is used for layoutResult, lbl_center_toast and lnViewAdd.
        if (((AppCompatImageView) b_2.a(R.id.btnCopy, view)) != null) {
            i = R.id.btnShare;
            if (((AppCompatImageView) b_2.a(R.id.btnShare, view)) != null) {
                i = R.id.itemWebCode;
                // itemWebCode is itself required at root level. Its own children are then checked
                // under itemWebCodeView rather than under the root.
                View itemWebCodeView = b_2.a(R.id.itemWebCode, view);
                if (itemWebCodeView != null) {
                    // i2 tracks the inner ids separately, so i still names itemWebCode while its
                    // children are checked; a failure inside the item reports i2 instead.
                    int i2 = R.id.btnOpenWeb;
                    if (((MaterialTextView) b_2.a(R.id.btnOpenWeb, itemWebCodeView)) != null) {
                        i2 = R.id.layoutOpenWeb;
                        LinearLayoutCompat itemWebCodeLayoutOpenWeb = (LinearLayoutCompat) b_2.a(R.id.layoutOpenWeb, itemWebCodeView);
                        if (itemWebCodeLayoutOpenWeb != null) {
                            // The item's root is cast to LinearLayoutCompat, so a different root
                            // type in that layout throws ClassCastException here rather than a
                            // missing-view error.
                            LinearLayoutCompat itemWebCodeView2 = (LinearLayoutCompat) itemWebCodeView;
                            i2 = R.id.tvContentWeb;
                            AppCompatTextView itemWebCodeTvContentWeb = (AppCompatTextView) b_2.a(R.id.tvContentWeb, itemWebCodeView);
                            if (itemWebCodeTvContentWeb != null) {
                                i2 = R.id.tvTitleWeb;
                                AppCompatTextView itemWebCodeTvTitleWeb = (AppCompatTextView) b_2.a(R.id.tvTitleWeb, itemWebCodeView);
                                if (itemWebCodeTvTitleWeb != null) {
                                    // btnOpenWeb was checked but is not passed on, and the item
                                    // root fills both the first and third constructor slots.
                                    ItemWebCodeBinding itemWebCodeBinding = new ItemWebCodeBinding(itemWebCodeView2, itemWebCodeLayoutOpenWeb, itemWebCodeView2, itemWebCodeTvContentWeb, itemWebCodeTvTitleWeb);
                                    // From here the checks are back on root children, so i takes
                                    // over from i2 for the error message.
                                    i = R.id.ivASKBarcode;
                                    AppCompatImageView ivASKBarcode = (AppCompatImageView) b_2.a(R.id.ivASKBarcode, view);
                                    if (ivASKBarcode != null) {
                                        i = R.id.ivBarcode;
                                        AppCompatImageView ivBarcode = (AppCompatImageView) b_2.a(R.id.ivBarcode, view);
                                        if (ivBarcode != null) {
                                            i = R.id.layout_banner;
                                            BannerNativeContainerLayout layoutBanner = (BannerNativeContainerLayout) b_2.a(R.id.layout_banner, view);
                                            if (layoutBanner != null) {
                                                i = R.id.layout_banner_native;
                                                BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) b_2.a(R.id.layout_banner_native, view);
                                                if (layoutBannerNative != null) {
                                                    i = R.id.layout_open_web;
                                                    LinearLayoutCompat layoutOpenWeb = (LinearLayoutCompat) b_2.a(R.id.layout_open_web, view);
                                                    if (layoutOpenWeb != null) {
                                                        i = R.id.layoutResult;
                                                        if (((RelativeLayout) b_2.a(R.id.layoutResult, view)) != null) {
                                                            i = R.id.layout_search_amazon;
                                                            LinearLayoutCompat layoutSearchAmazon = (LinearLayoutCompat) b_2.a(R.id.layout_search_amazon, view);
                                                            if (layoutSearchAmazon != null) {
                                                                i = R.id.layout_search_ebay;
                                                                LinearLayoutCompat layoutSearchEbay = (LinearLayoutCompat) b_2.a(R.id.layout_search_ebay, view);
                                                                if (layoutSearchEbay != null) {
                                                                    i = R.id.lbl_center_toast;
                                                                    if (((AppCompatTextView) b_2.a(R.id.lbl_center_toast, view)) != null) {
                                                                        i = R.id.line;
                                                                        // line, lineBottom and lineTop are kept as plain
                                                                        // View, so no cast is needed and any view type with
                                                                        // these ids is accepted.
                                                                        View line = b_2.a(R.id.line, view);
                                                                        if (line != null) {
                                                                            i = R.id.lineBottom;
                                                                            View lineBottom = b_2.a(R.id.lineBottom, view);
                                                                            if (lineBottom != null) {
                                                                                i = R.id.lineTop;
                                                                                View lineTop = b_2.a(R.id.lineTop, view);
                                                                                if (lineTop != null) {
                                                                                    i = R.id.lnViewAdd;
                                                                                    if (((LinearLayoutCompat) b_2.a(R.id.lnViewAdd, view)) != null) {
                                                                                        i = R.id.toolbar;
                                                                                        // The toolbar is cast to the custom ToolbarLayout,
                                                                                        // which throws ClassCastException if the layout
                                                                                        // declares another type under this id.
                                                                                        ToolbarLayout toolbar = (ToolbarLayout) b_2.a(R.id.toolbar, view);
                                                                                        if (toolbar != null) {
                                                                                            i = R.id.tv_open_web;
                                                                                            MaterialTextView tvOpenWeb = (MaterialTextView) b_2.a(R.id.tv_open_web, view);
                                                                                            if (tvOpenWeb != null) {
                                                                                                i = R.id.tvSub;
                                                                                                TextView tvSub = (TextView) b_2.a(R.id.tvSub, view);
                                                                                                if (tvSub != null) {
                                                                                                    i = R.id.tvTitle;
                                                                                                    AppCompatTextView tvTitle = (AppCompatTextView) b_2.a(R.id.tvTitle, view);
                                                                                                    if (tvTitle != null) {
                                                                                                        // The root is cast to RelativeLayout and sixteen
                                                                                                        // values, root included, are handed over in
                                                                                                        // constructor order only when every check has
                                                                                                        // passed. Adding or reordering a binding field means
                                                                                                        // changing this argument list to match.
                                                                                                        return new FragmentResultBarcodeBinding((RelativeLayout) view, itemWebCodeBinding, ivASKBarcode, ivBarcode, layoutBanner, layoutBannerNative, layoutOpenWeb, layoutSearchAmazon, layoutSearchEbay, line, lineBottom, lineTop, toolbar, tvOpenWeb, tvSub, tvTitle);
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
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Control gets here only when a root-level check after the
                                    // web-code item fails. Breaking out of the labelled block
                                    // skips the inner-id throw below, so the message uses i.
                                    break missingView;
                                }
                            }
                        }
                    }
                    // Reached when one of the four checks inside the item fails. For example, with
                    // tvContentWeb missing, i2 last held R.id.tvContentWeb and that resource name
                    // goes into the message.
                    String resourceName = itemWebCodeView.getResources().getResourceName(i2);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        }
        // Reached when btnCopy, btnShare or itemWebCode is missing, or through the break above.
        // With ivBarcode missing, i was last set to R.id.ivBarcode, so the message ends with that
        // view's resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
