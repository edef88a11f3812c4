package app.barcode.reorder;

import app.util.DescriptorUtils;

import am.c0_2;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import wi.t_2;

/** Waits for a Glide bitmap and clears the request; gives null on failure. */
public final class GlideBitmapLoader extends cj.i_2 implements jj.c_2 {
    
    public final Context context;
    
    public final q5.d_2 future;
    
    public GlideBitmapLoader(q5.d_2 future, Context context, aj.h_2 continuation) {
        super(2, continuation);
        this.future = future;
        this.context = context;
    }
    
    @Override
    public final aj.h_2 c(Object obj, aj.h_2 continuation) {
        return new GlideBitmapLoader(this.future, this.context, continuation);
    }
    
    @Override
    public final Object q(Object obj) {
        Context context = this.context;
        q5.d_2 future = this.future;
        bj.a_2 suspended = bj.a_2.COROUTINE_SUSPENDED;
        DescriptorUtils.unwrapOrThrow(obj);
        Bitmap bitmap;
        // The get call blocks until the load finishes, and any exception gives null. The finally
        // block runs before either return, so the request is cleared on both paths.
        try {
            bitmap = (Bitmap) ((q5.h_2) future).get();
            return bitmap;
        } catch (Exception e) {
            bitmap = null;
        } finally {
            Glide.e(context).k(future);
        }
        return bitmap;
    }
    
    @Override
    public final Object u(Object scope, Object continuation) {
        return ((GlideBitmapLoader) c((c0_2) scope, (aj.h_2) continuation)).q(t_2.a);
    }
    
}
