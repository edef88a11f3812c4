/*
 * Gives the language picker screen typed access to its toolbar icons, done button, language list
 * and banner area. bind passes the view to ChangeLanguageBinder and casts the result back to this
 * type.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

/** View binding of fragment_change_language.xml, written by hand in the form the build tool generates. */
public final class FragmentChangeLanguageBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView ivDone;
    public final AppCompatImageView ivLeft;
    public final BannerNativeContainerLayout layoutBannerNative;
    /** Views layout_save_language and rv_language. */
    public final LinearLayoutCompat layoutDone;
    public final LinearLayoutCompat layoutToolbarParent;
    public final RecyclerView rvLanguages;
    public final AppCompatTextView tvDone;

    /**
     * Public, because bind does not construct an instance itself. All eight fields are set once
     * here and never reassigned.
     */
    public FragmentChangeLanguageBinding(LinearLayoutCompat root, AppCompatImageView ivDone, AppCompatImageView ivLeft, BannerNativeContainerLayout layoutBannerNative, LinearLayoutCompat layoutDone, LinearLayoutCompat layoutToolbarParent, RecyclerView rvLanguages, AppCompatTextView tvDone) {
        this.root = root;
        this.ivDone = ivDone;
        this.ivLeft = ivLeft;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutDone = layoutDone;
        this.layoutToolbarParent = layoutToolbarParent;
        this.rvLanguages = rvLanguages;
        this.tvDone = tvDone;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static FragmentChangeLanguageBinding bind(View view) {
        // If the binder returns another type, the ClassCastException surfaces at this cast, not
        // inside the binder.
        return (FragmentChangeLanguageBinding) app.fragments.ChangeLanguageBinder.INSTANCE.invoke(view);
    }
}
