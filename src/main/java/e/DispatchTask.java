/*
 * Runs one of many unrelated background jobs, chosen by the integer type. Each constructor fixes
 * the type and fills target, payload and extra, and each case of run() casts those three fields to
 * the types that job needs. Some cases do their work inline and others call a private helper.
 * Several jobs touch shared state: the static status fields of i9_2, the language cache g6_2.i,
 * and settings objects guarded by their own lock. Case 5 runs a Callable and then posts a new type
 * 4 task to a Handler so the result reaches its consumer on that Handler's thread.
 */
package e;

import a8.h_2;
import a8.i_2;

import app.util.i9_2;
import app.util.k1_2;
import app.util.u5_2;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.support.v4.media.n_2;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.appcompat.app.x_2;
import androidx.datastore.preferences.protobuf.i2_2;

import app.multi.j_2;

import c0.c_2;

import ca.g6_2;
import ca.r6_2;
import ca.v5_2;

import com.android.billingclient.api.z_2;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.internal.p_2;
import com.google.android.gms.internal.ads.zzben;
import com.google.android.gms.internal.ads.zzbmr;
import com.google.android.gms.internal.ads.zzbzh;
import com.google.android.gms.internal.ads.zzdsd;
import com.google.android.gms.internal.ads.zzdsi;
import com.google.android.gms.internal.ads.zzdsm;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzbb;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.measurement.internal.zzo;

import e1.l0_2;

import e9.a0_2;
import e9.t0_2;

import f5.o_2;

import h8.l_2;

import ads.internal.remote.d0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import k8.t_2;

import l8.p0_2;
import l8.s0_2;
import l8.w0_2;

import la.b4_2;
import la.e5_2;
import la.f5_2;
import la.g4_2;
import la.h7_2;
import la.j4_2;
import la.j7_2;
import la.l6_2;
import la.m7_2;
import la.m_2;
import la.r4_2;
import la.u4_2;
import la.x6_2;
import la.y4_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.work.worker.n0_2;

import ads.tracking.h0_2;

import t1.g_2;

import t3.f0_2;
import t3.u_2;

import w5.k_2;

import w9.c1_2;
import w9.d1_2;
import w9.f1_2;
import w9.f_2;
import w9.j0_2;
import w9.o1_2;
import w9.q0_2;
import w9.r_2;
import w9.w_2;

import app.dispatch2.t1_2;

public final class DispatchTask implements Runnable {
    // Selects which task run() performs.
    public final int type;

    /**
     * Primary object the job acts on; its runtime type depends on type, and a mismatch fails with
     * a ClassCastException only when run() executes.
     */
    public final Object target;
    /**
     * Second input of the job; for example a Context, a Typeface, an action name, or the result
     * handed to a consumer.
     */
    public final Object payload;
    /**
     * Third input of the job. It is not final because initializeDevice overwrites it with the
     * thread it starts, and later steps read that thread back from here.
     */
    public Object extra;

    /**
     * The arguments arrive in the order extra, target, payload, unlike the four-argument
     * constructor. The trailing int is ignored. Case 5 uses this constructor to build its type 4
     * follow-up task.
     */
    public DispatchTask(
            Object extra,
            Object target,
            Object payload,
            int type,
            int unused) {
        this.type = type;
        this.extra = extra;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a type 19 task whose event type is preset to INPUT_IMAGE_CONSTRUCTION. The logger
     * goes in target and the event goes in extra.
     */
    public DispatchTask(g6_2 logger, b4.c_2 event) {
        this.type = 19;
        this.target = logger;
        this.extra = event;
        this.payload = ca.p4_2.INPUT_IMAGE_CONSTRUCTION;
    }

    /**
     * Builds a type 13 task. The action name goes in payload, and the key/value pairs go in extra
     * for merging into the reporter's map.
     */
    public DispatchTask(zzdsi reporter, String action, Pair[] params) {
        this.type = 13;
        this.target = reporter;
        this.payload = action;
        this.extra = params;
    }

    /**
     * Builds a type 0 task. extra stays null until initializeDevice replaces it with the worker
     * thread.
     */
    public DispatchTask(Context context, f.a_2 callback) {
        this.type = 0;
        this.target = callback;
        this.payload = context;
    }

    /**
     * The arguments arrive in the order target, payload, extra, type, which is the opposite of the
     * five-argument constructor.
     */
    public DispatchTask(Object target, Object payload, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Builds a type 9 task. extra holds the preferences file name, but case 9 opens that file by a
     * literal name and does not read extra.
     */
    public DispatchTask(s0_2 settings, Context context) {
        this.type = 9;
        this.target = settings;
        this.payload = context;
        this.extra = "admob";
    }

    /**
     * There is no case 16, so type 16 and any other value without a case fall to the default
     * branch and run onUploadFinished.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                initializeDevice();
                return;
            case 1:
                initializeHandle();
                return;
            case 2:
                notifyMediaControllerOnConnected();
                return;
            case 3:
                ((g_2) this.target).b((Typeface) this.payload);
                return;
            case 4:
                ((v1.a_2) this.target).accept(this.payload);
                return;
            // Calls the Callable on the current thread. Any exception is swallowed and leaves the
            // result null. The consumer then receives the result on the Handler in extra, through
            // a type 4 task built as (extra = this, target = consumer, payload = result).
            case 5: {
                Object result = null;
                try {
                    result = ((Callable) this.target).call();
                } catch (Exception e) {
                }
                v1.a_2 consumer = (v1.a_2) this.payload;
                ((Handler) this.extra).post(new DispatchTask(this, consumer, result, 4, 0));
                return;
            }
            // Blocks until the future in extra finishes. If the wait is interrupted or the future
            // fails, success keeps its default of true, so the callback is still told it
            // succeeded.
            case 6: {
                boolean success = true;
                try {
                    success = ((Boolean) ((bb.d_2) this.extra).get()).booleanValue();
                } catch (InterruptedException | ExecutionException e) {
                }
                ((t3.e_2) this.target).b((j_2) this.payload, success);
                return;
            }
            case 7:
                ((f0_2) this.target).f.g((u_2) this.payload, (n0_2) this.extra);
                return;
            case 8: {
                t_2 bridge = (t_2) this.target;
                // The handler comes from the bridge's field c; jsCallback makes this a no-op when
                // that field is null.
                jsCallback(bridge.c, (String) this.payload, (Map) this.extra);
                return;
            }
            case 9: {
                s0_2 settings = (s0_2) this.target;
                // Mode 0 is Context.MODE_PRIVATE. The file is opened and the editor is created
                // before the lock is taken, so only the field assignments run under settings.a.
                SharedPreferences sharedPreferences = ((Context) this.payload).getSharedPreferences("admob", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                try {
                    Object lock = settings.a;
                    // All the fields are replaced under the settings lock, so a reader holding the
                    // same lock never sees a half-loaded state.
                    synchronized (lock) {
                        settings.f = sharedPreferences;
                        settings.g = editor;
                        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                        // Each read passes the field's current value as its default, so a key that
                        // is missing from the file leaves that field unchanged instead of
                        // resetting it.
                        settings.h = settings.f.getBoolean("use_https", settings.h);
                        settings.u = settings.f.getBoolean("content_url_opted_out", settings.u);
                        settings.i = settings.f.getString("content_url_hashes", settings.i);
                        settings.k = settings.f.getBoolean("gad_idless", settings.k);
                        settings.v = settings.f.getBoolean("content_vertical_opted_out", settings.v);
                        settings.j = settings.f.getString("content_vertical_hashes", settings.j);
                        settings.r = settings.f.getInt("version_code", settings.r);
                        // When both flags are on, the stored app settings are ignored and replaced
                        // by an empty entry with timestamp 0. Otherwise the stored JSON and its
                        // last-update time are read, with the current entry as the fallback.
                        if (((Boolean) zzben.zzg.zze()).booleanValue() && ((Boolean) d0_2.d.c.zze()).booleanValue()) {
                            settings.n = new zzbzh("", 0L);
                        } else {
                            settings.n = new zzbzh(settings.f.getString("app_settings_json", settings.n.zzc()), settings.f.getLong("app_settings_last_update_ms", settings.n.zza()));
                        }
                        settings.o = settings.f.getLong("app_last_background_time_ms", settings.o);
                        settings.q = settings.f.getInt("request_in_session_count", settings.q);
                        settings.p = settings.f.getLong("first_ad_req_time_ms", settings.p);
                        settings.s = settings.f.getStringSet("never_pool_slots", settings.s);
                        settings.w = settings.f.getString("display_cutout", settings.w);
                        settings.B = settings.f.getInt("app_measurement_npa", settings.B);
                        settings.C = settings.f.getInt("sd_app_measure_npa", settings.C);
                        settings.D = settings.f.getLong("sd_app_measure_npa_ts", settings.D);
                        settings.x = settings.f.getString("inspector_info", settings.x);
                        settings.y = settings.f.getBoolean("linked_device", settings.y);
                        settings.z = settings.f.getString("linked_ad_unit", settings.z);
                        settings.A = settings.f.getString("inspector_ui_storage", settings.A);
                        settings.l = settings.f.getString("IABTCF_TCString", settings.l);
                        settings.m = settings.f.getInt("gad_has_consent_for_cookies", settings.m);
                        try {
                            // An empty or missing value parses as "{}". On a parse error the
                            // failure is logged and t keeps its previous object.
                            settings.t = new JSONObject(settings.f.getString("native_advanced_settings", "{}"));
                        } catch (JSONException e) {
                            p0_2.k("Could not convert native advanced settings to json object", e);
                        }
                        settings.k();
                    }
                    return;
                } catch (Throwable t) {
                    l_2.D.h.zzw(t, "AdSharedPreferenceManagerImpl.initializeOnBackgroundThread");
                    p0_2.b("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", t);
                    return;
                }
            }
            case 10: {
                zzdsd reporter = (zzdsd) this.payload;
                long startTime = ((Long) this.extra).longValue();
                l_2.D.k.getClass();
                // The start time in extra must come from SystemClock.elapsedRealtime as well,
                // because mixing clocks would give a meaningless duration. For example, start 5000
                // and now 7500 records 2500 under "cld_r".
                long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
                h8.e_2.b(reporter, "cld_r", elapsedRealtime);
                return;
            }
            case 11: {
                s8.a_2 signalTask = (s8.a_2) this.target;
                Bundle extras = (Bundle) this.payload;
                u8.b_2 callback = (u8.b_2) this.extra;
                w0_2 webViewUtil = l_2.D.f;
                Context context = signalTask.a;
                CookieManager cookieManager = webViewUtil.h();
                // The flag is false when no CookieManager is available; otherwise it reflects the
                // third-party cookie setting of signalTask.b.
                extras.putBoolean("accept_3p_cookie", cookieManager != null ? cookieManager.acceptThirdPartyCookies(signalTask.b) : false);
                h_2 builder = (h_2) new h_2().a(extras);
                u8.a_2.a(context, new i_2(builder), callback);
                return;
            }
            case 12: {
                h0_2 signalCache = (h0_2) this.target;
                Pair request = (Pair) this.extra;
                Object view = this.payload;
                boolean acceptThirdPartyCookies;
                // Only a WebView payload can report third-party cookie acceptance. Any other view
                // counts as not accepting, and that boolean becomes the cache key.
                if (view instanceof WebView) {
                    CookieManager cookieManager = l_2.D.f.h();
                    acceptThirdPartyCookies = cookieManager != null ? cookieManager.acceptThirdPartyCookies((WebView) view) : false;
                } else {
                    acceptThirdPartyCookies = false;
                }
                s8.j0_2 signal = (s8.j0_2) signalCache.a.get(Boolean.valueOf(acceptThirdPartyCookies));
                if (signal != null) {
                    l_2.D.k.getClass();
                    // A cached signal is served only while its expiry c is still in the future.
                    // For example, c = 1000 with now = 900 is served at once, but now = 1000
                    // counts as expired and the request is queued instead.
                    if (!(signal.c <= System.currentTimeMillis())) {
                        signalCache.d(signal, request, true);
                        return;
                    }
                }
                // Requests that cannot be served yet are added to a list per cookie flag, which is
                // created on first use, and they wait there in arrival order.
                HashMap pending = signalCache.b;
                List list = (List) pending.get(Boolean.valueOf(acceptThirdPartyCookies));
                if (list == null) {
                    list = new ArrayList();
                    pending.put(Boolean.valueOf(acceptThirdPartyCookies), list);
                }
                list.add(request);
                return;
            }
            case 13: {
                zzdsm reporter = (zzdsi) this.target;
                String action = (String) this.payload;
                Pair[] params = (Pair[]) this.extra;
                Map values = reporter.zzc();
                // The literal "action" is never empty, so only the action value is checked. An
                // empty action is skipped.
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
                    values.put("action", action);
                }
                // Pairs are applied in array order and only when both key and value are non-empty.
                // A later pair with the same key overwrites an earlier one, and that includes
                // "action".
                for (int index = 0; index < params.length; index++) {
                    Pair param = params[index];
                    String key = (String) param.first;
                    String value = (String) param.second;
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        values.put(key, value);
                    }
                }
                reporter.zzg(values);
                return;
            }
            case 14: {
                e9.s0_2 fragment = (e9.s0_2) this.extra;
                int state = fragment.b;
                Object callback = this.target;
                // Replays the callback's lifecycle up to the fragment's state b. A state above 0
                // calls d with the bundle saved under key (or null), and states of at least 2, 3
                // and 4 then call g, e and h in that order. For example, b = 3 calls d, g, e.
                // State b is reread from extra before each check.
                if (state > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) callback;
                    Bundle savedState = fragment.c;
                    String key = (String) this.payload;
                    lifecycleCallback.d(savedState != null ? savedState.getBundle(key) : null);
                }
                if (((e9.s0_2) this.extra).b >= 2) {
                    ((LifecycleCallback) callback).g();
                }
                if (((e9.s0_2) this.extra).b >= 3) {
                    ((LifecycleCallback) callback).e();
                }
                if (((e9.s0_2) this.extra).b >= 4) {
                    ((LifecycleCallback) callback).h();
                }
                if (((e9.s0_2) this.extra).b >= 5) {
                    ((LifecycleCallback) callback).getClass();
                    return;
                }
                return;
            }
            case 15: {
                t0_2 fragment = (t0_2) this.extra;
                int state = fragment.b;
                Object callback = this.target;
                // Same replay as case 14, but driven by a t0_2 fragment. A state of 0 or below
                // calls nothing.
                if (state > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) callback;
                    Bundle savedState = fragment.c;
                    String key = (String) this.payload;
                    lifecycleCallback.d(savedState != null ? savedState.getBundle(key) : null);
                }
                if (((t0_2) this.extra).b >= 2) {
                    ((LifecycleCallback) callback).g();
                }
                if (((t0_2) this.extra).b >= 3) {
                    ((LifecycleCallback) callback).e();
                }
                if (((t0_2) this.extra).b >= 4) {
                    ((LifecycleCallback) callback).h();
                }
                if (((t0_2) this.extra).b >= 5) {
                    ((LifecycleCallback) callback).getClass();
                    return;
                }
                return;
            }
            case 17: {
                String actionName = (String) this.target;
                // An empty or null action name is only logged, and no handler is consulted.
                if (TextUtils.isEmpty(actionName)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    return;
                } else {
                    handleAction(actionName, (String) this.payload, (q0_2[]) this.extra);
                    return;
                }
            }
            case 18: {
                o1_2 consentManager = (o1_2) this.target;
                nh.b_2 listener = (nh.b_2) this.payload;
                t1_2 consentResult = (t1_2) this.extra;
                // Throws if the listener is null, before anything is posted. The listener's
                // notification is posted to handler b first, so it runs regardless of the consent
                // status.
                Objects.requireNonNull(listener);
                consentManager.b.post(new t9.e_2(listener, 2));
                va.b_2 status = (va.b_2) consentResult.c;
                // A form is only built and cached when consent status is anything other than
                // NOT_REQUIRED.
                if (status != va.b_2.NOT_REQUIRED) {
                    w9.t_2 formLoader = consentManager.e;
                    w9.u_2 formResources = (w9.u_2) formLoader.c.get();
                    // Without consent form resources nothing can be built, so the failure is
                    // logged and the method returns normally.
                    if (formResources == null) {
                        Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
                    } else {
                        w9.g_2 formComponent = (w9.g_2) formLoader.a.zza();
                        formComponent.getClass();
                        f_2 appComponent = formComponent.a;
                        q4.d_2 applicationProvider = appComponent.c;
                        f1_2 webViewProvider = d1_2.a(new x_2(applicationProvider, 24));
                        q4.d_2 resourcesProvider = new q4.d_2(formResources, 25);
                        c1_2 formProvider = new c1_2();
                        q4.d_2 contextProvider = appComponent.c;
                        f1_2 threadProvider = appComponent.g;
                        w9.j_2 bridgeFactory = appComponent.h;
                        f1_2 sharedProvider = appComponent.d;
                        w9.z_2 bridge = new w9.z_2(contextProvider, webViewProvider, threadProvider, bridgeFactory, formProvider, sharedProvider);
                        w_2 webViewClient = new w_2(webViewProvider, bridge);
                        f1_2 storeProvider = appComponent.e;
                        f1_2 formFactory = d1_2.a(new l0_2(contextProvider, storeProvider, webViewProvider, sharedProvider, resourcesProvider, webViewClient));
                        // formProvider was created a few lines above, so its slot is still empty
                        // here. A second assignment would throw.
                        if (!(formProvider.a == null)) {
                            throw new IllegalStateException();
                        }
                        formProvider.a = formFactory;
                        r_2 form = (r_2) formProvider.zza();
                        // The built form is flagged in l before loading, and the loader call is
                        // posted to the handler in w9.n0_2.a rather than run on this thread.
                        form.l = true;
                        w9.n0_2.a.post(new a0_2(formLoader, form, 4));
                    }
                }
                return;
            }
            case 19: {
                g6_2 logger = (g6_2) this.target;
                b4.c_2 event = (b4.c_2) this.extra;
                ca.p4_2 eventType = (ca.p4_2) this.payload;
                logger.getClass();
                ca.q4_2 eventBuilder = (ca.q4_2) event.b;
                eventBuilder.b = eventType;
                v5_2 details = eventBuilder.a;
                String detailName;
                // An event with no details, or with a null or empty detail name, is labelled "NA".
                if (details != null) {
                    detailName = details.d;
                    if (detailName != null && !detailName.isEmpty()) {
                        p_2.j(detailName);
                    } else {
                        detailName = "NA";
                    }
                } else {
                    detailName = "NA";
                }
                ca.u5_2 installInfo = new ca.u5_2();
                installInfo.a = logger.a;
                installInfo.b = logger.b;
                ca.x6_2 languages;
                // The system language list is computed once and cached on the logger class.
                synchronized (g6_2.class) {
                    languages = g6_2.i;
                    if (languages == null) {
                        LocaleList systemLocales = s1.g_2.a(Resources.getSystem().getConfiguration());
                        s1.n_2 locales = new s1.n_2(new s1.p_2(systemLocales));
                        r6_2 tags = new r6_2();
                        // Each system locale becomes a BCP 47 tag in list order; for example,
                        // English (US) then French gives ["en-US", "fr-FR"].
                        for (int index = 0; index < locales.c(); index++) {
                            Locale locale = locales.b(index);
                            tags.a(locale.toLanguageTag());
                        }
                        tags.c = true;
                        Object[] tagArray = tags.a;
                        int tagCount = tags.b;
                        // With no locales the shared empty instance x6_2.e is used, instead of
                        // wrapping a zero-length array.
                        if (tagCount == 0) {
                            languages = ca.x6_2.e;
                        } else {
                            languages = new ca.x6_2(tagArray, tagCount);
                        }
                        g6_2.i = languages;
                    }
                }
                installInfo.e = languages;
                installInfo.h = Boolean.TRUE;
                installInfo.d = detailName;
                // An optional value is used when present; otherwise a fallback is computed from
                // logger.g, or from logger.d for the field set on the next line.
                installInfo.c = logger.e.o() ? (String) logger.e.l() : com.google.android.gms.common.internal.n_2.c.a(logger.g);
                installInfo.f = logger.f.o() ? (String) logger.f.l() : logger.d.a();
                // Masking with 0x7fffffff clears only the sign bit, so the stored value stays 10.
                installInfo.j = Integer.valueOf(10).intValue() & 0x7fffffff;
                event.c = installInfo;
                // The fully populated event is handed to logger.c only after every field above has
                // been set.
                logger.c.a(event);
                return;
            }
            case 20: {
                la.q4_2 referrerTask = (la.q4_2) this.extra;
                r4_2 referrer = referrerTask.b;
                String packageName = referrerTask.a;
                com.google.android.gms.internal.measurement.s0_2 binder = (com.google.android.gms.internal.measurement.s0_2) this.target;
                e5_2 scion = referrer.a;
                y4_2 worker = scion.j;
                // Throws if the worker is not ready, then runs worker.y() before the binder is
                // used.
                e5_2.d(worker);
                worker.y();
                g4_2 log = scion.i;
                if (binder != null) {
                    // The request carries only the package name. Transaction code 1 is sent
                    // through the binder, and the reply parcel is recycled once the bundle has
                    // been read from it.
                    Bundle request = new Bundle();
                    request.putString("package_name", packageName);
                    try {
                        u9.a_2 proxy = (com.google.android.gms.internal.measurement.t0_2) binder;
                        Parcel parcel = proxy.y0();
                        com.google.android.gms.internal.measurement.q0_2.c(parcel, request);
                        Parcel reply = proxy.m1(1, parcel);
                        Bundle response = (Bundle) com.google.android.gms.internal.measurement.q0_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                        if (response == null) {
                            e5_2.d(log);
                            log.g.c("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        e5_2.d(log);
                        String message = e.getMessage();
                        log.g.a(message, "Exception occurred while retrieving the Install Referrer");
                    }
                } else {
                    e5_2.d(log);
                    log.j.c("Attempting to use Install Referrer Service while it is not initialized");
                }
                // After the worker is checked again, every path through this case ends by throwing
                // IllegalStateException.
                y4_2 worker2 = referrer.a.j;
                e5_2.d(worker2);
                worker2.y();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 21:
                saveDefaultEventParams();
                return;
            case 22:
                dispatchConditionalEvent();
                return;
            case 23:
                dispatchEvent();
                return;
            case 24:
                applyEesConfig();
                return;
            case 25:
                dispatchUserProperty();
                return;
            case 26:
                fetchAppInstanceId();
                return;
            case 27:
                fetchAppInstanceIdSync();
                return;
            case 28:
                sendDefaultEventParams();
                return;
            default:
                // Reached for type 16 and any other value that has no case above.
                onUploadFinished();
                return;
        }
    }

    /**
     * Checks the value returned by the meta call. Integer 0 or a String stops the worker thread,
     * resets its retry count b and sets status 200, and a String is also stored in i9_2.d. Any
     * other value increments b and sends message 1 again after 10 seconds, returning without
     * touching the status.
     */
    private final void initializeHandle() {
        Object result = com.pgl.ssdk.ces.a_2.meta(302, (Context) this.payload, (byte[]) this.target);
        if (result instanceof Integer && ((Integer) result).intValue() == 0) {
            a_2 handlerThread = (a_2) this.extra;
            handlerThread.b = 0;
            handlerThread.quit();
        } else {
            if (!(result instanceof String)) {
                a_2 handlerThread = (a_2) this.extra;
                handlerThread.b++;
                handlerThread.g.sendEmptyMessageDelayed(1, 10000L);
                return;
            }
            a_2 handlerThread = (a_2) this.extra;
            handlerThread.b = 0;
            handlerThread.quit();
            i9_2.d = (String) result;
        }
        i9_2.b = 200;
    }

    /**
     * The target host is chosen by the region in j0_2.b, and a region other than 0 or 1 leaves the
     * host empty. The device data comes from meta call 301; if it is null or empty, status becomes
     * 501 and the method returns without calling the callback.
     */
    private final void initializeDevice() {
        Object context = this.payload;
        String.valueOf(System.currentTimeMillis());
        int region = j0_2.b;
        String host = region != 0 ? region != 1 ? "" : "https://ssdk-va.pangle.io" : "https://ssdk-sg.pangle.io";
        try {
            byte[] meta = (byte[]) com.pgl.ssdk.ces.a_2.meta(301, (Context) context, null);
            if (meta == null || meta.length <= 0) {
                i9_2.b = 501;
                return;
            }
            String url = host + "/ssdk/sd/token?os=android&app_id=" + i9_2.c + "&did="
                    + com.pgl.ssdk.ces.d_2.b() + "&app_ver=" + com.pgl.ssdk.ces.e.a_2.a((Context) context)
                    + "&platform=android&ver=1.0.0&mode=1";
            // The thread must be started before getLooper, because a thread that is not started
            // has no looper. Its Handler is then created with the thread's own callback h, and
            // message 1 starts the work.
            Thread thread = new a_2((Context) context, url, meta);
            this.extra = thread;
            thread.start();
            a_2 handlerThread = (a_2) this.extra;
            handlerThread.g = new Handler(handlerThread.getLooper(), handlerThread.h);
            ((a_2) this.extra).g.sendEmptyMessage(1);
        } catch (Throwable t) {
            i9_2.b = 501;
        }
        // The callback receives i9_2.a() right after the worker is started, so it can run before
        // the worker has finished and set its own status.
        f.a_2 callback = (f.a_2) this.target;
        if (callback != null) {
            callback.a(i9_2.a());
        }
    }

    /**
     * The action name is lowercased before it is logged or passed on. Empty args become an empty
     * JSON object; args that cannot be parsed are logged and no handler runs.
     */
    private final void handleAction(String name, String args, q0_2[] handlers) {
        JSONObject arguments;
        String action = name.toLowerCase();
        if (TextUtils.isEmpty(args)) {
            arguments = new JSONObject();
        } else {
            try {
                arguments = new JSONObject(args);
            } catch (JSONException e) {
                Log.d("UserMessagingPlatform", "Action[" + action + "]: failed to parse args: " + args);
                return;
            }
        }
        Log.d("UserMessagingPlatform", "Action[" + action + "]: " + arguments.toString());
        // Handlers are tried in order. Each one runs on its own executor while this thread blocks
        // on the result, and the first handler that returns true stops the loop. For example, with
        // handlers [A, B], if A returns false and B returns true, both run and the loop stops
        // after B.
        for (q0_2 handler : handlers) {
            FutureTask task = new FutureTask(new z_2(handler, action, arguments, 8));
            handler.zza().execute(task);
            try {
                if (((Boolean) task.get()).booleanValue()) {
                    return;
                }
            } catch (ExecutionException e) {
                Log.d("UserMessagingPlatform", c_2.v("Failed to run Action[", action, "]: "), e.getCause());
            } catch (InterruptedException e) {
                Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + action + "]: ", e);
            }
        }
    }

    /**
     * Needs the connected service interface in e. Without it the failure is logged and nothing is
     * sent; a RemoteException during the send is also logged rather than thrown.
     */
    private final void sendDefaultEventParams() {
        b4_2 remote = ((l6_2) this.extra).e;
        if (remote == null) {
            ((l6_2) this.extra).zzj().g.c("Failed to send default event parameters to service");
            return;
        }
        try {
            // Throws before the remote call if the app description in target is null.
            p_2.j((zzo) this.target);
            remote.a_5((Bundle) this.payload, (zzo) this.target);
        } catch (RemoteException e) {
            ((l6_2) this.extra).zzj().g.a(e, "Failed to send default event parameters to service");
        }
    }

    /**
     * Logs that the last upload request was processed, then passes the job parameters to the
     * handler in jobService.b.
     */
    private final void onUploadFinished() {
        o_2 jobService = (o_2) this.target;
        g4_2 log = (g4_2) this.payload;
        JobParameters jobParameters = (JobParameters) this.extra;
        jobService.getClass();
        log.o.c("AppMeasurementJobService processed last upload request.");
        ((x6_2) jobService.b).b(jobParameters);
    }

    private final void notifyMediaControllerOnConnected() {
        // The connection details are logged only while the debug flag n_2.b is set.
        if (n_2.b) {
            Log.d("MediaBrowserCompat", "MediaServiceConnection.onServiceConnected name=" + ((ComponentName) this.target) + " binder=" + ((IBinder) this.payload));
        }
        c_2.q(this.extra);
        throw null;
    }

    /**
     * A null handler makes the call a no-op.
     */
    private final void jsCallback(zzbmr handler, String name, Map params) {
        if (handler != null) {
            handler.zzd(name, params);
        }
    }

    /**
     * Calls O() on the service's scion first, then picks between i and z depending on whether the
     * conditional property's inner u() is null.
     */
    private void dispatchConditionalEvent() {
        ((f5_2) this.extra).a.O();
        zzad property = (zzad) this.target;
        if (property.c.u() == null) {
            ((f5_2) this.extra).a.i(property, (zzo) this.payload);
        } else {
            ((f5_2) this.extra).a.z(property, (zzo) this.payload);
        }
    }

    private void applyEesConfig() {
        f5_2 service = (f5_2) this.extra;
        zzbg event = (zzbg) this.target;
        service.getClass();
        boolean isReferrerCampaign = false;
        // A "_cmp" event whose "_cis" source is "referrer broadcast" or "referrer API" is logged
        // as filtered and renamed to "_cmpx". Its parameters, origin and timestamp are kept.
        if ("_cmp".equals(event.a)) {
            zzbb params = event.b;
            if (params != null && params.a.size() != 0) {
                String source = params.u0("_cis");
                isReferrerCampaign = "referrer broadcast".equals(source) || "referrer API".equals(source);
            }
        }
        if (isReferrerCampaign) {
            g4_2 log = service.a.zzj();
            log.m.a(event.toString(), "Event has been filtered ");
            event = new zzbg("_cmpx", event.b, event.c, event.d);
        }
        String eventName = event.a;
        zzo app = (zzo) this.payload;
        h7_2 scion = service.a;
        u4_2 configs = scion.a;
        j7_2 parser = scion.g;
        h7_2.r(configs);
        // Without a config for this app id the event is passed to o1 unchanged.
        if (!configs.S(app.a)) {
            service.o1(event, app);
            return;
        }
        k_2 verboseLog = scion.zzj().o;
        String appId = app.a;
        verboseLog.a(appId, "EES config found for");
        u4_2 loadedConfigs = scion.a;
        h7_2.r(loadedConfigs);
        // An empty app id never looks up an engine, and it is treated the same as an engine that
        // is not loaded.
        y_2 engine = TextUtils.isEmpty(appId) ? null : (y_2) loadedConfigs.k.b(appId);
        if (engine == null) {
            scion.zzj().o.a(appId, "EES not loaded for");
            service.o1(event, app);
        } else {
            boolean applied = false;
            try {
                h7_2.r(parser);
                HashMap params = j7_2.Q(event.b.t0(), true);
                // The event name is mapped through the u5_2 tables before evaluation, and the
                // original name is kept when there is no mapping.
                String mappedName = k1_2.c(eventName, u5_2.c, u5_2.a);
                String name = mappedName == null ? eventName : mappedName;
                applied = engine.b(new e_2(params, name, event.d));
            } catch (zzc e) {
                g4_2 log = scion.zzj();
                log.g.b(app.b, "EES error. appId, eventName", eventName);
            }
            if (!applied) {
                scion.zzj().o.a(eventName, "EES was not applied to event");
                service.o1(event, app);
            } else {
                d_2 state = engine.c;
                // The event counts as edited only when the engine's current event b differs from
                // the original a; in that case the edited form is sent instead of the original.
                boolean edited = !state.b.equals(state.a);
                d_2 currentState = engine.c;
                if (edited) {
                    scion.zzj().o.a(eventName, "EES edited event");
                    h7_2.r(parser);
                    service.o1(j7_2.L(currentState.b), app);
                } else {
                    service.o1(event, app);
                }
                // Each event the engine created is sent as well. For example, an applied, unedited
                // event plus one created event gives two calls to o1.
                if (!engine.c.c.isEmpty()) {
                    for (e_2 created : (ArrayList<e_2>) currentState.c) {
                        g4_2 log = scion.zzj();
                        String createdName = created.a;
                        log.o.a(createdName, "EES logging created event");
                        h7_2.r(parser);
                        service.o1(j7_2.L(created), app);
                    }
                }
            }
        }
    }

    /**
     * Calls O() on the scion before handing the event and the string payload to k.
     */
    private void dispatchEvent() {
        ((f5_2) this.extra).a.O();
        ((f5_2) this.extra).a.k((zzbg) this.target, (String) this.payload);
    }

    private void dispatchUserProperty() {
        ((f5_2) this.extra).a.O();
        zznc property = (zznc) this.target;
        // A property whose u() is null goes to n with only its name b; otherwise the whole
        // property goes to l.
        if (property.u() == null) {
            ((f5_2) this.extra).a.n(property.b, (zzo) this.payload);
        } else {
            ((f5_2) this.extra).a.l(property, (zzo) this.payload);
        }
    }

    private void fetchAppInstanceId() {
        zzo app = (zzo) this.target;
        String appInstanceId = null;
        try {
            try {
                // When analytics storage consent is denied, the cached app instance id is cleared
                // in both stores and the service is not asked.
                if (!((l6_2) this.extra).w().J().l()) {
                    ((l6_2) this.extra).zzj().l.c("Analytics storage consent denied; will not get app instance id");
                    ((l6_2) this.extra).B().O(null);
                    ((l6_2) this.extra).w().g.j(null);
                } else {
                    b4_2 remote = ((l6_2) this.extra).e;
                    if (remote == null) {
                        ((l6_2) this.extra).zzj().g.c("Failed to get app instance id");
                    } else {
                        p_2.j(app);
                        appInstanceId = remote.J(app);
                        // A null id from the service is not stored, but S() is still called after
                        // any successful remote call.
                        if (appInstanceId != null) {
                            ((l6_2) this.extra).B().O(appInstanceId);
                            ((l6_2) this.extra).w().g.j(appInstanceId);
                        }
                        ((l6_2) this.extra).S();
                    }
                }
            } catch (RemoteException e) {
                ((l6_2) this.extra).zzj().g.a(e, "Failed to get app instance id");
            }
        } finally {
            ((l6_2) this.extra).x().X(appInstanceId, (h1_2) this.payload);
        }
    }

    private void fetchAppInstanceIdSync() {
        // The AtomicReference doubles as the lock, so a caller waiting on it wakes through the
        // notify in finally once this block exits.
        synchronized ((AtomicReference) this.target) {
            try {
                if (!((l6_2) this.extra).w().J().l()) {
                    ((l6_2) this.extra).zzj().l.c("Analytics storage consent denied; will not get app instance id");
                    ((l6_2) this.extra).B().O(null);
                    ((l6_2) this.extra).w().g.j(null);
                    ((AtomicReference) this.target).set(null);
                    return;
                }
                b4_2 remote = ((l6_2) this.extra).e;
                // If the service is not connected, the reference is left unchanged but waiters are
                // still notified.
                if (remote == null) {
                    ((l6_2) this.extra).zzj().g.c("Failed to get app instance id");
                    return;
                }
                p_2.j((zzo) this.payload);
                ((AtomicReference) this.target).set(remote.J((zzo) this.payload));
                String appInstanceId = (String) ((AtomicReference) this.target).get();
                if (appInstanceId != null) {
                    ((l6_2) this.extra).B().O(appInstanceId);
                    ((l6_2) this.extra).w().g.j(appInstanceId);
                }
                ((l6_2) this.extra).S();
            } catch (RemoteException e) {
                ((l6_2) this.extra).zzj().g.a(e, "Failed to get app instance id");
            } finally {
                ((AtomicReference) this.target).notify();
            }
        }
    }

    /**
     * Builds a validated copy of the parameters, serializes them as a bundle message and stores
     * the bytes for the app id. The caller's Bundle is only read, because all edits are made on
     * the copy.
     */
    private void saveDefaultEventParams() {
        f5_2 service = (f5_2) this.target;
        String appId = (String) this.payload;
        Bundle params = (Bundle) this.extra;
        m_2 database = service.a.c;
        h7_2.r(database);
        // Runs y() and C() on the database before any work, and throws if appId is null or empty.
        database.y();
        database.C();
        e5_2 scion = (e5_2) database.b;
        p_2.f(appId);
        p_2.f("dep");
        TextUtils.isEmpty("");
        zzbb eventParams;
        // A null or empty input yields an empty parameter set, which is still serialized and
        // stored.
        if (params != null && !params.isEmpty()) {
            Bundle copy = new Bundle(params);
            Iterator<String> it = copy.keySet().iterator();
            while (it.hasNext()) {
                String name = it.next();
                // Params with a null name are logged and removed through the iterator. Removing
                // from the key set any other way while iterating would throw.
                if (name == null) {
                    g4_2 logger = scion.i;
                    e5_2.d(logger);
                    logger.g.c("Param name can't be null");
                    it.remove();
                    continue;
                }
                m7_2 utils = scion.l;
                e5_2.c(utils);
                // Each value passes through q0. A null result drops the param with a warning;
                // otherwise Q writes the returned value back under the same name.
                Object value = utils.q0(copy.get(name), name);
                if (value == null) {
                    g4_2 logger = scion.i;
                    e5_2.d(logger);
                    logger.j.a(scion.m.f(name), "Param value can't be null");
                    it.remove();
                    continue;
                }
                m7_2 paramUtils = scion.l;
                e5_2.c(paramUtils);
                paramUtils.Q(copy, name, value);
            }
            eventParams = new zzbb(copy);
        } else {
            eventParams = new zzbb(new Bundle());
        }
        j7_2 parser = database.z();
        l4_2 bundleBuilder = m4_2.G();
        bundleBuilder.k();
        m4_2.D(0L, (m4_2) bundleBuilder.b);
        i2_2 keys = new i2_2(eventParams);
        // Each remaining key becomes one parameter message in the bundle builder, and a null value
        // throws before serialization.
        while (keys.hasNext()) {
            String key = (String) keys.next();
            p4_2 paramBuilder = q4_2.H();
            paramBuilder.o(key);
            Object value = eventParams.a.get(key);
            p_2.j(value);
            parser.W(paramBuilder, value);
            bundleBuilder.n(paramBuilder);
        }
        byte[] data = ((m4_2) bundleBuilder.i()).e();
        g4_2 log = database.zzj();
        String displayAppId = database.v().c(appId);
        log.o.b(displayAppId, "Saving default event parameters, appId, data size", Integer.valueOf(data.length));
        ContentValues contentValues = new ContentValues();
        contentValues.put("app_id", appId);
        contentValues.put("parameters", data);
        try {
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes on a
            // constraint is replaced. A result of -1 means the insert failed and is only logged.
            if (database.F().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                database.zzj().g.a(g4_2.E(appId), "Failed to insert default event parameters (got -1). appId");
            }
        } catch (SQLiteException e) {
            g4_2 errorLog = database.zzj();
            j4_2 loggedAppId = g4_2.E(appId);
            errorLog.g.b(loggedAppId, "Error storing default event parameters. appId", e);
        }
    }
}
