/*
 * Read-only view of per-frame camera results (timestamp, exposure, focus and flash states, white
 * balance), with a default that writes the flash state into EXIF attributes.
 */
package app.camera;

import android.hardware.camera2.CaptureResult;

import app.core.Logger2;
import app.dispatch2.StringUtils;
import app.exif.ExifDataBuilder;
import app.support.ObjectEncodingUtil;

import java.util.ArrayList;

public interface CaptureMetadata {
    long getTimestamp();

    AeState getAeState();

    int getFlashState();

    MetadataBundle getWhiteBalance();

    AeFlashState getAeFlashState();

    AfState getAfState();

    /**
     * Flash state 1 writes nothing, and EmptyCaptureMetadata always returns 1. Otherwise the
     * state's ordinal picks the Flash value: 1 gives 32, 2 gives 0, 3 gives 1. Any other ordinal
     * logs a warning and writes nothing.
     */
    default void writeExif(ExifDataBuilder exifBuilder) {
        int flashValue;
        int flashState = this.getFlashState();
        if (flashState == 1) {
            return;
        }
        int ordinal = StringUtils.ordinalOf(flashState);
        // map the flash state to the EXIF "Flash" tag value
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    Logger2.warn("ExifData", "Unknown flash state: ".concat(ObjectEncodingUtil.flashStateName(flashState)));
                    return;
                }
                flashValue = 1;
            } else {
                flashValue = 0;
            }
        } else {
            flashValue = 32;
        }
        // Bit 0 is set only for ordinal 3, the single case that also writes LightSource as 4
        // before Flash.
        boolean flashFired = (flashValue & 1) == 1;
        ArrayList attributes = exifBuilder.attributes;
        if (flashFired) {
            String lightSource = String.valueOf(4);
            exifBuilder.setAttribute("LightSource", lightSource, attributes);
        }
        String flash = String.valueOf(flashValue);
        exifBuilder.setAttribute("Flash", flash, attributes);
    }

    /**
     * Implementations without a platform CaptureResult keep this null default.
     */
    default CaptureResult toCaptureResult() {
        return null;
    }
}
