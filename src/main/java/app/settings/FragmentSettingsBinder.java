/*
 * Binds an inflated settings view tree into a FragmentSettingsBinding, acting as a shared
 * one-argument function that takes the root view. It looks up every required view by ID in a fixed
 * order: the banner, then the first settings section and its children, then the second section and
 * its children, and finally the toolbar. The views it keeps are bundled into LayoutSettingBinding
 * and SettingsSwitchesBinding, which go into the result together with the root. A missing view
 * anywhere ends the lookup with a NullPointerException naming that view's resource ID.
 */
package app.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;

import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

import app.databinding.FragmentSettingsBinding;
import app.databinding.LayoutSettingBinding;
import app.databinding.SettingsSwitchesBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Extends FunctionReferenceImpl so it can be passed where a Function1 from View to binding is
 * expected, while still describing itself as a reference to the binding's bind method.
 */
public final class FragmentSettingsBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * One stateless instance is enough; invoke keeps everything in locals, so it can be shared
     * across calls.
     */
    public static final FragmentSettingsBinder INSTANCE = new FragmentSettingsBinder();

    public FragmentSettingsBinder() {
        // Arity 1 and the name and JVM signature of bind only feed the reference's metadata, such
        // as equality and string form; they take no part in invoke.
        super(1, FragmentSettingsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/FragmentSettingsBinding;", 0);
    }

    /**
     * Returns the binding as Object, as Function1 requires; callers cast it to
     * FragmentSettingsBinding.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // The cast fails with ClassCastException if the argument is not a View.
        View rootView = (View) p0;
        // Rejects a null argument with Kotlin's parameter check before any lookup runs.
        Intrinsics.checkNotNullParameter(rootView, "p0");
        // id tracks the root-level child currently being looked up and is what the final error
        // names; it is moved forward just before each root lookup.
        int id = R.id.layout_banner_native;
        // findChildViewById searches below the given view, so each section's children are looked
        // up inside that section rather than in the whole tree.
        BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) ViewBindings.findChildViewById(rootView, R.id.layout_banner_native);
        // Missing direct children of the root (layoutSetting2, toolbar) break out to the root-level error.
        rootViews:
        if (layoutBannerNative != null) {
            // Set only after the banner is found, so a missing banner reports layout_banner_native
            // and a missing first section reports layoutSetting1.
            id = R.id.layoutSetting1;
            View layoutSetting1 = ViewBindings.findChildViewById(rootView, R.id.layoutSetting1);
            if (layoutSetting1 != null) {
                // id2 plays the same role for children of layoutSetting1, and later of
                // layoutSetting2, and is the ID named by the section-level errors.
                int id2 = R.id.appCompatImageView;
                // The image views and several labels are only checked for presence and never
                // stored, so a layout without them fails to bind although the binding gives no
                // access to them.
                if (((AppCompatImageView) ViewBindings.findChildViewById(layoutSetting1, R.id.appCompatImageView)) != null) {
                    id2 = R.id.appCompatImageView2;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(layoutSetting1, R.id.appCompatImageView2)) != null) {
                        id2 = R.id.appCompatImageView4;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(layoutSetting1, R.id.appCompatImageView4)) != null) {
                            id2 = R.id.imgLanguage;
                            if (((AppCompatImageView) ViewBindings.findChildViewById(layoutSetting1, R.id.imgLanguage)) != null) {
                                id2 = R.id.layoutChangeLanguage;
                                // The four row containers are kept and passed on to
                                // LayoutSettingBinding.
                                LinearLayoutCompat layoutChangeLanguage = (LinearLayoutCompat) ViewBindings.findChildViewById(layoutSetting1, R.id.layoutChangeLanguage);
                                if (layoutChangeLanguage != null) {
                                    id2 = R.id.layoutScanningSound;
                                    LinearLayoutCompat layoutScanningSound = (LinearLayoutCompat) ViewBindings.findChildViewById(layoutSetting1, R.id.layoutScanningSound);
                                    if (layoutScanningSound != null) {
                                        id2 = R.id.layoutSearchAmazon;
                                        // The row lookups run before the labels, so a layout
                                        // missing both a row and a label reports the row.
                                        LinearLayoutCompat layoutSearchAmazon = (LinearLayoutCompat) ViewBindings.findChildViewById(layoutSetting1, R.id.layoutSearchAmazon);
                                        if (layoutSearchAmazon != null) {
                                            id2 = R.id.layoutSearchEngine;
                                            LinearLayoutCompat layoutSearchEngine = (LinearLayoutCompat) ViewBindings.findChildViewById(layoutSetting1, R.id.layoutSearchEngine);
                                            if (layoutSearchEngine != null) {
                                                id2 = R.id.tvBeep;
                                                // Label checks run in the order below, and the first
                                                // absent one stops the search. For a missing tvBeep,
                                                // id2 holds R.id.tvBeep and the message is built
                                                // from layoutSetting1's resources.
                                                if (((AppCompatTextView) ViewBindings.findChildViewById(layoutSetting1, R.id.tvBeep)) != null) {
                                                    id2 = R.id.tvLanguage;
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(layoutSetting1, R.id.tvLanguage)) != null) {
                                                        id2 = R.id.tvSearchAmazon;
                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(layoutSetting1, R.id.tvSearchAmazon)) != null) {
                                                            id2 = R.id.tvSearchEngine;
                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(layoutSetting1, R.id.tvSearchEngine)) != null) {
                                                                id2 = R.id.tvSubBeep;
                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(layoutSetting1, R.id.tvSubBeep)) != null) {
                                                                    id2 = R.id.tvSubLanguage;
                                                                    // The three subtitle text views are kept because the
                                                                    // section binding takes them.
                                                                    AppCompatTextView tvSubLanguage = (AppCompatTextView) ViewBindings.findChildViewById(layoutSetting1, R.id.tvSubLanguage);
                                                                    if (tvSubLanguage != null) {
                                                                        id2 = R.id.tvSubSearchAmazon;
                                                                        // As with every step here, id2 is set before the
                                                                        // lookup, so a missing tvSubSearchAmazon is named
                                                                        // itself and not the previous view.
                                                                        AppCompatTextView tvSubSearchAmazon = (AppCompatTextView) ViewBindings.findChildViewById(layoutSetting1, R.id.tvSubSearchAmazon);
                                                                        if (tvSubSearchAmazon != null) {
                                                                            id2 = R.id.tvSubSearchEngine;
                                                                            AppCompatTextView tvSubSearchEngine = (AppCompatTextView) ViewBindings.findChildViewById(layoutSetting1, R.id.tvSubSearchEngine);
                                                                            if (tvSubSearchEngine != null) {
                                                                                id2 = R.id.view;
                                                                                // The divider under ID view is the last required
                                                                                // child of the first section.
                                                                                View viewViewListDevider = ViewBindings.findChildViewById(layoutSetting1, R.id.view);
                                                                                if (viewViewListDevider != null) {
                                                                                    // The first section's root is cast to
                                                                                    // LinearLayoutCompat, so a different container type
                                                                                    // there fails with ClassCastException rather than
                                                                                    // the missing-view error.
                                                                                    LayoutSettingBinding layoutSettingBinding = new LayoutSettingBinding((LinearLayoutCompat) layoutSetting1, layoutChangeLanguage, layoutScanningSound, layoutSearchAmazon, layoutSearchEngine, tvSubLanguage, tvSubSearchAmazon, tvSubSearchEngine, viewViewListDevider);
                                                                                    // id moves on only after the whole first section is
                                                                                    // validated, so a later failure among
                                                                                    // layoutSetting2's children is reported through id2,
                                                                                    // not id.
                                                                                    id = R.id.layoutSetting2;
                                                                                    View layoutSetting2 = ViewBindings.findChildViewById(rootView, R.id.layoutSetting2);
                                                                                    if (layoutSetting2 != null) {
                                                                                        id2 = R.id.lnAutoCopied;
                                                                                        // The second section repeats the pattern with its
                                                                                        // own containers, labels and switches, in the order
                                                                                        // below.
                                                                                        if (((LinearLayoutCompat) ViewBindings.findChildViewById(layoutSetting2, R.id.lnAutoCopied)) != null) {
                                                                                            id2 = R.id.lnAutoWeb;
                                                                                            // lnAutoCopied and lnAutoWeb must exist but are not
                                                                                            // kept, unlike lnBatchScan.
                                                                                            if (((LinearLayoutCompat) ViewBindings.findChildViewById(layoutSetting2, R.id.lnAutoWeb)) != null) {
                                                                                                id2 = R.id.lnBatchScan;
                                                                                                LinearLayoutCompat lnBatchScan = (LinearLayoutCompat) ViewBindings.findChildViewById(layoutSetting2, R.id.lnBatchScan);
                                                                                                if (lnBatchScan != null) {
                                                                                                    id2 = R.id.swAutoCopied;
                                                                                                    SwitchCompat swAutoCopied = (SwitchCompat) ViewBindings.findChildViewById(layoutSetting2, R.id.swAutoCopied);
                                                                                                    if (swAutoCopied != null) {
                                                                                                        id2 = R.id.swAutoWeb;
                                                                                                        // Each SwitchCompat cast assumes the view under that
                                                                                                        // ID really is a switch; a view of another type
                                                                                                        // throws ClassCastException instead of the
                                                                                                        // missing-view error.
                                                                                                        SwitchCompat swAutoWeb = (SwitchCompat) ViewBindings.findChildViewById(layoutSetting2, R.id.swAutoWeb);
                                                                                                        if (swAutoWeb != null) {
                                                                                                            id2 = R.id.swBatchScan;
                                                                                                            SwitchCompat swBatchScan = (SwitchCompat) ViewBindings.findChildViewById(layoutSetting2, R.id.swBatchScan);
                                                                                                            if (swBatchScan != null) {
                                                                                                                id2 = R.id.tvAutoCopied;
                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(layoutSetting2, R.id.tvAutoCopied)) != null) {
                                                                                                                    id2 = R.id.tvAutoWeb;
                                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(layoutSetting2, R.id.tvAutoWeb)) != null) {
                                                                                                                        id2 = R.id.tvBatchScan;
                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(layoutSetting2, R.id.tvBatchScan)) != null) {
                                                                                                                            id2 = R.id.tvSubAutoCopied;
                                                                                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(layoutSetting2, R.id.tvSubAutoCopied)) != null) {
                                                                                                                                id2 = R.id.tvSubAutoWeb;
                                                                                                                                if (((AppCompatTextView) ViewBindings.findChildViewById(layoutSetting2, R.id.tvSubAutoWeb)) != null) {
                                                                                                                                    id2 = R.id.tvSubBatchScan;
                                                                                                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(layoutSetting2, R.id.tvSubBatchScan)) != null) {
                                                                                                                                        // Only the batch-scan row and the three switches
                                                                                                                                        // reach SettingsSwitchesBinding; the other rows and
                                                                                                                                        // labels were presence checks.
                                                                                                                                        SettingsSwitchesBinding settingsSwitchesBinding = new SettingsSwitchesBinding((LinearLayoutCompat) layoutSetting2, lnBatchScan, swAutoCopied, swAutoWeb, swBatchScan);
                                                                                                                                        // The toolbar is the last lookup; id is set first so
                                                                                                                                        // that its absence is reported against the root.
                                                                                                                                        id = R.id.toolbar;
                                                                                                                                        ToolbarLayout toolbarLayout = (ToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                                                                        if (toolbarLayout != null) {
                                                                                                                                            // Success path: the root is cast to
                                                                                                                                            // LinearLayoutCompat, so a root of another type
                                                                                                                                            // throws ClassCastException after every lookup has
                                                                                                                                            // passed.
                                                                                                                                            return new FragmentSettingsBinding((LinearLayoutCompat) rootView, layoutBannerNative, layoutSettingBinding, settingsSwitchesBinding, toolbarLayout);
                                                                                                                                        }
                                                                                                                                        // Leaves both nested sections and lands on the
                                                                                                                                        // root-level error with id holding R.id.toolbar.
                                                                                                                                        break rootViews;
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
                                                                                        // Reached when a child of layoutSetting2 is absent;
                                                                                        // the resource name comes from that section's
                                                                                        // resources and names the ID held in id2.
                                                                                        String resourceName = layoutSetting2.getResources().getResourceName(id2);
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                    }
                                                                                    // layoutSetting2 itself was not found under the
                                                                                    // root, so the root-level error reports id as
                                                                                    // R.id.layoutSetting2.
                                                                                    break rootViews;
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
                // Reached only when a child of layoutSetting1 is missing, since every deeper path
                // returns or throws before this point; id2 names that child.
                String resourceName2 = layoutSetting1.getResources().getResourceName(id2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            }
        }
        // Root-level failure: id names the banner, first section, second section or toolbar,
        // whichever lookup came back null.
        String resourceName3 = rootView.getResources().getResourceName(id);
        // Every missing view surfaces as a NullPointerException carrying the full resource name
        // from getResourceName, and no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
    }
}
