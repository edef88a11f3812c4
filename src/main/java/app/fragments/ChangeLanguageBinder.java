/*
 * Turns the inflated root view of the change-language screen into a FragmentChangeLanguageBinding
 * by finding each required child by ID. The singleton INSTANCE is a Kotlin function reference, so
 * callers can pass it wherever a one-argument function from View to binding is expected. invoke
 * looks the children up one at a time, nesting each next lookup inside the previous success. It
 * records the ID being looked up in missingId so that a failure reports the first absent child by
 * resource name.
 */
package app.fragments;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ralvalix.barcodescanner.qrcodereader.R;

import app.databinding.FragmentChangeLanguageBinding;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

public final class ChangeLanguageBinder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Shared stateless instance; invoke keeps no fields, so one object serves every call.
     */
    public static final ChangeLanguageBinder INSTANCE = new ChangeLanguageBinder();

    public ChangeLanguageBinder() {
        // Arity 1 and the name and descriptor strings describe the bind(View) function this
        // reference stands for; they are metadata for Kotlin reflection and do not affect how
        // invoke finds views.
        super(1, FragmentChangeLanguageBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/FragmentChangeLanguageBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is updated before each lookup, so when a branch fails it still holds the ID
        // that came back null. For example, if iv_done and iv_left exist but layout_banner_native
        // does not, missingId is R.id.layout_banner_native when control reaches the throw.
        int missingId = R.id.iv_done;
        AppCompatImageView ivDone = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_done);
        if (ivDone != null) {
            missingId = R.id.iv_left;
            AppCompatImageView ivLeft = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_left);
            if (ivLeft != null) {
                missingId = R.id.layout_banner_native;
                BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_banner_native);
                if (layoutBannerNative != null) {
                    missingId = R.id.layout_save_language;
                    LinearLayoutCompat layoutSaveLanguage = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_save_language);
                    if (layoutSaveLanguage != null) {
                        missingId = R.id.layout_toolbar_parent;
                        LinearLayoutCompat layoutToolbarParent = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_toolbar_parent);
                        if (layoutToolbarParent != null) {
                            missingId = R.id.rv_language;
                            RecyclerView rvLanguage = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_language);
                            if (rvLanguage != null) {
                                missingId = R.id.tv_done;
                                AppCompatTextView tvDone = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_done);
                                if (tvDone != null) {
                                    missingId = R.id.tv_title;
                                    // tv_title must be present for binding to succeed, but the
                                    // found view is not passed to the binding constructor; only
                                    // its presence is checked.
                                    if (((MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_title)) != null) {
                                        // The root view itself is cast to LinearLayoutCompat, so a
                                        // layout whose root is another type fails here with
                                        // ClassCastException rather than with the missing-view
                                        // error.
                                        return new FragmentChangeLanguageBinding((LinearLayoutCompat) view, ivDone, ivLeft, layoutBannerNative, layoutSaveLanguage, layoutToolbarParent, rvLanguage, tvDone);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the recorded ID into
        // its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
