package app.generate2;

import app.util.DescriptorUtils;

import am.CoroutineScope;

import bj.CoroutineSingletons;

import cj.SuspendLambda;

import aj.Continuation;

import jj.Function2;

import wi.Unit;

/**
 * Coroutine body that posts the flag into the view model's mutableEnabled. It never suspends, so q
 * completes in one run.
 */
public final class SetBooleanCoroutine extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public final GenerateCodeViewModel viewModel;

    public SetBooleanCoroutine(GenerateCodeViewModel generateCodeViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = generateCodeViewModel;
        this.enabled = z;
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        // Builds a fresh instance for the new continuation; the scope argument is not kept.
        return new SetBooleanCoroutine(this.viewModel, this.enabled, continuation);
    }

    @Override
    public final Object q(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DescriptorUtils.unwrapOrThrow(obj);
        this.viewModel.mutableEnabled.j(this.enabled);
        return Unit.INSTANCE;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        // Entry point: creates a new instance and runs its body once with Unit.
        return ((SetBooleanCoroutine)c((CoroutineScope)obj, (Continuation)obj2)).q(Unit.INSTANCE);
    }
}
