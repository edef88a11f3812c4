package app.coroutines;

import functions.CollectBlock;

/**
 * Wraps the callback so it can be handed to KeyboardLayoutListener in setKeyboardListener.
 */
public final class CallbackHolder {
    public final CollectBlock callback;

    public CallbackHolder(CollectBlock callback) {
        this.callback = callback;
    }
}
