/*
 * Binds the splash layout, a FrameLayout root with a ProgressBar and a Lottie animation view. The
 * single inflate overload builds the tree and hands it to bind, which looks up both views in order
 * and throws, naming the first one missing. A binding is built only once both are found, and
 * unlike most bindings here there is no one-argument inflate.
 */
package com.ralvalix.barcodescanner.qrcodereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.ralvalix.barcodescanner.qrcodereader.R;

/** View binding of layout/fragment_splash.xml, written by hand as the view-binding generator would. */
public final class FragmentSplashBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ProgressBar progress;

    public final LottieAnimationView viewLoading;

    private FragmentSplashBinding(FrameLayout rootView, ProgressBar progress, LottieAnimationView viewLoading) {
        this.rootView = rootView;
        this.progress = progress;
        this.viewLoading = viewLoading;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate overload; callers without a parent pass null and false, because
     * attachToParent true with a null parent throws from addView.
     */
    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false, so the parent only shapes layout parameters.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSplashBinding bind(View rootView) {
        int id;
        // If progress is missing, id still holds R.id.progress at the break and the message names
        // it; viewLoading is then never looked up.
        missingId: {
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.viewLoading;
            LottieAnimationView viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentSplashBinding((FrameLayout) rootView, progress, viewLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
