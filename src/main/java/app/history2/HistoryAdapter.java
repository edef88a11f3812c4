/*
 * Shows scan history entries in a RecyclerView list: createBinding inflates a row and checks its
 * views, bindItem fills a row from an ItemCode, and CodeDiffCallback decides which rows change
 * when a new list arrives. The public fields are shared state: bindItem reads inDeleteMode to show
 * either the delete icon or the next arrow, and CodeClickAction reads onItemClick and
 * onDeleteClick when a row or its delete icon is tapped. getItemId uses each entry's date as the
 * row id.
 */
package app.history2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.ui.adapter.BindingListAdapter;

import logging.AnalyticsLogger;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.welrano.qrcodereader.data.FormatOfCode;
import com.welrano.qrcodereader.data.ItemCode;
import com.welrano.qrcodereader.data.ItemCodeHelper;

import databinding.ItemHistoryBinding;

import java.text.SimpleDateFormat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.util.ViewExtensionsKt;

import app.wire.AppUtils;

public final class HistoryAdapter extends BindingListAdapter {
    /**
     * Read only in bindItem, so a change shows on rows only when they are bound again.
     */
    public boolean inDeleteMode;
    /**
     * Receives the entry whose delete icon was tapped; if it stays null the tap does nothing.
     */
    public Function1 onDeleteClick;
    /**
     * Receives the entry whose row was tapped; if it stays null row taps are ignored.
     */
    public Function1 onItemClick;

    /**
     * The diff callback given to the base class decides which rows differ when the list is
     * replaced.
     */
    public HistoryAdapter(AnalyticsLogger analyticsLogger) {
        super(analyticsLogger, new CodeDiffCallback());
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object obj) {
        ItemHistoryBinding itemHistoryBinding = (ItemHistoryBinding) viewBinding;
        ItemCode itemCode = (ItemCode) obj;
        String string;
        Intrinsics.checkNotNullParameter(itemHistoryBinding, "binding");
        Intrinsics.checkNotNullParameter(itemCode, "item");
        AppCompatImageView appCompatImageView = itemHistoryBinding.imgDelete;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgDelete");
        // The delete icon and the next arrow are always shown opposite each other, driven by the
        // same flag.
        AppUtils.setVisible(appCompatImageView, this.inDeleteMode);
        AppCompatImageView appCompatImageView2 = itemHistoryBinding.imgNext;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imgNext");
        AppUtils.setVisible(appCompatImageView2, !this.inDeleteMode);
        AppCompatImageView appCompatImageView3 = itemHistoryBinding.imgFav;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imgFav");
        AppUtils.setVisible(appCompatImageView3, itemCode.isFavorite());
        // Only the icon resource is taken from this format lookup, further down.
        FormatOfCode codeFormatByCodeTypeModel = FormatOfCode.DEFAULT.getCodeFormatByCodeTypeModel(itemCode.getValueType());
        // getDate is passed as a Long, which DateFormat formats as milliseconds since the epoch in
        // the default locale and time zone; the pattern gives day/month/four-digit year and a
        // 24-hour time.
        String format = new SimpleDateFormat("dd/MM/yyyy, HH:mm").format(Long.valueOf(itemCode.getDate()));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        itemHistoryBinding.tvDate.setText(format);
        View view = itemHistoryBinding.root;
        Context context = view.getContext();
        ItemCode.Companion.getClass();
        // The type label is picked from the entry's subclass; it becomes the title when no note is
        // set.
        if (itemCode instanceof ItemCode.ContactCode) {
            FormatOfCode.Contact.INSTANCE.getClass();
            string = context.getString(R.string.text_tab_item_create_contact);
        } else if (itemCode instanceof ItemCode.WifiCode) {
            string = context.getString(R.string.result_wifi);
        } else if (itemCode instanceof ItemCode.UrlCode) {
            FormatOfCode.Url.INSTANCE.getClass();
            string = context.getString(R.string.text_tab_item_create_url);
        } else if (itemCode instanceof ItemCode.PhoneCode) {
            FormatOfCode.Phone.INSTANCE.getClass();
            string = context.getString(R.string.txt_note_phone);
        } else if (itemCode instanceof ItemCode.LocationCode) {
            FormatOfCode.Location.INSTANCE.getClass();
            string = context.getString(R.string.result_geo);
        } else if (itemCode instanceof ItemCode.MailCode) {
            FormatOfCode.Mail.INSTANCE.getClass();
            string = context.getString(R.string.text_tab_item_create_email);
        } else if (itemCode instanceof ItemCode.SMSCode) {
            string = context.getString(R.string.result_sms);
        } else if (itemCode instanceof ItemCode.CalenderCode) {
            FormatOfCode.Calender.INSTANCE.getClass();
            string = context.getString(R.string.text_tab_item_create_event);
        } else if (itemCode instanceof ItemCode.BookCode) {
            FormatOfCode.Book.INSTANCE.getClass();
            string = context.getString(R.string.result_isbn);
        } else if (itemCode instanceof ItemCode.ProductCode) {
            FormatOfCode.Product.INSTANCE.getClass();
            string = context.getString(R.string.result_barcode);
        } else {
            // Entries of no listed subclass get the barcode label when their format value is 1, 2,
            // 4 or 8, and the document label for anything else, for example 16.
            int valueFormat = itemCode.getValueFormat();
            string = context.getString((valueFormat == 2 || valueFormat == 4 || valueFormat == 1 || valueFormat == 8) ? R.string.barcode : R.string.txt_note_document);
        }
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String noteValue = itemCode.getNoteValue();
        // A non-empty note replaces the type label as the title.
        String title = noteValue.length() == 0 ? string : noteValue;
        AppCompatTextView appCompatTextView = itemHistoryBinding.tvTitle;
        appCompatTextView.setText(title);
        // The color compares the note, not the shown title, with the label: an empty note differs
        // from a non-empty label and so gets color00A9F1, and black appears only when the note
        // equals the label exactly.
        appCompatTextView.setTextColor(!Intrinsics.areEqual(itemCode.getNoteValue(), string) ? view.getContext().getColor(R.color.color00A9F1) : view.getContext().getColor(R.color.black));
        itemHistoryBinding.imIcon.setImageResource(codeFormatByCodeTypeModel.getIconRes());
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        String displayText = ItemCodeHelper.getDisplayText(context2, itemCode);
        // A null display text is shown as an empty line, so a recycled view does not keep the
        // previous row's text.
        itemHistoryBinding.tvResult.setText(displayText == null ? "" : displayText);
        // Listeners are set again on every bind so a recycled view acts on its current entry: type
        // 0 for the whole row, type 1 for the delete icon.
        ViewExtensionsKt.setDebouncedClickListener(view, new CodeClickAction(this, itemCode, 0));
        ViewExtensionsKt.setDebouncedClickListener(appCompatImageView, new CodeClickAction(this, itemCode, 1));
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the first required
        // child that is missing; for example, a layout without imgFav fails with the resource name
        // of R.id.imgFav.
        int i = R.id.imIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (appCompatImageView != null) {
            i = R.id.imgDelete;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
            if (appCompatImageView2 != null) {
                i = R.id.imgFav;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                if (appCompatImageView3 != null) {
                    i = R.id.imgNext;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                    if (appCompatImageView4 != null) {
                        i = R.id.lnRoot;
                        // lnRoot is only checked for presence; the binding's root is the inflated
                        // view itself, cast to LinearLayoutCompat.
                        if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, i)) != null) {
                            i = R.id.tvDate;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                            if (appCompatTextView != null) {
                                i = R.id.tvResult;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                if (appCompatTextView2 != null) {
                                    i = R.id.tvTitle;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                    if (appCompatTextView3 != null) {
                                        return new ItemHistoryBinding((LinearLayoutCompat) inflate, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final long getItemId(int i) {
        // Row ids are the entries' date values, so two entries with the same date get the same id.
        return ((ItemCode) this.differ.getCurrentList().get(i)).getDate();
    }
}
