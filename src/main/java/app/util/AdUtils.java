/*
 * Static helpers shared by ad request code, database cursor lookups, edge-effect scrolling and ML
 * model loading. The mutable static fields are process-wide state. tokenId, appContext and
 * errorCode feed encodeDeviceInfo, and instance is the lazily created loader cache behind
 * getInstance. Each index check exists twice, one using StringFormatter.format and a Legacy one
 * using formatLegacy; the position checks pass message building to the matching badPositionIndex
 * helper. The ad helpers read the "query_info_type" string from request extras and turn it into an
 * enum value or a short code.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewParent;
import android.widget.EdgeEffect;

import com.google.android.gms.ads.internal.client.zzc;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzbcm;
import com.google.android.gms.internal.ads.zzbcv;
import com.google.android.gms.internal.ads.zzbui;
import com.google.android.gms.internal.ads.zzcaa;
import com.google.android.gms.internal.ads.zzdsi;
import com.google.android.gms.internal.ads.zzfcp;
import com.google.android.gms.internal.ads.zzfhs;

import java.util.concurrent.Callable;

import org.json.JSONObject;

import ads.internal.remote.AdConfig;
import app.adapter.StringFormatter;
import collections.ListJoiner;
import common.ProtoEncoding;
import helpers.ObjectEncodingUtil;
import logging.Logger2;
import strings.StringUtils;
import e.DispatchTask;

public abstract class AdUtils {
    /**
     * A non-empty value goes straight into the payload as token_id; null or empty makes
     * encodeDeviceInfo ask the SDK for a token instead.
     */
    public static String tokenId = "";
    /**
     * Passed to the SDK token lookup, so it should be set before encodeDeviceInfo runs with an
     * empty tokenId.
     */
    public static Context appContext;
    /**
     * Written as the "code" field of every encoded payload; 504 unless reassigned.
     */
    public static int errorCode = 504;
    /**
     * Created on first use inside getInstance under the AdUtils.class lock, then reused for all
     * later lookups.
     */
    public static ModelLoaderFactory instance;
    public static String storedValue;

    // Builds a Base64 JSON payload with platform, version, token and code.
    public static String encodeDeviceInfo() {
        // Stays empty if any step throws, so callers get "" rather than an exception.
        String encoded = "";

        try {
            JSONObject payload = new JSONObject();
            payload.put("os", "Android");
            payload.put("version", "1.0.0");
            String token = tokenId;
            if (token != null && token.length() > 0) {
                payload.put("token_id", tokenId);
            } else {
                // Any Throwable from the token lookup is swallowed and an empty token_id is
                // written, so the payload is still built.
                try {
                    payload.put("token_id", com.pgl.ssdk.ces.a_2.meta(303, appContext, null));
                } catch (Throwable tokenError) {
                    payload.put("token_id", "");
                }
            }

            payload.put("code", errorCode);
            // Flag 2 is Base64.NO_WRAP, giving one line with no newline characters.
            encoded = Base64.encodeToString(payload.toString().getBytes(), 2);
        } catch (Throwable error) {
        }

        return encoded;
    }

    /**
     * Tries the plain name, then the backtick-quoted name, then on API 25 and below a scan for a
     * prefixed column. If all miss it throws IllegalArgumentException listing the available
     * columns.
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
        kj.k_2.f(cursor, "c");
        int index = cursor.getColumnIndex(name);
        // The second lookup is assigned inside the condition and runs only when the first returns
        // -1.
        if (index < 0 && (index = cursor.getColumnIndex("`" + name + "`")) < 0) {
            boolean skipSearch;
            // The suffix scan runs only on API 25 or lower and only for a non-empty name;
            // otherwise the index stays -1.
            if (Build.VERSION.SDK_INT <= 25 && name.length() != 0) {
                skipSearch = false;
            } else {
                skipSearch = true;
            }

            int found = -1;
            if (!skipSearch) {
                // Match columns reported with a prefix, e.g. "table.name".
                String[] columnNames = cursor.getColumnNames();
                kj.k_2.e(columnNames, "columnNames");
                String suffix = "." + name;
                String quotedSuffix = "." + name + '`';
                int position = 0;
                int count = columnNames.length;

                while (position < count) {
                    int current = position;
                    String columnName = columnNames[position];
                    ++position;
                    // The length check needs room for a prefix plus the dot. For name "id" a
                    // column must be at least 4 long, so "t.id" or "`t.id`" matches but ".id" does
                    // not.
                    if (columnName.length() >= name.length() + 2 && (StringUtils.endsWith(columnName, suffix) || columnName.charAt(0) == '`' && StringUtils.endsWith(columnName, quotedSuffix))) {
                        found = current;
                        break;
                    }
                }
            }

            index = found;
        }

        if (index >= 0) {
            return index;
        } else {
            String availableColumns;
            try {
                String[] columnNames = cursor.getColumnNames();
                kj.k_2.e(columnNames, "c.columnNames");
                // If the names can't be read, the message says "unknown" so the real error is
                // still thrown.
                availableColumns = ListJoiner.join(columnNames, null, null, null, null, 63);
            } catch (Exception error) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", (Throwable) error);
                availableColumns = "unknown";
            }

            throw new IllegalArgumentException(ObjectEncodingUtil.concat("column '", name, "' does not exist. Available columns: ", availableColumns));
        }
    }

    /**
     * EdgeEffect distance exists only from API 31; older versions report 0.
     */
    public static float getDistance(EdgeEffect effect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return androidx.core.widget.f_2.b(effect);
        }
        return 0.0F;
    }

    /**
     * Below API 31 it calls the legacy pull and returns deltaDistance unchanged, as if the whole
     * delta was taken.
     */
    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return androidx.core.widget.f_2.c(effect, deltaDistance, displacement);
        }
        androidx.core.widget.e_2.a(effect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Returns the value whose value minus one equals ordinal, so ordinal 2 gives 3. Any ordinal
     * outside 0 to 5 falls through to 1.
     */
    public static int findMatchingType(int ordinal) {
        int[] types = new int[]{1, 2, 3, 4, 5, 6};

        for (int position = 0; position < 6; ++position) {
            int type = types[position];
            if (type == 0) {
                throw null;
            }

            if (type - 1 == ordinal) {
                return type;
            }
        }

        return 1;
    }

    /**
     * Reads the key from the nested adapter bundle when it is present, else from the top-level
     * extras. Empty, missing or unknown strings give UNSPECIFIED.
     */
    public static zzfhs parseRequestType(Bundle extras) {
        Bundle adMobExtras = extras.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        String type = (adMobExtras != null ? adMobExtras : extras).getString("query_info_type");
        if (TextUtils.isEmpty(type)) {
            return zzfhs.SCAR_REQUEST_TYPE_UNSPECIFIED;
        } else {
            switch (type) {
                case "requester_type_0":
                    return zzfhs.SCAR_REQUEST_TYPE_ADMOB;
                case "requester_type_1":
                    return zzfhs.SCAR_REQUEST_TYPE_INBOUND_MEDIATION;
                case "requester_type_2":
                    return zzfhs.SCAR_REQUEST_TYPE_GBID;
                case "requester_type_3":
                    return zzfhs.SCAR_REQUEST_TYPE_GOLDENEYE;
                case "requester_type_4":
                    return zzfhs.SCAR_REQUEST_TYPE_YAVIN;
                case "requester_type_5":
                    return zzfhs.SCAR_REQUEST_TYPE_UNITY;
                case "requester_type_6":
                    return zzfhs.SCAR_REQUEST_TYPE_PAW;
                case "requester_type_7":
                    return zzfhs.SCAR_REQUEST_TYPE_GUILDER;
                case "requester_type_8":
                    return zzfhs.SCAR_REQUEST_TYPE_GAM_S2S;
                default:
                    return zzfhs.SCAR_REQUEST_TYPE_UNSPECIFIED;
            }
        }
    }

    /**
     * Loosens the current thread policy to allow disk reads and writes only while the callable
     * runs. Any Throwable, from the callable or the policy calls, is logged and reported, and null
     * is returned.
     */
    public static <V> V runWithLaxStrictMode(Context context, Callable<V> callable) {
        try {
            StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();

            Object result;
            try {
                StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder(policy)).permitDiskReads().permitDiskWrites().build());
                result = callable.call();
            } finally {
                // Runs in finally so the original policy comes back even when the callable throws.
                StrictMode.setThreadPolicy(policy);
            }

            return (V) result;
        } catch (Throwable error) {
            Logger2.warn("Unexpected exception.", error);
            zzbui.zza(context).zzh(error, "StrictModeUtil.runWithLaxStrictMode");
            return (V) null;
        }
    }

    /**
     * Valid range is 0 <= index < size. For index 5 and size 5 the message is "index (5) must be
     * less than size (5)".
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String message;
            if (index < 0) {
                message = StringFormatter.format("%s (%s) must not be negative", "index", index);
            } else {
                // A negative size is reported only when the index itself is non-negative; a
                // negative index wins first.
                if (size < 0) {
                    throw new IllegalArgumentException(ProtoEncoding.join("negative size: ", size));
                }

                message = StringFormatter.format("%s (%s) must be less than size (%s)", "index", index, size);
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Walks only the ancestors, not the view itself, and returns true at the first parent whose
     * class lies in the androidx.compose.ui package.
     */
    public static boolean isComposeView(View view) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent.getClass().getName().startsWith("androidx.compose.ui")) {
                return true;
            }
        }

        return false;
    }

    /**
     * A null name throws NullPointerException. Otherwise it builds a key with the name, enabled
     * true and mode 1, and the shared cache returns the stored loader for that key or computes a
     * new one.
     */
    public static synchronized ModelLoader getInstance(String libraryName) {
        LibraryOptionsBuilder options = new LibraryOptionsBuilder();
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            options.libraryName = libraryName;
            options.enabled = true;
            options.mode = 1;
            LibraryKey key = options.build();
            ModelLoader loader;
            synchronized (AdUtils.class) {
                if (instance == null) {
                    instance = new ModelLoaderFactory(0);
                }

                loader = (ModelLoader) instance.getOrCompute(key);
            }

            return loader;
        }
    }

    /**
     * "requester_type_0" through "requester_type_8" become "0" through "8", null or empty becomes
     * "unspecified", and any other string is returned as is.
     */
    public static String mapRequesterType(String type) {
        if (TextUtils.isEmpty(type)) {
            return "unspecified";
        } else {
            switch (type) {
                case "requester_type_0":
                    return "0";
                case "requester_type_1":
                    return "1";
                case "requester_type_2":
                    return "2";
                case "requester_type_3":
                    return "3";
                case "requester_type_4":
                    return "4";
                case "requester_type_5":
                    return "5";
                case "requester_type_6":
                    return "6";
                case "requester_type_7":
                    return "7";
                case "requester_type_8":
                    return "8";
                default:
                    return type;
            }
        }
    }

    /**
     * "unspecified" is returned only when the request or its bundle is null. A bundle without the
     * key yields null from getString.
     */
    public static String getQueryInfoType(zzm request) {
        if (request != null) {
            BaseBundle extras = request.c;
            if (extras != null) {
                return extras.getString("query_info_type");
            }
        }

        return "unspecified";
    }

    /**
     * Same rules and outcomes as checkElementIndex, with messages built by formatLegacy.
     */
    public static void checkElementIndexLegacy(int index, int size) {
        if (index < 0 || index >= size) {
            String message;
            if (index < 0) {
                message = StringFormatter.formatLegacy("%s (%s) must not be negative", "index", index);
            } else {
                if (size < 0) {
                    // Capacity is the digit count of size plus the 15 characters of "negative
                    // size: ".
                    StringBuilder builder = new StringBuilder(String.valueOf(size).length() + 15);
                    builder.append("negative size: ");
                    builder.append(size);
                    throw new IllegalArgumentException(builder.toString());
                }

                message = StringFormatter.formatLegacy("%s (%s) must be less than size (%s)", "index", index, size);
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * The event goes to the executor only while the config flag is true; otherwise it is dropped
     * without a call.
     */
    public static void logAdEvent(zzdsi reporter, String action, Pair<String, String>... params) {
        zzbcm flag = zzbcv.zzhd;
        if ((Boolean) AdConfig.settings.values.zzb(flag)) {
            zzcaa.zza.execute(new DispatchTask(reporter, action, params));
        }
    }

    /**
     * Valid when 0 <= start <= end <= size, so end may equal size. A bad start is reported first,
     * then a bad end, and last an end below start. Start 2, end 1, size 5 gives "end index (1)
     * must not be less than start index (2)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start >= 0 && start <= size) {
                if (end < 0 || end > size) {
                    message = badPositionIndex(end, size, "end index");
                } else {
                    message = StringFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                }
            } else {
                message = badPositionIndex(start, size, "start index");
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Same checks and message order as checkPositionIndexes, using formatLegacy.
     */
    public static void checkPositionIndexesLegacy(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start >= 0 && start <= size) {
                if (end < 0 || end > size) {
                    message = badPositionIndexLegacy(end, size, "end index");
                } else {
                    message = StringFormatter.formatLegacy("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                }
            } else {
                message = badPositionIndexLegacy(start, size, "start index");
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Returns 2 whenever zzr is set. Otherwise the result depends on which of request.s and
     * request.x are present: neither gives 1, both give 5, only s gives 3 and only x gives 4.
     */
    public static int getAdRequestType(zzfcp adConfig) {
        if (adConfig.zzr) {
            return 2;
        } else {
            zzm request = adConfig.zzd;
            zzc clientInfo = request.s;
            String extraString = request.x;
            if (clientInfo == null && extraString == null) {
                return 1;
            } else if (clientInfo != null && extraString != null) {
                return 5;
            } else if (clientInfo != null) {
                return 3;
            } else {
                return 4;
            }
        }
    }

    /**
     * Says "greater than" rather than "greater than or equal" because a position may equal size. A
     * negative size throws IllegalArgumentException instead of returning.
     */
    public static String badPositionIndex(int index, int size, String description) {
        if (index < 0) {
            return StringFormatter.format("%s (%s) must not be negative", description, index);
        } else if (size < 0) {
            throw new IllegalArgumentException(ProtoEncoding.join("negative size: ", size));
        } else {
            return StringFormatter.format("%s (%s) must not be greater than size (%s)", description, index, size);
        }
    }

    /**
     * Same branches as badPositionIndex, with the legacy formatter and a presized builder for the
     * size error.
     */
    public static String badPositionIndexLegacy(int index, int size, String description) {
        if (index < 0) {
            return StringFormatter.formatLegacy("%s (%s) must not be negative", description, index);
        } else if (size < 0) {
            StringBuilder builder = new StringBuilder(String.valueOf(size).length() + 15);
            builder.append("negative size: ");
            builder.append(size);
            throw new IllegalArgumentException(builder.toString());
        } else {
            return StringFormatter.formatLegacy("%s (%s) must not be greater than size (%s)", description, index, size);
        }
    }
}
