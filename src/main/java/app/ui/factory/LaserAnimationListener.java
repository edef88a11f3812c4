/*
 * Acts only on the repeat event of an animation on a ViewFinderView. Each repeat reverses the
 * view's laserMovingDown flag and replaces its laserShadowDrawable with the up or down shadow,
 * loaded again from the view's context. Start, end and cancel only pass the animator to
 * Intrinsics.f.
 */
package app.ui.factory;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.customviews.ViewFinderView;

import kj.Intrinsics;
import n.DrawableLoader;

public final class LaserAnimationListener implements Animator.AnimatorListener {
    public final ViewFinderView view;

    public LaserAnimationListener(ViewFinderView viewFinderView) {
        this.view = viewFinderView;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.f(animator, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.f(animator, "animation");
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.f(animator, "animation");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.f(animator, "animation");
        ViewFinderView viewFinderView = view;
        Drawable drawable;
        // Flip the laser direction and pick the matching shadow.
        if (viewFinderView.laserMovingDown) {
            viewFinderView.laserMovingDown = false;
            drawable = DrawableLoader.getDrawable(viewFinderView.getContext(), R.drawable.laser_shadow_up);
        } else {
            viewFinderView.laserMovingDown = true;
            drawable = DrawableLoader.getDrawable(viewFinderView.getContext(), R.drawable.laser_shadow_down);
        }
        viewFinderView.laserShadowDrawable = drawable;
    }
}
