/*
 * Runnable whose behaviour depends on which constructor built it. Mode 0 checks whether a pending
 * future finished before its deadline and fails its completer if not. Mode 1 records an app event
 * against the static SessionTracker.currentSession, which it may replace, then stamps and saves
 * it.
 */
package app.camera;

import android.content.Context;

import app.concurrent.CompletionCallback;
import app.listenable.CodabarCreator;
import app.sdk.SdkConfig;
import app.session.SessionInfo;
import app.session.SessionLogger;
import app.session.SessionTracker;
import app.settings.AppSettings;
import app.settings.AppSettingsManager;

import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

public final class ResultBatchBinding implements Runnable {
    /**
     * The future constructor sets 0 and the session constructor sets 1; run treats any nonzero
     * value as the session path.
     */
    public final int mode;
    public final Object target;
    public final Object context;
    /**
     * In mode 0 this is the timeout and appears only in the error message. In mode 1 it is the
     * event time in milliseconds.
     */
    public final long timestamp;

    public ResultBatchBinding(CodabarCreator future, CompletionCallback completer, long timeout) {
        this.mode = 0;
        this.target = future;
        this.context = completer;
        this.timestamp = timeout;
    }

    /**
     * The long argument becomes the event time that run compares against the session's last event
     * time.
     */
    public ResultBatchBinding(long versionCode, Context context, String str) {
        this.mode = 1;
        this.timestamp = versionCode;
        this.target = str;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Future future = (CodabarCreator) this.target;
                CompletionCallback completer = (CompletionCallback) this.context;
                // If the future is already done, nothing happens. Otherwise the completer first
                // fails with a TimeoutException, and then the future is cancelled with
                // interruption.
                if (!future.isDone()) {
                    completer.setException(new TimeoutException("Cannot complete surfaceList within " + this.timestamp));
                    future.cancel(true);
                }
                return;
            }
            default: {
                long eventTime = this.timestamp;
                String str = (String) this.target;
                Context context = (Context) this.context;
                SessionInfo currentSession = SessionTracker.currentSession;
                Long lastInteractionTimestamp = currentSession == null ? null : currentSession.lastEventTime;
                SessionInfo currentSession3 = SessionTracker.currentSession;
                // With no session, a new one starts at this event and activation is logged.
                if (currentSession3 == null) {
                    SessionTracker.currentSession = new SessionInfo(eventTime, null);
                    String name = SessionTracker.appId;
                    SessionLogger.logActivateApp(str, name, context);
                } else if (lastInteractionTimestamp != null) {
                    long diff = eventTime - lastInteractionTimestamp;
                    AppSettings appSettings = AppSettingsManager.getSettings(SdkConfig.getAppId());
                    // The timeout falls back to 60 seconds when there are no app settings. With
                    // 60, a gap of 61000 ms ends the session, 5000 ms adds one interruption, and
                    // 800 ms changes nothing.
                    int intervalInSeconds = appSettings == null ? 60 : appSettings.sessionTimeoutSeconds;
                    if (diff > intervalInSeconds * 1000) {
                        SessionInfo expiredSession = SessionTracker.currentSession;
                        String str2 = SessionTracker.appId;
                        // Deactivation is logged with the old session before it is replaced.
                        SessionLogger.logDeactivateApp(str, expiredSession, str2);
                        String name2 = SessionTracker.appId;
                        SessionLogger.logActivateApp(str, name2, context);
                        SessionTracker.currentSession = new SessionInfo(eventTime, null);
                    } else if (diff > 1000) {
                        SessionInfo activeSession = SessionTracker.currentSession;
                        if (activeSession != null) {
                            activeSession.interruptionCount++;
                        }
                    }
                }
                // Every path ends by stamping the current session with this event time and saving
                // it.
                SessionInfo updatedSession = SessionTracker.currentSession;
                if (updatedSession != null) {
                    updatedSession.lastEventTime = eventTime;
                }
                SessionInfo savedSession = SessionTracker.currentSession;
                if (savedSession != null) {
                    savedSession.save();
                }
                return;
            }
        }
    }
}
