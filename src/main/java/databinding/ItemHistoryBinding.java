/*
 * Holds direct references to the root and seven child views of one history row, so a list can
 * update them without repeated lookups. It has no bind method: whoever builds it must find the
 * views and pass them in.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of item_history.xml, written by hand in the form the build tool generates. */
public final class ItemHistoryBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView imIcon;
    public final AppCompatImageView imgDelete;
    public final AppCompatImageView imgFav;
    public final AppCompatImageView imgNext;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvResult;
    public final AppCompatTextView tvTitle;

    /**
     * Stores whatever it is given, null included. Argument order matters because several views
     * share a type, so a swap would still compile.
     */
    public ItemHistoryBinding(LinearLayoutCompat root, AppCompatImageView imIcon, AppCompatImageView imgDelete, AppCompatImageView imgFav, AppCompatImageView imgNext, AppCompatTextView tvDate, AppCompatTextView tvResult, AppCompatTextView tvTitle) {
        this.root = root;
        this.imIcon = imIcon;
        this.imgDelete = imgDelete;
        this.imgFav = imgFav;
        this.imgNext = imgNext;
        this.tvDate = tvDate;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the row root exactly as it was passed in.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
