package app.barcode.reorder;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import app.scan2.ScanFragmentAction;

/**
 * Image target that runs a callback before handing drawables to its parent target.
 */
public final class CallbackImageViewTarget extends r5.b_2 {

    public final jj.a_2 callback;

    public CallbackImageViewTarget(AppCompatImageView view, ScanFragmentAction callback) {
        super(view, 1);
        this.callback = callback;
    }

    @Override
    public final void k(Object resource) {
        // Routes through m, so the callback runs exactly once for each delivered resource.
        this.m((Drawable) resource);
    }

    @Override
    public final void g(Drawable drawable) {
        // The callback always runs before the parent target handles the drawable.
        this.callback.e();
        super.g(drawable);
    }

    @Override
    public final void m(Drawable drawable) {
        this.callback.e();
        super.m(drawable);
    }
}
