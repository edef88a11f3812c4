/*
 * Collects barcode metrics and limits how often they are sent. The constructor starts two
 * background lookups. maybeLog and recordDetection allow one send per MetricType every 30 seconds,
 * using the times kept in lastSentTimes. submit passes each MetricEvent and an install id to
 * MainThreadExecutor.INSTANCE. recordDetection buffers latencies per DetectionKey in pendingCounts
 * and, when the window allows, sends one latency summary for each key.
 */
package app.util;

import android.content.Context;
import android.os.SystemClock;

import app.dispatch2.MetricEvent;
import app.mlkit.support.AppVersionUtils;
import app.mlkit.support.HandlerHolder;
import app.mlkit.support.InstanceIdProvider;
import app.mlkit.support.MainThreadExecutor;
import app.model.ModelInfo;
import app.tasks.ScanTask;
import app.wire.InstanceIdCallable;
import app.wire.ModelIdCallable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class BarcodeMetricsLogger {

    public static LoggerHolder instance;

    public final ScanTask versionTask;
    public final ScanTask idTask;
    /**
     * Maps each MetricType to the elapsedRealtime millisecond value of its last allowed send; a
     * type with no entry has not been sent yet.
     */
    public final HashMap lastSentTimes = new HashMap<>();
    /**
     * Maps each MetricType to the Ean13Creator that buffers latencies until the next flush;
     * recordDetection removes the entry after flushing, so the next call starts with an empty
     * buffer.
     */
    public final HashMap pendingCounts = new HashMap<>();

    public final String packageName;

    public final String appVersion;

    public final String modelId;

    public final ModelRequestHandler config;

    public final InstanceIdProvider options;

    public BarcodeMetricsLogger(Context context, InstanceIdProvider options, ModelRequestHelper config, String modelId) {
        packageName = context.getPackageName();
        appVersion = AppVersionUtils.getAppVersion(context);
        this.options = options;
        this.config = config;
        this.modelId = modelId;

        HandlerHolder handler = HandlerHolder.getInstance();
        ModelIdCallable idCallable = new ModelIdCallable(modelId, 1);
        handler.getClass();
        idTask = HandlerHolder.runAsync(idCallable);

        HandlerHolder versionHandler = HandlerHolder.getInstance();
        InstanceIdCallable versionCallable = new InstanceIdCallable(options, 1);
        versionHandler.getClass();
        versionTask = HandlerHolder.runAsync(versionCallable);
    }

    /**
     * Picks the nearest-rank value from an ascending list at index ceil(p/100 × size) − 1, never
     * below 0. With 4 values, p=100 gives index 3, p=75 index 2, p=50 index 1 and p=25 index 0,
     * while p=0 gives −1, which is raised to 0.
     */
    public static long percentile(TextCreator values, double percentile) {
        return (Long) values.get(Math.max(
                (int) Math.ceil(percentile / 100.0 * values.size()) - 1, 0));
    }

    public final void maybeLog(MetricBuilder metricBuilder, MetricType metricType) {
        long currentTime = SystemClock.elapsedRealtime();
        if (!shouldLog(metricType, currentTime)) {
            return;
        }

        // The send time is stored before submitting, so a second call within 30 seconds is dropped
        // even while the first event is still queued.
        lastSentTimes.put(metricType, currentTime);
        submit(metricBuilder.build(), metricType, getInstallId());
    }

    public final void submit(MetricEvent metricEvent,
                             MetricType metricType,
                             String installId) {

        Object lock = HandlerHolder.lock;

        MainThreadExecutor.INSTANCE.execute(
                new androidx.appcompat.view.menu.h_2(this, metricEvent, metricType, installId));

    }

    public final void recordDetection(DetectionKey detectionKey, long latency, android.support.v4.media.session.g_2 modelInfoHolder) {
        MetricType metricType = MetricType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;

        // Every latency is buffered whatever the throttle says, so samples taken while sends are
        // held back still count in the next flush.
        if (!pendingCounts.containsKey(metricType)) {
            pendingCounts.put(metricType, UnknownCreator.create());
        }

        Ean13Creator ean13Creator = (Ean13Creator) pendingCounts.get(metricType);
        Long boxedLatency = latency;
        Map map = ean13Creator.valuesByKey;
        Collection collection = (Collection) map.get(detectionKey);
        if (collection == null) {
            ArrayList arrayList = new ArrayList(3);
            boolean added = arrayList.add(boxedLatency);

            if (!added) {
                throw new AssertionError("New Collection violated the Collection spec");
            } else {
                ean13Creator.totalCount++;
                map.put(detectionKey, arrayList);
            }
        } else if (collection.add(boxedLatency)) {
            ean13Creator.totalCount++;
        }

        // Only the flush is throttled; when it is skipped, the buffer stays in pendingCounts and
        // keeps growing.
        long currentTime = SystemClock.elapsedRealtime();
        if (!shouldLog(metricType, currentTime)) {
            return;
        }
        lastSentTimes.put(metricType, currentTime);
        Set keysSet = ean13Creator.keys;
        if (keysSet == null) {
            keysSet = ean13Creator.createKeySet();
            ean13Creator.keys = keysSet;
        }

        for (Object detectionKeyObj : keysSet) {
            DetectionKey detectionKey2 = (DetectionKey) detectionKeyObj;

            TextCreator values = ean13Creator.getValues(detectionKey2);
            // The sort puts the latencies in ascending order, which percentile needs to read min,
            // quartiles and max.
            Collections.sort(values);

            LatencyStats latencyStats = new LatencyStats();

            long sum = 0;
            PhoneCreator it = (PhoneCreator) values.iterator();
            while (it.hasNext()) {
                sum += (Long) it.next();
            }

            // The mean uses integer division, so samples 3, 4 and 6 give 13/3 = 4; masking with
            // Long.MAX_VALUE leaves non-negative values unchanged and clears the sign bit of any
            // other.
            latencyStats.mean = (Long) (sum / values.size()) &
                    Long.MAX_VALUE;

            latencyStats.max = (Long) percentile(values, 100.0) &
                    Long.MAX_VALUE;
            latencyStats.p75 = (Long) percentile(values, 75.0) & Long.MAX_VALUE;
            latencyStats.p50 = (Long) percentile(values, 50.0) & Long.MAX_VALUE;
            latencyStats.p25 = (Long) percentile(values, 25.0) & Long.MAX_VALUE;
            latencyStats.min = (Long) percentile(values, 0.0) & Long.MAX_VALUE;
            LatencySummary latencySummary = new LatencySummary(latencyStats);

            int size = ean13Creator.getValues(detectionKey2).size();

            ModelInfo modelInfo = (ModelInfo) modelInfoHolder.b;

            modelInfo.getClass();
            MetricRecord metricRecord = new MetricRecord();
            metricRecord.modelInfo = modelInfo.id;
            DetectionDetails detectionDetails = new DetectionDetails();
            detectionDetails.count = Integer.valueOf(size).intValue() & Integer.MAX_VALUE;
            detectionDetails.key = detectionKey2;
            detectionDetails.summary = latencySummary;
            DetectionDetailsWrapper detectionDetailsWrapper = new DetectionDetailsWrapper(detectionDetails);
            metricRecord.details = detectionDetailsWrapper;
            submit(new MetricEvent(metricRecord, 0), metricType, getInstallId());
        }

        // Dropping the buffer after the loop makes the next detection start a new aggregation
        // window.
        pendingCounts.remove(metricType);
    }

    public final String getInstallId() {
        // The async result is used only once it is ready; otherwise a value is computed from
        // modelId, so callers never wait.
        ScanTask task = idTask;
        if (task.isReady()) {
            return (String) task.getValue();
        }
        return com.google.android.gms.common.internal.n_2.c.a(modelId);
    }

    /**
     * Example: with the last send at 10000 ms, a call at 40000 ms gives a difference of 30000,
     * which is not above 30000, so it returns false; a call at 40001 ms returns true.
     */
    public final boolean shouldLog(MetricType metricType, long currentTime) {
        if (lastSentTimes.get(metricType) == null) {
            return true;
        }
        return currentTime - (Long) lastSentTimes.get(metricType) > TimeUnit.SECONDS.toMillis(30L);
    }
}
