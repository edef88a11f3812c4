/*
 * Declares the binder interface for configuring an ad loader: callers register listeners, options
 * and request parameters through the setters, then obtain the loader from getBuilder. Only some
 * methods declare RemoteException, so implementations of the rest cannot throw it as a checked
 * exception through this interface.
 */
package ads.internal.remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzbfv;
import com.google.android.gms.internal.ads.zzbhe;
import com.google.android.gms.internal.ads.zzbhh;
import com.google.android.gms.internal.ads.zzbhk;
import com.google.android.gms.internal.ads.zzbhn;
import com.google.android.gms.internal.ads.zzbhr;
import com.google.android.gms.internal.ads.zzbhu;
import com.google.android.gms.internal.ads.zzbmg;
import com.google.android.gms.internal.ads.zzbmp;

public interface AdLoaderBuilder
extends IInterface {
    /**
     * The no-op implementation answers each call with a new AdLoaderBinder around itself.
     */
    public AdLoader getBuilder() throws RemoteException;

    public void addAdListener(zzbhe adListener);

    public void setAppEventListener(zzbhh appEventListener);

    /**
     * The custom listener and its click listener are registered together under the given string
     * id.
     */
    public void addCustomListener(String id, zzbhn customListener, zzbhk clickListener) throws RemoteException;

    public void setNativeAdOptions(zzbmp nativeAdOptions);

    public void setAdRequestParams(zzbhr requestParams, zzr adSize);

    public void setContentAdListener(zzbhu contentAdListener) throws RemoteException;

    public void setAdLoaderListener(AdLoaderListener adLoaderListener) throws RemoteException;

    public void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions);

    public void setPublisherAdListener(zzbmg publisherAdListener);

    public void setCustomAdListener(zzbfv customAdListener) throws RemoteException;

    public void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions);

    public void setVideoListener(VideoListener videoListener);
}
