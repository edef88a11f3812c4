/*
 * Holds one input image, given either as a byte buffer with its size or as a bitmap, and reports
 * image construction metrics. The buffer constructor tags frames with format 17 and the bitmap
 * constructor with -1; these are the same codes that recordInputMetrics maps to NV21 and BITMAP.
 * recordInputMetrics obtains a task object for the vision-common component under a class lock. It
 * then logs at most one construction event per 30 seconds and hands that event to an executor.
 */
package imageframe;

import android.graphics.Bitmap;
import android.os.SystemClock;

import app.multi.c_2;

import ca.a6_2;
import ca.b6_2;
import ca.g4_2;
import ca.g6_2;
import ca.j4_2;
import ca.k4_2;
import ca.l4_2;
import ca.m6_2;
import ca.n6_2;
import ca.p4_2;
import ca.q4_2;

import app.mlkit.support.g_2;
import app.mlkit.support.p_2;

import e.b_2;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import l7.d_2;

public final class ImageFrame {
    /**
     * Marked volatile so that other threads see the latest assigned buffer or bitmap. Exactly one
     * of the two is set, depending on which constructor ran; the other stays null.
     */
    public volatile ByteBuffer buffer;
    public volatile Bitmap bitmap;
    public final int format;
    public final int rotation;
    public final int width;
    public final int height;

    public ImageFrame(ByteBuffer buffer, int width, int height) {
        com.google.android.gms.common.internal.p_2.j(buffer);
        this.buffer = buffer;
        // Rewinding sets the position to 0, so later reads start at the first byte regardless of
        // what the caller had already read.
        this.buffer.rewind();
        this.width = width;
        this.height = height;
        // Both constructors set rotation to 0, and no path in this class sets any other value.
        this.rotation = 0;
        this.format = 17;
    }

    public ImageFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotation = 0;
        this.format = -1;
    }

    /** Logs an input image construction event, at most once every 30 seconds. */
    public static void recordInputMetrics(
            int imageFormatValue, int sourceTypeValue, int width, int height, int imageBytes, long startRealtime) {
        g6_2 mlTask;
        synchronized (n6_2.class) {
            a6_2 builder = new a6_2();
            builder.a = "vision-common";
            builder.b = false;
            builder.c = true;
            builder.d = d_2.VERY_LOW;
            builder.e = 0;

            // builder.b starts out false and is then replaced by whether "vision-common" appears
            // in n6_2.b.
            boolean isBundled = n6_2.b.contains("vision-common");
            builder.b = isBundled;
            b6_2 buildOptions = builder.a();

            // This inner lock is on the same class object the outer block already holds. Java
            // monitors are reentrant, so it does not block. n6_2.a is created lazily on the first
            // call and reused afterwards.
            synchronized (n6_2.class) {
                if (null == n6_2.a) {
                    n6_2.a = new m6_2(0);
                }

                m6_2 provider = n6_2.a;
                mlTask =
                        (g6_2) provider.b(buildOptions);
            }
        }

        // The duration in milliseconds, measured from startRealtime up to this point.
        long elapsedRealtime = SystemClock.elapsedRealtime() - startRealtime;
        p4_2 eventType = p4_2.INPUT_IMAGE_CONSTRUCTION;

        mlTask.getClass();
        long nowRealTime = SystemClock.elapsedRealtime();

        HashMap<p4_2, Long> eventTimeMap = mlTask.h;
        // Throttling is done per event type using the timestamps in mlTask.h. Example: if the last
        // entry is 10,000 ms, a call at 30,000 is only 20,000 later and is dropped. A call at
        // 45,000 is 35,000 later, so it is logged and becomes the new stored time. The time is
        // stored before the event is built.
        if (eventTimeMap.get(eventType) == null
                || nowRealTime - (Long) eventTimeMap.get(eventType)
                        > TimeUnit.SECONDS.toMillis(30L)) {
            eventTimeMap.put(eventType, Long.valueOf(nowRealTime));
            j4_2 metricData = new j4_2();

            g4_2 imageFormatEnum;
            switch (imageFormatValue) {
                case -1:
                    imageFormatEnum = g4_2.BITMAP;
                    break;
                case 16:
                    imageFormatEnum = g4_2.NV16;
                    break;
                case 17:
                    imageFormatEnum = g4_2.NV21;
                    break;
                case 35:
                    imageFormatEnum = g4_2.YUV_420_888;
                    break;
                case 842094169:
                    imageFormatEnum = g4_2.YV12;
                    break;
                default:
                    imageFormatEnum = g4_2.UNKNOWN_FORMAT;
                    break;
            }
            metricData.c = imageFormatEnum;

            k4_2 sourceEnum;
            switch (sourceTypeValue) {
                case 1:
                    sourceEnum = k4_2.BITMAP;
                    break;
                case 2:
                    sourceEnum = k4_2.BYTEARRAY;
                    break;
                case 3:
                    sourceEnum = k4_2.BYTEBUFFER;
                    break;
                case 4:
                    sourceEnum = k4_2.FILEPATH;
                    break;
                // Any source value other than 1 to 4, including 0, is reported as
                // ANDROID_MEDIA_IMAGE. Unlisted format codes, by contrast, become UNKNOWN_FORMAT.
                default:
                    sourceEnum = k4_2.ANDROID_MEDIA_IMAGE;
                    break;
            }
            metricData.b = sourceEnum;

            // Masking with 0x7fffffff clears the sign bit so that no count is negative. For
            // example, -1 becomes 2147483647, while values from 0 to Integer.MAX_VALUE pass
            // through unchanged.
            metricData.d = Integer.valueOf(imageBytes).intValue() & 0x7fffffff;
            metricData.f = Integer.valueOf(width).intValue() & 0x7fffffff;
            metricData.e = Integer.valueOf(height).intValue() & 0x7fffffff;
            metricData.a = Long.valueOf(elapsedRealtime) & 0x7fffffffffffffffL; // Long.MAX_VALUE
            metricData.g = Integer.valueOf(0).intValue() & 0x7fffffff; // Integer.MAX_VALUE

            l4_2 inputImageConstructionEvent = new l4_2(metricData);

            q4_2 finalEvent = new q4_2();
            finalEvent.c = inputImageConstructionEvent;
            c_2 parcel = new c_2(finalEvent);

            // Reading the field initialises its holder class.
            Object executorLock = g_2.b;
            // The event is sent on p_2.INSTANCE rather than the calling thread. Because the
            // timestamp was stored earlier, this attempt counts against the 30-second window
            // whatever happens to the send.
            p_2.INSTANCE.execute(new b_2(mlTask, parcel));
        }
    }
}
