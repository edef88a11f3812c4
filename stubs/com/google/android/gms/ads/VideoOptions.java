// Stand-in for Google Mobile Ads (not served by any registry here): video options of a native ad.
package com.google.android.gms.ads;

/**
 * Only the start-muted and custom-controls options exist here; the SDK's click-to-expand option is
 * missing.
 */
public final class VideoOptions {
    private final boolean startMuted;
    private final boolean customControlsRequested;

    VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
        this.customControlsRequested = builder.customControlsRequested;
    }

    public boolean getStartMuted() {
        return startMuted;
    }

    public boolean getCustomControlsRequested() {
        return customControlsRequested;
    }

    public static final class Builder {
        boolean startMuted = true;
        boolean customControlsRequested;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public Builder setCustomControlsRequested(boolean customControlsRequested) {
            this.customControlsRequested = customControlsRequested;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
