/*
 * A suspend lambda that stores one captured boolean in the view model's mutableEnabled; it has no
 * suspension points, so it finishes in a single invokeSuspend call.
 */
package app.generate2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

public final class SetBooleanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final GenerateCodeViewModel viewModel;

    public SetBooleanCoroutine(GenerateCodeViewModel generateCodeViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = generateCodeViewModel;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same view model and flag, bound to the
        // new continuation.
        return new SetBooleanCoroutine(this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any state is changed.
        ResultKt.throwOnFailure(obj);
        this.viewModel.mutableEnabled.setValue(this.enabled);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Called with the scope and continuation, it creates the instance and runs its body at
        // once.
        return ((SetBooleanCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
