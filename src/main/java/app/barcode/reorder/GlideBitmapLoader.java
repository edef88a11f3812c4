package app.barcode.reorder;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Waits for a Glide bitmap; on failure clears the request and gives null. */
public final class GlideBitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final Context context;
    
    public final FutureTarget future;
    
    public GlideBitmapLoader(FutureTarget future, Context context, Continuation continuation) {
        super(2, continuation);
        this.future = future;
        this.context = context;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GlideBitmapLoader(this.future, this.context, continuation);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.context;
        FutureTarget future = this.future;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Bitmap bitmap;
        // The get call blocks until the load finishes, and any exception gives null. A loaded
        // bitmap stays with its request, so Glide does not reuse it while the caller draws it.
        try {
            bitmap = (Bitmap) future.get();
            return bitmap;
        } catch (Exception e) {
            bitmap = null;
            Glide.with(context).clear(future);
        }
        return bitmap;
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GlideBitmapLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
}
