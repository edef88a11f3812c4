/*
 * Capture state holding a camera ImageProxy, with equals, hashCode and toString built from its
 * image and proxy fields.
 */
package app.scan.state;

import android.media.Image;

import androidx.camera.core.ImageProxy;

import kotlin.jvm.internal.Intrinsics;

public final class CaptureImage extends CaptureState {
    public final Image image;
    public final ImageProxy imageProxy;

    public CaptureImage() {
        this(null, 3);
    }

    /**
     * When bit 2 of mask is set, the proxy argument is dropped, so the no-argument form (mask 3)
     * gives a null proxy. Image is only ever assigned null.
     */
    public CaptureImage(ImageProxy proxy, int mask) {
        super(0);
        ImageProxy givenProxy = (mask & 2) != 0 ? null : proxy;
        this.image = null;
        this.imageProxy = givenProxy;
    }

    @Override
    public int hashCode() {
        return (this.image == null ? 0 : this.image.hashCode()) * 31 + (this.imageProxy == null ? 0 : this.imageProxy.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureImage)) {
            return false;
        }
        CaptureImage captureImage = (CaptureImage) obj;
        if (!Intrinsics.areEqual(this.image, captureImage.image) || !Intrinsics.areEqual(this.imageProxy, captureImage.imageProxy)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "CaptureImage(image=" + this.image + ", imageProxy=" + this.imageProxy + ")";
    }
}
