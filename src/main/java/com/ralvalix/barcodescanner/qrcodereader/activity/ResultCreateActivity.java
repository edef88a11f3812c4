/*
 * Displays a generated code and lets the user print, save or share it. It reads from the launching
 * intent a PNG byte array, a payload string (JSON or plain) and logo details, then parses the
 * payload into a ParsedCode. The text is shown as one block, or as labelled rows for contacts and
 * events. onCreate must run its steps in order: initContext, then initViews (sets the layout,
 * reads extras, finds views, builds qrData), then populateResultFields and bindListeners, which
 * depend on those views and that parsed data. buildQrBitmap puts any logo over the code image for
 * the print, save and share actions.
 */
package com.ralvalix.barcodescanner.qrcodereader.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import common.qr.lib.core.config.AppConfig;
import common.qr.lib.core.data.model.CodeTypes;
import common.qr.lib.core.data.prefs.PreferenceHelper;

import com.bumptech.glide.request.RequestOptions;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.utility.AdHelper;
import com.ralvalix.barcodescanner.qrcodereader.utility.AnalyticsTracker;
import com.ralvalix.barcodescanner.qrcodereader.utility.AppController;
import com.ralvalix.barcodescanner.qrcodereader.utility.AppUtils;
import com.ralvalix.barcodescanner.qrcodereader.utility.ParsedCode;
import com.ralvalix.barcodescanner.qrcodereader.utility.PermissionHelper;
import com.ralvalix.barcodescanner.qrcodereader.utility.QrCodeGenerator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ResultCreateActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Decoded from the "BitmapImage" extra. It stays null when that extra is missing or cannot be
     * decoded; print, save and share then skip the image.
     */
    private Bitmap qrBitmap = null;
    /**
     * Text handed to the parser: the JSON payload's "value" field, or the whole "value" extra when
     * the payload could not be read as JSON with both expected keys.
     */
    private String value = null;
    private String jsonValue = null;
    /**
     * Only set when the payload is JSON holding both "value" and "rawValue"; otherwise it stays
     * null when passed to the parser.
     */
    private String rawValue = null;
    /**
     * Taken from the "key" extra, defaulting to -1. It is compared with CodeTypes constants to
     * pick the logo source, clear the toolbar title and hide the save button.
     */
    int codeType = 0;
    private int resultType;
    private boolean showToast = false;
    /**
     * Chooses the back-navigation target and turns off the rate dialog on the back arrow.
     */
    private boolean editMode = false;
    /**
     * The JSON payload's "logo" field. An all-digit value is used as a drawable resource id; any
     * other non-empty value is parsed as a uri. It stays empty when no logo was sent.
     */
    private String logoUrl="";
    /**
     * buildQrBitmap draws a logo overlay only when this is true.
     */
    private boolean hasLogo;
    private int logoResId;
    /**
     * Non-null only for logos loaded through Glide. buildQrBitmap then also draws the background
     * view's drawable behind the logo.
     */
    private Uri logoUri;

    private ImageView printerButton, outputImage, logoImage, logoBackground;

    private LinearLayout shareLayout, saveLayout, bannerLayout,resultContainer;
    private Context context;
    private Activity activity;
    /**
     * True when an existing code is being viewed. The back arrow then simply goes back and uses a
     * mirrored icon for right-to-left languages.
     */
    private boolean isViewCode=false;
    /**
     * Built in initViews. populateResultFields, showQrDialog and trackGeneration read its type and
     * fields, so it must exist before they run.
     */
    ParsedCode qrData;


    /**
     * Builds the shared MediaStore metadata for a PNG. DATE_ADDED is stored in whole seconds, so
     * 5,500 ms becomes 5. DATETAKEN keeps milliseconds and is only added from Android Q on.
     */
    private ContentValues createImageValues() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.DATETAKEN, System.currentTimeMillis());
        }
        return values;
    }
    /**
     * Picks a title string from the parsed code type and hands it to the builder together with the
     * composed bitmap. Types with no case here (such as 3 or 5) pass a null title. Nothing happens
     * while qrBitmap is null.
     */
    private void showQrDialog() {

        if (qrBitmap != null) {
            String title = null;
            b.q.a_2 builder = new b.q.a_2(activity);
            builder.g(1);
            switch (qrData.getType()) {
                case 1:
                    title = context.getResources().getString(R.string.text_tab_item_create_contact);
                    break;
                case 2:
                    title = context.getString(R.string.text_tab_item_create_email);
                    break;

                case 4:
                    title = context.getResources().getString(R.string.txt_note_phone);
                    break;
                case 6:
                    title = context.getResources().getString(R.string.result_sms);
                    break;
                case 7:
                    title = context.getResources().getString(R.string.txt_note_document);
                    break;
                case 8:
                    title = context.getResources().getString(R.string.text_tab_item_create_url);
                    break;
                case 9:
                    title = context.getResources().getString(R.string.result_wifi);
                    break;
                case 10:
                    title = context.getResources().getString(R.string.result_geo);
                    break;
                case 11:
                    title = context.getResources().getString(R.string.text_tab_item_create_event);
                    break;
            }
            builder.e(title, buildQrBitmap());
        }
    }
    /**
     * Fills resultContainer from qrData. Contacts (type 1) and events (type 11) get one labelled
     * row per field; every other type gets a single TextView rendered from HTML.
     */
    private void populateResultFields(){
        String displayText = qrData.getDisplayText();
        // Resets the shared QrCodeGenerator colour to black before anything here is drawn.
        QrCodeGenerator.setColor(Color.BLACK);
        resultType = qrData.getType();
        TextView resultTextView = new TextView(this);
        resultTextView.setTextSize(17);
        // 7: text, 4: phone, 8: url
        if (resultType == 7 || resultType == 4) {
            resultTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (resultType == 8){
            // On API 23 and above a URL's display text is wrapped in a black font tag, which
            // Html.fromHtml applies further down.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                displayText = "<font color=\"#000\">" + displayText + "</font>";
            }
            resultTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        // Contact (1) and event (11) codes are shown as labelled rows
        if (resultType == 1 || resultType == 11) {
            if(resultType == 1) {
                // Eight passes, one per contact field in a fixed order: name, phone, address,
                // email, work, website, note, job. A new row container is added on every pass. A
                // field that is empty gets an empty row with no child views.
                for (int i = 0; i < 8; i++) {
                    RelativeLayout relativeLayout = new RelativeLayout(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    relativeLayout.setLayoutParams(layoutParams);
                    TextView txtTitle = new TextView(context);
                    // Label column is a fixed 80dp wide, right-aligned, so the colons line up
                    // across rows.
                    RelativeLayout.LayoutParams paramsTitle = new RelativeLayout.LayoutParams(AppUtils.dpToPx(context, 80), RelativeLayout.LayoutParams.WRAP_CONTENT);
                    paramsTitle.setMargins(0, AppUtils.dpToPx(context, 3), 0, 0);
                    txtTitle.setLayoutParams(paramsTitle);
                    txtTitle.setTextSize(13);
                    txtTitle.setTextColor(getResources().getColor(R.color.color_text));
                    txtTitle.setGravity(Gravity.END | Gravity.RIGHT);
                    // The ids 1 and 2 only need to be unique inside one row. The colon is placed
                    // after view 1 (the title) and the value after view 2 (the colon), giving
                    // title, colon, value from start to end.
                    txtTitle.setId(1);
                    RelativeLayout.LayoutParams paramsValue = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    paramsValue.addRule(RelativeLayout.END_OF, 2);
                    TextView txtValue = new TextView(context);
                    txtValue.setLayoutParams(paramsValue);
                    txtValue.setTextSize(18);
                    txtValue.setTextColor(getResources().getColor(R.color.black));
                    RelativeLayout.LayoutParams paramsColon = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    paramsColon.addRule(RelativeLayout.END_OF, 1);
                    paramsColon.setMargins(0, AppUtils.dpToPx(context, 3), 0, 0);
                    TextView txtColon = new TextView(context);
                    txtColon.setLayoutParams(paramsColon);
                    txtColon.setPadding(AppUtils.dpToPx(context, 2), 0, AppUtils.dpToPx(context, 7), 0);
                    txtColon.setTextSize(13);
                    txtColon.setTextColor(getResources().getColor(R.color.color_text));
                    txtColon.setText(":");
                    txtColon.setId(2);
                    if (i == 0 && !AppUtils.isNullOrEmpty(qrData.getName())) {
                        txtTitle.setText(getString(R.string.txt_note_name));
                        txtValue.setText(qrData.getName());

                        relativeLayout.addView(txtTitle);
                        relativeLayout.addView(txtColon);
                        relativeLayout.addView(txtValue);
                    } else if (i == 1 && !AppUtils.isNullOrEmpty(qrData.getPhone())) {
                        txtTitle.setText(getString(R.string.txt_note_phone));
                        txtValue.setText(qrData.getPhone());

                        // Rows after the first get a 10dp top gap. Changing layoutParams here
                        // still works because the row already holds this same object, and nothing
                        // has been laid out yet.
                        layoutParams.setMargins(0, AppUtils.dpToPx(context, 10), 0, 0);
                        relativeLayout.addView(txtTitle);
                        relativeLayout.addView(txtColon);
                        relativeLayout.addView(txtValue);
                    } else if (i == 2 && !AppUtils.isNullOrEmpty(qrData.getAddress())) {
                        txtTitle.setText(getString(R.string.type_here_address));
                        txtValue.setText(qrData.getAddress());

                        layoutParams.setMargins(0, AppUtils.dpToPx(context, 10), 0, 0);
                        relativeLayout.addView(txtTitle);
                        relativeLayout.addView(txtColon);
                        relativeLayout.addView(txtValue);
                    } else if (i == 3 && !AppUtils.isNullOrEmpty(qrData.getEmail())) {
                        txtTitle.setText(getString(R.string.text_tab_item_create_email));
                        txtValue.setText(qrData.getEmail());

                        layoutParams.setMargins(0, AppUtils.dpToPx(context, 10), 0, 0);
                        relativeLayout.addView(txtTitle);
                        relativeLayout.addView(txtColon);
                        relativeLayout.addView(txtValue);
                    } else if (i == 4 && !AppUtils.isNullOrEmpty(qrData.getWork())) {
                        txtTitle.setText(getString(R.string.txt_note_work));
                        txtValue.setText(qrData.getWork());

                        layoutParams.setMargins(0, AppUtils.dpToPx(context, 10), 0, 0);
                        relativeLayout.addView(txtTitle);
                        relativeLayout.addView(txtColon);
                        relativeLayout.addView(txtValue);
                    } else if (i == 5 && !AppUtils.isNullOrEmpty(qrData.getWebsite())) {
                        txtTitle.setText("Website");
                        txtValue.setText(qrData.getWebsite());

                        layoutParams.setMargins(0, AppUtils.dpToPx(context, 10), 0, 0);
                        relativeLayout.addView(txtTitle);
                        relativeLayout.addView(txtColon);
                        relativeLayout.addView(txtValue);
                    }
                    else if (i == 6 && !AppUtils.isNullOrEmpty(qrData.getNote())) {
                        txtTitle.setText(getString(R.string.note_result));
                        txtValue.setText(qrData.getNote());
                        layoutParams.setMargins(0, AppUtils.dpToPx(context, 10), 0, 0);
                        relativeLayout.addView(txtTitle);
                        relativeLayout.addView(txtColon);
                        relativeLayout.addView(txtValue);
                    } else if (i == 7 && !AppUtils.isNullOrEmpty(qrData.getJob())) {
                        txtTitle.setText(getString(R.string.txt_note_job));
                        txtValue.setText(qrData.getJob());

                        layoutParams.setMargins(0, AppUtils.dpToPx(context, 10), 0, 0);
                        txtValue.setText(qrData.getJob());
                        layoutParams.setMargins(0, AppUtils.dpToPx(context, 10), 0, 0);
                        relativeLayout.addView(txtTitle);
                        relativeLayout.addView(txtColon);
                        relativeLayout.addView(txtValue);
                    }
                    resultContainer.addView(relativeLayout);
                }
            }
            else {
                // Five passes for event fields: title, description, start date, end date,
                // location. As with contacts, every pass adds a row, even when the field is empty.
                for (int i = 0; i < 5; i++) {
                    RelativeLayout relativeLayout = new RelativeLayout(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    relativeLayout.setLayoutParams(layoutParams);
                    TextView txtTitle = new TextView(context);
                    RelativeLayout.LayoutParams paramsTitle = new RelativeLayout.LayoutParams(AppUtils.dpToPx(context, 80), RelativeLayout.LayoutParams.WRAP_CONTENT);
                    paramsTitle.setMargins(0, AppUtils.dpToPx(context, 3), 0, 0);
                    txtTitle.setLayoutParams(paramsTitle);
                    txtTitle.setTextSize(13);
                    txtTitle.setTextColor(getResources().getColor(R.color.color_text));
                    txtTitle.setGravity(Gravity.END | Gravity.RIGHT);
                    txtTitle.setId(1);
                    RelativeLayout.LayoutParams paramsValue = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    paramsValue.addRule(RelativeLayout.END_OF, 2);
                    TextView txtValue = new TextView(context);
                    txtValue.setLayoutParams(paramsValue);
                    txtValue.setTextSize(18);
                    txtValue.setTextColor(getResources().getColor(R.color.black));
                    RelativeLayout.LayoutParams paramsColon = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    paramsColon.addRule(RelativeLayout.END_OF, 1);
                    paramsColon.setMargins(0, AppUtils.dpToPx(context, 3), 0, 0);
                    TextView txtColon = new TextView(context);
                    txtColon.setLayoutParams(paramsColon);
                    txtColon.setPadding(AppUtils.dpToPx(context, 2), 0, AppUtils.dpToPx(context, 7), 0);
                    txtColon.setTextSize(13);
                    txtColon.setTextColor(getResources().getColor(R.color.color_text));
                    // The colon view is left blank for events, so only its padding separates the
                    // label from the value.
                    txtColon.setText("");
                    txtColon.setId(2);


                    if (i == 0 && !AppUtils.isNullOrEmpty(qrData.getTitle())) {
                        txtTitle.setText(getString(R.string.title_colon));
                        txtValue.setText(qrData.getTitle());

                        relativeLayout.addView(txtTitle);
                        relativeLayout.addView(txtColon);
                        relativeLayout.addView(txtValue);
                    } else if (i == 1 && !AppUtils.isNullOrEmpty(qrData.getDescription())) {
                        txtTitle.setText(getString(R.string.description_colon));
                        txtValue.setText(qrData.getDescription());

                        layoutParams.setMargins(0, AppUtils.dpToPx(context, 10), 0, 0);
                        relativeLayout.addView(txtTitle);
                        relativeLayout.addView(txtColon);
                        relativeLayout.addView(txtValue);
                    } else if (i == 2 && !AppUtils.isNullOrEmpty(qrData.getStartDate())) {
                        txtTitle.setText(getString(R.string.start_date_colon));
                        // Start and end dates go through formatDate. Values it cannot parse are
                        // shown unchanged.
                        txtValue.setText(formatDate(qrData.getStartDate()));

                        layoutParams.setMargins(0, AppUtils.dpToPx(context, 10), 0, 0);
                        relativeLayout.addView(txtTitle);
                        relativeLayout.addView(txtColon);
                        relativeLayout.addView(txtValue);
                    } else if (i == 3 && !AppUtils.isNullOrEmpty(qrData.getEndDate())) {
                        txtTitle.setText(getString(R.string.end_date_colon));
                        txtValue.setText(formatDate(qrData.getEndDate()));

                        layoutParams.setMargins(0, AppUtils.dpToPx(context, 10), 0, 0);
                        relativeLayout.addView(txtTitle);
                        relativeLayout.addView(txtColon);
                        relativeLayout.addView(txtValue);
                    } else if (i == 4 && !AppUtils.isNullOrEmpty(qrData.getLocation())) {
                        txtTitle.setText(getString(R.string.location_colon));
                        txtValue.setText(qrData.getLocation());

                        layoutParams.setMargins(0, AppUtils.dpToPx(context, 10), 0, 0);
                        relativeLayout.addView(txtTitle);
                        relativeLayout.addView(txtColon);
                        relativeLayout.addView(txtValue);
                    }

                    resultContainer.addView(relativeLayout);
                }
            }
        } else {
            // Any HTML markup in the display text is interpreted rather than shown literally.
            resultTextView.setText(Html.fromHtml(displayText));
            resultContainer.addView(resultTextView);
        }
    }
    /**
     * Converts iCalendar-style timestamps for display. A value with eight date digits, a 'T' and
     * six time digits becomes day, short month, year and time. If that parse fails, eight date
     * digits alone become day, short month and year. If both fail, the input is returned as it
     * was. Month names follow the default locale, since no locale is passed.
     */
    private String formatDate(String date){
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyyMMdd'T'HHmmss");
        SimpleDateFormat formatter2 = new SimpleDateFormat("dd MMM yyyy, HH:mm:ss");
        SimpleDateFormat d_formatter1 = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat d_formatter2 = new SimpleDateFormat("dd MMM yyyy");
        try {
            Date simpleDate = formatter1.parse(date);
            if (simpleDate != null) {
                date = formatter2.format(simpleDate);
            }
        } catch (Exception e) {
            // Fall back to a date without time
            try {
                Date simpleDate = d_formatter1.parse(date);
                if (simpleDate != null) {
                    date = d_formatter2.format(simpleDate);
                }
            } catch (ParseException e1) {

            }

        }
        return date;
    }
    /**
     * Must run after initViews, which finds these views. Print and save use method references
     * through AppUtils; share goes through this activity's onClick, which switches on the view id.
     */
    private void bindListeners() {
        AppUtils.setClickListener(printerButton, this::onPrinterClick);
        AppUtils.setClickListener(saveLayout, this::onSaveClick);
        shareLayout.setOnClickListener(this);
    }

    /**
     * context is the application context, used for resources, preferences and parsing. activity is
     * kept for calls that need a window, such as dialogs and sharing. initViews uses both.
     */
    private void initContext() {
        activity = this;
        context = getApplicationContext();
    }

    /**
     * Reads every launch extra, sets up the logo, toolbar and back arrow, parses the payload into
     * qrData, and finds the action views. Reading extras before parsing matters: qrData is built
     * from value and rawValue.
     */
    private void initViews() {
        final int sdk = Build.VERSION.SDK_INT;

        setContentView(R.layout.activity_result_create);
        ImageView arrow_button = findViewById(R.id.back);
        TextView toolbarTitle = findViewById(R.id.toolbar);
        MainActivity.isHistoryShown = true;
        outputImage = findViewById(R.id.outputBitmap);
        logoImage = findViewById(R.id.img_logo);
        logoBackground = findViewById(R.id.img_logo_background);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing or undecodable byte array throws here and leaves qrBitmap null. codeType
            // and isViewCode have already been read, so they keep their values.
            try {
                codeType = extras.getInt("key", -1);
                extras.getInt("position", -1);
                isViewCode = extras.getBoolean("isViewCode",false);
                byte[] byteArray = extras.getByteArray("BitmapImage");
                qrBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                outputImage.setImageBitmap(qrBitmap);
            } catch (Exception ignored) {
            }
            // A plain, non-JSON payload ends up in value unchanged. A JSON payload without both
            // "value" and "rawValue" also falls back to the whole string.
            try {
                jsonValue = extras.getString("value", "");
                JSONObject object = new JSONObject(jsonValue);
                value = object.get("value").toString();
                rawValue = object.get("rawValue").toString();
            } catch (Exception ignored) {
                value = jsonValue;
            }
            // Parsed again separately so that a missing "logo" key only leaves logoUrl empty and
            // leaves the values above untouched.
            try {
                JSONObject object = new JSONObject(jsonValue);
                logoUrl = object.get("logo").toString();
            } catch (Exception ignored) {
            }
            try {
                showToast = extras.getBoolean("isShowToast", false);
            } catch (Exception ignored) {
            }
            try {
                editMode = extras.getBoolean("isEditCode", false);
            } catch (Exception ignored) {
            }
            // \d* also matches an empty string; that case never reaches the matcher because an
            // empty logoUrl is skipped first.
            final Pattern p = Pattern.compile("\\d*");
            // Codes of this type carry their logo in three separate extras. All three keys must be
            // present; a null "uri" means a drawable resource id, otherwise the uri is loaded and
            // the white background view is shown.
            if (codeType == CodeTypes.WITH_LOGO) {
                if (extras.containsKey("has_logo") && extras.containsKey("logo") && extras.containsKey("uri")) {
                    hasLogo = extras.getBoolean("has_logo");
                    if(hasLogo) {
                        logoResId = extras.getInt("logo");
                        String strUri = extras.getString("uri");

                        logoImage.setVisibility(View.VISIBLE);
                        if (strUri == null) logoImage.setImageResource(logoResId);
                        else {
                            logoBackground.setVisibility(View.VISIBLE);

                            logoUri = Uri.parse(strUri);
                            com.bumptech.glide.Glide.with(this).load(logoUri).apply(RequestOptions.h0()).into(logoImage).j();
                        }
                    }
                }
            } else {
                if(!AppUtils.isNullOrEmpty(logoUrl)) {
                    hasLogo = true;
                    // A purely numeric logo value is a drawable resource id, anything else a uri
                    Matcher matcher = p.matcher(logoUrl);
                    logoImage.setVisibility(View.VISIBLE);
                    if (matcher.matches()) {
                        // For example "123" becomes resource id 123. A digit string too large for
                        // int makes parseInt throw here.
                        logoResId = Integer.parseInt(logoUrl);
                        logoImage.setImageDrawable(getResources().getDrawable(logoResId));
                    } else {
                        logoBackground.setVisibility(View.VISIBLE);
                        String strUri = logoUrl;
                        logoUri = Uri.parse(strUri);
                        com.bumptech.glide.Glide.with(this).load(logoUri).apply(RequestOptions.h0()).into(logoImage).j();
                    }
                }
            }
        }

        // These three code types clear the toolbar title on API 21 and above, unless
        // AppConfig.keepToolbarTitle is set.
        if(codeType==CodeTypes.NO_TITLE){
            if (!AppConfig.keepToolbarTitle && sdk >= 21) {
                toolbarTitle.setText("");
            }
        }else if(codeType==CodeTypes.NO_TITLE_ALT){
            if (!AppConfig.keepToolbarTitle && sdk >= 21) {
                toolbarTitle.setText("");
            }
        }else if(codeType== CodeTypes.NO_TITLE_EXTRA){
            if (!AppConfig.keepToolbarTitle && sdk >= 21) {
                toolbarTitle.setText("");
            }
        }
        if(isViewCode) {
            String lang = Locale.getDefault().getLanguage();
          arrow_button.setImageResource((lang.equals("ar") || lang.equals("fa") || lang.equals("ur")) ? R.drawable.ic_back_ar : R.drawable.ic_back);
        }
        // In view mode the arrow acts like the back key. Otherwise it returns to MainActivity's
        // first tab, clearing activities above it. With an odd, positive creation count outside
        // edit mode, for example 3, the rate dialog is shown first and navigation waits for
        // onProceed. Counts 0 and 2 navigate at once.
        arrow_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isViewCode){
                    onBackPressed();
                }else {
                    MainActivity.currentTab = 0;
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //This performs the clearing operation on the activities
                    final int counts = PreferenceHelper.getInstance(context).getInt("count_create_qr");
                    if ((counts % 2 != 0 && counts > 0)&&!editMode){
                        AppUtils.showRateDialog(ResultCreateActivity.this,false, true, true, new AppUtils.RateCallback() {
                            @Override
                            public void onProceed() {
                                startActivity(intent);
                            }
                        });
                    }
                    else startActivity(intent);
                }
            }
        });

        boolean rtl=false;
        // rtl is true on any device above API 22, whatever the current layout direction; it is
        // passed to the parser as is.
        if (sdk > 22) rtl = true;

        qrData=AppUtils.parseCode(context,value, rawValue, null, rtl);
        printerButton = findViewById(R.id.printer);
        saveLayout = findViewById(R.id.save_qr);
        shareLayout = findViewById(R.id.shareQR);
        bannerLayout =findViewById(R.id.mBanner);
        TextView text_type = findViewById(R.id.title_result);
        resultContainer=findViewById(R.id.ll_result);
        // The banner is only requested once the stored creation count is at least 1.
        if(PreferenceHelper.getInstance(this).getInt("count_create_qr")>=1) {
            AdHelper.getInstance(this).showBanner(bannerLayout, AdHelper.getInstance(this).getBannerAdUnit(), 10);
        }
        if(showToast)Toast.makeText(context, R.string.menu_generate_success, Toast.LENGTH_LONG).show();
        // These five types hide the save button and narrow share to 120dp, keeping its current
        // height.
        if (codeType==CodeTypes.SHARE_ONLY ||
                codeType==CodeTypes.NO_TITLE ||
                codeType==CodeTypes.NO_TITLE_ALT ||
                codeType==CodeTypes.NO_TITLE_EXTRA
                || codeType == CodeTypes.SHARE_ONLY_ALT
        ) {
            saveLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(getApplicationContext(), 120), shareLayout.getLayoutParams().height);
            shareLayout.setLayoutParams(params);
        }
        // Called last, because it reads qrData built above.
        trackGeneration();
    }

    private void onPrinterClick(View view) {
        showQrDialog();
    }

    /**
     * When permission is already held, the image is saved and the dialog shown at once. Otherwise
     * the answer arrives in onRequestPermissionsResult under the same request code 123.
     */
    private void onSaveClick(View view) {
        if (PermissionHelper.checkAndRequest(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123, null)) {
            showSaveSuccessDialog();
        }
    }

    /**
     * Logs one analytics event per code type. Only types 1, 2, 4, 6, 7, 8 and 9 are logged;
     * events, locations and any other type log nothing.
     */
    private void trackGeneration(){
        if (qrData != null) {
            switch (qrData.getType()) {
                case 1:
                    AnalyticsTracker.getInstance(this).logEvent("generate_qrcode_contact_info");
                    break;
                case 2:
                    AnalyticsTracker.getInstance(this).logEvent("generate_qrcode_email");
                    break;
                case 4:
                    AnalyticsTracker.getInstance(this).logEvent("generate_qrcode_phone");
                    break;
                case 6:
                    AnalyticsTracker.getInstance(this).logEvent("generate_qrcode_sms");
                    break;
                case 7:
                    AnalyticsTracker.getInstance(this).logEvent("generate_qrcode_text");
                    break;
                case 8:
                    AnalyticsTracker.getInstance(this).logEvent("generate_qrcode_url");
                    break;
                case 9:
                    AnalyticsTracker.getInstance(this).logEvent("generate_qrcode_wifi");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 999 returns to MainActivity with CLEAR_TOP whatever the result code.
        if (requestCode == 999) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //This performs the clearing operation on the activities
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back opens MainActivity on tab 1 instead of finishing. Otherwise the same
        // odd-count rate-dialog rule as the back arrow applies, and the activity finishes only
        // once the dialog proceeds.
        if(editMode) {
            MainActivity.currentTab = 1;
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //This performs the clearing operation on the activities
            startActivity(intent);
        }else {
            final int counts = PreferenceHelper.getInstance(this).getInt("count_create_qr");
            if ((counts % 2 != 0 && counts > 0) && !editMode){
                AppUtils.showRateDialog(this,false, true, true, new AppUtils.RateCallback() {
                    @Override
                    public void onProceed() {
                        finish();
                    }
                });
            }

            else {

                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shareQR:
                // Share is disabled to block repeated taps; onResume turns it back on when the
                // user returns. If qrBitmap is null it stays disabled until that next resume.
                shareLayout.setEnabled(false);
                if (qrBitmap != null)
                    AppUtils.shareBitmap(activity,context, buildQrBitmap(), "image", true);
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getInstance().register(this);

        initContext();
        initViews();
        populateResultFields();
        bindListeners();


    }
    // Draws the logo (and its background, if any) centered over the QR bitmap
    private Bitmap buildQrBitmap(){
        // Requires qrBitmap to be non-null; every caller checks this first. Without a logo the
        // original bitmap itself is returned, not a copy.
        if (hasLogo) {
            InputStream imageStream;
            Drawable logoDrawable = null;
            Drawable backgroundDrawable = null;
            imageStream = null;

            // The stream is opened only to check that the logo uri still resolves. The drawables
            // come from the views already on screen. If opening fails, both stay null, so no
            // background is drawn and the logo bitmap is left transparent.
            if (logoUri != null) {
                try {
                    imageStream = getContentResolver().openInputStream(logoUri);

                    logoDrawable = logoImage.getDrawable();
                    backgroundDrawable = logoBackground.getDrawable();
                } catch (final FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    if (imageStream != null) {
                        try {
                            imageStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else logoDrawable = logoImage.getDrawable();

            Bitmap bg = null;
            if (backgroundDrawable != null) {
                // The background square is 14.375% of the code width plus 10px and the logo square
                // is 13.125%. For a 400px code that gives 67px and 52px, placed at offsets of
                // 166.5px and 174px so both are centred.
                final int size = (int) (qrBitmap.getWidth() * 0.14375f) + 10;
                bg = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Canvas canvasBitmap = new Canvas(bg);
                backgroundDrawable.setBounds(0, 0, canvasBitmap.getWidth(), canvasBitmap.getHeight());
                backgroundDrawable.draw(canvasBitmap);
            }
            final int size = (int) (qrBitmap.getWidth() * 0.13125f);
            Bitmap logo = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvasBitmap = new Canvas(logo);
            if (logoDrawable != null) {
                logoDrawable.setBounds(0, 0, canvasBitmap.getWidth(), canvasBitmap.getHeight());
                logoDrawable.draw(canvasBitmap);
            }

            // The merged bitmap takes the code's own size and config; the code is drawn first so
            // the background and then the logo sit on top of it.
            Bitmap merge = Bitmap.createBitmap(qrBitmap.getWidth(), qrBitmap.getHeight(), qrBitmap.getConfig());
            Canvas canvas = new Canvas(merge);
            canvas.drawBitmap(qrBitmap, new Matrix(), null);
            if (bg != null)
                canvas.drawBitmap(bg, qrBitmap.getWidth() / 2.0f - bg.getWidth() / 2.0f, qrBitmap.getHeight() / 2.0f - bg.getHeight() / 2.0f, null);
            canvas.drawBitmap(logo, qrBitmap.getWidth() / 2.0f - logo.getWidth() / 2.0f, qrBitmap.getHeight() / 2.0f - logo.getHeight() / 2.0f, null);
            // After composing, the on-screen logo views are reset: a uri logo is reloaded through
            // Glide over a white round background, while a resource logo is set again from
            // logoResId.
            if (logoUri != null) {
                logoBackground.setImageResource(R.drawable.bg_white_round);
                com.bumptech.glide.Glide.with(this).load(logoUri).apply(RequestOptions.h0()).into(logoImage);
            }
            else logoImage.setImageResource(logoResId);
            return merge;
        }
        else {
            return qrBitmap;
        }
    }

    private void showSaveSuccessDialog() {
        // The image, if there is one, is written before the dialog is built. saveBitmap returns no
        // result, so the dialog is shown either way.
        if (qrBitmap != null) saveBitmap(buildQrBitmap());

        // The dialog is as wide as the screen minus 100px and cannot be cancelled, so only the
        // close button dismisses it.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Display display = activity.getWindowManager().getDefaultDisplay();
        final Point outSize = new Point();
        display.getSize(outSize);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.alert_success_save, null);

        dialog.setContentView(dialogView, new LinearLayout.LayoutParams(outSize.x - 100, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView closeButton = dialogView.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);


        dialog.show();

    }

    /**
     * From Android Q on, a MediaStore row is inserted under Pictures/<app name> marked as pending,
     * the PNG is written, and the row is then updated to clear the pending flag. If insert returns
     * null nothing is written. If opening the stream throws, the update step is skipped.
     */
    private void saveBitmap(Bitmap bimage) {

        if (PermissionHelper.isQOrLater()) {
            final ContentValues values = createImageValues();
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));
            values.put(MediaStore.Images.Media.IS_PENDING, true);

            final Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try {
                    writeBitmap(bimage, getContentResolver().openOutputStream(uri));
                    values.put(MediaStore.Images.Media.IS_PENDING, false);
                    getContentResolver().update(uri, values, null, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Before Q, the PNG is written straight into the public Pictures/<app name> folder,
            // named by the current time in milliseconds. Its path is then registered through the
            // DATA column. If the folder cannot be created, FileOutputStream throws and the
            // exception is only printed.
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.app_name) + "/");
            if (!directory.exists()) {
                directory.mkdirs();
            }
            final String filename = System.currentTimeMillis() + ".png";
            final File file = new File(directory, filename);
            try {
                writeBitmap(bimage, new FileOutputStream(file));
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * A null stream is ignored. PNG is lossless, so the quality argument has no effect on the
     * output. The stream is closed after a successful compress.
     */
    private void writeBitmap(Bitmap bImage, OutputStream outputStream) {
        if (outputStream != null) {
            try {
                bImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123:
                // Code 123 matches the request made in onSaveClick. An empty result array, which
                // can happen when the request is interrupted, counts as denied and shows a toast.
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showSaveSuccessDialog();
                } else {
                    AppUtils.showToast(context, getString(R.string.permission_not_granted));
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the share button that onClick disabled, once the user comes back from the
        // share sheet.
        shareLayout.setEnabled(true);
    }
}
