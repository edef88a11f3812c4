package app.history;

import android.widget.PopupWindow;

import app.popup.PopupMenuHelper;

import kotlin.jvm.functions.Function0;

public final class DismissCallbackListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final PopupWindow popup;

    public DismissCallbackListener(PopupWindow popupWindow, int kind) {
        this.kind = kind;
        this.popup = popupWindow;
    }

    @Override
    public final void onDismiss() {
        // Kind 0 requires the popup to be a HistoryPopupMenu and other kinds a PopupMenuHelper; the casts
        // throw otherwise. For HistoryPopupMenu, the dismiss action is skipped while paused or closing. A
        // null action is skipped in both cases.
        switch (this.kind) {
            case 0: {
                HistoryPopupMenu filterPopup = (HistoryPopupMenu) this.popup;
                if (!filterPopup.isPaused && !filterPopup.isClosing) {
                    Function0 dismissAction = filterPopup.dismissAction;
                    if (dismissAction != null) {
                        dismissAction.invoke();
                    }
                }
                break;
            }
            default: {
                Function0 action = ((PopupMenuHelper) this.popup).action;
                if (action != null) {
                    action.invoke();
                }
                break;
            }
        }
    }
}
