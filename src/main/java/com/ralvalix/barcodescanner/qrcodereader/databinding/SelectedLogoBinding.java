/*
 * Binds the selected-logo item. inflate builds the item layout and passes it to bind, which finds
 * the logo image and the no-logo text and throws with the resource name of the first one missing.
 * The returned binding exposes its root a second time as lnRoot.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralvalix.barcodescanner.qrcodereader.R;

/** View binding of layout/item_selected_logo.xml, written by hand in the generated style. */
public final class SelectedLogoBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final AppCompatImageView imgLogo;
    public final LinearLayoutCompat lnRoot;
    public final AppCompatTextView tvNoLogo;

    /**
     * This constructor is public, so a caller using it directly must supply non-null views itself.
     */
    public SelectedLogoBinding(LinearLayoutCompat rootView, AppCompatImageView imgLogo, LinearLayoutCompat lnRoot, AppCompatTextView tvNoLogo) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.lnRoot = lnRoot;
        this.tvNoLogo = tvNoLogo;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static SelectedLogoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelectedLogoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters. Attaching happens through addView, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_selected_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SelectedLogoBinding bind(View rootView) {
        int id;
        id = R.id.imgLogo;
        AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
        if (imgLogo == null) {
            return missing(rootView, id);
        }
        id = R.id.tvNoLogo;
        AppCompatTextView tvNoLogo = ViewBindings.findChildViewById(rootView, id);
        if (tvNoLogo == null) {
            return missing(rootView, id);
        }
        // The root is cast twice, once as the root and once as lnRoot, so it must be a
        // LinearLayoutCompat.
        return new SelectedLogoBinding((LinearLayoutCompat) rootView, imgLogo, (LinearLayoutCompat) rootView, tvNoLogo);
    }

    /**
     * Always throws. Its return type only lets bind write return missing(...) in each branch.
     */
    private static SelectedLogoBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
