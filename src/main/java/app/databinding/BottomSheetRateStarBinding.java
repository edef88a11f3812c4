/*
 * Binds the rate-star bottom sheet. bind checks its five children in a fixed order, and the
 * constructor stores them as public final fields. One id variable is reused for every lookup, so
 * when a child is missing, the id passed to missing is the one that failed. The constructor is
 * public, so an instance can also be built from views already in hand, without those checks.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import melbenex.recoveryfilez.customviews.ratingBar.CustomRatingBar;

/** View binding of bottom_sheet_rate_star.xml, written by hand in the form the build tool generates. */
public final class BottomSheetRateStarBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView imgEmoji;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvRateMessage;
    public final CustomRatingBar ratingBar;
    public final AppCompatButton btnRateAction;

    public BottomSheetRateStarBinding(LinearLayoutCompat root, AppCompatImageView imgEmoji, AppCompatTextView tvTitle, AppCompatTextView tvRateMessage, CustomRatingBar ratingBar, AppCompatButton btnRateAction) {
        this.root = root;
        this.imgEmoji = imgEmoji;
        this.tvTitle = tvTitle;
        this.tvRateMessage = tvRateMessage;
        this.ratingBar = ratingBar;
        this.btnRateAction = btnRateAction;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * Lookups stop at the first missing child. Example: with no imgEmoji, the message names
     * imgEmoji and the other four ids are never searched.
     */
    public static BottomSheetRateStarBinding bind(View view) {
        int id;
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.imgEmoji;
        AppCompatImageView imgEmoji = ViewBindings.findChildViewById(view, id);
        if (imgEmoji == null) {
            throw missing(view, id);
        }
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            throw missing(view, id);
        }
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.tvRateMessage;
        AppCompatTextView tvRateMessage = ViewBindings.findChildViewById(view, id);
        if (tvRateMessage == null) {
            throw missing(view, id);
        }
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.ratingBar;
        // ratingBar is the one child of a custom view class. A view of another class under this id
        // fails with ClassCastException at this assignment.
        CustomRatingBar ratingBar = ViewBindings.findChildViewById(view, id);
        if (ratingBar == null) {
            throw missing(view, id);
        }
        id = com.ralvalix.barcodescanner.qrcodereader.R.id.btnRateAction;
        AppCompatButton btnRateAction = ViewBindings.findChildViewById(view, id);
        if (btnRateAction == null) {
            throw missing(view, id);
        }
        // The sheet's root must be a LinearLayoutCompat, which is checked only after every child
        // is found.
        return new BottomSheetRateStarBinding((LinearLayoutCompat) view, imgEmoji, tvTitle, tvRateMessage, ratingBar, btnRateAction);
    }

    /**
     * Returns the exception instead of throwing it, so each call site writes throw and the
     * compiler sees that the branch ends.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
