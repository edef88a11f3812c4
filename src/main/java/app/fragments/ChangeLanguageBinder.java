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

/**
 * Binds the change-language layout's root view to a FragmentChangeLanguageBinding. Every looked-up
 * child must be present, or binding stops with an exception.
 */
public final class ChangeLanguageBinder extends kj.h_2 implements jj.b_2 {
    public static final ChangeLanguageBinder INSTANCE = new ChangeLanguageBinder();

    public ChangeLanguageBinder() {
        super(1, FragmentChangeLanguageBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralvalix/barcodescanner/qrcodereader/databinding/FragmentChangeLanguageBinding;", 0);
    }

    @Override
    public final Object n(Object obj) {
        View view = (View) obj;
        kj.k_2.f(view, "p0");
        // missingId is set before each lookup, so the exception names the first view that came
        // back null. Keep each assignment ahead of its own lookup, or the message names the wrong
        // view.
        int missingId = R.id.iv_done;
        AppCompatImageView ivDone = (AppCompatImageView) n3.b_2.a(R.id.iv_done, view);
        if (ivDone != null) {
            missingId = R.id.iv_left;
            AppCompatImageView ivLeft = (AppCompatImageView) n3.b_2.a(R.id.iv_left, view);
            if (ivLeft != null) {
                missingId = R.id.layout_banner_native;
                BannerNativeContainerLayout layoutBannerNative = (BannerNativeContainerLayout) n3.b_2.a(R.id.layout_banner_native, view);
                if (layoutBannerNative != null) {
                    missingId = R.id.layout_save_language;
                    LinearLayoutCompat layoutSaveLanguage = (LinearLayoutCompat) n3.b_2.a(R.id.layout_save_language, view);
                    if (layoutSaveLanguage != null) {
                        missingId = R.id.layout_toolbar_parent;
                        LinearLayoutCompat layoutToolbarParent = (LinearLayoutCompat) n3.b_2.a(R.id.layout_toolbar_parent, view);
                        if (layoutToolbarParent != null) {
                            missingId = R.id.rv_language;
                            RecyclerView rvLanguage = (RecyclerView) n3.b_2.a(R.id.rv_language, view);
                            if (rvLanguage != null) {
                                missingId = R.id.tv_done;
                                AppCompatTextView tvDone = (AppCompatTextView) n3.b_2.a(R.id.tv_done, view);
                                if (tvDone != null) {
                                    missingId = R.id.tv_title;
                                    // tv_title must exist for the bind to succeed, but it is not
                                    // passed to the binding.
                                    if (((MaterialTextView) n3.b_2.a(R.id.tv_title, view)) != null) {
                                        // The root is cast to LinearLayoutCompat, so any other
                                        // root type throws ClassCastException here.
                                        return new FragmentChangeLanguageBinding((LinearLayoutCompat) view, ivDone, ivLeft, layoutBannerNative, layoutSaveLanguage, layoutToolbarParent, rvLanguage, tvDone);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The name comes back in the "package:id/name" form, for example ending in "id/tv_done".
        // An id unknown to the resources throws Resources.NotFoundException instead of the
        // NullPointerException below.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
