package app.coroutines;

import core.Unit;

import coroutine.Continuation;

import flow.FlowCollector;

import functions.CollectBlock;

public final class CallbackCollector implements FlowCollector {
    public final int mode;
    public final CollectBlock callback;

    public CallbackCollector(int mode, CollectBlock callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int mode = this.mode;
        CollectBlock callback = this.callback;
        switch (mode) {
            case 0:
            {
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            default:
            {
                callback.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
