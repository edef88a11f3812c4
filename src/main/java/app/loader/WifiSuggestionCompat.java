/*
 * Static helpers: one creates a WifiNetworkSuggestion builder, and one binds a service with its
 * callbacks run on a given executor.
 */
package app.loader;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.wifi.WifiNetworkSuggestion;

import java.util.concurrent.Executor;

public abstract class WifiSuggestionCompat
{
    public static WifiNetworkSuggestion.Builder newSuggestionBuilder() {
        return new WifiNetworkSuggestion.Builder();
    }

    public static void doNothing() {
    }

    public static boolean bindServiceCompat(int flag, Context context, Intent intent, ServiceConnection serviceConnection, Executor backgroundExecutor) {
        // Uses the Executor overload of Context.bindService, with flag moved to the second
        // argument; returns whether the bind request succeeded.
        return context.bindService(intent, flag, backgroundExecutor, serviceConnection);
    }
}
