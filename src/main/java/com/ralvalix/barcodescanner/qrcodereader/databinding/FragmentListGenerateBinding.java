/*
 * Binds the list-generate layout, whose LinearLayoutCompat root holds a banner container, a
 * RecyclerView and a ToolbarLayout. inflate turns the layout resource into views, optionally
 * attaches the root, and then calls bind. bind finds nothing itself but passes the root to
 * FragmentListGenerateBinder and casts its result, so every path to an instance ends in that
 * binder.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.codes.FragmentListGenerateBinder;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;
import melbenex.recoveryfilez.customviews.ads.BannerNativeContainerLayout;

/** View binding of layout/fragment_list_generate.xml, written by hand in the generated style. */
public final class FragmentListGenerateBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final BannerNativeContainerLayout layoutBannerNative;
    public final RecyclerView rcvList;
    public final ToolbarLayout tbList;

    public FragmentListGenerateBinding(LinearLayoutCompat rootView, BannerNativeContainerLayout layoutBannerNative, RecyclerView rcvList, ToolbarLayout tbList) {
        this.rootView = rootView;
        this.layoutBannerNative = layoutBannerNative;
        this.rcvList = rcvList;
        this.tbList = tbList;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentListGenerateBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is
        // never attached.
        return inflate(inflater, null, false);
    }

    public static FragmentListGenerateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach always false so the parent only supplies layout parameters;
        // attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_list_generate, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null or this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentListGenerateBinding bind(View rootView) {
        // The cast throws ClassCastException if the binder returns any other type.
        return (FragmentListGenerateBinding) FragmentListGenerateBinder.INSTANCE.invoke(rootView);
    }
}
