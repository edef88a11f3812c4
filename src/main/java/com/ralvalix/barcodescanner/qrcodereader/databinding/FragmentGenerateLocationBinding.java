/*
 * Binds the location generation screen: a latitude input, a longitude input and the toolbar. bind
 * looks them up in that order, and the first absent id sends it to missing, which always throws
 * with that id's resource name. The location form reads the coordinates straight from the two edit
 * fields.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ToolbarLayout;

/** View binding of layout/fragment_generate_location.xml, written by hand in the generated style. */
public final class FragmentGenerateLocationBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final TextInputEditText latitudeText;
    public final TextInputEditText longitudeText;
    public final ToolbarLayout toolbar;

    public FragmentGenerateLocationBinding(LinearLayoutCompat rootView, TextInputEditText latitudeText, TextInputEditText longitudeText, ToolbarLayout toolbar) {
        this.rootView = rootView;
        this.latitudeText = latitudeText;
        this.longitudeText = longitudeText;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentGenerateLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGenerateLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives only layout params; the root is attached by addView when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_generate_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGenerateLocationBinding bind(View rootView) {
        int id;
        // Checked first, so if both coordinate fields are absent the message names latitudeText.
        id = R.id.latitudeText;
        TextInputEditText latitudeText = ViewBindings.findChildViewById(rootView, id);
        if (latitudeText == null) {
            // missing never returns; the return form just ends bind at the first absent view.
            return missing(rootView, id);
        }
        id = R.id.longitudeText;
        TextInputEditText longitudeText = ViewBindings.findChildViewById(rootView, id);
        if (longitudeText == null) {
            return missing(rootView, id);
        }
        id = R.id.toolbar;
        ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            return missing(rootView, id);
        }
        // Reached only when all three views are found; the root must be a LinearLayoutCompat or
        // the cast throws.
        return new FragmentGenerateLocationBinding((LinearLayoutCompat) rootView, latitudeText, longitudeText, toolbar);
    }

    /**
     * Declared to return the binding type only so callers can write return missing(...); it always
     * throws NullPointerException.
     */
    private static FragmentGenerateLocationBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
