package app.generate2;

import app.util.DescriptorUtils;

import am.CoroutineScope;

import android.graphics.drawable.Drawable;

import bj.CoroutineSingletons;

import cj.SuspendLambda;

import aj.Continuation;

import jj.Function2;

import wi.Unit;

/**
 * Coroutine body that posts the drawable into the view model's mutableCode. It never suspends, so
 * q finishes on its first run.
 */
public final class SetLogoDrawableCoroutine extends SuspendLambda implements Function2 {
    public final Drawable drawable;
    public final GenerateCodeViewModel viewModel;

    public SetLogoDrawableCoroutine(GenerateCodeViewModel generateCodeViewModel, Drawable drawable, Continuation continuation) {
        super(2, continuation);
        this.viewModel = generateCodeViewModel;
        this.drawable = drawable;
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        // Builds a fresh instance bound to the new continuation; the scope argument is not kept.
        return new SetLogoDrawableCoroutine(this.viewModel, this.drawable, continuation);
    }

    @Override
    public final Object q(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DescriptorUtils.unwrapOrThrow(obj);
        this.viewModel.mutableCode.j(this.drawable);
        return Unit.INSTANCE;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        // Entry point: creates a new instance for this call and runs its body once with Unit.
        return ((SetLogoDrawableCoroutine)c((CoroutineScope)obj, (Continuation)obj2)).q(Unit.INSTANCE);
    }
}
