/*
 * Builds Firebase singletons on demand. Type 0 returns FirebaseAnalytics for the default
 * FirebaseApp. Any other type applies Remote Config settings from KeyMapper(12), reads in-app
 * defaults by parsing entry elements with key and value children from
 * R.xml.remote_config_defaults, and returns the FirebaseRemoteConfig instance. Both settings and
 * defaults are applied asynchronously, so they may not be in effect when invoke returns.
 */
package app.analytics;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvalix.barcodescanner.qrcodereader.R;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.loader2.ConfigStore;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.Firebase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;


public final class FirebaseInitializer implements Function0 {
    public final int type;

    public FirebaseInitializer(int param) { type = param; }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                Firebase firebase = Firebase.INSTANCE;
                Intrinsics.checkNotNullParameter(firebase, "<this>");
                // FirebaseApp.getInstance throws IllegalStateException if the default app has not
                // been initialized.
                FirebaseApp app = FirebaseApp.getInstance();
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app.getApplicationContext());
                Intrinsics.checkNotNull(analytics);
                return analytics;
            }
            default: {
                int i = ConfigStore.STABLE;
                // Selector 12 sets a 30 second fetch timeout and a 1 second minimum fetch interval
                // on the builder.
                KeyMapper mapper = new KeyMapper(12);
                FirebaseRemoteConfigSettings.Builder setup = new FirebaseRemoteConfigSettings.Builder();
                mapper.invoke(setup);
                FirebaseRemoteConfigSettings configSettings = setup.build();
                Firebase firebase = Firebase.INSTANCE;
                Intrinsics.checkNotNullParameter(firebase, "<this>");
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
                // Applies the settings asynchronously, so they may land after this method returns.
                remoteConfig.setConfigSettingsAsync(configSettings);
                Context context = FirebaseApp.getInstance().getApplicationContext();
                HashMap<String, String> hashMap = new HashMap<>();
                // currentTag names the element whose text is being read; key and value gather
                // until their entry closes.
                String currentTag = null;
                String currentKey = null;
                String currentValue = null;
                try {
                    Resources resources = context.getResources();
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                    } else {
                        XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                        int eventType = xml.getEventType();
                        for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                            if (eventType == XmlPullParser.START_TAG) {
                                currentTag = xml.getName();
                            } else if (eventType == XmlPullParser.END_TAG) {
                                // A pair is stored only if the entry gave both a key and a value;
                                // a later entry with the same key replaces the earlier one.
                                if (xml.getName().equals("entry")) {
                                    if (currentKey != null && currentValue != null) {
                                        hashMap.put(currentKey, currentValue);
                                    } else {
                                        Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                    }
                                    // Reset so the next entry cannot inherit a key or value from
                                    // this one.
                                    currentKey = null;
                                    currentValue = null;
                                }
                                // Cleared on every end tag so whitespace text between elements is
                                // not read as a key or value.
                                currentTag = null;
                            } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                                String val = currentTag;
                                // Map the tag name to 0 for "key", 1 for "value", -1 otherwise
                                int hash = val.hashCode();
                                if (hash != 106079) {
                                    // The equals check after the hash match keeps another string
                                    // with the same hash code from being taken as the tag.
                                    if (hash != 111972721 || !val.equals("value")) {
                                        hash = -1;
                                    } else {
                                        hash = 1;
                                    }
                                } else if (val.equals("key")) {
                                    hash = 0;
                                } else {
                                    hash = -1;
                                }
                                if (hash != 0) {
                                    if (hash != 1) {
                                        // Text inside any other element is logged and ignored.
                                        Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                    } else {
                                        currentValue = xml.getText();
                                    }
                                } else {
                                    currentKey = xml.getText();
                                }
                            }
                        }
                    }
                } catch (XmlPullParserException | IOException ex) {
                    // A parse error stops reading, but the entries collected so far are still set
                    // as defaults below.
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex);
                }
                // Copied into a map of Object values to match setDefaultsAsync; an empty map
                // results if the resources were missing or nothing parsed.
                remoteConfig.setDefaultsAsync(new HashMap<String, Object>(hashMap));
                return remoteConfig;
            }
        }
    }
}
