/*
 * Suspend lambda taking a value and a continuation; it passes the value to a Function1 and
 * completes with Unit, never suspending. invoke builds a fresh instance through create, which
 * copies the callback and stores the value, then runs its body directly.
 */
package app.coroutines;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EventSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final Function1 callback;

    public EventSuspendLambda(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EventSuspendLambda lambda = new EventSuspendLambda(this.callback, continuation);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here before the callback runs; invoke always passes
        // Unit, so only a failure passed by a resuming caller reaches this path.
        ResultKt.throwOnFailure(result);
        Object value = this.value;
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((EventSuspendLambda) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
