/*
 * A screen with three cards (contact, URL, Wi‑Fi) that either reopen the last saved entry of that
 * kind as a QR code or start creating one. A card click reads a string list from PreferenceStore
 * under a per-kind key. If the list has entries, the last one is parsed as JSON, its "rawValue" is
 * rendered by QrBitmapTask, and ResultCreateActivity opens with the PNG bytes. If the list is
 * empty, CreateCodeActivity opens instead. The static noSavedResultOpened flag links the click
 * handlers to onResume, which shows a one-time rating dialog after a saved result was viewed.
 */
package com.ralvalix.barcodescanner.qrcodereader.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.core.base.common.data.constants.CodeKeys;
import app.core.base.common.data.prefs.PreferenceStore;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.utility.RateDialogHelper;
import com.ralvalix.barcodescanner.qrcodereader.utility.QrBitmapTask;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyQRActivity extends AppCompatActivity implements View.OnClickListener {
    private Activity activity;
    /**
     * Static, so it lives beyond any one instance. The card handlers set it to false when they
     * open a saved result, and onResume sets it back to true, so the rating check runs only on the
     * return from that result.
     */
    public static Boolean noSavedResultOpened = true;
    private LinearLayout contactButton, urlButton, wifiButton, scanButton;
    private Button historyButton, createButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr);
        initActivity();
        // bindViews must run before bindCardClickListeners, because it assigns the card fields. In
        // the reverse order, setOnClickListener would be called on null.
        bindViews();
        bindCardClickListeners();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void bindCardClickListeners() {
        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry is a JSON string. Only the last element of the list is used.
                ArrayList<String> allResults = PreferenceStore.getInstance(activity).getStringList("result_myqr_contact");
                if (allResults.size() > 0) {
                    noSavedResultOpened = false;
                    String rawValue = null;
                    String result = allResults.get(allResults.size() - 1);
                    // If the entry does not parse or lacks "rawValue", the stack trace is printed
                    // and rawValue stays null. showResult still runs, with null content.
                    try {
                        rawValue = new JSONObject(result).get("rawValue").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    showResult(result, rawValue, CodeKeys.CONTACT);
                } else {
                    // With an empty list, MainActivity.isCreateResetPending is set and the
                    // creation screen gets key CodeKeys.CONTACT with type 1.
                    MainActivity.isCreateResetPending = true;
                    Intent intent = new Intent(activity, CreateCodeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", CodeKeys.CONTACT);
                    bundle.putInt("type", 1);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }
        });
        // Same flow as the contact card, using list key "result_myqr_url", CodeKeys.URL and type
        // 8.
        urlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> allResults = PreferenceStore.getInstance(activity).getStringList("result_myqr_url");
                if (allResults.size() > 0) {
                    noSavedResultOpened = false;
                    String rawValue = null;
                    String result = allResults.get(allResults.size() - 1);
                    try {
                        rawValue = new JSONObject(result).get("rawValue").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    showResult(result, rawValue, CodeKeys.URL);
                } else {
                    MainActivity.isCreateResetPending = true;
                    Intent intent = new Intent(activity, CreateCodeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", CodeKeys.URL);
                    bundle.putInt("type", 8);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }
        });
        // Same flow again, using list key "result_myqr_wifi", CodeKeys.WIFI and type 9.
        wifiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> allResults = PreferenceStore.getInstance(activity).getStringList("result_myqr_wifi");
                if (allResults.size() > 0) {
                    noSavedResultOpened = false;
                    String rawValue = null;
                    String result = allResults.get(allResults.size() - 1);
                    try {
                        rawValue = new JSONObject(result).get("rawValue").toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    showResult(result, rawValue, CodeKeys.WIFI);
                } else {
                    MainActivity.isCreateResetPending = true;
                    Intent intent = new Intent(activity, CreateCodeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", CodeKeys.WIFI);
                    bundle.putInt("type", 9);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }
        });
    }


    private void initActivity() {
        activity = this;
        this.getApplicationContext();
    }

    /**
     * Besides looking up views, this routes the history, scan and create buttons to this class's
     * onClick. The back view finishes the screen. The card listeners are attached separately.
     */
    private void bindViews() {
        (findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        contactButton = findViewById(R.id.contact_btn);
        urlButton = findViewById(R.id.url_btn);
        wifiButton = findViewById(R.id.wifi_btn);
        historyButton = findViewById(R.id.history);
        scanButton = findViewById(R.id.scan);
        createButton = findViewById(R.id.create);

        historyButton.setOnClickListener(this);
        createButton.setOnClickListener(this);
        scanButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from a saved result: ask for a rating once
        if (!noSavedResultOpened) {
            // The flag is reset before the counter check, so each opened result leads to at most
            // one check.
            noSavedResultOpened = true;
            // The stored counter moves from 0 to 1 right after the dialog is shown, so the dialog
            // appears only while the counter is 0.
            if (PreferenceStore.getInstance(activity).getInt("count_rate_back_myqr_result") == 0) {
                // The listener's onRateAction is empty, so nothing here reacts to the user's
                // choice in the dialog.
                RateDialogHelper.showRateDialog(this, false, true, new RateDialogHelper.RateListener() {
                    @Override
                    public void onRateAction() {

                    }
                });
                PreferenceStore.getInstance(activity).putInt("count_rate_back_myqr_result", 1);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each button sets MainActivity.changeTab to true and currentTab to a tab index (history
        // 2, scan 0, create 1) before starting MainActivity. FLAG_ACTIVITY_CLEAR_TOP makes an
        // existing MainActivity in the task come forward, with the activities above it, this one
        // included, removed.
        switch (v.getId()) {
            case R.id.history:
                MainActivity.changeTab = true;
                MainActivity.currentTab = 2;
                Intent histIntent = new Intent(this, MainActivity.class);
                histIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(histIntent);
                break;
            case R.id.scan:
                MainActivity.changeTab = true;
                MainActivity.currentTab = 0;
                Intent scanIntent = new Intent(this, MainActivity.class);
                scanIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(scanIntent);
                break;
            case R.id.create:
                MainActivity.changeTab = true;
                MainActivity.currentTab = 1;
                Intent createIntent = new Intent(this, MainActivity.class);
                createIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(createIntent);
                break;
        }
    }

    /**
     * content is the extracted rawValue and is what gets drawn. result is the whole JSON string
     * and is forwarded unchanged under "value". type serves both as the "key" extra and as the
     * request code.
     */
    private void showResult(final String result, final String content, final int type) {
        QrBitmapTask qrBitmapTask = new QrBitmapTask();
        qrBitmapTask.setContent(content);
        qrBitmapTask.setCallback(new QrBitmapTask.BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap qrBitmap) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so Bitmap.compress ignores the quality value of 100. The full
                // bitmap is carried as a byte array in the Intent extras under "BitmapImage".
                qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Intent i = new Intent(activity, ResultCreateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("key", type);
                bundle.putString("value", result);
                bundle.putByteArray("BitmapImage", stream.toByteArray());
                i.putExtras(bundle);
                activity.startActivityForResult(i, type);
            }
        });
        // execute starts the task and returns at once. The callback starts ResultCreateActivity
        // later, only once the bitmap is ready.
        qrBitmapTask.execute();
    }
}
