/*
 * Model task whose subclasses turn one image frame into a list of results, possibly failing with
 * an MlKitException.
 */
package app.mlkit.support;

import com.google.mlkit.common.MlKitException;

import java.util.List;

import imageframe.ImageFrame;

public abstract class Detector
        extends ModelTask {
    public abstract List detect(ImageFrame imageFrame) throws MlKitException;
}
