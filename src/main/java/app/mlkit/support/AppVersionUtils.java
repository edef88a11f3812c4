/*
 * Reads the app's version code from the package manager and returns it as a string. When the
 * package lookup fails, it logs the exception at error level and returns an empty string instead
 * of throwing.
 */
package app.mlkit.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import logging.TaggedLogger;

import text.StringConcat;

public final class AppVersionUtils {

    public static final TaggedLogger LOGGER = new TaggedLogger("CommonUtils");

    public static String getAppVersion(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            TaggedLogger logger = LOGGER;
            String exceptionText = String.valueOf(e);
            int length = exceptionText.length();
            // The extra capacity of 48 equals the length of the fixed prefix, so the builder holds
            // the prefix plus the exception text without growing.
            String message = StringConcat.concat(new StringBuilder(length + 48),
                    "Exception thrown when trying to get app version ", exceptionText);
            if (Log.isLoggable((String) logger.tag, 6)) {
                Log.e("CommonUtils", logger.prefixMessage(message));
            }
            return "";
        }
    }

    private AppVersionUtils() {
    }
}
