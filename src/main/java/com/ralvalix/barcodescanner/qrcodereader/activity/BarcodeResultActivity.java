/*
 * Shows one scanned code result that arrives as a JSON string in the Intent extra "value". A
 * result can hold two decoded values: a non-QR barcode shown as the main content, and an optional
 * companion in format 256 (QR) shown in a second panel with an action button. onCreate loads a
 * banner, then parseIntentData fills the fields and the ParsedCode, then initViews binds the views
 * and calls populateResult, so the parsed fields must exist before any view is filled. Saving a
 * note rewrites the entry at the given position in the stored list "result_list_of_scanned_new"
 * and returns the new JSON as the activity result. A stored counter "num_click_ask_barcode"
 * decides how the help dialog's dismiss checkbox behaves.
 */
package com.ralvalix.barcodescanner.qrcodereader.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.common.lib.app.core.constants.Constants;
import com.common.lib.app.core.prefs.PreferenceHelper;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.utility.AdHelper;
import com.ralvalix.barcodescanner.qrcodereader.utility.AnalyticsTracker;
import com.ralvalix.barcodescanner.qrcodereader.utility.AppController;
import com.ralvalix.barcodescanner.qrcodereader.utility.AppUtils;
import com.ralvalix.barcodescanner.qrcodereader.utility.ParsedCode;
import com.ralvalix.barcodescanner.qrcodereader.utility.PermissionHelper;
import com.ralvalix.barcodescanner.qrcodereader.utility.PremiumManager;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * parseIntentData sets the fields, and populateResult and the click handlers then read them; the
 * handlers that use result assume that parsing produced a ParsedCode.
 */
public class BarcodeResultActivity extends AppCompatActivity {

    /**
     * noteValue starts as "" so the title falls back to a default label until a note is loaded or
     * saved; the other three stay null unless populateResult finds matching formats.
     */
    private String noteValue = "", parsedValue = null, formatCode = null, secondaryValue = null;
    /**
     * -1 means no type was chosen; it matches none of the switch cases in populateResult, so a
     * missing value draws nothing.
     */
    private int primaryType = -1, secondaryType = -1;
    private TextView toolbarText;
    /**
     * launchSource is -1 when extras exist without "key" (the getInt default) and 0 when there are
     * no extras; askClickCount mirrors the stored ask counter.
     */
    private int launchSource = 0, favorite = 0, askClickCount = 0;
    private TextView contentText, descText, searchWebLabel;
    private ImageView flagImage;
    /**
     * Index into the stored result list that a saved note overwrites; it stays 0 when the Intent
     * has no "position" extra.
     */
    private int position;
    private ParsedCode result;
    private ConstraintLayout qrcodeLayout;
    /**
     * value, rawValue and valueFormat are the JSON fields of the incoming extra; the note dialog
     * writes them back unchanged next to the new note.
     */
    private String value, rawValue, valueFormat, jsonValue;
    private View amazonSearchView, ebaySearchView;
    private TextView qrcodeTitleText, qrcodeContentText, actionText;
    private View dividerView;
    /**
     * Set to this at the start of onCreate, before parseIntentData passes it to
     * AppUtils.parseCode.
     */
    private AppCompatActivity activity;
    private LinearLayout bannerLayout;
    private ImageView askImage;

    /**
     * Sends using the address, subject and body that ParsedCode extracted from the secondary
     * value.
     */
    private void sendEmail(View view){
        AppUtils.sendEmail(activity, result.getAddress(), result.getSubject(), result.getBody());
    }

    /**
     * Searches the primary value on the web, then asks for a rating only while getRated reports 0
     * or less.
     */
    private void openValueSearch(View view){
        AppUtils.openWeb(activity, parsedValue);
        if (AppUtils.getRated(activity) <= 0){
            AppUtils.promptRate(activity);
        }
    }

    private void searchAmazon(View view){
        AppUtils.searchAmazon(activity, parsedValue);
    }

    private void searchEbay(View v){
        AppUtils.searchEbay(activity, parsedValue);
    }

    /**
     * Increments and stores the counter before opening the dialog, because showAskDialog reads the
     * stored value rather than the field.
     */
    private void onAskClicked(View v){
        PreferenceHelper.getInstance(getApplicationContext()).putInt("num_click_ask_barcode", ++askClickCount);
        showAskDialog();
    }

    private void copyValue(View view){
        AppUtils.copyToClipboard(activity, parsedValue);
    }

    private void onEditTitleClicked(View view){
        showEditTitleDialog();
    }

    private void showAskDialog(){
        // The first click stores 1, so the checkbox appears unchecked; the second click stores 2,
        // so it appears checked and dismissal is already saved.
        askClickCount = PreferenceHelper.getInstance(getApplicationContext()).getInt("num_click_ask_barcode");
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The dialog is 100 px narrower than the screen; a 1080 px wide display gives a 980 px
        // dialog.
        Display display = getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_ask_barcode, null);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(size.x - 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view, param);
        TextView close = (TextView) view.findViewById(R.id.lbt_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The icon is hidden only if the dismissed flag is set when the dialog closes,
                // whether the checkbox set it or the automatic check at two clicks did.
                if (AppUtils.isAskDismissed(BarcodeResultActivity.this)){
                    askImage.setVisibility(View.GONE);
                }
            }
        });
        //show checkbox
        if (askClickCount >= 1){
            // The checkbox stays hidden on the first-ever open because the stored count is then 0.
            CheckBox isDismiss = (CheckBox) view.findViewById(R.id.is_dismiss);
            isDismiss.setVisibility(View.VISIBLE);
            // Enable 'dont show again' checkbox and set it to true if user clicked ask at least twice
            if (askClickCount >= 2){
                isDismiss.setChecked(true);
                // The flag is saved before the user touches the box; unchecking it afterwards
                // clears the flag through the listener below.
                AppUtils.setAskDismissed(BarcodeResultActivity.this, true);
            }
            isDismiss.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    AppUtils.setAskDismissed(BarcodeResultActivity.this, b);
                }
            });
        }

        // Not cancelable, so the close button is the only way out and its visibility check always
        // runs.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Opens a note editor prefilled with the current note, or showing a hint when there is none,
     * and saves on OK.
     */
    private void showEditTitleDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Display display = getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_edit_title_product, null);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(size.x - 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view, param);
        Button ok = (Button) view.findViewById(R.id.ok);
        EditText editText = view.findViewById(R.id.editText);

        if (!AppUtils.isNullOrEmpty(noteValue)) {
            editText.setText(noteValue);
        } else {
            editText.setHint(getResources().getString(R.string.note_result));
        }

        editText.requestFocus();
        // Puts the cursor after any prefilled text so typing appends to it.
        editText.setSelection(editText.getText().length());
        // Clearing these flags and asking for SOFT_INPUT_STATE_VISIBLE makes the keyboard open
        // together with the dialog.
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                String note = editText.getText().toString().trim();
                // A blank or whitespace-only note closes the dialog without saving, and the old
                // note stays.
                if (note.length() > 0) {
                    // Rebuilds the JSON shape that parseIntentData reads, with JSONObject.quote
                    // escaping each string; favorite is written as a quoted number, for example
                    // "1", which parseIntentData turns back with Integer.parseInt.
                    String noteStr = "{ \"value\" : " + JSONObject.quote(value) + ", \"rawValue\" : " + JSONObject.quote(rawValue) +
                            ", \"valueFormat\" : " + JSONObject.quote(valueFormat) + ", \"favorite\" : \"" + favorite + "\", \"noteValue\" : " + JSONObject.quote(note) + "}";

                    // The list is rewritten only when it has entries; set replaces the element at
                    // position, so the list length does not change.
                    if (PreferenceHelper.getInstance(activity).getListString("result_list_of_scanned_new").size() > 0) {
                        ArrayList<String> resultList = PreferenceHelper.getInstance(activity).getListString("result_list_of_scanned_new");
                        resultList.set(position, noteStr);
                        PreferenceHelper.getInstance(activity).putListString("result_list_of_scanned_new", resultList);
                    }

                    contentText.setText(Html.fromHtml(String.format(getString(R.string.value_colon_value), note, parsedValue)));
                    noteValue = note;
                    // The new JSON goes back into the launching Intent and returns with RESULT_OK,
                    // so the caller gets the edited entry.
                    Intent intent = getIntent();
                    intent.putExtra("value", noteStr);
                    setResult(RESULT_OK, intent);
                }
            }
        });

        Button cancel = (Button) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }

        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Calls at once only when checkPermissions returns true; otherwise onRequestPermissionsResult
     * retries with request code 1.
     */
    private void callPhoneWithPermission(){
        if (PermissionHelper.checkPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1, null)) {
            AppUtils.callPhone(activity, result.getPhone());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 matches the request in callPhoneWithPermission; on a grant it re-enters that
        // method, which now passes the check, while a denial or empty results do nothing.
        switch (requestCode){
            case 1:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        callPhoneWithPermission();
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Fills the secondary panel; content has HTML stripped through Html.fromHtml(...).toString(),
     * and prefix decides where the icon goes and whether it is tinted.
     */
    private void showQrcodeAction(String title, String content, int icon, boolean prefix, String txtButton){

        content = Html.fromHtml(content).toString();
        qrcodeTitleText.setText(title);
        qrcodeContentText.setText(content);
        actionText.setText(txtButton);

        if (prefix){
            // Prefix mode draws the icon at the start with its own colors.
            actionText.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        } else {
            //get drawable from current icon
            Drawable img = AppCompatResources.getDrawable(activity, icon);
            // getDrawable can return null, and then the button shows text with no icon.
            if (img != null) {
                //wrap the drawable before tinting it
                Drawable wrapImg = DrawableCompat.wrap(img);
                //tint with the action text color
                wrapImg.setColorFilter(ContextCompat.getColor(activity, R.color.color_txt_action), PorterDuff.Mode.SRC_ATOP);
                //set image again
                actionText.setCompoundDrawablesWithIntrinsicBounds(null, null, wrapImg, null);
            }
        }
    }

    /**
     * Takes the first slot whose format is not 256 as the primary value, and the other slot as the
     * secondary value only when its format is 256.
     */
    private void populateResult() {

        if (result != null) {

            //get value; 256 is the QR code format
            if (!result.getFirstFormat().isEmpty() && Integer.parseInt(result.getFirstFormat()) != 256){
                parsedValue = result.getFirstValue();
                formatCode = result.getFirstFormat();
                primaryType = result.getFirstType();

                if (!result.getSecondFormat().isEmpty() && Integer.parseInt(result.getSecondFormat()) == 256){
                    secondaryValue = result.getSecondValue();
                    result.getSecondFormat();
                    secondaryType = result.getSecondType();
                }

            } else if (!result.getSecondFormat().isEmpty() && Integer.parseInt(result.getSecondFormat()) != 256){
                parsedValue = result.getSecondValue();
                formatCode = result.getSecondFormat();
                primaryType = result.getSecondType();

                if (!result.getFirstFormat().isEmpty() && Integer.parseInt(result.getFirstFormat()) == 256){
                    secondaryValue = result.getFirstValue();
                    result.getFirstFormat();
                    secondaryType = result.getFirstType();
                }
            }

            // Only types 3 and 5 build a title; any other primary type leaves barcodeTitle "", so
            // contentText is set empty.
            if (parsedValue != null && !parsedValue.isEmpty()) {
                String barcodeTitle = "";

                switch (primaryType) {

                    case 3:
                        // ISBN(BOOK)
                        String isbnFormat = AppUtils.getFormatName(Integer.parseInt(formatCode));
                        flagImage.setVisibility(View.VISIBLE);
                        flagImage.setImageResource(R.drawable.ic_book);
                        descText.setVisibility(View.VISIBLE);

                        // The label is the user's note if there is one, otherwise the default ISBN
                        // string, and it is joined to the value through the value_colon_value
                        // format.
                        String str = AppUtils.isNullOrEmpty(noteValue) ? getString(R.string.result_isbn) : noteValue;
                        barcodeTitle = String.format(getString(R.string.value_colon_value), str, parsedValue);
                        descText.setText("ISBN" + ", " + isbnFormat);
                        break;

                    case 5:
                        // PRODUCT
                        barcodeTitle = AppUtils.isNullOrEmpty(noteValue) ? getString(R.string.result_barcode) : noteValue;
                        barcodeTitle = String.format(getString(R.string.value_colon_value), barcodeTitle, parsedValue);
                        String numberPrefix = result.getProductNumber();
                        String barcodeFormat = AppUtils.getFormatName(Integer.parseInt(formatCode));

                        // The country lookup runs only for these five formats and uses the first
                        // three digits of the product number.
                        if (barcodeFormat.equals("UPC_A") || barcodeFormat.equals("EAN_13") || barcodeFormat.equals("EAN_8") ||
                                barcodeFormat.equals("ITF") || barcodeFormat.equals("UPC_E")) {
                            String prefix = numberPrefix.substring(0, 3);
                            // UPC_A uses "0" plus two digits, so "012345678905" gives "001", while
                            // EAN_13 "4006381333931" gives "400".
                            prefix = barcodeFormat.equalsIgnoreCase("UPC_A") ? "0" + numberPrefix.substring(0, 2) : prefix;
                            // get country
                            String country = AppUtils.getCountryCode(activity, prefix);

                            // The lookup result is used as a region code; for example "DE" becomes
                            // "Germany" through Locale.getDisplayCountry in an English locale.
                            if (!country.contains("Unknown")) {
                                flagImage.setVisibility(View.VISIBLE);
                                Locale locale = new Locale("", country);
                                country = locale.getDisplayCountry();
                                String title = country + ", " + barcodeFormat;
                                descText.setVisibility(View.VISIBLE);
                                descText.setText(title);
                            }
                        }
                        break;
                }
                // Html.fromHtml renders any markup that the value_colon_value format carries.
                contentText.setText(Html.fromHtml(barcodeTitle));
            }

            // Without a QR-format companion the method stops here, so the divider and panel are
            // not shown.
            if (secondaryValue == null || secondaryValue.isEmpty()) return;

            dividerView.setVisibility(View.VISIBLE);
            qrcodeLayout.setVisibility(View.VISIBLE);


            // Each matched type sets a title, the text to show, an icon and a click handler; an
            // unmatched type shows the panel with none of these set.
            switch (secondaryType)
            {
                case 8:
                    // This case alone passes prefix false, so the chevron is drawn at the end and
                    // tinted.
                    showQrcodeAction(getString(R.string.text_tab_item_create_url), result.getUrl(), R.drawable.ic_chev_right_grey, false, getString(R.string.action_result_1));
                    actionText.setOnClickListener(this::openUrl);
                    break;
                case 2:
                    showQrcodeAction(getString(R.string.text_tab_item_create_email), result.getAddress(), R.drawable.ic_send_email, true, getString(R.string.action_result_9));
                    actionText.setOnClickListener(this::sendEmail);
                    break;
                case 9:
                    showQrcodeAction(getString(R.string.result_wifi), result.getSsid(), R.drawable.ic_connect_wifi, true, getString(R.string.action_result_2));
                    actionText.setOnClickListener(this::connectWifi);
                    break;
                case 4:
                    showQrcodeAction(getString(R.string.txt_note_phone), result.getPhone(), R.drawable.ic_call, true, getString(R.string.action_result_5));
                    actionText.setOnClickListener(this::callPhone);
                    break;
                case 6:
                    showQrcodeAction(getString(R.string.result_sms), result.getPhone(), R.drawable.ic_send_sms, true, getString(R.string.action_result_4));
                    actionText.setOnClickListener(this::sendSms);
                    break;
                case 11:
                    showQrcodeAction(getString(R.string.text_tab_item_create_event), secondaryValue, R.drawable.ic_event, true, getString(R.string.action_result_6));
                    actionText.setOnClickListener(this::addCalendarEvent);
                    break;
                case 10:
                    showQrcodeAction(getString(R.string.result_geo), result.getAddress(), R.drawable.ic_localtion, true, getString(R.string.action_result_7));
                    actionText.setOnClickListener(this::openLocation);
                    break;
                case 1:
                    showQrcodeAction(getString(R.string.result_vcard), secondaryValue, R.drawable.ic_plus, true, getString(R.string.action_result_3));
                    actionText.setOnClickListener(this::addContact);
                    break;
                case 3:
                    showQrcodeAction(getString(R.string.result_isbn), secondaryValue, R.drawable.ic_search, true, getString(R.string.search_web_1));
                    actionText.setOnClickListener(this::openIsbnSearch);
                    break;
                case 7:
                    showQrcodeAction(getString(R.string.text_tab_item_create_document), secondaryValue, R.drawable.ic_search, true, getString(R.string.search_web_1));
                    actionText.setOnClickListener(this::openDocumentSearch);
                    break;
                case 5:
                    showQrcodeAction(getString(R.string.result_barcode), secondaryValue, R.drawable.ic_search, true, getString(R.string.search_web_1));
                    actionText.setOnClickListener(this::openBarcodeSearch);
                    break;
            }
        }
    }

    /**
     * Reads the JSON extra "value" plus "key", "position" and "isCopied", then builds a plain-text
     * label to copy to the clipboard.
     */
    private void parseIntentData(){
        boolean isCopy = false;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("value")) {
            jsonValue = extras.getString("value");
            launchSource = extras.getInt("key", -1);
            try {
                // A missing key makes json.get throw JSONException; the catch leaves every later
                // field at its earlier value, for example noteValue stays "".
                JSONObject json = new JSONObject(jsonValue);
                value = json.get("value").toString();
                rawValue = json.get("rawValue").toString();
                valueFormat = json.get("valueFormat").toString();
                // parseCode runs before favorite and noteValue are read, so a missing "favorite"
                // key still leaves result set.
                result = AppUtils.parseCode(activity, value, rawValue, valueFormat, PermissionHelper.getOptions());
                favorite = Integer.parseInt(json.get("favorite").toString());
                noteValue = json.get("noteValue").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (extras.containsKey("position")){
                position = extras.getInt("position");
            }
            if (extras.containsKey("isCopied")) {
                isCopy = extras.getBoolean("isCopied", false);
            }
        }


        // value is split on "<;&>" into records and each record on "<,;>"; field 0 is a numeric
        // type, and types 5 and 3 also skip field 1, so "5<,;>x<,;>123" yields "123".
        String label = "";
        try {
            String[] parts = value.split("<;&>");
            for (int i = 0; i < parts.length; i++) {
                String[] parts2 = parts[i].split("<,;>");
                int type = Integer.parseInt(parts2[0]);
                int index = 1;
                if (type == 5 || type == 3) {
                    index = 2;
                }
                for (int j = index; j < parts2.length; j++) {
                    if (!AppUtils.isNullOrEmpty(parts2[j])) {
                        // A newline comes before each non-empty field after the start slot, so
                        // fields of one record are joined by newlines, but separate records are
                        // joined with no separator.
                        if (j > index) {
                            label += "\n";
                        }
                        label += parts2[j];
                    }
                }
            }

            // Copies only when the caller passed isCopied true and the "clipboard" preference is
            // on; that preference defaults to false.
            if (isCopy && PreferenceHelper.getInstance(this).getBoolean("clipboard", false)) {
                AppUtils.copyToClipboard(this, label);
            }

        } catch (Exception e) {
            // Fallback for any exception above: value is read as one record, and each non-empty
            // field ends with a newline, so "3<,;>a<,;>978" gives "978\n".
            String[] parts = value.split("<,;>");
            int type = Integer.parseInt(parts[0]);
            int index = 1;
            if (type == 5 || type == 3) {
                index = 2;
            }
            for (int j = index; j < parts.length; j++) {
                if (!AppUtils.isNullOrEmpty(parts[j])) {
                    label += parts[j] + "\n";
                }
            }
            if (isCopy && PreferenceHelper.getInstance(this).getBoolean("clipboard", false)) {
                AppUtils.copyToClipboard(this, label);
            }
        }

        if (AdHelper.getInstance(this).isAdsEnabled() && PreferenceHelper.getInstance(this).getBoolean("ads_visibility", true)){
            int ads_type = Constants.SOURCE_HISTORY;
        }
    }

    /**
     * This and the other two search handlers open the secondary value on the web, not the primary
     * one.
     */
    private void openBarcodeSearch(View v){
        AppUtils.openWeb(activity, secondaryValue);
    }

    private void openIsbnSearch(View view){
        AppUtils.openWeb(activity, secondaryValue);
    }

    /**
     * Uses the SSID, password and security type that ParsedCode extracted.
     */
    private void connectWifi(View v){
        AppUtils.connectWifi(activity, result.getSsid(), result.getWifiPassword(), result.getWifiType());
    }

    private void sendSms(View view){
        AppUtils.sendSms(activity, result.getPhone(), result.getBody());
    }

    /**
     * Passes every contact field ParsedCode holds; the panel showed only the raw secondary value.
     */
    private void addContact(View view){
        AppUtils.addContact(activity,
                result.getName(),
                result.getPhone(),
                result.getOrganization(),
                result.getJobTitle(),
                result.getNote(),
                result.getAddress(),
                result.getUrl(),
                result.getEmail());
    }

    private void openLocation(View view){
        AppUtils.openMap(activity, result.getLatitude(), result.getLongitude(), result.getAddress());
    }

    private void addCalendarEvent(View view){
        AppUtils.addCalendarEvent(activity, result.getSummary(), result.getDescription(), result.getStartTime(), result.getEndTime());
    }

    private void openDocumentSearch(View view){
        AppUtils.openWeb(activity, secondaryValue);
    }

    private void openUrl(View view){
        AppUtils.openWeb(activity, result.getUrl());
    }

    private void callPhone(View view){
        callPhoneWithPermission();
    }

    /**
     * Must run after parseIntentData, because the toolbar check and populateResult read
     * launchSource, result and noteValue.
     */
    private void initViews(){
        ImageView back = findViewById(R.id.back);
        String currentLang = Locale.getDefault().getLanguage();
        // For these three language codes a different back icon resource is used.
        if (currentLang.equals("ar") || currentLang.equals("fa") || currentLang.equals("ur")) {
            back.setImageResource(R.drawable.ic_back_ar);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbarText = (TextView) findViewById(R.id.toolbar);

        toolbarText = (TextView) findViewById(R.id.toolbar);
        flagImage = (ImageView) findViewById(R.id.img_flag);
        contentText = (TextView) findViewById(R.id.lbl_content_barcode);
        descText = (TextView) findViewById(R.id.lbl_barcode_desc);
        searchWebLabel = (TextView) findViewById(R.id.lbl_search_on_web);
        amazonSearchView = findViewById(R.id.vw_search_amazon);
        ebaySearchView = findViewById(R.id.vw_search_ebay);
        dividerView = findViewById(R.id.vw_divider_qrcode);
        qrcodeLayout = (ConstraintLayout) findViewById(R.id.layout_qrcode);
        qrcodeTitleText = (TextView) findViewById(R.id.lbl_title_qrcode);
        qrcodeContentText = (TextView) findViewById(R.id.lbl_content_qrcode);
        actionText = (TextView) findViewById(R.id.btn_action_qrcode);
        askImage = (ImageView) findViewById(R.id.img_ask);

        // hide toolbar text for this launch source
        if (launchSource == Constants.SOURCE_HISTORY){
            toolbarText.setText("");
        }

        // Runs after every view lookup, because it writes into these views and sets the action
        // handler.
        populateResult();

        //Handle click listeners

        searchWebLabel.setOnClickListener(this::openValueSearch);
        amazonSearchView.setOnClickListener(this::searchAmazon);
        ebaySearchView.setOnClickListener(this::searchEbay);

        // Once dismissed the ask icon is hidden; otherwise the stored count is loaded so the next
        // click increments from it.
        if (AppUtils.isAskDismissed(this)){
            askImage.setVisibility(View.GONE);
        } else {
            int count = PreferenceHelper.getInstance(getApplicationContext()).getInt("num_click_ask_barcode");
            askClickCount = count;

            askImage.setOnClickListener(this::onAskClicked);
        }

        //Support clear ads
        final FrameLayout adLayout = (FrameLayout) findViewById(R.id.anim_clear_ads);
        // The clear-ads button appears only when ads are enabled, count_scan_barcode is at least
        // 2, and ads_visibility is on (default true).
        int scanCount = PreferenceHelper.getInstance(this).getInt("count_scan_barcode");
        if (AdHelper.getInstance(this).isAdsEnabled() && scanCount >= 2 && PreferenceHelper.getInstance(this).getBoolean("ads_visibility", true)) {
            adLayout.setVisibility(View.VISIBLE);
            adLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PremiumManager.getInstance(BarcodeResultActivity.this).removeAds(BarcodeResultActivity.this, new PremiumManager.PremiumCallback() {
                        @Override
                        public void onAdsRemoved() {
                            // After removal the banner is emptied and the button hidden;
                            // bannerLayout was set in onCreate before initViews.
                            bannerLayout.removeAllViews();
                            adLayout.setVisibility(View.GONE);
                        }
                    });
                }
            });
        }

        findViewById(R.id.action_copy).setOnClickListener(this::copyValue);
        findViewById(R.id.editTitle).setOnClickListener(this::onEditTitleClicked);
    }

    @Override
    public void onBackPressed() {

        //Rate us
        if (launchSource == Constants.SOURCE_SCAN){
            int count = PreferenceHelper.getInstance(this).getInt("count_scan_qr");
            int showRate = AppUtils.getShowRate(this);
            int isRated = AppUtils.getRated(this);
            if (showRate > 0 || isRated > 0){
                // The dialog shows at counts 1, 3 and 5, then at 8, 11, 14 and so on, where the
                // count leaves 2 after division by 3.
                if (count == 1 || count == 3 || count == 5 || (count > 5 && count % 3 == 2)){
                    AppUtils.showRateDialog(BarcodeResultActivity.this, false, true, true, new AppUtils.RateCallback() {
                        @Override
                        public void onFinished() {
                            finish();
                        }
                    });
                    // Returning here leaves finish to the dialog's callback, so the screen closes
                    // only after the dialog.
                    return;
                }
            }
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered and activity is set before parseIntentData, which passes
        // activity to parseCode.
        AppController.getInstance().addActivity(this);
        activity = (AppCompatActivity) this;
        setContentView(R.layout.activity_scan_result_barcode);

        bannerLayout = (LinearLayout) findViewById(R.id.mBanner);
        // The banner loads before initViews so that bannerLayout already exists when the
        // ad-removal callback empties it.
        AdHelper.getInstance(this).loadBanner(bannerLayout, AdHelper.getInstance(this).getBannerId(), 20);

        parseIntentData();
        initViews();

        AnalyticsTracker.getInstance(this).logEvent("scan_barcode");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

}
