/*
 * Binds the web-code item, a LinearLayoutCompat root holding an open-web row and two text views.
 * inflate builds the tree and passes it to bind, which finds layoutOpenWeb, tvNote and tvUrl in
 * that order and throws, naming the first missing id. FragmentResultBarcodeBinding calls this bind
 * on its included view, so a view missing here also stops that screen's binding.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralvalix.barcodescanner.qrcodereader.R;

/** View binding of layout/item_web_code.xml, written by hand as the view-binding generator would. */
public final class ItemWebCodeBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final LinearLayoutCompat layoutOpenWeb;
    /**
     * Not looked up by id: it is the root itself, so it always equals getRoot().
     */
    public final LinearLayoutCompat layoutWebCode;
    public final AppCompatTextView tvNote;
    public final AppCompatTextView tvUrl;

    /**
     * Takes no separate argument for layoutWebCode, which is filled from rootView.
     */
    private ItemWebCodeBinding(LinearLayoutCompat rootView, LinearLayoutCompat layoutOpenWeb, AppCompatTextView tvNote, AppCompatTextView tvUrl) {
        this.rootView = rootView;
        this.layoutOpenWeb = layoutOpenWeb;
        this.layoutWebCode = rootView;
        this.tvNote = tvNote;
        this.tvUrl = tvUrl;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemWebCodeBinding inflate(LayoutInflater inflater) {
        // No parent, so no container layout parameters and no attaching.
        return inflate(inflater, null, false);
    }

    public static ItemWebCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false; attaching happens below and requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_web_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWebCodeBinding bind(View rootView) {
        int id;
        // Each id is recorded before its lookup so that a break leaves the missing one; for
        // example, with tvNote absent the message names R.id.tvNote's resource, and tvUrl is never
        // checked.
        missingId: {
            id = R.id.layoutOpenWeb;
            LinearLayoutCompat layoutOpenWeb = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpenWeb == null) {
                break missingId;
            }
            id = R.id.tvNote;
            AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }
            id = R.id.tvUrl;
            AppCompatTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvUrl == null) {
                break missingId;
            }
            // Casting the root fails with ClassCastException if it is not a LinearLayoutCompat.
            return new ItemWebCodeBinding((LinearLayoutCompat) rootView, layoutOpenWeb, tvNote, tvUrl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
