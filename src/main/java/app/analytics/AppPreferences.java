/*
 * Stores the app's settings in one private SharedPreferences file, qr_bar, as typed delegate
 * fields: one delegate per setting, each built in the constructor with a key function and a
 * default. Each accessor hands its delegate the KProperty at a fixed index of PROPERTIES. The
 * shown delegates pass that property to their key function to get the stored key, so every
 * accessor's index must match its setting. The shown Boolean and long paths read the file on every
 * call and write with apply, so new values show in memory at once and reach disk later.
 */
package app.analytics;

import dagger.hilt.android.qualifiers.ApplicationContext;
import app.util.ViewUtils;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import app.reflect.PropertyReferenceFactory;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import app.generate.location.OptionsFunction;

public final class AppPreferences {

    /**
     * Property handles in a fixed order that every accessor depends on: index 0 is
     * isRemoteConfigStale, 4 is timeOfFirstAdClicked, 39 is isUserPaidToSubscribed, and so on up
     * to 45, 46 entries in all. Inserting or reordering an entry shifts every later index and
     * hands delegates the wrong property.
     */
    public static final KProperty[] PROPERTIES = {
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "isRemoteConfigStale", "isRemoteConfigStale()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "isAbleToShowAppOpenAdWhenResume", "isAbleToShowAppOpenAdWhenResume()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "isDoNotShowRecommendRatingApp", "isDoNotShowRecommendRatingApp()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "timeSecondOfFirstAdClicked", "getTimeSecondOfFirstAdClicked()I"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "timeOfFirstAdClicked", "getTimeOfFirstAdClicked()J"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "adClickedCount", "getAdClickedCount()I"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "isUserPaidToRemoveAds", "isUserPaidToRemoveAds()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "userOpenAppCount", "getUserOpenAppCount()I"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "numberOfRequestStoragePermission", "getNumberOfRequestStoragePermission()I"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "didViewGenerateList", "getDidViewGenerateList()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "paddingLeftOfFrame", "getPaddingLeftOfFrame()I"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "paddingRightOfFrame", "getPaddingRightOfFrame()I"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "paddingTopOfFrame", "getPaddingTopOfFrame()I"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "paddingBottomOfFrame", "getPaddingBottomOfFrame()I"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "latTDLocation", "getLatTDLocation()Ljava/lang/String;"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "longTDLocation", "getLongTDLocation()Ljava/lang/String;"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "listScanHistory", "getListScanHistory()Ljava/lang/String;"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "isAutoCopied", "isAutoCopied()Z"), PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "isBatchScan", "isBatchScan()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "isAutoWeb", "isAutoWeb()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "languageCode", "getLanguageCode()Ljava/lang/String;"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "searchEngines", "getSearchEngines()I"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "typeCamera", "getTypeCamera()I"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "amazonKey", "getAmazonKey()Ljava/lang/String;"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "switchScanSoundBarCode", "getSwitchScanSoundBarCode()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "switchScanSoundQRCode", "getSwitchScanSoundQRCode()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "listResultScan", "getListResultScan()Ljava/lang/String;"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "listResultDate", "getListResultDate()Ljava/lang/String;"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "countScanBarcode", "getCountScanBarcode()I"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "countScanQROnly", "getCountScanQROnly()I"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "countScanQR", "getCountScanQR()I"), PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "isUserRated", "isUserRated()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "isCountClickSearchGoogle", "isCountClickSearchGoogle()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "isCountClickOpenWebsite", "isCountClickOpenWebsite()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "isFirstUpgradeApp", "isFirstUpgradeApp()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "countCreateQR", "getCountCreateQR()I"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "positionProgressSeekbarZoom", "getPositionProgressSeekbarZoom()I"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "listBarcodeUnknown", "getListBarcodeUnknown()Ljava/lang/String;"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "deviceLanguageCode", "getDeviceLanguageCode()Ljava/lang/String;"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "isUserPaidToSubscribed", "isUserPaidToSubscribed()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "isShowUpgradePremiumFirstOpenApp", "isShowUpgradePremiumFirstOpenApp()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "isPassPermissionScreenFirst", "isPassPermissionScreenFirst()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "isFirstScanBarcodeNew", "isFirstScanBarcodeNew()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "isFirstScanCodeNew", "isFirstScanCodeNew()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "isFirstScanQrcodeText", "isFirstScanQrcodeText()Z"),
            PropertyReferenceFactory.createPropertyReference(AppPreferences.class, "isFirstScanUrlNew", "isFirstScanUrlNew()Z")
    };

    /**
     * The same array object under the name Kotlin uses for delegated-property tables, so an index
     * picks the same setting through either name.
     */
    public static final KProperty[] $$delegatedProperties = PROPERTIES;

    /**
     * Qualified as the application context, so this long-lived object does not hold on to any one
     * screen.
     */
    public final Context context;

    /**
     * Read and written at PROPERTIES[0]; the only method here that writes it is
     * resetRemoteConfigStale.
     */
    public final BooleanPreferenceDelegate isRemoteConfigStale;
    public final BooleanPreferenceDelegate isAbleToShowAppOpenAdWhenResume;

    /**
     * This long setting has no getValue or setValue pair in use here; the accessors below read the
     * holder's preferences, keyProvider and defaultValue fields themselves.
     */
    private final LongPrefHolder timeOfFirstAdClicked;

    /**
     * Read by getAdClickedCount and overwritten by setAdClickedCount, both at PROPERTIES[5].
     */
    private final IntPrefDelegate adClickedCount;

    /**
     * Private and written only by markUserPaidToRemoveAds, which always stores true, so nothing in
     * this class turns it back to false.
     */
    private final BooleanPreferenceDelegate isUserPaidToRemoveAds;

    public final IntPrefDelegate userOpenAppCount;
    public final IntPrefDelegate numberOfRequestStoragePermission;
    /**
     * The four frame paddings are separate ints, each built with its own KeyMapper key function.
     * This class has no accessors for them, so any read or write goes through these public fields
     * with PROPERTIES[10] to [13].
     */
    public final IntPrefDelegate paddingLeftOfFrame;
    public final IntPrefDelegate paddingRightOfFrame;
    public final IntPrefDelegate paddingTopOfFrame;
    public final IntPrefDelegate paddingBottomOfFrame;

    /**
     * The coordinates are kept as text, not numbers; anything that needs numeric values must parse
     * them.
     */
    private final StringPrefDelegate latTDLocation;
    private final StringPrefDelegate longTDLocation;
    /**
     * A single String. Any list structure inside it is set by whatever value is passed to
     * setListScanHistory.
     */
    private final StringPrefDelegate listScanHistory;

    public final BooleanPreferenceDelegate isAutoCopied;
    private final BooleanPreferenceDelegate isBatchScan;
    private final BooleanPreferenceDelegate isAutoWeb;

    private final StringPrefDelegate languageCode;

    private final IntPrefDelegate searchEngines;
    private final IntPrefDelegate typeCamera;

    private final StringPrefDelegate amazonKey;

    /**
     * Public, and also wrapped by the sound-switch accessors at PROPERTIES[24] and [25]. Swapping
     * those two indexes would make each switch read the other's property.
     */
    public final BooleanPreferenceDelegate switchScanSoundBarCode;
    public final BooleanPreferenceDelegate switchScanSoundQRCode;

    private final StringPrefDelegate listResultScan;
    private final StringPrefDelegate listResultDate;

    /**
     * Of the three scan counters, only countScanQR has a reader in this class (index 30), and none
     * has a setter here.
     */
    public final IntPrefDelegate countScanBarcode;
    public final IntPrefDelegate countScanQROnly;
    public final IntPrefDelegate countScanQR;

    private final BooleanPreferenceDelegate isUserRated;
    public final BooleanPreferenceDelegate isCountClickSearchGoogle;
    public final BooleanPreferenceDelegate isCountClickOpenWebsite;
    private final BooleanPreferenceDelegate isFirstUpgradeApp;

    public final IntPrefDelegate countCreateQR;
    public final IntPrefDelegate positionProgressSeekbarZoom;

    /**
     * Public, with no accessor here; a read needs PROPERTIES[37].
     */
    public final StringPrefDelegate listBarcodeUnknown;
    private final StringPrefDelegate deviceLanguageCode;

    /**
     * Read by isUserPaidToSubscribed and its 2-suffixed twin, and written by
     * setUserPaidToSubscribed, all at index 39.
     */
    private final BooleanPreferenceDelegate isUserPaidToSubscribed;
    public final BooleanPreferenceDelegate isShowUpgradePremiumFirstOpenApp;
    public final BooleanPreferenceDelegate isPassPermissionScreenFirst;
    public final BooleanPreferenceDelegate isFirstScanBarcodeNew;
    public final BooleanPreferenceDelegate isFirstScanCodeNew;
    public final BooleanPreferenceDelegate isFirstScanQrcodeText;
    public final BooleanPreferenceDelegate isFirstScanUrlNew;

    static {
        new Utility(0);
    }

    /**
     * Hilt supplies the application context, and every delegate below is bound to the single
     * SharedPreferences instance opened here.
     */
    @Inject
    public AppPreferences(@ApplicationContext Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.context = applicationContext;
        // Mode 0 is Context.MODE_PRIVATE. Within one process the same name returns the same
        // instance, so other code that opens qr_bar sees these values.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("qr_bar", 0);

        // Kotlin null check on the platform return value; it throws, naming the call, if the
        // framework returned null.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");

        // Argument order differs between helpers: createBooleanPref and createStringPref take the
        // file first, while createIntPref takes its default first.
        this.isRemoteConfigStale = ViewUtils.createBooleanPref(sharedPreferences, new OptionsFunction(4), false);
        // Built with createBooleanPrefDefault and true, whereas the flags built with
        // createBooleanPref pass false.
        this.isAbleToShowAppOpenAdWhenResume = ViewUtils.createBooleanPrefDefault(sharedPreferences, true);
        ViewUtils.createBooleanPref(sharedPreferences, new OptionsFunction(15), false);

        NameProperty nameProperty = NameProperty.INSTANCE;

        ViewUtils.createIntPref(0, sharedPreferences, nameProperty);

        NameAccessor nameAccessor = NameAccessor.INSTANCE;
        // Rejects a null key function before it is stored in LongPrefHolder.
        Intrinsics.checkNotNullParameter(nameAccessor, "key");

        // Default 0L, so getTimeOfFirstAdClicked returns 0 until setTimeOfFirstAdClicked has
        // stored a time.
        this.timeOfFirstAdClicked = new LongPrefHolder(0L, sharedPreferences, nameAccessor);

        // Its key comes from the same NameProperty instance taken above, not from a per-setting
        // key function.
        this.adClickedCount = ViewUtils.createIntPref(0, sharedPreferences, nameProperty);

        this.isUserPaidToRemoveAds = ViewUtils.createBooleanPref(sharedPreferences, new OptionsFunction(26), false);
        // From here on, each setting gets its own key-function instance rather than a shared one.
        this.userOpenAppCount = ViewUtils.createIntPref(0, sharedPreferences, new KeyMapper(4));
        this.numberOfRequestStoragePermission = ViewUtils.createIntPref(0, sharedPreferences, new KeyMapper(5));
        ViewUtils.createBooleanPref(sharedPreferences, new KeyMapper(6), false);

        this.paddingLeftOfFrame = ViewUtils.createIntPref(0, sharedPreferences, new KeyMapper(7));

        this.paddingRightOfFrame = ViewUtils.createIntPref(0, sharedPreferences, new KeyMapper(8));

        this.paddingTopOfFrame = ViewUtils.createIntPref(0, sharedPreferences, new KeyMapper(9));

        this.paddingBottomOfFrame = ViewUtils.createIntPref(0, sharedPreferences, new KeyMapper(10));

        // This latitude text is only the fallback handed to the delegate; setLatTDLocation can
        // replace it.
        String TDLatitude = "21.0233556";

        this.latTDLocation = ViewUtils.createStringPref(sharedPreferences, TDLatitude, new OptionsFunction(5));

        // This is the longitude counterpart, passed as the fallback for longTDLocation.
        String TDLongitude = "105.8014466";

        this.longTDLocation = ViewUtils.createStringPref(sharedPreferences, TDLongitude, new OptionsFunction(6));

        this.listScanHistory = ViewUtils.createStringPref(sharedPreferences, "", new OptionsFunction(7));
        this.isAutoCopied = ViewUtils.createBooleanPref(sharedPreferences, new OptionsFunction(8), false);
        this.isBatchScan = ViewUtils.createBooleanPref(sharedPreferences, new OptionsFunction(9), false);
        this.isAutoWeb = ViewUtils.createBooleanPref(sharedPreferences, new OptionsFunction(10), false);
        this.languageCode = ViewUtils.createStringPref(sharedPreferences, "", new OptionsFunction(11));
        this.searchEngines = ViewUtils.createIntPref(0, sharedPreferences, new OptionsFunction(12));
        this.typeCamera = ViewUtils.createIntPref(0, sharedPreferences, new OptionsFunction(13));
        // amazonKey falls back to the text US, unlike the string settings around it, whose
        // defaults are empty.
        this.amazonKey = ViewUtils.createStringPref(sharedPreferences, "US", new OptionsFunction(14));
        this.switchScanSoundBarCode = ViewUtils.createBooleanPref(sharedPreferences, new OptionsFunction(16), false);
        this.switchScanSoundQRCode = ViewUtils.createBooleanPref(sharedPreferences, new OptionsFunction(17), false);
        this.listResultScan = ViewUtils.createStringPref(sharedPreferences, "", new OptionsFunction(18));
        this.listResultDate = ViewUtils.createStringPref(sharedPreferences, "", new OptionsFunction(19));
        this.countScanBarcode = ViewUtils.createIntPref(0, sharedPreferences, new OptionsFunction(20));
        this.countScanQROnly = ViewUtils.createIntPref(0, sharedPreferences, new OptionsFunction(21));
        this.countScanQR = ViewUtils.createIntPref(0, sharedPreferences, new OptionsFunction(22));
        this.isUserRated = ViewUtils.createBooleanPref(sharedPreferences, new OptionsFunction(23), false);
        this.isCountClickSearchGoogle = ViewUtils.createBooleanPref(sharedPreferences, new OptionsFunction(24), false);
        this.isCountClickOpenWebsite = ViewUtils.createBooleanPref(sharedPreferences, new OptionsFunction(25), false);
        this.isFirstUpgradeApp = ViewUtils.createBooleanPref(sharedPreferences, new OptionsFunction(27), false);
        this.countCreateQR = ViewUtils.createIntPref(0, sharedPreferences, new OptionsFunction(28));
        this.positionProgressSeekbarZoom = ViewUtils.createIntPref(0, sharedPreferences, new OptionsFunction(29));
        // The last string and boolean settings switch from OptionsFunction to KeyMapper key
        // functions.
        this.listBarcodeUnknown = ViewUtils.createStringPref(sharedPreferences, "", new KeyMapper(0));
        this.deviceLanguageCode = ViewUtils.createStringPref(sharedPreferences, "", new KeyMapper(1));
        this.isUserPaidToSubscribed = ViewUtils.createBooleanPref(sharedPreferences, new KeyMapper(2), false);
        this.isShowUpgradePremiumFirstOpenApp = ViewUtils.createBooleanPref(sharedPreferences, new KeyMapper(3), false);
        // These five flags go through createBooleanPrefDefault with no key function passed, unlike
        // the ones above.
        this.isPassPermissionScreenFirst = ViewUtils.createBooleanPrefDefault(sharedPreferences, false);
        this.isFirstScanBarcodeNew = ViewUtils.createBooleanPrefDefault(sharedPreferences, false);
        this.isFirstScanCodeNew = ViewUtils.createBooleanPrefDefault(sharedPreferences, false);
        this.isFirstScanQrcodeText = ViewUtils.createBooleanPrefDefault(sharedPreferences, false);
        this.isFirstScanUrlNew = ViewUtils.createBooleanPrefDefault(sharedPreferences, false);
    }

    /**
     * Boxes the flag and writes it through the delegate at index 39, the index both readers use;
     * the delegate commits with apply, so the disk write is asynchronous.
     */
    public final void setUserPaidToSubscribed(boolean value) {
        KProperty property = PROPERTIES[39];
        Boolean boxed = Boolean.valueOf(value);
        this.isUserPaidToSubscribed.setValue(this, boxed, property);
    }

    /**
     * The cast assumes the delegate returns a String for index 23.
     */
    public final String getAmazonKey2() {
        KProperty property = PROPERTIES[23];
        return (String)this.amazonKey.getValue(this, property);
    }

    /**
     * Unboxes through Number, so any boxed numeric type from the delegate is accepted; index 35
     * matches setCountCreateQR.
     */
    public final int getCountCreateQR2() {
        KProperty property = PROPERTIES[35];
        return ((Number)this.countCreateQR.getValue(this, property)).intValue();
    }

    /**
     * Index 30 is countScanQR; no setter exists for it in this class.
     */
    public final int getCountScanQR2() {
        KProperty property = PROPERTIES[30];
        return ((Number)this.countScanQR.getValue(this, property)).intValue();
    }

    /**
     * Index 38 matches setDeviceLanguageCode, so a value written there is read back here.
     */
    public final String getDeviceLanguageCode2() {
        KProperty property = PROPERTIES[38];
        return (String)this.deviceLanguageCode.getValue(this, property);
    }

    /**
     * Index 20 is shared with setLanguageCode and the getLanguageCode wrapper.
     */
    public final String getLanguageCode2() {
        KProperty property = PROPERTIES[20];
        return (String)this.languageCode.getValue(this, property);
    }

    /**
     * Index 27 sits next to listResultScan's 26, so a slip between them reads the other list.
     */
    public final String getListResultDate2() {
        KProperty property = PROPERTIES[27];
        return (String)this.listResultDate.getValue(this, property);
    }

    public final String getListResultScan2() {
        KProperty property = PROPERTIES[26];
        return (String)this.listResultScan.getValue(this, property);
    }

    /**
     * Index 21 is shared with setSearchEngines.
     */
    public final int getSearchEngines2() {
        KProperty property = PROPERTIES[21];
        return ((Number)this.searchEngines.getValue(this, property)).intValue();
    }

    /**
     * The constructor passes false as this switch's default.
     */
    public final boolean isSwitchScanSoundBarCode() {
        KProperty property = PROPERTIES[24];
        return ((Boolean)this.switchScanSoundBarCode.getValue(this, property)).booleanValue();
    }

    public final boolean isSwitchScanSoundQRCode() {
        KProperty property = PROPERTIES[25];
        return ((Boolean)this.switchScanSoundQRCode.getValue(this, property)).booleanValue();
    }

    /**
     * Index 24 here must match isSwitchScanSoundBarCode, or the toggle would not read back.
     */
    public final void setSwitchScanSoundBarCode(boolean value) {
        this.switchScanSoundBarCode.setValue(this, Boolean.valueOf(value), PROPERTIES[24]);
    }

    /**
     * Index 25 pairs with isSwitchScanSoundQRCode.
     */
    public final void setSwitchScanSoundQRCode(boolean value) {
        this.switchScanSoundQRCode.setValue(this, Boolean.valueOf(value), PROPERTIES[25]);
    }

    /**
     * Performs the delegate read inline: the holder's key function maps PROPERTIES[4] to a key,
     * and getLong falls back to the holder's default, 0 from the constructor.
     */
    public final long getTimeOfFirstAdClicked2() {
        KProperty property = PROPERTIES[4];
        LongPrefHolder holder = this.timeOfFirstAdClicked;
        // Calling getClass only forces a null check on the holder before its fields are read.
        holder.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        String key = (String) holder.keyProvider.invoke(property);
        long defaultValue = holder.defaultValue;
        // SharedPreferences.getLong throws ClassCastException if this key holds a value of another
        // type.
        return holder.preferences.getLong(key, defaultValue);
    }

    /**
     * Index 22 is shared with setTypeCamera.
     */
    public final int getTypeCamera2() {
        KProperty property = PROPERTIES[22];
        return ((Number)this.typeCamera.getValue(this, property)).intValue();
    }

    /**
     * Index 7 is shared with setUserOpenAppCount.
     */
    public final int getUserOpenAppCount2() {
        KProperty property = PROPERTIES[7];
        return ((Number)this.userOpenAppCount.getValue(this, property)).intValue();
    }

    /**
     * Same read as isAutoCopied, through the public delegate at index 17.
     */
    public final boolean isAutoCopied2() {
        KProperty property = PROPERTIES[17];
        return ((Boolean)this.isAutoCopied.getValue(this, property)).booleanValue();
    }

    /**
     * Index 18 is shared with setBatchScan and the isBatchScan wrapper.
     */
    public final boolean isBatchScan2() {
        KProperty property = PROPERTIES[18];
        return ((Boolean)this.isBatchScan.getValue(this, property)).booleanValue();
    }

    /**
     * Index 40 is shared with setShowUpgradePremiumFirstOpenApp.
     */
    public final boolean isShowUpgradePremiumFirstOpenApp2() {
        KProperty property = PROPERTIES[40];
        return ((Boolean)this.isShowUpgradePremiumFirstOpenApp.getValue(this, property)).booleanValue();
    }

    /**
     * Index 6 is the one markUserPaidToRemoveAds writes, so once marked this returns true.
     */
    public final boolean isUserPaidToRemoveAds2() {
        KProperty property = PROPERTIES[6];
        return ((Boolean)this.isUserPaidToRemoveAds.getValue(this, property)).booleanValue();
    }

    /**
     * Index 39 matches setUserPaidToSubscribed.
     */
    public final boolean isUserPaidToSubscribed2() {
        KProperty property = PROPERTIES[39];
        return ((Boolean)this.isUserPaidToSubscribed.getValue(this, property)).booleanValue();
    }

    /**
     * Same read as isUserRated, at index 31.
     */
    public final boolean isUserRated2() {
        KProperty property = PROPERTIES[31];
        return ((Boolean)this.isUserRated.getValue(this, property)).booleanValue();
    }

    /**
     * Overwrites the stored count; there is no increment here, so callers must pass the new total,
     * for example getAdClickedCount() + 1.
     */
    public final void setAdClickedCount(int value) {
        KProperty property = PROPERTIES[5];
        Integer boxed = Integer.valueOf(value);
        this.adClickedCount.setValue(this, boxed, property);
    }

    /**
     * Index 18 must stay equal to the one isBatchScan2 reads.
     */
    public final void setBatchScan(boolean value) {
        KProperty property = PROPERTIES[18];
        Boolean boxed = Boolean.valueOf(value);
        this.isBatchScan.setValue(this, boxed, property);
    }

    /**
     * Stores the total passed in, so raising the count from 4 to 5 means passing 5.
     */
    public final void setCountCreateQR(int value) {
        KProperty property = PROPERTIES[35];
        Integer boxed = Integer.valueOf(value);
        this.countCreateQR.setValue(this, boxed, property);
    }

    /**
     * Replaces the whole stored String at index 16; nothing is appended.
     */
    public final void setListScanHistory(String str) {
        KProperty property = PROPERTIES[16];
        this.listScanHistory.setValue(this, str, property);
    }

    /**
     * Always writes false, whatever the current value.
     */
    public final void resetRemoteConfigStale() {
        KProperty property = PROPERTIES[0];
        Boolean boxed = Boolean.FALSE;
        this.isRemoteConfigStale.setValue(this, boxed, property);
    }

    /**
     * Index 22 matches getTypeCamera2.
     */
    public final void setTypeCamera(int value) {
        KProperty property = PROPERTIES[22];
        Integer boxed = Integer.valueOf(value);
        this.typeCamera.setValue(this, boxed, property);
    }

    /**
     * Stores the boxed TRUE constant at index 6.
     */
    public final void markUserPaidToRemoveAds() {
        KProperty property = PROPERTIES[6];
        Boolean boxed = Boolean.TRUE;
        this.isUserPaidToRemoveAds.setValue(this, boxed, property);
    }

    /**
     * AdManager clears this when an ad is clicked: the app then leaves for the ad, and no app-open
     * ad is shown when it comes back (the "able to show the app-open ad on resume" flag).
     */
    public final void setAdClickFlag(boolean value) {
        // Index 1 is the flag built with createBooleanPrefDefault and true.
        this.isAbleToShowAppOpenAdWhenResume.setValue(this, Boolean.valueOf(value), PROPERTIES[1]);
    }

    /** The number of starts of the app ("open_first_app"); the launcher adds one per start. */
    public final void setUserOpenAppCount(int value) {
        // Index 7 matches getUserOpenAppCount2, so the next read returns this value.
        this.userOpenAppCount.setValue(this, Integer.valueOf(value), PROPERTIES[7]);
    }

    /**
     * Reader and setter of this flag both use index 34.
     */
    public final boolean isFirstUpgradeApp() {
        return ((Boolean) this.isFirstUpgradeApp.getValue(this, PROPERTIES[34])).booleanValue();
    }

    public final void setFirstUpgradeApp(boolean value) {
        this.isFirstUpgradeApp.setValue(this, Boolean.valueOf(value), PROPERTIES[34]);
    }

    /**
     * Same read as isUserRated2.
     */
    public final boolean isUserRated() {
        return ((Boolean) this.isUserRated.getValue(this, PROPERTIES[31])).booleanValue();
    }

    public final void setUserRated(boolean value) {
        this.isUserRated.setValue(this, Boolean.valueOf(value), PROPERTIES[31]);
    }

    /**
     * Reader and setter of isAutoWeb both use index 19.
     */
    public final boolean isAutoWeb() {
        return ((Boolean) this.isAutoWeb.getValue(this, PROPERTIES[19])).booleanValue();
    }

    public final void setAutoWeb(boolean value) {
        this.isAutoWeb.setValue(this, Boolean.valueOf(value), PROPERTIES[19]);
    }

    /**
     * Same read as isAutoCopied2.
     */
    public final boolean isAutoCopied() {
        return ((Boolean) this.isAutoCopied.getValue(this, PROPERTIES[17])).booleanValue();
    }

    public final void setAutoCopied(boolean value) {
        this.isAutoCopied.setValue(this, Boolean.valueOf(value), PROPERTIES[17]);
    }

    /**
     * Forwards to the 2-suffixed reader, so both names return the same stored value; the same
     * holds for the forwarders that follow.
     */
    public final boolean isBatchScan() {
        return isBatchScan2();
    }

    public final boolean isUserPaidToRemoveAds() {
        return isUserPaidToRemoveAds2();
    }

    public final boolean isUserPaidToSubscribed() {
        return isUserPaidToSubscribed2();
    }

    public final boolean isShowUpgradePremiumFirstOpenApp() {
        return isShowUpgradePremiumFirstOpenApp2();
    }

    /**
     * Index 40 matches isShowUpgradePremiumFirstOpenApp2.
     */
    public final void setShowUpgradePremiumFirstOpenApp(boolean value) {
        this.isShowUpgradePremiumFirstOpenApp.setValue(this, Boolean.valueOf(value), PROPERTIES[40]);
    }

    public final int getTypeCamera() {
        return getTypeCamera2();
    }

    public final String getLanguageCode() {
        return getLanguageCode2();
    }

    /**
     * Index 20 matches getLanguageCode2.
     */
    public final void setLanguageCode(String value) {
        this.languageCode.setValue(this, value, PROPERTIES[20]);
    }

    public final String getAmazonKey() {
        return getAmazonKey2();
    }

    /**
     * Index 23 matches getAmazonKey2.
     */
    public final void setAmazonKey(String value) {
        this.amazonKey.setValue(this, value, PROPERTIES[23]);
    }

    public final int getSearchEngines() {
        return getSearchEngines2();
    }

    /**
     * Index 21 matches getSearchEngines2.
     */
    public final void setSearchEngines(int value) {
        this.searchEngines.setValue(this, Integer.valueOf(value), PROPERTIES[21]);
    }

    /**
     * Returns the stored latitude text, or the constructor's fallback if none was stored.
     */
    public final String getLatTDLocation() {
        return (String) this.latTDLocation.getValue(this, PROPERTIES[14]);
    }

    /**
     * Index 14 must match getLatTDLocation.
     */
    public final void setLatTDLocation(String value) {
        this.latTDLocation.setValue(this, value, PROPERTIES[14]);
    }

    /**
     * Returns the longitude text from index 15.
     */
    public final String getLongTDLocation() {
        return (String) this.longTDLocation.getValue(this, PROPERTIES[15]);
    }

    public final void setLongTDLocation(String value) {
        this.longTDLocation.setValue(this, value, PROPERTIES[15]);
    }

    /**
     * Index 16 matches setListScanHistory.
     */
    public final String getListScanHistory() {
        return (String) this.listScanHistory.getValue(this, PROPERTIES[16]);
    }

    public final String getListResultScan() {
        return getListResultScan2();
    }

    public final String getListResultDate() {
        return getListResultDate2();
    }

    public final String getDeviceLanguageCode() {
        return getDeviceLanguageCode2();
    }

    public final void setDeviceLanguageCode(String value) {
        this.deviceLanguageCode.setValue(this, value, PROPERTIES[38]);
    }

    /**
     * Forwards to the inline LongPrefHolder read.
     */
    public final long getTimeOfFirstAdClicked() {
        return getTimeOfFirstAdClicked2();
    }

    /**
     * Writes with putLong and apply under the key the holder's key function gives for
     * PROPERTIES[4], the same key getTimeOfFirstAdClicked2 reads, so reads and writes stay paired.
     */
    public final void setTimeOfFirstAdClicked(long value) {
        LongPrefHolder holder = this.timeOfFirstAdClicked;
        holder.preferences.edit().putLong((String) holder.keyProvider.invoke(PROPERTIES[4]), value).apply();
    }

    /**
     * Index 5 matches setAdClickedCount.
     */
    public final int getAdClickedCount() {
        return ((Number) this.adClickedCount.getValue(this, PROPERTIES[5])).intValue();
    }

    /**
     * The four first-scan flags use indexes 42 to 45 in PROPERTIES order: BarcodeNew, CodeNew,
     * QrcodeText, UrlNew. Each getter and setter pair shares one index.
     */
    public final boolean getFirstScanBarcodeNew() {
        return ((Boolean) this.isFirstScanBarcodeNew.getValue(this, PROPERTIES[42])).booleanValue();
    }

    public final void setFirstScanBarcodeNew(boolean value) {
        this.isFirstScanBarcodeNew.setValue(this, Boolean.valueOf(value), PROPERTIES[42]);
    }

    /**
     * Index 43 is shared with setFirstScanCodeNew.
     */
    public final boolean getFirstScanCodeNew() {
        return ((Boolean) this.isFirstScanCodeNew.getValue(this, PROPERTIES[43])).booleanValue();
    }

    public final void setFirstScanCodeNew(boolean value) {
        this.isFirstScanCodeNew.setValue(this, Boolean.valueOf(value), PROPERTIES[43]);
    }

    /**
     * Index 44 is shared with setFirstScanQrcodeText.
     */
    public final boolean getFirstScanQrcodeText() {
        return ((Boolean) this.isFirstScanQrcodeText.getValue(this, PROPERTIES[44])).booleanValue();
    }

    public final void setFirstScanQrcodeText(boolean value) {
        this.isFirstScanQrcodeText.setValue(this, Boolean.valueOf(value), PROPERTIES[44]);
    }

    /**
     * Index 45, the last entry in PROPERTIES.
     */
    public final boolean getFirstScanUrlNew() {
        return ((Boolean) this.isFirstScanUrlNew.getValue(this, PROPERTIES[45])).booleanValue();
    }

    public final void setFirstScanUrlNew(boolean value) {
        this.isFirstScanUrlNew.setValue(this, Boolean.valueOf(value), PROPERTIES[45]);
    }
}
