/*
 * Shows a list of SelectSetting choices (languages, Amazon countries, search engines, cameras) in
 * a RecyclerView, with a radio button and a label on each row. createBinding inflates the rows.
 * bindItem fills them from the list currently held by the differ, and getItemId gives them ids.
 * SettingDiffCallback, passed to the base class, compares list updates. A tap on any row goes
 * through a debounced listener to a SwitchAction that holds the item and this adapter.
 */
package app.settings;

import app.util.ViewExtensionsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.welrano.qrcodereader.data.Language;
import com.welrano.qrcodereader.data.SelectSetting;

import java.util.List;

import reorder.AppActions;
import databinding.ItemSelectedSettingBinding;
import app.ui.adapter.BindingListAdapter;
import app.wire.AppUtils;
import logging.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import app.generate.web.SwitchAction;

public final class SelectedSettingAdapter extends BindingListAdapter {
    public SelectedSettingAdapter(AnalyticsLogger analyticsLogger) {
        super(analyticsLogger, new SettingDiffCallback());
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object obj) {
        ItemSelectedSettingBinding itemSelectedSettingBinding = (ItemSelectedSettingBinding) viewBinding;
        SelectSetting selectSetting = (SelectSetting) obj;
        Intrinsics.checkNotNullParameter(itemSelectedSettingBinding, "binding");
        Intrinsics.checkNotNullParameter(selectSetting, "item");
        // The radio state mirrors getEnabled(), so selection comes only from the items' enabled
        // flags and the adapter keeps none of its own.
        itemSelectedSettingBinding.rbCheck.setChecked(selectSetting.getEnabled());
        // Enabled rows get a bold label (style 1) and other rows a normal one (style 0); camera
        // rows stay normal even when enabled.
        if (selectSetting.getEnabled() && !(selectSetting instanceof SelectSetting.Camera)) {
            AppCompatTextView appCompatTextView = itemSelectedSettingBinding.tvName;
            appCompatTextView.setTypeface(null, 1);
        } else {
            AppCompatTextView appCompatTextView2 = itemSelectedSettingBinding.tvName;
            appCompatTextView2.setTypeface(null, 0);
        }
        View root = itemSelectedSettingBinding.rootView;
        CharSequence text;
        // Label text depends on the item type: languages give their display name, Amazon countries
        // a name resolved with the row's context, and search engines and cameras a string
        // resource.
        if (selectSetting instanceof Language) {
            text = ((Language) selectSetting).getDisplayName();
        } else if (selectSetting instanceof SelectSetting.AmazonCountry) {
            SelectSetting.AmazonCountry amazonCountry = (SelectSetting.AmazonCountry) selectSetting;
            Context context = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            text = amazonCountry.getCountryName(context);
        } else if (selectSetting instanceof SelectSetting.SearchEngine) {
            SelectSetting.SearchEngine searchEngine = (SelectSetting.SearchEngine) selectSetting;
            text = itemSelectedSettingBinding.tvName.getContext().getText(searchEngine.getNameRes());
        } else {
            if (!(selectSetting instanceof SelectSetting.Camera)) {
                // Any other SelectSetting subtype stops binding with NoWhenBranchMatchedException,
                // so a new subtype needs its own branch here.
                throw new NoWhenBranchMatchedException();
            }
            SelectSetting.Camera camera = (SelectSetting.Camera) selectSetting;
            text = itemSelectedSettingBinding.tvName.getContext().getText(camera.getLabelRes());
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        }
        itemSelectedSettingBinding.tvName.setText(text);
        AppCompatTextView appCompatTextView3 = itemSelectedSettingBinding.tvName;
        Context context2 = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        AppActions.setTextDirectionByLocale(context2, appCompatTextView3);
        LinearLayoutCompat linearLayoutCompat = itemSelectedSettingBinding.lnLine;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "lnLine");
        // The last-item test compares with equals against the differ's current last element, so
        // any item equal to the last one also hides its line.
        List list = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
        // The separator line is hidden below the last item.
        AppUtils.setVisible(linearLayoutCompat, !Intrinsics.areEqual(selectSetting, CollectionsKt.last(list)));
        // A new listener is set on every bind; the SwitchAction receives kind 6, the item and this
        // adapter.
        ViewExtensionsKt.setDebouncedClickListener(root, new SwitchAction(6, selectSetting, this));
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_selected_setting, viewGroup, false);
        int i2 = R.id.lnLine;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.lnLine);
        if (linearLayoutCompat != null) {
            i2 = R.id.rbCheck;
            MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.rbCheck);
            if (materialRadioButton != null) {
                i2 = R.id.tvName;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvName);
                if (appCompatTextView != null) {
                    // The inflated root must be a LinearLayoutCompat for this cast to succeed.
                    return new ItemSelectedSettingBinding((LinearLayoutCompat) view, linearLayoutCompat, materialRadioButton, appCompatTextView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final long getItemId(int i) {
        SelectSetting selectSetting = (SelectSetting) this.differ.getCurrentList().get(i);
        if (selectSetting instanceof Language) {
            // String hashCode is an int widened to long, so these ids stay within int range.
            return ((Language) selectSetting).getCode().hashCode();
        }
        if (selectSetting instanceof SelectSetting.AmazonCountry) {
            return ((SelectSetting.AmazonCountry) selectSetting).getCountryCode().hashCode();
        }
        if (selectSetting instanceof SelectSetting.SearchEngine) {
            return ((SelectSetting.SearchEngine) selectSetting).getId();
        }
        if (selectSetting instanceof SelectSetting.Camera) {
            return ((SelectSetting.Camera) selectSetting).getCameraId();
        }
        return Boolean.hashCode(selectSetting.getEnabled());
    }
}
