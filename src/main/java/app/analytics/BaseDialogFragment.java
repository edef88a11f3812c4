/*
 * Provides a base for dialogs that hold injected preferences, remote config and an analytics
 * logger, and that size their window once the view exists. The final onViewCreated may set the
 * window width from the screen size and then always calls setUpContent, so subclasses build their
 * content there.
 */
package app.analytics;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.ralvalix.barcodescanner.qrcodereader.R;

import javax.inject.Inject;

import logging.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import th.RemoteConfigRepository;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * BaseFragment.injectIfNeeded is the shown code that assigns these three fields.
     */
    @Inject public AppPreferences appPreferences;
    @Inject public RemoteConfigRepository remoteConfigRepository;
    @Inject public AnalyticsLogger analytics;

    public final boolean fitScreenWidth = true;

    public BaseDialogFragment(int i) {
        super(i);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before injection; the throw null after
     * it is never reached.
     */
    public final AppPreferences getAppPreferences() {
        AppPreferences preferences = this.appPreferences;
        if (preferences != null) {
            return preferences;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
    }

    /**
     * Returns the analytics logger with no null check, unlike getAppPreferences.
     */
    public final AnalyticsLogger getAppExecutors() {
        return this.analytics;
    }

    public abstract void setUpContent();

    public boolean shouldFitScreenWidth() {
        return this.fitScreenWidth;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (shouldFitScreenWidth()) {

            // Uses the shorter screen side so the width is the same in portrait and landscape. For
            // example, a 1080 by 2340 screen with a 100 px _37sdp dimension gives a 980 px dialog.
            int theLessDimension = Math.min(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
            int availableWidthDimen = theLessDimension - requireContext().getResources().getDimensionPixelOffset(R.dimen._37sdp);

            Dialog dialog = requireDialog();

            Window window = dialog.getWindow();
            if (window != null) {
                // The resource background set next replaces this transparent one.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setBackgroundDrawableResource(R.drawable.bg_radius_8);
                window.setLayout(availableWidthDimen, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // Runs even when sizing is turned off or the window is null.
        setUpContent();
    }
}
