/*
 * Handles toolbar icon clicks on the history screen. Opening either popup first tints its icon
 * colorfaff00 and then drops the popup below the clicked view. FragmentActionHandler kind 4
 * restores white on the second icon and kind 3 on the third. Both popups must be created on the
 * fragment before any click, or an uninitialized-property exception is thrown.
 */
package app.history;

import android.view.View;
import android.widget.PopupWindow;

import com.ralvalix.barcodescanner.qrcodereader.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toolbar click handling; {@code kind} selects the CSV popup, the filter popup or the edit-mode toggle.
 */
public final class PopupAnchorClickListener implements View.OnClickListener {
    public final int kind;
    public final HistoryFragment fragment;

    public PopupAnchorClickListener(HistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 opens the popup held in actionMode; when that field is missing, the exception
            // reports it as popupWindowCSV.
            case 0: {
                this.fragment.getBinding().toolbar.getIvRightSecond().setColorFilter(this.fragment.requireContext().getColor(R.color.colorfaff00));
                PopupWindow popupWindow2 = this.fragment.actionMode;
                if (popupWindow2 != null) {
                    Intrinsics.checkNotNull(view);
                    popupWindow2.showAsDropDown(view, 0, 0, 17);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindowCSV");
                    return;
                }
            }
            case 1: {
                this.fragment.getBinding().toolbar.getIvRightThird().setColorFilter(this.fragment.requireContext().getColor(R.color.colorfaff00));
                PopupWindow popupWindow = this.fragment.popupMenu;
                if (popupWindow != null) {
                    Intrinsics.checkNotNull(view);
                    popupWindow.showAsDropDown(view, 0, 0, 17);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindowFilter");
                    return;
                }
            }
            default:
                // Any other kind flips the view model's busy flag by reading its current value and
                // writing the opposite. The cast assumes the flow already holds a Boolean.
                this.fragment.getViewModel().setBusy(!(Boolean) this.fragment.getViewModel().getBusyFlow().getValue());
                return;
        }
    }
}
