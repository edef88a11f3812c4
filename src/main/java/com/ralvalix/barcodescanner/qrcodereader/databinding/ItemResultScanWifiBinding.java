/*
 * Binds an item layout whose LinearLayoutCompat root holds the custom views action and content:
 * inflate builds the tree from item_result_scan_wifi, and bind finds both children in order,
 * throwing a NullPointerException that names the first id it cannot find, so a returned binding
 * always has both views.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ActionResultScanLayout;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ContentResultLayout;

/** View binding of layout/item_result_scan_wifi.xml, written by hand as the view-binding generator would. */
public final class ItemResultScanWifiBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final ActionResultScanLayout action;
    public final ContentResultLayout content;

    /**
     * Private; only bind constructs instances, and only after both lookups succeed.
     */
    private ItemResultScanWifiBinding(LinearLayoutCompat rootView, ActionResultScanLayout action, ContentResultLayout content) {
        this.rootView = rootView;
        this.action = action;
        this.content = content;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemResultScanWifiBinding inflate(LayoutInflater inflater) {
        // No parent, so the root is detached and gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    public static ItemResultScanWifiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false; when attachToParent is true, the addView below does the
        // attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_result_scan_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemResultScanWifiBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so breaking out leaves it on the missing view; for
        // example, a missing content view leaves R.id.content, whose full name goes into the
        // message.
        missingId: {
            id = R.id.action;
            ActionResultScanLayout action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }
            id = R.id.content;
            ContentResultLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // The root cast fails with ClassCastException if the layout root is not a
            // LinearLayoutCompat.
            return new ItemResultScanWifiBinding((LinearLayoutCompat) rootView, action, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
