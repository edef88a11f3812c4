package app.generate.location;

import com.canhub.cropper.CropImageOptions;
import com.ralvalix.barcodescanner.qrcodereader.R;

import app.analytics.AppPreferences;
import app.generate.web.UrlCodeFragment;
import app.generate.wifi.WifiCodeFragment;
import app.result3.ResultGenerateFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageView;

//Function1
public final class OptionsFunction implements Function1 {

    public final int index;

    public OptionsFunction(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // index selects the body. 0, 2 and 3 only unbox a Boolean and return Unit. 1 edits crop
        // options. 4 and above return a fixed key string.
        switch (this.index) {
            case 0:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 1:
                CropImageContractOptions options = (CropImageContractOptions) obj;
                int i = UrlCodeFragment.DEFAULT_INDEX;
                // Checked before any option is written, so a null receiver fails before any field
                // changes.
                Intrinsics.checkNotNullParameter(options, "$this$options");
                CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
                CropImageOptions cropOptions = options.getCropImageOptions();
                // The options are changed in place on options.b, and the result is Unit.
                cropOptions.guidelines = guidelines;
                cropOptions.allowRotation = false;
                cropOptions.allowFlipping = false;
                cropOptions.cropMenuCropButtonIcon = R.drawable.ic_generate_web_crop_done;
                cropOptions.fixAspectRatio = true;
                return Unit.INSTANCE;
            case 2:
                ((Boolean) obj).booleanValue();
                int i2 = WifiCodeFragment.DEFAULT_INDEX;
                return Unit.INSTANCE;
            case 3:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 4:
                KProperty prop = (KProperty) obj;
                KProperty<Object>[] kPropertyArr3 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop, "it");
                // From here on, each case returns its key whatever property is passed. The
                // property is only null-checked, never inspected.
                return "KEY_REMOTE_CONFIG_STALE";
            case 5:
                KProperty prop2 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr4 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop2, "it");
                // Key strings are matched exactly, so their spelling is kept as written.
                return "lattude_default";
            case 6:
                KProperty prop3 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr5 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop3, "it");
                return "longttude_default";
            case 7:
                KProperty prop4 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr6 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop4, "it");
                return "KEY_LIST_SCAN_HISTORY";
            case 8:
                KProperty prop5 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr7 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop5, "it");
                return "clipboard";
            case 9:
                KProperty prop6 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr8 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop6, "it");
                return "scan_continuity";
            case 10:
                KProperty prop7 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr9 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop7, "it");
                return "enabled_opening_web_auto";
            case 11:
                KProperty prop8 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr10 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop8, "it");
                return "KEY_LANGUAGE_CODE";
            case 12:
                KProperty prop9 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr11 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop9, "it");
                return "KEY_SEARCH_ENGINES";
            case 13:
                KProperty prop10 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr12 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop10, "it");
                return "KEY_TYPE_CAMERA";
            case 14:
                KProperty prop11 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr13 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop11, "it");
                return "KEY_AMAZON_COUNTRY";
            case 15:
                KProperty prop12 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr14 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop12, "it");
                return "KEY_DO_NOT_SHOW_RECOMMEND_RATING_APP";
            case 16:
                KProperty prop13 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr15 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop13, "it");
                return "sound";
            case 17:
                KProperty prop14 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr16 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop14, "it");
                return "sound_qrcode";
            case 18:
                KProperty prop15 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr17 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop15, "it");
                return "result_list_of_scanned_new";
            case 19:
                KProperty prop16 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr18 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop16, "it");
                return "date_list_of_scanned";
            case 20:
                KProperty prop17 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr19 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop17, "it");
                return "count_scan_barcode";
            case 21:
                KProperty prop18 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr20 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop18, "it");
                return "count_scan_qr_only";
            case 22:
                KProperty prop19 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr21 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop19, "it");
                return "count_scan_qr";
            case 23:
                KProperty prop20 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr22 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop20, "it");
                return "KEY_RATED_APP";
            case 24:
                KProperty prop21 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr23 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop21, "it");
                return "COUNT_CLICK_SEARCH_GOOGLE";
            case 25:
                KProperty prop22 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr24 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop22, "it");
                return "COUNT_CLICK_OPEN_WEBSITE";
            case 26:
                KProperty prop23 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr25 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop23, "it");
                return "KEY_USER_PAID_TO_REMOVE_ADS";
            case 27:
                KProperty prop24 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr26 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop24, "it");
                return "KEY_FIRST_UPGRADE_APP";
            case 28:
                KProperty prop25 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr27 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop25, "it");
                return "count_create_qr";
            // Index 29 and any higher index all fall here and get this key.
            default:
                KProperty prop26 = (KProperty) obj;
                KProperty<Object>[] kPropertyArr28 = AppPreferences.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(prop26, "it");
                return "KEY_PROGRESS_SEEKBAR_ZOOM";
        }
    }
}
