package app.camera;

/**
 * Pattern: Null Object — returns a do-nothing implementation instead of null, letting callers invoke it without null checks.
 */
public final class EmptyCaptureMetadata implements CaptureMetadata {
    /**
     * Stands in when no capture result exists. It reports UNKNOWN states and an empty
     * white-balance bundle.
     */
    @Override
    public final MetadataBundle getWhiteBalance() {
        return MetadataBundle.EMPTY;
    }

    @Override
    public final long getTimestamp() {
        // -1 marks a missing timestamp.
        return -1L;
    }

    @Override
    public final AeState getAeState() {
        return AeState.UNKNOWN;
    }

    @Override
    public final int getFlashState() {
        // Flash state 1 makes writeExif return without writing any flash tags.
        return 1;
    }

    @Override
    public final AeFlashState getAeFlashState() {
        return AeFlashState.UNKNOWN;
    }

    @Override
    public final AfState getAfState() {
        return AfState.UNKNOWN;
    }
}
