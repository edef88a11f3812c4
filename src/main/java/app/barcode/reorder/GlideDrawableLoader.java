/*
 * Coroutine body that blocks on a Glide FutureTarget and returns the drawable. A bitmap drawable
 * is rebuilt around a copy of its bitmap, because the request is cleared afterwards whether the
 * load worked or not. invoke builds a fresh instance through create and runs it once with Unit.
 */
package app.barcode.reorder;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Waits for a Glide drawable, copies a bitmap drawable's bitmap, and clears the request. */
public final class GlideDrawableLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final Context context;
    
    public final FutureTarget future;
    
    public GlideDrawableLoader(FutureTarget future, Context context, Continuation continuation) {
        super(2, continuation);
        this.future = future;
        this.context = context;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GlideDrawableLoader(this.future, this.context, continuation);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.context;
        FutureTarget future = this.future;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        try {
            // get blocks the calling thread until the load completes or fails.
            Drawable drawable = (Drawable) future.get();
            // Other drawable types are returned as they are, after the request is cleared.
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                Bitmap.Config config = ((BitmapDrawable) drawable).getBitmap().getConfig();
                // The copy keeps the source config and mutability, so an immutable ARGB_8888
                // bitmap yields another immutable ARGB_8888 bitmap.
                Bitmap dstBmp = bitmap.copy(config, ((BitmapDrawable) drawable).getBitmap().isMutable());
                Resources resource = context.getResources();
                drawable = new BitmapDrawable(resource, dstBmp);
            }
            return drawable;
        } catch (Exception e) {
            // Any failure, including a failed load or an interruption, gives null instead of an
            // exception.
            return null;
        } finally {
            // Runs after the return value is built, so Glide can take back the original bitmap
            // while the copy stays usable.
            Glide.with(context).clear(future);
        }
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GlideDrawableLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
}
