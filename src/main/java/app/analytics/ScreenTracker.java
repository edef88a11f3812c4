package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import analyticsktx.BundleBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlincore.LazyFactory;

/**
 * Reports screen views to Firebase Analytics.
 */
public final class ScreenTracker implements AnalyticsManager {
    public final Context context;
    public final Lazy2 analytics;

    @Inject
    public ScreenTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Lazy, so FirebaseAnalytics is not created until the first trackScreen call.
        analytics = LazyFactory.lazy(new FirebaseInitializer(0));
    }

    @Override
    public final void trackScreen(String name) {
        Intrinsics.checkNotNullParameter(name, "screenName");
        FirebaseAnalytics a = (FirebaseAnalytics)analytics.getValue();
        BundleBuilder builder = new BundleBuilder();
        Bundle b = builder.bundle;
        // The same string is sent as both screen name and screen class.
        b.putString("screen_name", name);
        b.putString("screen_class", name);
        Bundle params = builder.bundle;
        MeasurementClient measurementClient = a.client;
        // Throws if the client is null, before any event is posted.
        measurementClient.getClass();
        // Logs "screen_view" through the client's queue rather than synchronously.
        measurementClient.post(new LogEventTask(measurementClient, null, "screen_view", params, false));
    }
}
