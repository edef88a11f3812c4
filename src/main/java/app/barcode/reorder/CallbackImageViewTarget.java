/*
 * Shows a loaded or failed image in an image view, running a no-argument callback just before the
 * parent target applies the drawable or the failure placeholder.
 */
package app.barcode.reorder;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import kotlin.jvm.functions.Function0;

/**
 * Image target that runs a callback before handing drawables to its parent target.
 */
public final class CallbackImageViewTarget extends DrawableImageViewTarget {

    /**
     * Runs once per setResource or onLoadFailed call, before the view changes.
     */
    public final Function0 callback;

    public CallbackImageViewTarget(AppCompatImageView view, Function0 callback) {
        super(view);
        this.callback = callback;
    }

    /**
     * Sends an untyped resource through setResource, so the callback runs here too; a resource
     * that is not a Drawable throws ClassCastException.
     */
    public final void k(Object resource) {
        this.setResource((Drawable) resource);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        this.callback.invoke();
        super.onLoadFailed(drawable);
    }

    @Override
    public final void setResource(Drawable drawable) {
        this.callback.invoke();
        super.setResource(drawable);
    }
}
