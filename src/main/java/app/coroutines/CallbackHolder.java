/*
 * Adapts a Function1 to the keyboard visibility listener: each change passes the open flag, boxed
 * as a Boolean, to the wrapped callback.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class CallbackHolder implements KeyboardVisibilityEventListener {
    public final Function1 callback;

    public CallbackHolder(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        callback.invoke(isOpen);
    }
}
