/*
 * Routes taps on the upgrade screen by the kind fixed at construction. Kind 0 shows a full-screen
 * ad for the close-upgrade anchor, kind 1 navigates back, and any other kind opens the remote
 * config URL through a VIEW intent. All state it reads comes from the activity passed in.
 */
package app.premium.ui;

import reorder.AppActions;
import app.util.CoreUtils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.config.AdAnchor;
import th.RemoteConfigRepository;

import com.ralvalix.barcodescanner.qrcodereader.feature.premium.UpgradePremiumActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumClickHandler implements View.OnClickListener {
    public final int kind;
    public final UpgradePremiumActivity activity;

    public PremiumClickHandler(UpgradePremiumActivity upgradePremiumActivity, int i) {
        this.kind = i;
        this.activity = upgradePremiumActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        UpgradePremiumActivity upgradePremiumActivity = this.activity;
        switch (i) {
            case 0:
                // upgradeFlag stays false until ShowCloseButtonCoroutine reveals the close image,
                // so kind 0 taps before that do nothing.
                if (upgradePremiumActivity.upgradeFlag) {
                    CoreUtils.showFragmentAd(upgradePremiumActivity.getAdsManager(), upgradePremiumActivity, AdAnchor.ACTION_CLOSE_UPGRADE_PREMIUM);
                    break;
                }
                break;
            case 1:
                AppActions.navigateBack(upgradePremiumActivity);
                break;
            default:
                // Any kind other than 0 or 1 lands here; remoteConfigRepository is a
                // late-initialised property and throws if read before it is set.
                RemoteConfigRepository remoteConfigRepository = upgradePremiumActivity.remoteConfigRepository;
                if (remoteConfigRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("remoteConfigRepository");
                    throw null;
                }
                String strH = remoteConfigRepository.getAppConfig().url;
                Intrinsics.checkNotNullParameter(strH, "uri");
                upgradePremiumActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(strH)));
                break;
        }
    }
}
