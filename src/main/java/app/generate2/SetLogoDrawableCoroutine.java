/*
 * A suspend lambda that writes one captured Drawable into the view model's mutableCode; with no
 * suspension points, its body runs to completion in a single step.
 */
package app.generate2;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.drawable.Drawable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

public final class SetLogoDrawableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Drawable drawable;
    public final GenerateCodeViewModel viewModel;

    public SetLogoDrawableCoroutine(GenerateCodeViewModel generateCodeViewModel, Drawable drawable, Continuation continuation) {
        super(2, continuation);
        this.viewModel = generateCodeViewModel;
        this.drawable = drawable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured view model and drawable into a new instance tied to the given
        // continuation, since each run needs its own.
        return new SetLogoDrawableCoroutine(this.viewModel, this.drawable, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure handed in as the result before the value is set.
        ResultKt.throwOnFailure(obj);
        this.viewModel.mutableCode.setValue(this.drawable);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds the runnable instance and invokeSuspend runs it immediately with Unit as
        // the result.
        return ((SetLogoDrawableCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
