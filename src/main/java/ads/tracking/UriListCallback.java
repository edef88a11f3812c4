/*
 * Receives the outcome of an asynchronous task, either a list of Uri values or a Throwable, and
 * forwards it to the listener. When pinging is enabled, it may also send each URI through the
 * owner's pinger. The kind field picks which of the owner's host and path sets and enable flags
 * apply. Kind 0 uses the primary ones; any other value uses the secondary ones and also bumps the
 * owner's match counter.
 */
package ads.tracking;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbcv;
import com.google.android.gms.internal.ads.zzbua;
import com.google.android.gms.internal.ads.zzfjr;
import com.google.android.gms.internal.ads.zzgcu;

import ads.internal.remote.AdConfig;

import java.util.ArrayList;
import java.util.List;

import l8.Logger2;

/**
 * Passes the resolved URIs to the listener and, when enabled, pings each of them;
 * matching URIs are pinged with an extra "1" query parameter.
 */
public final class UriListCallback implements zzgcu {
    /**
     * Zero selects primary hosts, paths and pingEnabled; every other value selects the secondary
     * ones.
     */
    public final int kind;
    public final zzbua listener;
    /**
     * When true, URIs are pinged even if the owner's enable flag for the chosen kind is off.
     */
    public final boolean force;
    public final Ean13Creator owner;

    public UriListCallback(Ean13Creator owner, zzbua listener, boolean z, int i) {
        this.kind = i;
        this.listener = listener;
        this.force = z;
        this.owner = owner;
    }

    @Override
    public final void zza(Throwable th) {
        // Both branches send "Internal error: " plus the throwable's message, so a null message
        // yields "Internal error: null". A RemoteException from the listener is logged and not
        // rethrown.
        int i = this.kind;
        zzbua listener = this.listener;
        switch (i) {
            case 0:
                try {
                    listener.zze("Internal error: " + th.getMessage());
                    return;
                } catch (RemoteException e) {
                    Logger2.error("", e);
                    return;
                }
            default:
                try {
                    listener.zze("Internal error: " + th.getMessage());
                    return;
                } catch (RemoteException e2) {
                    Logger2.error("", e2);
                    return;
                }
        }
    }

    @Override
    public final void zzb(Object obj) {
        int i = this.kind;
        boolean z = this.force;
        Ean13Creator ean13Creator = this.owner;
        zzbua listener = this.listener;
        switch (i) {
            case 0:
                // The cast sits outside the try, so only RemoteException from the listener is
                // caught below.
                ArrayList<Uri> list = (ArrayList) obj;
                try {
                    // The listener is called before any ping, so a RemoteException here means no
                    // URI in the list is pinged.
                    listener.zzf(list);
                    if (ean13Creator.pingEnabled || z) {
                        for (Uri uri : list) {
                            boolean matches = Ean13Creator.matchesUri(uri, ean13Creator.primaryHosts, ean13Creator.primaryPaths);
                            zzfjr pinger = ean13Creator.urlPinger;
                            // Matching URIs are pinged with the owner's paramName set to "1".
                            // Non-matching ones are pinged unchanged only while the zzhF flag
                            // reads true; otherwise they are skipped.
                            if (matches) {
                                pinger.zzd(Ean13Creator.appendQueryParameter(uri, ean13Creator.paramName, "1").toString(), null, null, null);
                            } else if (((Boolean) AdConfig.instance.flags.zzb(zzbcv.zzhF)).booleanValue()) {
                                pinger.zzd(uri.toString(), null, null, null);
                            }
                        }
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    Logger2.error("", e);
                    return;
                }
            default:
                List<Uri> list2 = (List) obj;
                try {
                    for (Uri uri : list2) {
                        // The loop stops at the first match, so a list holding three matching URIs
                        // still raises matchCount by one.
                        if (Ean13Creator.matchesUri(uri, ean13Creator.secondaryHosts, ean13Creator.secondaryPaths)) {
                            ean13Creator.matchCount.getAndIncrement();
                            break;
                        }
                    }
                    // Counting happens first, so the counter is raised even when this call throws
                    // RemoteException.
                    listener.zzf(list2);
                    // The same ping rule as kind 0 applies, but with the secondary sets and
                    // secondaryPingEnabled.
                    if (ean13Creator.secondaryPingEnabled || z) {
                        for (Uri uri2 : list2) {
                            boolean matches2 = Ean13Creator.matchesUri(uri2, ean13Creator.secondaryHosts, ean13Creator.secondaryPaths);
                            zzfjr pinger2 = ean13Creator.urlPinger;
                            if (matches2) {
                                pinger2.zzd(Ean13Creator.appendQueryParameter(uri2, ean13Creator.paramName, "1").toString(), null, null, null);
                            } else if (((Boolean) AdConfig.instance.flags.zzb(zzbcv.zzhF)).booleanValue()) {
                                pinger2.zzd(uri2.toString(), null, null, null);
                            }
                        }
                        return;
                    }
                    return;
                } catch (RemoteException e2) {
                    Logger2.error("", e2);
                    return;
                }
        }
    }
}
