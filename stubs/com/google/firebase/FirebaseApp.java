// Stand-in for Firebase core (com.google.firebase:firebase-common, not served here): the default
// app that holds the application context. There is no google-services config and no backend.
package com.google.firebase;

import android.app.Application;
import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Needs no options here. The real call returns null when no google-services values are found,
     * and it keeps an existing default app rather than replacing it.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (defaultApp == null || defaultApp.applicationContext != appContext) {
            defaultApp = new FirebaseApp(appContext);
        }
        return defaultApp;
    }

    /**
     * The real library starts the default app from its own content provider at process start;
     * here the running Application is used when nothing has started it yet.
     */
    public static synchronized FirebaseApp getInstance() {
        Application current = currentApplication();
        if (current != null && (defaultApp == null || defaultApp.applicationContext != current)) {
            return initializeApp(current);
        }
        if (defaultApp == null) {
            throw new IllegalStateException("no running Application to start the default app from");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
