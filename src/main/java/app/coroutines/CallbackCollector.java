/*
 * Forwards each value a flow emits to a Function1 and returns Unit without suspending. Both switch
 * branches call the callback the same way, so mode does not change behaviour.
 */
package app.coroutines;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function1;

public final class CallbackCollector implements FlowCollector {
    public final int mode;
    public final Function1 callback;

    public CallbackCollector(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int mode = this.mode;
        Function1 callback = this.callback;
        switch (mode) {
            case 0:
            {
                // An exception from the callback propagates out of emit and ends the collection.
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
