/*
 * Runs one deferred action for the result screen, chosen by the code given at construction. It
 * reads the fragment's current text, context and preferences only when invoke is called. Because
 * it calls requireContext and requireParentFragment at that moment, the fragment must still be
 * attached or those calls throw. The two shop searches follow one pattern: strip markup,
 * URL-encode, build a search URI and hand it to a browser through ACTION_VIEW.
 */
package app.barcode.result;

import reorder.AppActions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;

import androidx.fragment.app.Fragment;

import app.ads.config.AdAnchor;

import java.net.URLEncoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.analytics.AppPreferences;

import th.RemoteConfigRepository;

import app.settings.AmazonCountryLookup;

import app.util.FragmentExtensionsKt;

/**
 * The action code picks the result. Codes 0 to 3 act and return Unit, 4 returns the parent
 * fragment, and any other value returns the ad id of the anchored result ad slot.
 */
public final class ResultActionSupplier implements Function0 {
    public final ResultFragment fragment;
    public final int action;

    public ResultActionSupplier(ResultFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                String details = fragment.bindItemDetails();
                Context context = fragment.requireContext();
                AppActions.INSTANCE.copyToClipboard(context, details);
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = fragment.requireContext();
                AppPreferences appPreferences = fragment.getAppPreferences();
                String rawResult = fragment.bindItemDetails();
                try {
                    // Html.fromHtml drops markup and decodes entities, then UTF-8 URL-encoding
                    // makes the text safe as a query value; for example "a b&c" becomes "a+b%26c".
                    String encodedUrl = URLEncoder.encode(Html.fromHtml(rawResult).toString(), "UTF-8");
                    String amazonKey = appPreferences.getAmazonKey2();
                    String format = AmazonCountryLookup.findAmazonCountryByKey(amazonKey).getDomain();
                    Uri uri = Uri.parse("https://www.amazon" + format + "/gp/search?ie=UTF8&tag=YOUR_AFFILIATE_TAG&linkCode=ur2&linkId=YOUR_LINK_ID&camp=1789&creative=9325&index=aps&keywords=" + encodedUrl);
                    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                } catch (Exception e) {
                    FragmentExtensionsKt.showToast(context, "No browser found");
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Context context = fragment.requireContext();
                String rawResult = fragment.bindItemDetails();
                try {
                    String encodedUrl = URLEncoder.encode(Html.fromHtml(rawResult).toString(), "UTF-8");
                    Uri uri = Uri.parse("https://www.ebay.com/sch/i.html?_nkw=" + encodedUrl);
                    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                } catch (Exception e) {
                    FragmentExtensionsKt.showToast(context, "No browser found");
                }
                return Unit.INSTANCE;
            }
            case 3: {
                AboutBarcodeDialog dialog = new AboutBarcodeDialog();
                // The child fragment manager ties the dialog to this fragment, and the class name
                // serves as its fragment tag.
                dialog.show(fragment.getChildFragmentManager(), AboutBarcodeDialog.class.getName());
                return Unit.INSTANCE;
            }
            case 4: {
                Fragment parentFragment = fragment.requireParentFragment();
                return parentFragment;
            }
            default: {
                RemoteConfigRepository remoteConfigRepository = fragment.getRemoteConfigRepository();
                return ((RemoteConfigRepository) remoteConfigRepository).getAdPlaceConfig(AdAnchor.ANCHORED_RESULT_CODE_URL_BARCODE).getAdId();
            }
        }
    }
}
