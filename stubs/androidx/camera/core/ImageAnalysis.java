package androidx.camera.core;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ImageAnalysis use case. Frames always follow keep-only-latest: the next
 * frame comes once the analyzer has closed the last one.
 */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    Executor executor;
    Analyzer analyzer;

    ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        if (camera != null) {
            camera.scheduleFrame();
        }
    }

    public void clearAnalyzer() {
        this.analyzer = null;
        this.executor = null;
    }

    /** Receives each frame; it must close the frame when done with it. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        /**
         * The strategy is dropped, so STRATEGY_BLOCK_PRODUCER, which CameraX honours, behaves as
         * keep-only-latest here.
         */
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
