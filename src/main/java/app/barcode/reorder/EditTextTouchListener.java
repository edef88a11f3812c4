/*
 * While the watched field has focus, stops the touched view's parent from intercepting the
 * gesture, so the field keeps it; scroll events release the parent again. Without focus, every
 * event passes through unhandled.
 */
package app.barcode.reorder;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Keeps the parent from intercepting touches while the field has focus, except for scroll actions.
 */
public final class EditTextTouchListener implements View.OnTouchListener {
    public final TextInputEditText editText;

    public EditTextTouchListener(TextInputEditText editText) {
        this.editText = editText;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean handled;
        if (this.editText.hasFocus()) {
            int action = event.getAction();
            // Keeps only the action code, dropping the pointer index bits.
            action &= 255;
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // 8 is MotionEvent.ACTION_SCROLL: the parent may intercept again, and the event counts
            // as consumed.
            if (action == 8) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
                handled = true;
                return handled;
            }
        }
        handled = false;
        return handled;
    }
}
