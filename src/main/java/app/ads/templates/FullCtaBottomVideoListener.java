package app.ads.templates;

import media.VideoCallbacks;

/**
 * Only onVideoEnd is overridden; other callbacks keep the inherited VideoCallbacks behaviour.
 */
public final class FullCtaBottomVideoListener extends VideoCallbacks {

    @Override
    public void onVideoEnd() {
        // Nothing to do when the video ends.
    }
}
