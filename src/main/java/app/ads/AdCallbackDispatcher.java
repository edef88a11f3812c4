/*
 * Forwards each paid event of a loaded ad to AdManager.trackAdRevenue, together with the adapter
 * that served the ad. onPaidEvent casts payload and target by kind and reads the response info
 * when the event fires. trackLoaded handles the four kinds whose target is the AdManager itself.
 */
package app.ads;

import melbenex.recoveryfilez.admob.AppOpenAdManager;

import kotlin.jvm.internal.Ref;

/**
 * Paid-event listener of a loaded ad. kind tells which ad payload holds and what target is: 0 an
 * app-open ad with its AppOpenAdManager, 25 a banner (a Ref to its AdView), 26 an interstitial, 28
 * a rewarded ad, any other kind a rewarded interstitial; the last four with the AdManager.
 */
public final class AdCallbackDispatcher implements com.google.android.gms.ads.OnPaidEventListener {
   public final int kind;
   public final Object payload;
   public final Object target;

   public AdCallbackDispatcher(int kind, Object payload, Object target) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
   }

   @Override
   public void onPaidEvent(com.google.android.gms.ads.AdValue adValue) {
      switch (this.kind) {
         case 0:
            com.google.android.gms.ads.appopen.AppOpenAd appOpenAd = (com.google.android.gms.ads.appopen.AppOpenAd)this.payload;
            AppOpenAdManager appOpenAdManager = (AppOpenAdManager)this.target;
            // The app-open path reaches the AdManager through the AppOpenAdManager's adManager
            // field rather than through target.
            com.google.android.gms.ads.AdapterResponseInfo appOpenResponseInfo = appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo();
            if (appOpenResponseInfo != null) {
               ((AdManager)appOpenAdManager.adManager).trackAdRevenue(adValue, appOpenResponseInfo);
            }
            break;
         case 25:
            // The banner payload is a Ref, so the AdView is read from its element when the event
            // fires, not when the listener was made.
            trackLoaded(((com.google.android.gms.ads.AdView)((Ref.ObjectRef)this.payload).element).getResponseInfo(), adValue);
            break;
         case 26:
            trackLoaded(((com.google.android.gms.ads.interstitial.InterstitialAd)this.payload).getResponseInfo(), adValue);
            break;
         case 28:
            trackLoaded(((com.google.android.gms.ads.rewarded.RewardedAd)this.payload).getResponseInfo(), adValue);
            break;
         default:
            com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd loadedAd = (com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd)this.payload;
            trackLoaded(loadedAd.getResponseInfo(), adValue);
      }

   }

   /**
    * target must be an AdManager here, or the cast throws ClassCastException. Revenue is tracked
    * only when the ad has response info with a loaded adapter; if either is missing, the event is
    * dropped silently.
    */
   private void trackLoaded(com.google.android.gms.ads.ResponseInfo info, com.google.android.gms.ads.AdValue adValue) {
      AdManager adManager = (AdManager)this.target;
      com.google.android.gms.ads.AdapterResponseInfo responseInfo = info == null ? null : info.getLoadedAdapterResponseInfo();
      if (responseInfo != null) {
         adManager.trackAdRevenue(adValue, responseInfo);
      }
   }
}
