/*
 * Forwards calls to one untyped delegate, and each method casts that delegate to the type it
 * needs. It uses UpcECreator for capture control, List for value entries, TextMatcher for matchAt,
 * ProcessorSource for frame processors and AnalyticsService for the service accessors. Calling a
 * method whose cast doesn't fit the delegate throws ClassCastException. The mode field is 3 from
 * the ViewPager2 constructor and 6 from the AnalyticsService constructor, and only toString reads
 * it. Subclasses supply request creation, isAvailable, resolve and the request builder.
 */
package app.camera;

import android.content.Context;
import android.graphics.Rect;

import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsScope;
import app.analytics.AnalyticsService;
import app.analytics.AuthClient;
import app.analytics.ConnectionInfo;
import app.analytics.DataStore;
import app.analytics.EventLog;
import app.analytics.Transport;
import app.analytics.Worker;
import app.animation.ValueSource;
import app.core.StillCaptureConfig;
import app.input.RequestInput;
import app.keyframe.ValueEntry;
import app.listenable.CodabarCreator;
import app.loader.DelegatingProcessor;
import app.loader.FrameProcessor;
import app.loader.ProcessorFactory;
import app.loader.ProcessorRegistry;
import app.loader.ProcessorSource;
import app.request.Request;
import app.request.RequestBuilder;
import app.request.RequestElement;
import app.service.ServiceSettings;
import app.text.TextMatcher;
import app.time.Clock;

import java.util.Arrays;
import java.util.List;

/**
 * Pattern: Wrapper — holds a delegate and forwards calls to it.
 */
public abstract class DelegatingWrapper implements UpcECreator, ValueSource, ProcessorFactory, AnalyticsScope {
    /**
     * Only toString reads this, and value 4 prints the delegate as a list.
     */
    public int mode;
    /**
     * Never reassigned; its runtime class decides which methods of this wrapper can be used.
     */
    public final Object delegate;

    public DelegatingWrapper(Object baseTypeWrapper, int mode) {
        this.mode = mode;
        this.delegate = baseTypeWrapper;
    }

    /**
     * The UpcECreator methods pass their arguments and results through to the delegate unchanged.
     */
    @Override
    public final void applySession(CameraSessionConfigBuilder sessionBuilder) {
        ((UpcECreator) delegate).applySession(sessionBuilder);
    }

    @Override
    public CodabarCreator captureBurst(int width, int height, List describableSurface) {
        return ((UpcECreator) delegate).captureBurst(width, height, describableSurface);
    }

    @Override
    public CodabarCreator captureStill(StillCaptureConfig config) {
        return ((UpcECreator) delegate).captureStill(config);
    }

    @Override
    public CodabarCreator setTorch(boolean enabled) {
        return ((UpcECreator) delegate).setTorch(enabled);
    }

    @Override
    public CodabarCreator setZoomRatio(float ratio) {
        return ((UpcECreator) delegate).setZoomRatio(ratio);
    }

    @Override
    public final Rect getCropRegion() {
        return ((UpcECreator) delegate).getCropRegion();
    }

    @Override
    public final OptionSet getOptions() {
        return ((UpcECreator) delegate).getOptions();
    }

    @Override
    public final void setFlashMode(int flashMode) {
        ((UpcECreator) delegate).setFlashMode(flashMode);
    }

    @Override
    public final void setOptions(OptionSet config) {
        ((UpcECreator) delegate).setOptions(config);
    }

    @Override
    public final void reset() {
        ((UpcECreator) delegate).reset();
    }

    /**
     * The registry argument is ignored; each call makes a new DelegatingProcessor over the
     * delegate with mode 2.
     */
    @Override
    public final FrameProcessor createFrameProcessor(ProcessorRegistry registry) {
        return new DelegatingProcessor((ProcessorSource) delegate, 2);
    }

    /**
     * isAvailable also serves as matchAt's fallback answer.
     */
    public abstract Request createRequest(RequestInput captureRequest);

    public abstract boolean isAvailable();

    public abstract RequestElement resolve(int index, RequestElement cloneResult);

    public abstract RequestBuilder getRequestBuilder();

    /**
     * Returns the delegate itself, so changes made through the returned list reach the wrapped
     * list.
     */
    @Override
    public final List getItems() {
        return (List) delegate;
    }

    /**
     * True for an empty list or for a list whose single entry is fixed. For example, [fixed]
     * counts as empty, while [fixed, fixed] and [notFixed] do not.
     */
    @Override
    public final boolean isEmpty2() {
        return ((List) delegate).isEmpty() || (((List) delegate).size() == 1 && ((ValueEntry) ((List) delegate).get(0)).isFixed());
    }

    /**
     * Rejects null text, a negative start, or a start past the end. A start equal to the length is
     * allowed, so for "abc" start 3 passes and start 4 throws. A null matcher defers to
     * isAvailable. A check result of 0 returns true, 1 returns false, and any other value defers
     * to isAvailable.
     */
    public final boolean matchAt(CharSequence chars, int start) {
        if (chars == null || start < 0 || chars.length() - start < 0) {
            throw new IllegalArgumentException();
        }
        TextMatcher matcher = (TextMatcher) delegate;
        if (matcher == null) {
            return isAvailable();
        }
        int c = matcher.check(chars, start);
        if (c != 0) {
            if (c != 1) {
                return isAvailable();
            }
            return false;
        }
        return true;
    }

    @Override
    public final Context getContext() {
        return ((AnalyticsService) delegate).context;
    }

    @Override
    public final Clock getClock() {
        return ((AnalyticsService) delegate).clock;
    }

    @Override
    public final ServiceSettings getSettings() {
        return ((AnalyticsService) delegate).settings;
    }

    /**
     * getLog and getWorker pass their field through AnalyticsService.requireActive before
     * returning it, and getAuthClient and getTransport use requireInitialized instead. getContext,
     * getClock, getSettings, getConnectionInfo and getDataStore return their fields with no check.
     */
    @Override
    public final EventLog getLog() {
        EventLog log = ((AnalyticsService) delegate).log;
        AnalyticsService.requireActive(log);
        return log;
    }

    @Override
    public final Worker getWorker() {
        Worker worker = ((AnalyticsService) delegate).worker;
        AnalyticsService.requireActive(worker);
        return worker;
    }

    /**
     * Mode 4 prints "values=" followed by the list, or an empty string when the list is empty.
     * Every other mode uses Object's toString.
     */
    @Override
    public final String toString() {
        switch (this.mode) {
            case 4:
                StringBuilder builder = new StringBuilder();
                List list = (List) delegate;
                if (!list.isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(list.toArray()));
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public final ConnectionInfo getConnectionInfo() {
        return ((AnalyticsService) delegate).connectionInfo;
    }

    public final DataStore getDataStore() {
        return ((AnalyticsService) delegate).dataStore;
    }

    public final AuthClient getAuthClient() {
        AuthClient authClient = ((AnalyticsService) delegate).authClient;
        AnalyticsService.requireInitialized(authClient);
        return authClient;
    }

    public final Transport getTransport() {
        Transport transport = ((AnalyticsService) delegate).transport;
        AnalyticsService.requireInitialized(transport);
        return transport;
    }

    /**
     * Applies the same requireActive check as getWorker before releasing the worker.
     */
    public void release() {
        Worker worker = ((AnalyticsService) delegate).worker;
        AnalyticsService.requireActive(worker);
        worker.release();
    }

    /**
     * Fixes mode at 6 and makes the service the delegate.
     */
    public DelegatingWrapper(AnalyticsService service) {
        this.mode = 6;
        com.google.android.gms.common.internal.p_2.j(service);
        this.delegate = service;
    }

    /**
     * ViewPager2 wrappers get mode 3.
     */
    public DelegatingWrapper(ViewPager2 viewPager2) {
        this(viewPager2, 3);
    }
}
