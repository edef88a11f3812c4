/*
 * Runs a plain callback as a two-argument suspend lambda. Each invoke creates a fresh instance
 * holding the first argument, and invokeSuspend passes that value to the collector once and
 * finishes with Unit, without suspending.
 */
package app.analytics;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FlowEmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final Function1 collector;

    public FlowEmitCoroutine(Function1 collectBlock, Continuation continuation) {
        super(2, continuation);
        this.collector = collectBlock;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlowEmitCoroutine coroutine = new FlowEmitCoroutine(this.collector, continuation);
        // Each new instance holds its own value, so concurrent invocations do not share it.
        coroutine.value = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure, before the collector runs.
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.value;
        collector.invoke(obj2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Continuation.
        FlowEmitCoroutine coroutine = (FlowEmitCoroutine) create(obj, (Continuation) obj2);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }
}
