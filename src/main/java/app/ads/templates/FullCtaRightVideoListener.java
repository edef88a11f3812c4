package app.ads.templates;

import com.google.android.gms.ads.VideoController;

/**
 * Only onVideoEnd is overridden; other callbacks keep the inherited VideoLifecycleCallbacks behaviour.
 */
public final class FullCtaRightVideoListener extends VideoController.VideoLifecycleCallbacks {

    @Override
    public void onVideoEnd() {
        // Nothing to do when the video ends.
    }
}
