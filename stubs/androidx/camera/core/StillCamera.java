package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/**
 * Stand-in for a CameraX camera device (part of the CameraX stand-in, not a CameraX class). What it
 * films is a still picture: the image file named by the system property {@value #IMAGE_PROPERTY},
 * held upright in the middle of a portrait scene (on white, 60% of its width). Its sensor is
 * landscape, 640x480, turned 90 degrees (back lens) or 270 degrees (front lens) from the screen,
 * as phone sensors are. Preview shows the scene; image analysis gets YUV_420_888 frames of it, one
 * every {@value #FRAME_INTERVAL_MS} ms on the main looper, the next only once the last one is closed
 * (keep only latest). Torch (back lens only) and zoom (1x to the lens's maximum, zooming into the
 * middle of the scene) change what it reports and films. Without a readable image file it films a
 * plain grey scene.
 */
public final class StillCamera implements Camera, CameraControl, CameraInfo {
    public static final String IMAGE_PROPERTY = "camera.image";
    static final int FRAME_INTERVAL_MS = 100;
    private static final int SENSOR_WIDTH = 640;
    private static final int SENSOR_HEIGHT = 480;
    private static final int SCENE_WIDTH = SENSOR_HEIGHT;
    private static final int SCENE_HEIGHT = SENSOR_WIDTH;

    private final int lensFacing;
    private final float maxZoom;
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
    private final MutableLiveData<ZoomState> zoomState;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliverFrame;

    private int[] scene;
    private float frameZoom;
    private byte[][] planes;
    private Preview preview;
    private ImageAnalysis analysis;
    private boolean open;
    private boolean frameInFlight;

    StillCamera(int lensFacing) {
        this.lensFacing = lensFacing;
        // The maximum is fixed per lens, 8x back and 4x front, where CameraX reads the zoom range
        // from the device.
        this.maxZoom = lensFacing == CameraSelector.LENS_FACING_BACK ? 8.0f : 4.0f;
        this.zoomState = new MutableLiveData<>(new Zoom(1.0f, maxZoom));
    }

    // ---- Camera

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    // ---- CameraControl

    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        ResolvableFuture<Void> result = ResolvableFuture.create();
        if (!hasFlashUnit()) {
            result.setException(new IllegalStateException("No flash unit"));
        } else if (!open) {
            // A closed camera fails with IllegalStateException here, where CameraX fails the
            // future with CameraControl.OperationCanceledException.
            result.setException(new IllegalStateException("the stand-in camera is closed"));
        } else {
            torchState.setValue(torch ? TorchState.ON : TorchState.OFF);
            result.set(null);
        }
        return result;
    }

    @Override
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        ResolvableFuture<Void> result = ResolvableFuture.create();
        // Zoom is accepted even while the camera is closed, where CameraX fails the future with
        // OperationCanceledException when the camera is not active.
        if (ratio < 1.0f || ratio > maxZoom) {
            result.setException(new IllegalArgumentException(
                    "Requested zoomRatio " + ratio + " is not within valid range [1.0 , " + maxZoom + "]"));
        } else {
            zoomState.setValue(new Zoom(ratio, maxZoom));
            showPreview();
            result.set(null);
        }
        return result;
    }

    // ---- CameraInfo

    @Override
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    @Override
    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    @Override
    public boolean hasFlashUnit() {
        // Fixed by lens, the back one always with a flash and the front one never, where CameraX
        // reads it from the device.
        return lensFacing == CameraSelector.LENS_FACING_BACK;
    }

    public int getLensFacing() {
        return lensFacing;
    }

    // ---- use cases, as the camera provider binds them

    /** A camera of the selected lens with the given use cases attached. */
    public static StillCamera bind(CameraSelector selector, UseCase... useCases) {
        StillCamera camera = new StillCamera(selector.lensFacing);
        for (UseCase useCase : useCases) {
            useCase.camera = camera;
            if (useCase instanceof Preview) {
                camera.preview = (Preview) useCase;
            } else if (useCase instanceof ImageAnalysis) {
                camera.analysis = (ImageAnalysis) useCase;
            }
        }
        camera.scene = loadScene();
        camera.showPreview();
        return camera;
    }

    /** Detaches the use cases; the camera stops. */
    public void unbind() {
        close();
        if (preview != null) {
            preview.camera = null;
        }
        if (analysis != null) {
            analysis.camera = null;
        }
        preview = null;
        analysis = null;
    }

    /** Opens the camera (its lifecycle started): frames begin. */
    public void open() {
        open = true;
        scheduleFrame();
    }

    /** Closes the camera (its lifecycle stopped): frames and torch stop. */
    public void close() {
        open = false;
        handler.removeCallbacks(deliver);
        torchState.setValue(TorchState.OFF);
    }

    void showPreview() {
        if (preview != null && preview.surfaceProvider != null && scene != null) {
            int[] upright = new int[SCENE_WIDTH * SCENE_HEIGHT];
            float zoom = zoomState.getValue().getZoomRatio();
            for (int y = 0; y < SCENE_HEIGHT; y++) {
                for (int x = 0; x < SCENE_WIDTH; x++) {
                    upright[y * SCENE_WIDTH + x] = sceneAt(x, y, zoom);
                }
            }
            Bitmap frame = Bitmap.createBitmap(upright, SCENE_WIDTH, SCENE_HEIGHT, Bitmap.Config.ARGB_8888);
            preview.surfaceProvider.onSurfaceRequested(new SurfaceRequest(new Size(SCENE_WIDTH, SCENE_HEIGHT), frame));
        }
    }

    void scheduleFrame() {
        handler.removeCallbacks(deliver);
        if (open && analysis != null && analysis.analyzer != null) {
            handler.postDelayed(deliver, FRAME_INTERVAL_MS);
        }
    }

    private void deliverFrame() {
        if (!open || frameInFlight || analysis == null || analysis.analyzer == null) {
            return;
        }
        final ImageAnalysis.Analyzer analyzer = analysis.analyzer;
        Executor executor = analysis.executor;
        final ImageProxy proxy = new FrameProxy(new FrameImage(frameBytes()));
        frameInFlight = true;
        executor.execute(() -> analyzer.analyze(proxy));
    }

    private void frameClosed() {
        handler.post(() -> {
            frameInFlight = false;
            scheduleFrame();
        });
    }

    /** Y, U and V planes of the sensor's view of the scene at the current zoom. */
    private byte[][] frameBytes() {
        float zoom = zoomState.getValue().getZoomRatio();
        // Frames at an unchanged zoom share these same plane arrays, so every such frame's buffers
        // read the same bytes, where CameraX frames each come with their own buffers.
        if (planes != null && frameZoom == zoom) {
            return planes;
        }
        byte[] yPlane = new byte[SENSOR_WIDTH * SENSOR_HEIGHT];
        byte[] uPlane = new byte[SENSOR_WIDTH * SENSOR_HEIGHT / 4];
        byte[] vPlane = new byte[SENSOR_WIDTH * SENSOR_HEIGHT / 4];
        for (int sy = 0; sy < SENSOR_HEIGHT; sy++) {
            for (int sx = 0; sx < SENSOR_WIDTH; sx++) {
                // The sensor is turned against the upright scene: 90 degrees for the back lens,
                // 270 degrees for the front one.
                int dx = lensFacing == CameraSelector.LENS_FACING_BACK ? SCENE_WIDTH - 1 - sy : sy;
                int dy = lensFacing == CameraSelector.LENS_FACING_BACK ? sx : SCENE_HEIGHT - 1 - sx;
                int color = sceneAt(dx, dy, zoom);
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);
                yPlane[sy * SENSOR_WIDTH + sx] = (byte) clamp((66 * r + 129 * g + 25 * b + 128 >> 8) + 16);
                if ((sx & 1) == 0 && (sy & 1) == 0) {
                    int i = (sy / 2) * (SENSOR_WIDTH / 2) + sx / 2;
                    uPlane[i] = (byte) clamp((-38 * r - 74 * g + 112 * b + 128 >> 8) + 128);
                    vPlane[i] = (byte) clamp((112 * r - 94 * g - 18 * b + 128 >> 8) + 128);
                }
            }
        }
        planes = new byte[][]{yPlane, uPlane, vPlane};
        frameZoom = zoom;
        return planes;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    /** The scene's colour at an upright position, seen through the zoom (which magnifies the middle). */
    private int sceneAt(int x, int y, float zoom) {
        int ux = Math.round(SCENE_WIDTH / 2f + (x - SCENE_WIDTH / 2f) / zoom);
        int uy = Math.round(SCENE_HEIGHT / 2f + (y - SCENE_HEIGHT / 2f) / zoom);
        ux = Math.max(0, Math.min(SCENE_WIDTH - 1, ux));
        uy = Math.max(0, Math.min(SCENE_HEIGHT - 1, uy));
        return scene[uy * SCENE_WIDTH + ux];
    }

    /** The picture in the middle of a white portrait scene, or a grey scene without a picture. */
    private static int[] loadScene() {
        int[] pixels = new int[SCENE_WIDTH * SCENE_HEIGHT];
        String path = System.getProperty(IMAGE_PROPERTY);
        Bitmap picture = null;
        try {
            // Read into memory first: decoding through a file descriptor needs JVM access the tests don't open.
            byte[] bytes = path == null || path.isEmpty() ? null : java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path));
            picture = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (java.io.IOException e) {
            // an unreadable file films the grey scene
        }
        if (picture == null || picture.getWidth() <= 0 || picture.getHeight() <= 0) {
            java.util.Arrays.fill(pixels, Color.GRAY);
            return pixels;
        }
        java.util.Arrays.fill(pixels, Color.WHITE);
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] source = new int[width * height];
        picture.getPixels(source, 0, width, 0, 0, width, height);
        float side = SCENE_WIDTH * 0.6f;
        float scale = side / Math.max(width, height);
        int shownWidth = Math.max(1, Math.round(width * scale));
        int shownHeight = Math.max(1, Math.round(height * scale));
        int left = (SCENE_WIDTH - shownWidth) / 2;
        int top = (SCENE_HEIGHT - shownHeight) / 2;
        for (int y = 0; y < shownHeight; y++) {
            for (int x = 0; x < shownWidth; x++) {
                int color = source[Math.min(height - 1, (int) (y / scale)) * width + Math.min(width - 1, (int) (x / scale))];
                // Transparent parts of the picture show the white behind it.
                int alpha = Color.alpha(color);
                int r = (Color.red(color) * alpha + 255 * (255 - alpha)) / 255;
                int g = (Color.green(color) * alpha + 255 * (255 - alpha)) / 255;
                int b = (Color.blue(color) * alpha + 255 * (255 - alpha)) / 255;
                pixels[(top + y) * SCENE_WIDTH + left + x] = Color.rgb(r, g, b);
            }
        }
        return pixels;
    }

    /** One analysis frame; closing it lets the camera send the next. */
    private final class FrameProxy implements ImageProxy {
        private final FrameImage image;
        private boolean closed;

        FrameProxy(FrameImage image) {
            this.image = image;
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public void close() {
            if (!closed) {
                closed = true;
                image.close();
                frameClosed();
            }
        }
    }

    /** A YUV_420_888 frame of the sensor, its planes packed (pixel stride 1). */
    private static final class FrameImage extends Image {
        private final Plane[] framePlanes;
        private final long timestamp = SystemClock.elapsedRealtimeNanos();

        FrameImage(byte[][] bytes) {
            mIsImageValid = true;
            framePlanes = new Plane[]{
                    new FramePlane(bytes[0], SENSOR_WIDTH),
                    new FramePlane(bytes[1], SENSOR_WIDTH / 2),
                    new FramePlane(bytes[2], SENSOR_WIDTH / 2)};
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return SENSOR_WIDTH;
        }

        @Override
        public int getHeight() {
            return SENSOR_HEIGHT;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            throwISEIfImageIsInvalid();
            return framePlanes;
        }

        @Override
        public void close() {
            mIsImageValid = false;
        }
    }

    private static final class FramePlane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        FramePlane(byte[] bytes, int rowStride) {
            this.buffer = ByteBuffer.wrap(bytes).asReadOnlyBuffer();
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }

    private static final class Zoom implements ZoomState {
        private final float ratio;
        private final float max;

        Zoom(float ratio, float max) {
            this.ratio = ratio;
            this.max = max;
        }

        @Override
        public float getZoomRatio() {
            return ratio;
        }

        @Override
        public float getMaxZoomRatio() {
            return max;
        }

        @Override
        public float getMinZoomRatio() {
            return 1.0f;
        }
    }
}
