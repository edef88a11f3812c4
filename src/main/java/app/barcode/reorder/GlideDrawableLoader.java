package app.barcode.reorder;

import app.util.DescriptorUtils;

import am.c0_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import wi.t_2;

/** Waits for a Glide drawable, copies a bitmap drawable's bitmap, and clears the request. */
public final class GlideDrawableLoader extends cj.i_2 implements jj.c_2 {
    
    public final Context context;
    
    public final q5.d_2 future;
    
    public GlideDrawableLoader(q5.d_2 future, Context context, aj.h_2 continuation) {
        super(2, continuation);
        this.future = future;
        this.context = context;
    }
    
    @Override
    public final aj.h_2 c(Object obj, aj.h_2 continuation) {
        return new GlideDrawableLoader(this.future, this.context, continuation);
    }
    
    @Override
    public final Object q(Object obj) {
        Context context = this.context;
        q5.d_2 future = this.future;
        bj.a_2 suspended = bj.a_2.COROUTINE_SUSPENDED;
        DescriptorUtils.unwrapOrThrow(obj);
        // The get call blocks until the load finishes. Any exception, including a failed load,
        // gives null, and the finally block runs on every path.
        try {
            Drawable drawable = (Drawable) ((q5.h_2) future).get();
            // The bitmap is copied because the request is cleared in the finally block, after
            // which the original bitmap is not guaranteed to stay usable. The copy keeps the
            // original's config and mutability.
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                Bitmap.Config config = ((BitmapDrawable) drawable).getBitmap().getConfig();
                Bitmap dstBmp = bitmap.copy(config, ((BitmapDrawable) drawable).getBitmap().isMutable());
                Resources resource = context.getResources();
                drawable = new BitmapDrawable(resource, dstBmp);
            }
            // Drawables that are not BitmapDrawable are returned without being copied.
            return drawable;
        } catch (Exception e) {
            return null;
        } finally {
            Glide.e(context).k(future);
        }
    }
    
    @Override
    public final Object u(Object scope, Object continuation) {
        return ((GlideDrawableLoader) c((c0_2) scope, (aj.h_2) continuation)).q(t_2.a);
    }
    
}
