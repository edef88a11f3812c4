/*
 * Recycler adapter for a list of logo choices. createBinding inflates one row and resolves its
 * image and no-logo text views. bindItem shows either the logo image or the text for each
 * LogoInfo, and a debounced tap on the row hands the item to SwitchAction case 0, which forwards
 * it to onItemClick. Row diffing goes through LogoDiffCallback, and positions map to ids through
 * the differ's current list.
 */
package app.generate.web;

import app.ui.adapter.BindingListAdapter;

import logging.AnalyticsLogger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.databinding.SelectedLogoBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.scan.state.LogoInfo;

import app.util.ViewExtensionsKt;


public final class LogoAdapter extends BindingListAdapter {
    /**
     * Set by the owner; while it is null, row taps are ignored.
     */
    public Function1 onItemClick;

    public LogoAdapter(AnalyticsLogger analyticsLogger) {
        super(analyticsLogger, new LogoDiffCallback());
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object obj) {
        SelectedLogoBinding binding = (SelectedLogoBinding) viewBinding;
        LogoInfo item = (LogoInfo) obj;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // An id of 0 marks the no-logo entry, which hides the image and shows the text; any other
        // id does the reverse.
        boolean noLogo = item.id == 0;
        AppCompatImageView imgLogo = binding.imgLogo;
        Intrinsics.checkNotNullExpressionValue(imgLogo, "imgLogo");
        ViewExtensionsKt.setVisibilityFlag(imgLogo, !noLogo);
        AppCompatTextView tvNoLogo = binding.tvNoLogo;
        Intrinsics.checkNotNullExpressionValue(tvNoLogo, "tvNoLogo");
        ViewExtensionsKt.setVisibilityFlag(tvNoLogo, noLogo);
        imgLogo.setImageResource(item.iconResId);
        LinearLayoutCompat lnRoot = binding.lnRoot;
        Intrinsics.checkNotNullExpressionValue(lnRoot, "lnRoot");
        // A new callback is attached on each bind, so a tap reports the item currently bound to
        // the row.
        ViewExtensionsKt.setDebouncedClickListener(lnRoot, new SwitchAction(0, this, item));
    }

    @Override
    public final ViewBinding createBinding(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(R.layout.item_selected_logo, parent, false);
        int i2 = R.id.imgLogo;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imgLogo);
        if (appCompatImageView != null) {
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvNoLogo);
            if (appCompatTextView != null) {
                return new SelectedLogoBinding(linearLayoutCompat, appCompatImageView, linearLayoutCompat, appCompatTextView);
            }
            // Reached only when the text view is missing, so the error below names that id instead
            // of imgLogo.
            i2 = R.id.tvNoLogo;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final long getItemId(int i) {
        // Returns the LogoInfo id of the row at that position in the differ's current list.
        return ((LogoInfo) this.differ.getCurrentList().get(i)).id;
    }
}
