/*
 * Wraps a HomeFragment and an integer code as a Function0, and each invoke runs the branch chosen
 * by that code. The branches read the fragment's view models, preferences, remote config, ads
 * manager and view binding. Code 0 returns a Boolean, code 1 returns the parent Fragment, and
 * every other branch acts for its side effect and returns Unit.INSTANCE. Codes 5, 11, 12, 13 and
 * 14 close the drawer after acting, so the menu does not stay open over the next screen. Codes 9
 * and 11 raise the main view model's waitingForPermission flag before asking the fragment's
 * permission helper, and code 7 lowers it.
 */
package app.navigation;

import android.view.Gravity;
import app.ads.AdsManager;
import app.ads.AdManager;
import app.ads.config.AdAnchor;
import app.ads.config.IapConfig;
import app.analytics.AppPreferences;
import th.RemoteConfigRepository;
import app.scan.flow.OpenRateApp;
import reorder.AppActions;
import app.util.CoreUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ShareCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralvalix.barcodescanner.qrcodereader.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Click handlers and lazy values of {@link HomeFragment}, selected by {@code actionType}.
 */
public final class FragmentActionHandler implements Function0<Object> {

    /**
     * Selects the branch of invoke; any code outside 0 to 17 falls to the default branch.
     */
    public final int actionType;
    /**
     * Branches that call requireContext, requireActivity or requireParentFragment throw
     * IllegalStateException if this fragment is not attached when invoked.
     */
    public final HomeFragment fragment;

    public FragmentActionHandler(HomeFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    /**
     * Runs exactly one branch per call and keeps no state between calls, so the same handler can
     * be invoked repeatedly.
     */
    @Override
    public Object invoke() {
        HomeFragment fragment = this.fragment;
        switch (actionType) {
            case 0: // isShowUpgradePremium
                boolean z = false;
                // The upsell shows only if remote config enables it and the device's country code
                // is absent from the comma-separated deny list.
                if (((RemoteConfigRepository) fragment.getRemoteConfigRepository()).fetchIapConfig().isShowUpgradePremium) {
                    IapConfig iapConfig = ((RemoteConfigRepository) fragment.getRemoteConfigRepository()).fetchIapConfig();
                    // Splits the deny list on commas with no limit, so "US, DE" becomes ["US", "
                    // DE"] before the loop trims it to ["US", "DE"].
                    Iterable<String> listOf = (Iterable<String>) StringsKt.split((CharSequence) iapConfig.upgradePremiumDisableByCountry, new String[]{","}, false, 0);
                    // The capacity follows the split size when it is a collection, otherwise it
                    // defaults to 10.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOf, 10));
                    for (String str : listOf) {
                        arrayList.add(StringsKt.trim((CharSequence) str).toString());
                    }
                    Context requireContext = fragment.requireContext();
                    // List.contains uses equals, so the match is exact and case-sensitive, and a
                    // code differing only in case does not disable the upsell.
                    z = true ^ arrayList.contains(AppActions.getCountryCode(requireContext));
                }
                // Stays false when remote config turns the upsell off, and the country code is
                // then never read.
                return Boolean.valueOf(z);
            case 1: // requireParentFragment
                // Throws IllegalStateException when this fragment has no parent fragment.
                Fragment requireParentFragment = fragment.requireParentFragment();
                return requireParentFragment;
            case 2: // rate
                // Only dispatches an event to the scan view model, and nothing is opened directly
                // here.
                fragment.getScanViewModel().dispatchEvent(OpenRateApp.instance);
                return Unit.INSTANCE;
            case 3: // share
                Context requireContext2 = fragment.requireContext();
                String string = fragment.getString(R.string.share);
                // The chooser's message is the localized share string followed by a store link
                // built from this app's package name.
                new ShareCompat.IntentBuilder(requireContext2)
                        .setType("text/plain")
                        .setChooserTitle("Choose an app")
                        .setText(string + " http://play.google.com/store/apps/details?id=" + requireContext2.getPackageName())
                        .startChooser();
                return Unit.INSTANCE;
            case 4: // open link
                Context requireContext3 = fragment.requireContext();
                // Opens the remote-config URL with ACTION_VIEW, and startActivity throws
                // ActivityNotFoundException if no installed app handles it.
                String str2 = ((RemoteConfigRepository) fragment.getRemoteConfigRepository()).getAppConfig().url;
                requireContext3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str2)));
                return Unit.INSTANCE;
            case 5: // consent form
                // Passes true and the host activity to the consent request, then closes the
                // drawer.
                AdManager adManager = (AdManager) fragment.getAdsManager();
                FragmentActivity requireActivity = fragment.requireActivity();
                adManager.requestConsentForm(true, requireActivity);
                fragment.getBinding().drawerLayout.closeDrawers();
                return Unit.INSTANCE;
            case 6: // openUpgradePremium
                // Navigation is sent as an event through the main view model, not done as a
                // fragment transaction here.
                fragment.getMainViewModel().dispatchEvent(OpenUpgradePremium.INSTANCE);
                return Unit.INSTANCE;
            case 7: // no longer waiting for permission
                // Lowers the flag that codes 9 and 11 raise before requesting permission.
                fragment.getMainViewModel().waitingForPermission = false;
                return Unit.INSTANCE;
            case 8: // openDrawer
                DrawerLayout drawerLayout = fragment.getBinding().drawerLayout;
                // Gravity.START opens the drawer on the leading edge, which is the right side in
                // right-to-left layouts.
                drawerLayout.openDrawer(Gravity.START);
                return Unit.INSTANCE;
            case 9: // requestPermission
                // The flag is raised before the request starts, and code 7 lowers it again.
                fragment.getMainViewModel().waitingForPermission = true;
                fragment.permissionHelper.requestPermission();
                return Unit.INSTANCE;
            case 10: // switchCamera
                AppPreferences appPreferences = fragment.getAppPreferences();
                // Only 0 maps to 1, and any other stored value maps to 0, e.g. 0 becomes 1, while
                // 1 or 2 becomes 0.
                int typeCamera = fragment.getAppPreferences().getTypeCamera2();
                // 0 is the rear camera and 1 the front one; switch to the other
                int newTypeCamera = 0;
                if (typeCamera == 0) {
                    newTypeCamera = 1;
                }
                appPreferences.setTypeCamera(newTypeCamera);
                fragment.startCamera();
                return Unit.INSTANCE;
            case 11: // openRequestPermission
                // Makes the same request as code 9, then closes the drawer.
                fragment.getMainViewModel().waitingForPermission = true;
                fragment.permissionHelper.requestPermission();
                fragment.getBinding().drawerLayout.closeDrawers();
                return Unit.INSTANCE;
            case 12: // openHistory
                fragment.getMainViewModel().dispatchEvent(OpenHistory.INSTANCE);
                fragment.getBinding().drawerLayout.closeDrawers();
                return Unit.INSTANCE;
            case 13: // openCreate
                AdsManager adsManager = fragment.getAdsManager();
                FragmentActivity activity = fragment.requireActivity();
                // Opening the create tab goes through the ad helper with the create-tab anchor,
                // not through a view-model event.
                CoreUtils.showFragmentAd(adsManager, activity, AdAnchor.ACTION_OPEN_TAB_CREATE);
                fragment.getBinding().drawerLayout.closeDrawers();
                return Unit.INSTANCE;
            case 14: // openSetting
                fragment.getMainViewModel().dispatchEvent(OpenSettings.INSTANCE);
                fragment.getBinding().drawerLayout.closeDrawers();
                return Unit.INSTANCE;
            case 15: // startCameraOrRequest
                fragment.startCameraOrRequest();
                return Unit.INSTANCE;
            case 16: // startCameraOrRequest
                // Codes 15 and 16 make the same call.
                fragment.startCameraOrRequest();
                return Unit.INSTANCE;
            case 17: // requestPermissionCamera
                // Unlike codes 9 and 11, this requests permission without raising
                // waitingForPermission.
                fragment.permissionHelper.requestPermission();
                return Unit.INSTANCE;
            // Any code below 0 or above 17 dispatches the batch-scan event.
            default: // openListBatchScan
                fragment.getMainViewModel().dispatchEvent(OpenListBatchScan.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
