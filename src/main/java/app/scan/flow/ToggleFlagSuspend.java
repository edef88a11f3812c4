/*
 * A coroutine body that writes the captured flashEnabled value into the view model's loadingState
 * and finishes without suspending. create copies the view model and value into a new instance
 * bound to the given continuation. invoke creates that copy and runs its invokeSuspend directly
 * with Unit.
 */
package app.scan.flow;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToggleFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> 
{
    public final ScanViewModel viewModel;
    public final boolean flashEnabled;
    
    @Override
    public final Continuation create(Object value,Continuation completion) 
    {
        return new ToggleFlagSuspend(this.viewModel,this.flashEnabled,completion);
    }
    
    @Override
    public final Object invokeSuspend(Object result) 
    {
        CoroutineSingletons coroutineSuspended=CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resume value before loadingState is written.
        ResultKt.throwOnFailure(result);
        this.viewModel.loadingState.setValue(this.flashEnabled);
        return Unit.INSTANCE;        
    }
    
    public ToggleFlagSuspend(ScanViewModel viewModel,boolean flashEnabled,Continuation completion) 
    {
        super(2,completion); 
        this.viewModel=viewModel;
        this.flashEnabled=flashEnabled;
    }
    
    @Override
    public final Object invoke(Object scope,Object completion) 
    {
        return ((ToggleFlagSuspend)this.create((CoroutineScope)scope,(Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
