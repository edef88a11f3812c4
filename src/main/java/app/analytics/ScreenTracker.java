/*
 * Hilt singleton that logs screen views to Firebase Analytics. The FirebaseAnalytics instance is
 * created on the first trackScreen call through FirebaseInitializer(0), not at injection time.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

@Singleton
public final class ScreenTracker implements AnalyticsManager {
    public final Context context;
    public final Lazy firebaseAnalytics;

    @Inject
    public ScreenTracker(@ApplicationContext Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Kotlin's lazy is synchronized by default, so concurrent first calls create the instance
        // only once.
        firebaseAnalytics = LazyKt.lazy(new FirebaseInitializer(0));
    }

    @Override
    public final void trackScreen(String name) {
        Intrinsics.checkNotNullParameter(name, "screenName");
        FirebaseAnalytics a = (FirebaseAnalytics)firebaseAnalytics.getValue();
        Bundle b = new Bundle();
        // screen_name and screen_class both get the same name, so the two values always match.
        b.putString("screen_name", name);
        b.putString("screen_class", name);
        Bundle params = b;
        a.logEvent("screen_view", params);
    }
}
