/*
 * List adapter for Wi-Fi names held as plain strings. createBinding inflates item_selected_wifi
 * into a LinearTextBinding. bindItem writes the name and attaches a SwitchAction click carrying
 * that name. WifiItemDiffCallback decides list updates.
 */
package app.generate.wifi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import logging.AnalyticsLogger;
import app.databinding.LinearTextBinding;
import app.generate.web.SwitchAction;
import app.ui.adapter.BindingListAdapter;
import app.util.ViewExtensionsKt;

import com.ralvalix.barcodescanner.qrcodereader.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectedWifiAdapter extends BindingListAdapter {
    /**
     * Not read by this class's own methods.
     */
    public Function1 listener;

    public SelectedWifiAdapter(AnalyticsLogger analyticsLogger) {
        super(analyticsLogger, new WifiItemDiffCallback());
    }

    @Override
    public final void bindItem(ViewBinding binder, Object item) {
        LinearTextBinding binding = (LinearTextBinding) binder;
        String name = (String) item;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(name, "item");
        binding.labelText.setText(name);
        LinearLayoutCompat root = binding.container;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The listener sits on the root container, not the text view, so the whole row is the
        // click target.
        ViewExtensionsKt.setDebouncedClickListener(root, new SwitchAction(1, this, name));
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_wifi, parent, false);
        // If tvNameWifi is missing, the inflated view fails with a NullPointerException naming
        // that resource, so the layout and this id must stay in step.
        int missingId = R.id.tvNameWifi;
        AppCompatTextView nameView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvNameWifi);
        if (nameView != null) {
            // The inflated root must be a LinearLayoutCompat, or the cast throws.
            return new LinearTextBinding((LinearLayoutCompat) view, nameView);
        } else {
            StringBuilder message = new StringBuilder("Missing required view with ID: ");
            String resourceName = view.getResources().getResourceName(missingId);
            message.append(resourceName);
            throw new NullPointerException(message.toString());
        }
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }
}
