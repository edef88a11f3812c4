/*
 * Ad loader builder that keeps only the loader listener: every setter except setAdLoaderListener
 * has an empty body, and getBuilder hands this object to a new AdLoaderBinder. Nothing
 * synchronizes the stored listener field.
 */
package ads.internal.remote;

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

public final class NoOpAdLoaderBuilder extends AdLoaderBuilderStub {
    /**
     * Null until setAdLoaderListener is called; each later call replaces it and passing null
     * clears it. Being public, it can be read directly by code holding this builder.
     */
    public AdLoaderListener adLoaderListener;

    @Override
    public final AdLoader getBuilder() {
        return new AdLoaderBinder(this);
    }

    @Override
    public final void addAdListener(zzbhe zzbhe2) {
    }

    @Override
    public final void setAppEventListener(zzbhh zzbhh2) {
    }

    @Override
    public final void addCustomListener(String string2, zzbhn zzbhn2, zzbhk zzbhk2) {
    }

    @Override
    public final void setNativeAdOptions(zzbmp zzbmp2) {
    }

    @Override
    public final void setAdRequestParams(zzbhr zzbhr2, zzr object) {
    }

    @Override
    public final void setContentAdListener(zzbhu zzbhu2) {
    }

    @Override
    public final void setAdLoaderListener(AdLoaderListener adLoaderListener) {
        this.adLoaderListener = adLoaderListener;
    }

    @Override
    public final void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) {
    }

    @Override
    public final void setPublisherAdListener(zzbmg zzbmg2) {
    }

    @Override
    public final void setCustomAdListener(zzbfv zzbfv2) {
    }

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) {
    }

    @Override
    public final void setVideoListener(VideoListener videoListener) {
    }
}
