/*
 * A coroutine body that sets the view model's scanState to the captured preview mode and then
 * finishes without suspending. create copies the captured view model and mode into a fresh
 * instance bound to the given continuation. invoke builds that copy and runs its invokeSuspend at
 * once with Unit, so each launch works on its own instance.
 */
package app.scan.flow;

import app.scan.state.PreviewMode;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeleteItemSuspend extends SuspendLambda implements Function2<Object, Object, Object> 
{
    public final ScanViewModel viewModel;
    public final PreviewMode previewMode;
    
    @Override
    public final Continuation create(Object value,Continuation completion) 
    {
        return new DeleteItemSuspend(this.viewModel,this.previewMode,completion);
    }
    
    @Override
    public final Object invokeSuspend(Object result) 
    {
        CoroutineSingletons coroutineSuspended=CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resume value before scanState is touched.
        ResultKt.throwOnFailure(result);
        this.viewModel.scanState.setValue(this.previewMode);
        return Unit.INSTANCE;
    }
    
    public DeleteItemSuspend(ScanViewModel viewModel,PreviewMode previewMode,Continuation completion) 
    {
        super(2,completion);
        this.viewModel=viewModel;
        this.previewMode=previewMode;
    }
    
    @Override
    public final Object invoke(Object scope,Object completion) 
    {
        return ((DeleteItemSuspend)this.create((CoroutineScope)scope,(Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
