/*
 * Gathers static helpers that share no state apart from the lazily built executor. Two of them
 * load and show full-screen ads: they cast AdsManager to AdManager and read ad-place settings from
 * RemoteConfigRepository. Depending on network state, the holder's isShowing flag and
 * shouldSkipAd, they load or show an ad, report through launchPlaceTask or launchPlaceCheck, or do
 * nothing. The rest read and write Bundle values, check location priorities and list indexes, and
 * turn multi-byte UTF-8 sequences into UTF-16 chars, throwing zzdc on bad input.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.ads.EmitStateEvent;
import app.ads.AdsManager;
import app.ads.config.AdAnchor;
import app.ads.config.AdState;
import app.ads.config.AppOpenAdConfig;
import app.ads.config.InterstitialAdPlace;
import app.ads.config.InterstitialAdTypeConfig;
import app.ads.config.RewardedInterstitialAdPlace;
import app.ads.config.RewardedAdTypeConfig;
import app.ads.config.RewardedInterstitialAdTypeConfig;
import app.ads.config.RewardedVideoAdPlace;
import app.adholder.AdHolder;
import app.adholder.InterstitialAdHolder;
import app.adholder.RewardedAdHolder;
import app.adholder.RewardedInterstitialAdHolder;
import th.RemoteConfigRepository;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.internal.play_billing.zzdc;

import dagger.MembersInjector;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import java.util.concurrent.Executors;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class CoreUtils implements MembersInjector {

    /**
     * Because of the cast, any AdsManager other than AdManager fails with ClassCastException; the
     * request is built with the flag false.
     */
    public static AdRequest getRequestFlow(AdsManager adsManager) {
        return ((AdManager) adsManager).buildAdRequest(false);
    }

    /**
     * defaultsMask carries the defaults: bit 4 forces reload to false and bit 8 turns on
     * resetShowing. Mask 12 sets both, and mask 8 keeps the caller's reload.
     */
    public static void loadFullScreenAd(AdsManager adsManager, Activity activity, AdAnchor adPlaceName, boolean reload, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            reload = false;
        }
        boolean resetShowing;
        if ((defaultsMask & 8) != 0) {
            resetShowing = true;
        } else {
            resetShowing = false;
        }
        AdManager adManager = (AdManager) adsManager;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adPlaceName, "adPlaceName");
        AdState adPlaceConfig = ((RemoteConfigRepository) adManager.remoteConfig).getAdPlaceConfig(adPlaceName);
        // The state event is launched on the manager's scope before any check, so it is emitted
        // even when the method later returns without loading.
        BuildersKt.launch(adManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitStateEvent(adManager, adPlaceConfig, null));
        AdHolder fullScreenAd = adManager.getFullScreenAd(adPlaceConfig, reload);
        Context context = adManager.context;
        // With resetShowing, the holder's flag is cleared first and being offline ends in
        // launchPlaceCheck. Without it, being offline ends in launchPlaceTask only while the
        // holder is still showing; otherwise the remaining checks still run.
        if (resetShowing) {
            fullScreenAd.isShowing = false;
            if (!FragmentExtensionsKt.isOnline(context)) {
                adManager.launchPlaceCheck(adPlaceName);
                return;
            }
        } else if (!FragmentExtensionsKt.isOnline(context) && fullScreenAd.isShowing) {
            adManager.launchPlaceTask(adPlaceName);
            return;
        }
        // A skipped place is reported through launchPlaceTask only when the holder is showing and
        // was not reset; after a reset isShowing is already false, so the method just returns.
        if (adManager.shouldSkipAd(adPlaceName)) {
            if (resetShowing || !fullScreenAd.isShowing) {
                return;
            }
            adManager.launchPlaceTask(adPlaceName);
            return;
        }
        // Only these three place types are loaded, each with its matching holder cast; any other
        // AdState subtype leaves nothing loaded.
        if (adPlaceConfig instanceof RewardedVideoAdPlace) {
            adManager.loadRewardedVideoAd(activity, (RewardedAdHolder) fullScreenAd);
        } else if (adPlaceConfig instanceof RewardedInterstitialAdPlace) {
            adManager.loadRewardedInterstitialAd(activity, (RewardedInterstitialAdHolder) fullScreenAd);
        } else if (adPlaceConfig instanceof InterstitialAdPlace) {
            adManager.loadInterstitialAd(activity, (InterstitialAdHolder) fullScreenAd);
        }
    }
    /**
     * The forms the Kotlin callers use, with the defaults of the original default-argument call:
     * reload (isLoading) false unless given, and the holder's showing flag reset.
     */
    public static void loadFullScreenAd(AdsManager adsManager, Activity activity, AdAnchor adPlaceName) {
        loadFullScreenAd(adsManager, activity, adPlaceName, false, 12);
    }

    public static void loadFullScreenAd(AdsManager adsManager, Activity activity, AdAnchor adPlaceName, boolean isLoading) {
        loadFullScreenAd(adsManager, activity, adPlaceName, isLoading, 8);
    }

    public static void showFragmentAd(AdsManager adsManager, FragmentActivity activity, AdAnchor adPlaceName) {
        AdManager adManager = (AdManager) adsManager;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adPlaceName, "adPlaceName");
        RemoteConfigRepository remoteConfig = (RemoteConfigRepository) adManager.remoteConfig;
        AdState adPlaceConfig = remoteConfig.getAdPlaceConfig(adPlaceName);
        // When an ad is already active or the place is skipped, launchPlaceTask is called instead
        // of showing another ad.
        if (adManager.shouldSkipAd(adPlaceName) || adManager.hasActiveAd()) {
            adManager.launchPlaceTask(adPlaceName);
            return;
        }
        // The holder is fetched with reload true and has isEnabled cleared before the type
        // dispatch, so a place type that matches none of the branches still leaves isEnabled
        // false.
        AdHolder fullScreenAd = adManager.getFullScreenAd(adPlaceConfig, true);
        fullScreenAd.isEnabled = false;
        if (adPlaceConfig instanceof RewardedVideoAdPlace) {
            RewardedAdTypeConfig rewardedAdTypeConfig = remoteConfig.rewardedAdConfig;
            // The cached type config is used when present and is otherwise fetched from remote
            // config. Its isWaitLoadToShow becomes the holder's isShowing before the place is
            // attached and the ad is shown.
            if (rewardedAdTypeConfig == null) {
                rewardedAdTypeConfig = remoteConfig.fetchRewardedAdConfig();
            }
            fullScreenAd.isShowing = rewardedAdTypeConfig.isWaitLoadToShow;
            fullScreenAd.setAdPlace(adPlaceConfig);
            adManager.showRewardedVideoAd(activity, (RewardedAdHolder) fullScreenAd);
            return;
        }
        if (adPlaceConfig instanceof RewardedInterstitialAdPlace) {
            RewardedInterstitialAdTypeConfig rewardedInterstitialAdTypeConfig = remoteConfig.rewardedInterstitialAdConfig;
            if (rewardedInterstitialAdTypeConfig == null) {
                rewardedInterstitialAdTypeConfig = remoteConfig.fetchRewardedInterstitialAdConfig();
            }
            fullScreenAd.isShowing = rewardedInterstitialAdTypeConfig.isWaitLoadToShow;
            fullScreenAd.setAdPlace(adPlaceConfig);
            adManager.showRewardedInterstitialAd(activity, (RewardedInterstitialAdHolder) fullScreenAd);
            return;
        }
        if (adPlaceConfig instanceof InterstitialAdPlace) {
            InterstitialAdTypeConfig interstitialAdTypeConfig = remoteConfig.interstitialAdConfig;
            if (interstitialAdTypeConfig == null) {
                interstitialAdTypeConfig = remoteConfig.fetchInterstitialAdConfig();
            }
            fullScreenAd.isShowing = interstitialAdTypeConfig.isWaitLoadToShow;
            fullScreenAd.setAdPlace(adPlaceConfig);
            adManager.showInterstitial(activity, (InterstitialAdHolder) fullScreenAd);
        }
    }

    public static int hashObject(Object obj) {
        // A null object hashes as 0. The hash is multiplied by one constant, rotated left by 15
        // bits and multiplied by a second constant, which spreads the input bits across the
        // result.
        return (Integer.rotateLeft((int) (-862048943 * (obj != null ? obj.hashCode() : 0)), 15) * 461845907);
    }

    public static Object getBundleValue(Bundle bundle, String key, Class type, Object defaultValue) {
        // A missing key and a stored null both give defaultValue; a value of another type throws
        // IllegalStateException naming the key and both class names.
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, type.getCanonicalName(), value.getClass().getCanonicalName()));
        }
        return value;
    }

    public static ThreadPoolExecutor executor;

    /**
     * Created on the first call and reused afterwards. Its single thread and unbounded queue run
     * tasks one at a time in submission order, and allowCoreThreadTimeOut lets that thread end
     * after 10 seconds idle.
     */
    public static ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), Executors.defaultThreadFactory());
            executor.allowCoreThreadTimeOut(true);
        }
        return executor;
    }

    /**
     * Bytes 0x00 to 0x7F are non-negative as signed Java bytes, so the sign alone marks a one-byte
     * UTF-8 character.
     */
    public static boolean isAscii(byte b) {
        return b >= 0;
    }

    /**
     * Continuation bytes 0x80 to 0xBF are −128 to −65 as signed bytes, so any byte above −65
     * cannot be a continuation byte.
     */
    public static boolean isMalformedContinuation(byte b) {
        return b > -65;
    }

    public static void decodeFourByteUtf8(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int index) throws zzdc {
        // Besides the continuation checks, the shift test rejects overlong forms and values beyond
        // U+10FFFF. A lead byte F0 needs a second byte of 90 or more, a lead F4 needs one below
        // 90, and leads above F4 always fail.
        if (isMalformedContinuation(byte2) || (((byte1 << 28) + (byte2 + 112)) >> 30) != 0 || isMalformedContinuation(byte3) || isMalformedContinuation(byte4)) {
            throw zzdc.b();
        }
        // The 21-bit code point is split into a UTF-16 surrogate pair. For U+1F600 this writes
        // (0x1F600 >>> 10) + 55232 = 0xD83D and (0x1F600 & 1023) + 56320 = 0xDE00, so chars needs
        // room at index + 1.
        int codePoint = ((byte1 & 7) << 18) | ((byte2 & 63) << 12) | ((byte3 & 63) << 6) | (byte4 & 63);
        chars[index] = (char) ((codePoint >>> 10) + 55232);
        chars[index + 1] = (char) ((codePoint & 1023) + 56320);
    }

    public static void checkPriority(int priority) {
        boolean valid = true;
        // Only 100, 102, 104 and 105 pass; any other value fails checkArgument with the value in
        // the message.
        if (priority != 100 && priority != 102 && priority != 104) {
            if (priority != 105) {
                valid = false;
            } else {
                priority = 105;
            }
        }
        com.google.android.gms.common.internal.Preconditions.checkArgument(valid, "priority %d must be a Priority.PRIORITY_* constant", priority);
    }

    public static void checkIndex(int index, int size) {
        // A negative index is reported first. A non-negative index at or past size gets the size
        // message, unless size itself is negative, which throws IllegalArgumentException instead.
        if (index >= 0 && index < size) {
            return;
        }
        String msg;
        if (index < 0) {
            msg = ViewUtils.lenientFormat("%s (%s) must not be negative", "index", index);
        } else {
            if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            }
            msg = ViewUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        }
        throw new IndexOutOfBoundsException(msg);
    }

    /**
     * Double and Long keep their numeric type; every other value, Integer included, is stored as
     * its toString text, and a null obj throws NullPointerException.
     */
    public static void putValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String msg;
        if (index < 0) {
            msg = ViewUtils.lenientFormat("%s (%s) must not be negative", "index", index);
        } else {
            if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            }
            msg = ViewUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        }
        throw new IndexOutOfBoundsException(msg);
    }

    /**
     * Maps back exactly the values checkPriority accepts; any other value throws
     * IllegalArgumentException.
     */
    public static String priorityName(int priority) {
        if (priority != 100) {
            if (priority != 102) {
                if (priority != 104) {
                    if (priority != 105) {
                        throw new IllegalArgumentException();
                    }
                    return "PASSIVE";
                }
                return "LOW_POWER";
            }
            return "BALANCED_POWER_ACCURACY";
        }
        return "HIGH_ACCURACY";
    }

    public static void decodeThreeByteUtf8(byte byte1, byte byte2, byte byte3, char[] chars, int index) throws zzdc {
        // A lead E0 followed by a byte below A0 is overlong, and a lead ED followed by A0 or more
        // would encode a surrogate, so both throw.
        if (isMalformedContinuation(byte2) || (byte1 == -32 && byte2 < -96) || ((byte1 == -19 && byte2 >= -96) || isMalformedContinuation(byte3))) {
            throw zzdc.b();
        }
        chars[index] = (char) (((byte1 & 15) << 12) | ((byte2 & 63) << 6) | (byte3 & 63));
    }

    public static void decodeTwoByteUtf8(byte byte1, byte byte2, char[] chars, int index) throws zzdc {
        // Leads below C2 (signed −62) are rejected, which covers the overlong C0 and C1 forms and
        // stray continuation bytes.
        if (byte1 < -62 || isMalformedContinuation(byte2)) {
            throw zzdc.b();
        }
        chars[index] = (char) (((byte1 & 31) << 6) | (byte2 & 63));
    }

    public static void checkFromToIndex(int start, int end, int size) {
        String msg;
        // A bad start index is reported first, then an end outside 0..size, and only then end <
        // start. For start 2, end 1 and size 5, the message is "end index (1) must not be less
        // than start index (2)".
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    msg = ViewUtils.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                } else {
                    msg = badPositionIndexFormatted(end, size, "end index");
                }
            } else {
                msg = badPositionIndexFormatted(start, size, "start index");
            }

            throw new IndexOutOfBoundsException(msg);
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        String msg;
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    msg = ViewUtils.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                } else {
                    msg = badPositionIndex(end, size, "end index");
                }
            } else {
                msg = badPositionIndex(start, size, "start index");
            }

            throw new IndexOutOfBoundsException(msg);
        }
    }

    /**
     * Called only after index is known to lie outside 0..size, so a non-negative index is reported
     * as greater than size.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return ViewUtils.lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return ViewUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
    }

    public static String badPositionIndexFormatted(int index, int size, String desc) {
        if (index < 0) {
            return ViewUtils.lenientFormat("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else { // index > size
            return ViewUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }
}
