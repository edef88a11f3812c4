/*
 * Shows one scanned barcode result. onCreate reads a JSON extra (value, raw value, format, note)
 * together with a source, a list position and an auto-copy flag, may copy a flattened text form to
 * the clipboard, and then asks AppUtils to parse the data into a ParsedCode. bindViews uses the
 * parsed type to pick one of two layouts. populateResultView fills that layout with rows for the
 * type, wires the type's action buttons and sets contentText, which is re-encoded into a QR image
 * when the preview image is tapped. The note dialog rewrites the stored history entry at the given
 * position and returns the new JSON as the activity result, and back navigation may show a rating
 * prompt before finishing.
 */
package com.ralvalix.barcodescanner.qrcodereader.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.utility.AdHelper;
import com.ralvalix.barcodescanner.qrcodereader.utility.AnalyticsTracker;
import com.ralvalix.barcodescanner.qrcodereader.utility.AppController;
import com.ralvalix.barcodescanner.qrcodereader.utility.AppUtils;
import com.ralvalix.barcodescanner.qrcodereader.utility.ParsedCode;
import com.ralvalix.barcodescanner.qrcodereader.utility.PermissionHelper;
import com.ralvalix.barcodescanner.qrcodereader.utility.PremiumManager;
import com.ralvalix.barcodescanner.qrcodereader.utility.QrCodeGenerator;
import com.ralvalix.barcodescanner.qrcodereader.view.ComplexView;
import scanner.core.app.lib.data.constants.ScanConstants;
import scanner.core.app.lib.data.prefs.PreferenceHelper;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Implements View.OnClickListener only for the share icon, which the URL branch registers with
 * `this`. Every other button gets a lambda or an anonymous listener inside populateResultView, so
 * the view set and the behaviour differ by result type.
 */
public class ResultScanActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * context is the application context, used for views, resources, preferences and helpers.
     * activity is this instance, passed to helpers such as shareText and openActivity.
     */
    private Context context;
    private Activity activity;
    /**
     * resultValue, rawValue, valueFormat and noteValue are filled from the JSON extra. They
     * default to empty strings so that splitting and parseCode still get a string when the extra
     * is missing or malformed. contentText stays null until populateResultView runs.
     */
    private String resultValue = "", rawValue = "", valueFormat = "", displayText = "", contentText, noteValue = "";
    private View titleBar;
    private ImageView qrCodeImage, editTitleButton, shareButton, copyButton, actionIcon1, actionIcon2, actionIcon3, actionIcon4, actionImage1;
    private TextView mainButton, actionLabel1, actionLabel2, actionLabel3, actionLabel4, titleView, actionText1;
    /**
     * actionButton2Frame1 is the first slot of the secondary action row. The contact, email,
     * phone, SMS, geo, wifi and calendar branches hide it, and only the plain-text branch gives it
     * a handler.
     */
    private FrameLayout actionButton2Frame1, actionButton2, actionButton3, clearAdsLayout;
    private LinearLayout actionButton4;
    /**
     * actionButton1 is assigned only in the URL branch, from R.id.action1_result_btn. For every
     * other type it stays null.
     */
    private LinearLayout actionButton1;
    private LinearLayout resultBackground, resultContainer, bannerLayout;
    private ComplexView backgroundView;
    /**
     * These ids go on the key label and the colon of every dynamic row. Reusing the same two ids
     * in every row works because RelativeLayout rules resolve only among siblings, and each row is
     * its own RelativeLayout.
     */
    private int labelId = 1, valueId = 2;
    /**
     * parsedResult is null until onCreate calls parseCode. bindViews and populateResultView both
     * dereference it, so neither may run earlier.
     */
    ParsedCode parsedResult;
    /**
     * rawExtraValue is the "value" extra exactly as received, or an empty string when absent. It
     * is forwarded to the create screen along with the generated image.
     */
    private String rawExtraValue;
    /**
     * scanPosition is the index of this result in the stored history list, or -1 when the
     * "position" extra is absent. The note dialog overwrites the list element at this index.
     */
    private int scanPosition;
    /**
     * favorite is written as a quoted string into the JSON that the note dialog saves. Nothing in
     * this class changes it from 0.
     */
    private int favorite = 0;
    /**
     * source comes from the "key" extra and is -1 when that extra is absent. It is compared with
     * SOURCE_SCAN in onBackPressed and with SOURCE_HISTORY in onCreate.
     */
    int source = 0;

    /**
     * Encodes contentText, the per-type string chosen in populateResultView, into a QR bitmap and
     * opens ResultCreateActivity with it. Generation finishes asynchronously, so the screen opens
     * only once the callback delivers the bitmap.
     */
    private void onConvertToImageClick(View view) {
        QrCodeGenerator qrCodeGenerator = new QrCodeGenerator();
        qrCodeGenerator.setContent(contentText);

        qrCodeGenerator.setCallback(new QrCodeGenerator.BitmapCallback() {

            @Override
            public void onBitmapReady(Bitmap icon) {
                // Bitmap.compress to PNG is lossless, so the quality value of 100 is ignored. The
                // stream ends up holding the full PNG bytes.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                icon.compress(Bitmap.CompressFormat.PNG, 100, stream);

                // Passes the PNG bytes and the original JSON string to the create screen through
                // AppController. The remaining arguments are forwarded as literals.
                AppController.getInstance().openActivity(activity, ResultCreateActivity.class, false, ScanConstants.SOURCE_CREATE, 0, stream.toByteArray(),rawExtraValue, false, false, false, -1, null, true);

            }
        });

        // Starts generation. The callback above receives the bitmap once it is ready.
        qrCodeGenerator.execute();
    }


    /**
     * Bound in bindViews for every type. It opens the same dialog that onEditTitleClick opens.
     */
    private void onEditButtonClick(View v) {
        showEditTitleDialog();
    }

    /**
     * Shows a dialog for editing the note on this result. On OK with non-blank text it rewrites
     * the history entry at scanPosition, updates the title and sets the new JSON as the activity
     * result. Cancel, or OK with blank text, changes nothing.
     */
    private void showEditTitleDialog() {
        final Dialog dialog = new Dialog(ResultScanActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        // The dialog is the screen width minus 100 pixels (raw pixels, not dp). For example, a
        // 1080 px wide display gives a 980 px dialog.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        View menuDialog = LayoutInflater.from(context).inflate(R.layout.layout_edit_title_product, null);
        dialog.setContentView(menuDialog, new LinearLayout.LayoutParams(size.x - 100, ViewGroup.LayoutParams.WRAP_CONTENT));

        final Button ok = (Button) menuDialog.findViewById(R.id.ok);
        final EditText title = (EditText) menuDialog.findViewById(R.id.editText);

        // An existing note is prefilled so it can be edited. Otherwise the field shows the note
        // hint.
        if (!AppUtils.isEmpty(noteValue)) {
            title.setText(noteValue);
        } else {
            title.setHint(getResources().getString(R.string.note_result));
        }

        title.requestFocus();
        // Puts the cursor after any prefilled note instead of at its start.
        title.setSelection(title.getText().length());
        //requesting to show the keyboard right away
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Clearing the not-focusable flags lets the dialog's EditText take input focus.
        // SOFT_INPUT_STATE_VISIBLE then opens the keyboard as soon as the dialog shows.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The text is read after dismiss(). The EditText still holds its content at that
                // point, so the order does not lose input.
                String strTitle = title.getText().toString().trim();

                // Trimmed input decides the outcome, so a note of only spaces counts as empty. The
                // dialog then just closes, with no save and no result set.
                if (strTitle.length() > 0) {
                    // The JSON is assembled by hand. JSONObject.quote adds the surrounding quotes
                    // and escapes each string, so notes or values containing quotes or backslashes
                    // stay valid JSON. favorite is written as a string, for example "0", not as a
                    // number.
                    String value = "{ \"value\" : " + JSONObject.quote(resultValue) + ", \"rawValue\" : " + JSONObject.quote(rawValue) + ", \"valueFormat\" : " + JSONObject.quote(valueFormat) + ", " +
                            "\"favorite\" : \"" + favorite + "\", \"noteValue\" : " + JSONObject.quote(strTitle) + "}";

                    // The stored list is updated only when it is non-empty. In that case the
                    // element at scanPosition is replaced and the whole list is written back under
                    // the same key.
                    if (PreferenceHelper.getInstance(context).getStringList("result_list_of_scanned_new").size() > 0) {
                        ArrayList<String> listValues = PreferenceHelper.getInstance(context).getStringList("result_list_of_scanned_new");
                        listValues.set(scanPosition, value);
                        PreferenceHelper.getInstance(context).putStringList("result_list_of_scanned_new", listValues);
                    }

                    titleView.setText(strTitle);
                    noteValue = strTitle;
                    // The launching intent is reused as the result, with "value" replaced by the
                    // new JSON. The caller receives RESULT_OK along with the updated entry.
                    Intent intent = getIntent();
                    intent.putExtra("value", value);
                    setResult(Activity.RESULT_OK, intent);
                }
            }
        });
        // Cancel only dismisses. Because of setCancelable(false), this button and OK are the only
        // ways to close the dialog.
        TextView done = (Button) menuDialog.findViewById(R.id.cancel);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Formats a calendar date for display. A "yyyyMMdd'T'HHmmss" value becomes "dd MMM yyyy,
     * HH:mm:ss". If that parse fails, a value matching "yyyyMMdd" becomes "dd MMM yyyy". If both
     * fail, the input is returned unchanged. DateFormat.parse(String) reads only a leading match,
     * so text after the matched part (such as a trailing zone letter) is ignored.
     */
    @SuppressLint("SimpleDateFormat")
    private String formatDateTime(String dateTime) {


        SimpleDateFormat sdfFrom = new SimpleDateFormat("yyyyMMdd'T'HHmmss");
        SimpleDateFormat sdfTo = new SimpleDateFormat("dd MMM yyyy, HH:mm:ss");

        SimpleDateFormat sdfFromAllDay = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdfToAllDay = new SimpleDateFormat("dd MMM yyyy");


        try {
            // A value with no 'T' part throws ParseException here, which sends it to the all-day
            // pattern below.
            Date date = sdfFrom.parse(dateTime);
            if (date != null) {
                dateTime = sdfTo.format(date);
            }
        } catch (Exception e) {
            try {
                Date date = sdfFromAllDay.parse(dateTime);
                if (date != null) {
                    dateTime = sdfToAllDay.format(date);
                }
            } catch (ParseException ex) {
            }
        }
        // dateTime holds either the reformatted text or the original string.
        return dateTime;
    }

    /**
     * Fills the views chosen by bindViews according to parsedResult.getType(). Each branch sets
     * the title (the note when present, otherwise a type label), the main and secondary buttons,
     * the rows added to resultContainer, an analytics event and contentText, the string re-encoded
     * when the QR preview is tapped.
     */
    private void populateResultView() {

        final int SDK_INT = Build.VERSION.SDK_INT;
        displayText = parsedResult.getDisplayText();
        // contentText starts as the raw text. Most branches overwrite it with a type-specific
        // payload, and the default branch keeps it.
        contentText = parsedResult.getRawText();

        // Sets a static colour on QrCodeGenerator before any image is generated from this screen.
        QrCodeGenerator.setColor(Color.BLACK);

        switch (parsedResult.getType()) {

            case 8: // URL
                // For Arabic, Persian and Urdu locales the open-URL button uses the mirrored arrow
                // icon, matching the back button handling in onCreate.
                String language = Locale.getDefault().getLanguage();
                if (language.equals("ar") || language.equals("fa") || language.equals("ur")) {
                    actionImage1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_ar));
                }
                actionButton1 = (LinearLayout) findViewById(R.id.action1_result_btn);
                actionButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the URL. While the action count from AppUtils is zero or below,
                        // each tap also shows the rate dialog.
                        AppUtils.openUrl(ResultScanActivity.this,parsedResult.getUrl());
                        if (AppUtils.getActionCount(ResultScanActivity.this) <= 0) {
                            AppUtils.showRateDialog(ResultScanActivity.this);
                        }

                    }
                });

                // Every branch repeats this pattern: a saved note replaces the default type label
                // as the title.
                String title = null;
                if (!AppUtils.isEmpty(noteValue)) {
                    title = noteValue;
                } else {
                    title = context.getResources().getString(R.string.text_tab_item_create_url);
                }
                titleView.setText(title);

                actionText1.setText(R.string.action_result_1);

                TextView result1 = new TextView(context);
                result1.setTextSize(19);
                result1.setTextColor(getResources().getColor(R.color.color_text));
                result1.setText(displayText);

                resultContainer.addView(result1);

                shareButton.setOnClickListener(this);
                // Copy takes the parsed URL, not displayText, so the copied text is exactly what
                // the open action uses.
                copyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.copyToClipboard(context, parsedResult.getUrl());

                    }
                });
                editTitleButton = (ImageView) findViewById(R.id.editTitle);
                editTitleButton.setVisibility(View.VISIBLE);
                // Replaces the listener bindViews set on the same view. Both listeners open
                // showEditTitleDialog, and this branch also makes the button visible.
                editTitleButton.setOnClickListener(v -> onEditTitleClick(v));

                contentText = parsedResult.getUrl();
                if (!contentText.contains("https://") && !contentText.contains("http://") && !contentText.contains("www.")) {
                    contentText = "http://" + contentText;
                }

                // analytics report
                AnalyticsTracker.getInstance(this).trackEvent("scan_qrcode_url");
                break;
            // Contact results show one row per non-empty field, and the main button adds the
            // contact. Slot 2 dials, slot 3 maps the address and slot 4 emails.
            case 1: // contact
                title = null;

                if (!AppUtils.isEmpty(noteValue)) {
                    title = noteValue;
                } else {
                    title = context.getResources().getString(R.string.result_vcard);
                }
                titleView.setText(title);
                mainButton.setText(R.string.action_result_3);
                mainButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_contact_grey, 0, 0, 0);
                AppUtils.setClickListener(mainButton, v -> onContactClick(v));

                actionButton2Frame1.setVisibility(View.GONE);

                actionButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.dialPhone(ResultScanActivity.this, parsedResult.getPhone());
                    }
                });

                actionButton3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Zero latitude and longitude are passed along with the address, so the
                        // map query relies on the address text.
                        AppUtils.showOnMap(ResultScanActivity.this, 0d, 0d, parsedResult.getAddress());
                    }
                });

                actionButton4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.sendEmail(ResultScanActivity.this, parsedResult.getEmail(), "", "");

                    }
                });

                // Builds eight candidate rows (name, phone, address, email, company, website,
                // note, job). Index i selects the field, and a row gets children only when that
                // field is non-empty.
                for (int i = 0; i < 8; i++) {
                    RelativeLayout relativeLayout = new RelativeLayout(context);

                    LinearLayout.LayoutParams paramsRelativeLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    relativeLayout.setLayoutParams(paramsRelativeLayout);

                    // The key label has a fixed width of 80dp with end gravity, which right-aligns
                    // the labels into one column in front of the colons.
                    RelativeLayout.LayoutParams paramsTextViewKey = new RelativeLayout.LayoutParams(AppUtils.dp(context, 80),
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    paramsTextViewKey.setMargins(0, AppUtils.dp(context, 3), 0, 0);

                    TextView textKey = new TextView(context);
                    textKey.setLayoutParams(paramsTextViewKey);
                    textKey.setTextSize(13);
                    textKey.setTextColor(getResources().getColor(R.color.color_text));
                    textKey.setGravity(Gravity.END);
                    textKey.setId(labelId);

                    RelativeLayout.LayoutParams paramsTextViewValue = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

                    // valueId is the id given to the colon view, so this places the value after
                    // the colon, which itself sits after the key label.
                    paramsTextViewValue.addRule(RelativeLayout.END_OF, valueId);

                    TextView textValue = new TextView(context);
                    textValue.setLayoutParams(paramsTextViewValue);
                    textValue.setTextSize(18);
                    textValue.setTextColor(getResources().getColor(R.color.black));

                    RelativeLayout.LayoutParams paramsTextViewColon = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    paramsTextViewColon.addRule(RelativeLayout.END_OF, labelId);
                    paramsTextViewColon.setMargins(0, AppUtils.dp(context, 3), 0, 0);

                    TextView textColon = new TextView(context);
                    textColon.setLayoutParams(paramsTextViewColon);
                    textColon.setPadding(AppUtils.dp(context, 2), 0, AppUtils.dp(context, 7), 0);
                    textColon.setTextSize(13);
                    textColon.setTextColor(getResources().getColor(R.color.color_text));
                    textColon.setText(":");
                    textColon.setId(valueId);

                    if (i == 0 && !AppUtils.isEmpty(parsedResult.getName())) {
                        textKey.setText(getString(R.string.txt_note_name));
                        textValue.setText(parsedResult.getName());
                        relativeLayout.addView(textKey);
                        relativeLayout.addView(textColon);
                        relativeLayout.addView(textValue);
                    } else if (i == 1 && !AppUtils.isEmpty(parsedResult.getPhone())) {
                        textKey.setText(getString(R.string.txt_note_phone));
                        textValue.setText(parsedResult.getPhone());
                        // Every row after the first gets a 10dp top margin. Changing the params
                        // after setLayoutParams still takes effect because the row holds the same
                        // params object.
                        paramsRelativeLayout.setMargins(0, AppUtils.dp(context, 10), 0, 0);

                        relativeLayout.addView(textKey);
                        relativeLayout.addView(textColon);
                        relativeLayout.addView(textValue);
                    } else if (i == 2 && !AppUtils.isEmpty(parsedResult.getAddress())) {
                        textKey.setText(getString(R.string.type_here_address));
                        textValue.setText(parsedResult.getAddress());
                        paramsRelativeLayout.setMargins(0, AppUtils.dp(context, 10), 0, 0);

                        relativeLayout.addView(textKey);
                        relativeLayout.addView(textColon);
                        relativeLayout.addView(textValue);
                    } else if (i == 3 && !AppUtils.isEmpty(parsedResult.getEmail())) {
                        textKey.setText(getString(R.string.text_tab_item_create_email));
                        textValue.setText(parsedResult.getEmail());
                        paramsRelativeLayout.setMargins(0, AppUtils.dp(context, 10), 0, 0);

                        relativeLayout.addView(textKey);
                        relativeLayout.addView(textColon);
                        relativeLayout.addView(textValue);
                    } else if (i == 4 && !AppUtils.isEmpty(parsedResult.getCompany())) {
                        textKey.setText(getString(R.string.txt_note_work));
                        textValue.setText(parsedResult.getCompany());
                        paramsRelativeLayout.setMargins(0, AppUtils.dp(context, 10), 0, 0);

                        relativeLayout.addView(textKey);
                        relativeLayout.addView(textColon);
                        relativeLayout.addView(textValue);
                    } else if (i == 5 && !AppUtils.isEmpty(parsedResult.getUrl())) {
                        textKey.setText("Website");
                        textValue.setText(parsedResult.getUrl());
                        paramsRelativeLayout.setMargins(0, AppUtils.dp(context, 10), 0, 0);

                        relativeLayout.addView(textKey);
                        relativeLayout.addView(textColon);
                        relativeLayout.addView(textValue);
                    } else if (i == 6 && !AppUtils.isEmpty(parsedResult.getNote())) {
                        textKey.setText(getString(R.string.note_result));
                        textValue.setText(parsedResult.getNote());
                        paramsRelativeLayout.setMargins(0, AppUtils.dp(context, 10), 0, 0);

                        relativeLayout.addView(textKey);
                        relativeLayout.addView(textColon);
                        relativeLayout.addView(textValue);
                    }else if (i == 7 && !AppUtils.isEmpty(parsedResult.getJob())) {
                        textKey.setText(getString(R.string.txt_note_job));
                        textValue.setText(parsedResult.getJob());
                        paramsRelativeLayout.setMargins(0, AppUtils.dp(context, 10), 0, 0);

                        textValue.setText(parsedResult.getJob());
                        paramsRelativeLayout.setMargins(0, AppUtils.dp(context, 10), 0, 0);

                        relativeLayout.addView(textKey);
                        relativeLayout.addView(textColon);
                        relativeLayout.addView(textValue);
                    }

                    // The row is added even when no field matched, so missing fields leave empty,
                    // zero-height rows in the container.
                    resultContainer.addView(relativeLayout);


                }
                // The contact is re-encoded as a vCard 3.0 with N, TEL, EMAIL, ADR, ORG and NOTE
                // lines, each value trimmed.
                contentText = "BEGIN:VCARD\nVERSION:3.0\nN:" + parsedResult.getName().trim() + "\nTEL:" + parsedResult.getPhone().trim() + "\nEMAIL:"
                        + parsedResult.getEmail().trim() + "\nADR:" + parsedResult.getAddress().trim() + "\nORG:" + parsedResult.getCompany().trim() + "\nNOTE:"
                        + parsedResult.getNote().trim() + "\nEND:VCARD";

                // analytics report
                AnalyticsTracker.getInstance(this).trackEvent("scan_qrcode_contact_info");
                break;
            // Email results get a send-email main button, a copy-address slot 3 and a share slot
            // 4. Slots 1 and 2 are hidden.
            case 2: // email
                title = null;

                if (!AppUtils.isEmpty(noteValue)) {
                    title = noteValue;
                } else {
                    title = context.getResources().getString(R.string.text_tab_item_create_email);
                }
                titleView.setText(title);

                actionButton2Frame1.setVisibility(View.GONE);
                actionButton2.setVisibility(View.GONE);

                mainButton.setText(R.string.action_result_9);
                mainButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_email_grey, 0, 0, 0);
                AppUtils.setClickListener(mainButton, v -> onEmailClick(v));

                actionIcon3.setImageResource(R.drawable.ic_copy_grey);
                actionLabel3.setText(R.string.action_result_10);

                actionButton3.setOnClickListener(new View.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                    @Override
                    public void onClick(View v) {
                        AppUtils.copyToClipboard(ResultScanActivity.this, parsedResult.getEmail());
                    }
                });

                actionIcon4.setImageResource(R.drawable.ic_share_grey);
                actionLabel4.setText(R.string.share_qcode);

                // The share text lists only the non-empty parts. For example, an address with a
                // body but no subject gives the email line, a blank line and then the body line.
                actionButton4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionButton3.setEnabled(false);
                        String shareBody = "";

                        if (!AppUtils.isEmpty(parsedResult.getEmail())) {
                            shareBody = getString(R.string.text_tab_item_create_email) + ":  " + parsedResult.getEmail() + "\n\n";
                        }

                        if (!AppUtils.isEmpty(parsedResult.getSubject())) {
                            shareBody += getString(R.string.txt_note_email_subject) + ":  " + parsedResult.getSubject() + "\n\n";
                        }

                        if (!AppUtils.isEmpty(parsedResult.getBody())) {
                            shareBody += getString(R.string.result_text) + ":  " + parsedResult.getBody();
                        }

                        AppUtils.shareText(activity, shareBody);

                    }
                });

                TextView result = new TextView(context);
                result.setTextSize(19);
                result.setTextColor(getResources().getColor(R.color.color_text));

                // On SDK levels above 22, displayText is rendered through Html.fromHtml, so markup
                // in it shows as formatting. On older levels it is shown literally.
                result.setText((SDK_INT > 22) ? Html.fromHtml(displayText) : displayText);

                resultContainer.addView(result);

                // Rebuilds the email as a MATMSG payload. For example, address a, subject s and
                // body b give "MATMSG:TO:a;SUB:s;BODY:b;;".
                contentText = "MATMSG:TO:" + parsedResult.getEmail() + ";SUB:" + parsedResult.getSubject() + ";BODY:" + parsedResult.getBody() + ";;";

                // analytics report
                AnalyticsTracker.getInstance(this).trackEvent("scan_qrcode_email");
                break;
            // Phone results keep mainButton's layout text and icon but remove its drawable padding
            // and make it dial. Slot 2 adds a contact, slot 3 copies and slot 4 shares.
            case 4: // phone
                title = null;

                if (!AppUtils.isEmpty(noteValue)) {
                    title = noteValue;
                } else {
                    title = context.getResources().getString(R.string.txt_note_phone);
                }
                mainButton.setCompoundDrawablePadding(0);
                AppUtils.setClickListener(mainButton, v -> onCallClick(v));

                titleView.setText(title);

                actionButton2Frame1.setVisibility(View.GONE);

                actionIcon2.setImageResource(R.drawable.ic_add_contact_grey);
                actionLabel2.setText(R.string.action_result_3);

                actionButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the phone argument comes from the scan. The other addContact
                        // arguments are fixed literals.
                        AppUtils.addContact(ResultScanActivity.this, "", parsedResult.getPhone(), ", ", ", ", "", "", "", "");
                    }
                });

                actionIcon3.setImageResource(R.drawable.ic_copy_grey);
                actionLabel3.setText(R.string.action_result_10);

                actionButton3.setOnClickListener(new View.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                    @Override
                    public void onClick(View v) {
                        AppUtils.copyToClipboard(context, parsedResult.getPhone());
                    }
                });

                actionIcon4.setImageResource(R.drawable.ic_share_grey);
                actionLabel4.setText(R.string.share_qcode);

                actionButton4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionButton4.setEnabled(false);
                        // The share text is the phone label, two spaces and the number.
                        String shareBody = getString(R.string.txt_note_phone) + ":  " + parsedResult.getPhone();

                        AppUtils.shareText(activity, shareBody);
                    }
                });

                // This row is full-width with centred gravity, so the number is centred, unlike
                // the other branches' rows.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                TextView phoneTextView = new TextView(context);
                phoneTextView.setLayoutParams(params);
                phoneTextView.setGravity(Gravity.CENTER);
                phoneTextView.setTextSize(19);
                phoneTextView.setTextColor(getResources().getColor(R.color.color_text));

                phoneTextView.setText((SDK_INT > 22) ? Html.fromHtml(displayText) : displayText);

                resultContainer.addView(phoneTextView);

                // Re-encodes as a "TEL:" payload, for example "TEL:123" for the number 123.
                contentText = "TEL:" + parsedResult.getPhone();

                // analytics report
                AnalyticsTracker.getInstance(this).trackEvent("scan_qrcode_phone");
                break;
            // SMS results use a compose-message main button, copy the message body in slot 3 and
            // share in slot 4. Slots 1 and 2 are hidden.
            case 6: // SMS
                title = null;

                if (!AppUtils.isEmpty(noteValue)) {
                    title = noteValue;
                } else {
                    title = context.getResources().getString(R.string.result_sms);
                }
                titleView.setText(title);

                actionButton2Frame1.setVisibility(View.GONE);
                actionButton2.setVisibility(View.GONE);

                mainButton.setText(R.string.action_result_4);
                mainButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_grey, 0, 0, 0);
                AppUtils.setClickListener(mainButton, v -> onSmsClick(v));

                actionIcon3.setImageResource(R.drawable.ic_copy_grey);
                actionLabel3.setText(R.string.action_result_10);

                actionButton3.setOnClickListener(new View.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                    @Override
                    public void onClick(View v) {
                        AppUtils.copyToClipboard(context, parsedResult.getBody());
                    }
                });

                actionIcon4.setImageResource(R.drawable.ic_share_grey);
                actionLabel4.setText(R.string.share_qcode);

                actionButton4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionButton3.setEnabled(false);
                        String shareBody = "";

                        if (!AppUtils.isEmpty(parsedResult.getPhone())) {
                            shareBody = getString(R.string.txt_note_phone) + ":  " + parsedResult.getPhone() + "\n\n";
                        }

                        if (!AppUtils.isEmpty(parsedResult.getBody())) {
                            shareBody += getString(R.string.result_text) + ":  " + parsedResult.getBody();
                        }

                        AppUtils.shareText(activity, shareBody);
                    }
                });

                result = new TextView(context);
                result.setTextSize(19);
                result.setTextColor(getResources().getColor(R.color.color_text));

                result.setText((SDK_INT > 22) ? Html.fromHtml(displayText) : displayText);

                resultContainer.addView(result);

                // For example, phone 123 and body hi give "SMSTO:123:hi".
                contentText = "SMSTO:" + parsedResult.getPhone() + ":" + parsedResult.getBody();

                // analytics report
                AnalyticsTracker.getInstance(this).trackEvent("scan_qrcode_sms");
                break;
            // Geo results show a map main button, directions in slot 3 and share in slot 4. Slots
            // 1 and 2 are hidden.
            case 10: // geo location
                title = null;

                if (!AppUtils.isEmpty(noteValue)) {
                    title = noteValue;
                } else {
                    title = context.getResources().getString(R.string.result_geo);
                }
                titleView.setText(title);

                actionText1.setText(R.string.action_result_7);

                actionButton2Frame1.setVisibility(View.GONE);
                actionButton2.setVisibility(View.GONE);

                mainButton.setText(R.string.action_result_7);
                mainButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_grey, 0, 0, 0);
                AppUtils.setClickListener(mainButton, v -> onGeoClick(v));

                actionIcon3.setImageResource(R.drawable.ic_direction_grey);
                actionLabel3.setText(R.string.action_result_8);

                actionButton3.setOnClickListener(new View.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                    @Override
                    public void onClick(View v) {
                        // Directions use the parsed coordinates. The main button's map action also
                        // passes the address.
                        AppUtils.openDirections(ResultScanActivity.this, parsedResult.getLatitude(), parsedResult.getLongitude());
                    }
                });

                actionIcon4.setImageResource(R.drawable.ic_share_grey);
                actionLabel4.setText(R.string.share_qcode);

                actionButton4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionButton3.setEnabled(false);
                        AppUtils.shareText(activity, displayText);
                    }
                });

                result = new TextView(context);
                result.setTextColor(getResources().getColor(R.color.color_text));
                result.setTextSize(19);
                result.setText(displayText);

                resultContainer.addView(result);

                // The raw scanned value is re-encoded unchanged for geo results.
                contentText = rawValue;

                // analytics report
                AnalyticsTracker.getInstance(this).trackEvent("scan_qrcode_geo");
                break;
            // Wifi results hide slot 4 and move share into slot 3. Slot 2 copies the password and
            // the main button starts the connection flow.
            case 9: // wifi
                title = null;

                if (!AppUtils.isEmpty(noteValue)) {
                    title = noteValue;
                } else {
                    title = context.getResources().getString(R.string.result_wifi);
                }
                titleView.setText(title);

                actionButton4.setVisibility(View.GONE);

                // The main button label depends on PermissionHelper.isWifiSupported(). The click
                // handler is onWifiClick in both cases.
                if (PermissionHelper.isWifiSupported()) {
                    mainButton.setText(R.string.open_wifi_settings);
                } else {
                    mainButton.setText(R.string.action_result_2);
                }
                mainButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wifi_cycle_white_32, 0, 0, 0);
                AppUtils.setClickListener(mainButton, v -> onWifiClick(v));

                actionButton2Frame1.setVisibility(View.GONE);

                actionIcon2.setImageResource(R.drawable.ic_copy_password_grey);
                actionLabel2.setText(R.string.action_result_11);

                actionButton2.setOnClickListener(new View.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                    @Override
                    public void onClick(View v) {
                        AppUtils.copyToClipboard(context, parsedResult.getPassword());
                    }
                });

                actionIcon3.setImageResource(R.drawable.ic_share_grey);
                actionLabel3.setText(R.string.share_qcode);

                actionButton3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionButton3.setEnabled(false);
                        String shareBody = "";

                        if (!AppUtils.isEmpty(parsedResult.getSsid())) {
                            // The share text contains the SSID and the password when each is
                            // non-empty, separated by a blank line.
                            shareBody = getString(R.string.txt_note_wifi_ssid) + ":  " + parsedResult.getSsid() + "\n\n";
                        }

                        if (!AppUtils.isEmpty(parsedResult.getPassword())) {
                            shareBody += getString(R.string.txt_note_wifi_password) + ":  " + parsedResult.getPassword();
                        }

                        AppUtils.shareText(activity, shareBody);
                    }
                });

                result = new TextView(context);
                result.setTextSize(19);
                result.setTextColor(getResources().getColor(R.color.color_text));

                result.setText((SDK_INT > 22) ? Html.fromHtml(displayText) : displayText);

                resultContainer.addView(result);

                // For example, SSID n, encryption WPA and password p give "WIFI:S:n;T:WPA;P:p;;".
                contentText = "WIFI:S:" + parsedResult.getSsid() + ";T:" + parsedResult.getEncryption() + ";P:" + parsedResult.getPassword() + ";;";

                // analytics report
                AnalyticsTracker.getInstance(this).trackEvent("scan_qrcode_wifi");
                break;
            // Calendar results show up to five rows (title, description, start, end, location).
            // Slot 3 copies displayText, slot 4 shares it and the main button inserts the event.
            case 11: // calendar event
                title = null;

                if (!AppUtils.isEmpty(noteValue)) {
                    title = noteValue;
                } else {
                    title = context.getResources().getString(R.string.text_tab_item_create_event);
                }
                titleView.setText(title);

                actionText1.setText(R.string.action_result_6);

                actionButton2Frame1.setVisibility(View.GONE);
                actionButton2.setVisibility(View.GONE);

                mainButton.setText(R.string.action_result_6);
                mainButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_event_white, 0, 0, 0);
                AppUtils.setClickListener(mainButton, v -> onEventClick(v));

                actionIcon3.setImageResource(R.drawable.ic_copy_grey);
                actionLabel3.setText(R.string.action_result_10);

                actionButton3.setOnClickListener(new View.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                    @Override
                    public void onClick(View v) {
                        AppUtils.copyToClipboard(context, displayText);
                    }
                });

                actionIcon4.setImageResource(R.drawable.ic_share_grey);
                actionLabel4.setText(R.string.share_qcode);

                actionButton4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionButton2.setEnabled(false);
                        AppUtils.shareText(activity, displayText);
                    }
                });

                // Uses the same row layout as the contact loop, but the colon text is empty and
                // the labels come from strings named with "_colon".
                for (int i = 0; i < 5; i++) {
                    RelativeLayout relativeLayout = new RelativeLayout(context);

                    LinearLayout.LayoutParams paramsRelativeLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    relativeLayout.setLayoutParams(paramsRelativeLayout);

                    RelativeLayout.LayoutParams paramsTextViewKey = new RelativeLayout.LayoutParams(AppUtils.dp(context, 80),
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    paramsTextViewKey.setMargins(0, AppUtils.dp(context, 3), 0, 0);

                    TextView textKey = new TextView(context);
                    textKey.setLayoutParams(paramsTextViewKey);
                    textKey.setTextSize(13);
                    textKey.setTextColor(getResources().getColor(R.color.color_text));
                    textKey.setGravity(Gravity.END);
                    textKey.setId(labelId);

                    RelativeLayout.LayoutParams paramsTextViewValue = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

                    paramsTextViewValue.addRule(RelativeLayout.END_OF, valueId);

                    TextView textValue = new TextView(context);
                    textValue.setLayoutParams(paramsTextViewValue);
                    textValue.setTextSize(18);
                    textValue.setTextColor(getResources().getColor(R.color.black));

                    RelativeLayout.LayoutParams paramsTextViewColon = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    paramsTextViewColon.addRule(RelativeLayout.END_OF, labelId);
                    paramsTextViewColon.setMargins(0, AppUtils.dp(context, 3), 0, 0);

                    TextView textColon = new TextView(context);
                    textColon.setLayoutParams(paramsTextViewColon);
                    textColon.setPadding(AppUtils.dp(context, 2), 0, AppUtils.dp(context, 7), 0);
                    textColon.setTextSize(13);
                    textColon.setTextColor(getResources().getColor(R.color.color_text));
                    textColon.setText("");
                    textColon.setId(valueId);

                    if (i == 0 && !AppUtils.isEmpty(parsedResult.getTitle())) {
                        textKey.setText(getString(R.string.title_colon));
                        textValue.setText(parsedResult.getTitle());
                        relativeLayout.addView(textKey);
                        relativeLayout.addView(textColon);
                        relativeLayout.addView(textValue);
                    } else if (i == 1 && !AppUtils.isEmpty(parsedResult.getDescription())) {
                        textKey.setText(getString(R.string.description_colon));
                        textValue.setText(parsedResult.getDescription());
                        paramsRelativeLayout.setMargins(0, AppUtils.dp(context, 10), 0, 0);

                        relativeLayout.addView(textKey);
                        relativeLayout.addView(textColon);
                        relativeLayout.addView(textValue);
                    } else if (i == 2 && !AppUtils.isEmpty(parsedResult.getStartDate())) {
                        textKey.setText(getString(R.string.start_date_colon));
                        // Start and end dates go through formatDateTime, so compact
                        // iCalendar-style stamps appear as readable dates while other text is
                        // shown unchanged.
                        textValue.setText(formatDateTime(parsedResult.getStartDate()));
                        paramsRelativeLayout.setMargins(0, AppUtils.dp(context, 10), 0, 0);

                        relativeLayout.addView(textKey);
                        relativeLayout.addView(textColon);
                        relativeLayout.addView(textValue);
                    } else if (i == 3 && !AppUtils.isEmpty(parsedResult.getEndDate())) {
                        textKey.setText(getString(R.string.end_date_colon));
                        textValue.setText(formatDateTime(parsedResult.getEndDate()));
                        paramsRelativeLayout.setMargins(0, AppUtils.dp(context, 10), 0, 0);

                        relativeLayout.addView(textKey);
                        relativeLayout.addView(textColon);
                        relativeLayout.addView(textValue);
                    } else if (i == 4 && !AppUtils.isEmpty(parsedResult.getLocation())) {
                        textKey.setText(getString(R.string.location_colon));
                        textValue.setText(parsedResult.getLocation());
                        paramsRelativeLayout.setMargins(0, AppUtils.dp(context, 10), 0, 0);

                        relativeLayout.addView(textKey);
                        relativeLayout.addView(textColon);
                        relativeLayout.addView(textValue);
                    }
                    resultContainer.addView(relativeLayout);


                }

                // Each "<;&>" separator in the raw value becomes a newline before re-encoding. For
                // example, "A<;&>B" becomes "A\nB".
                contentText = rawValue.replaceAll("<;&>", "\n");

                // analytics report
                AnalyticsTracker.getInstance(this).trackEvent("scan_qrcode_calendar_event");
                break;
            // Plain text hides slots 3 and 4 and the main button. Slot 1 becomes copy and slot 2
            // becomes share, and both act on the raw text rather than displayText.
            case 7: // plain text
                title = null;
                actionButton3.setVisibility(View.GONE);
                actionButton4.setVisibility(View.GONE);
                mainButton.setVisibility(View.GONE);

                if (!AppUtils.isEmpty(noteValue)) {
                    title = noteValue;
                } else {
                    title = context.getResources().getString(R.string.text_tab_item_create_document);
                }
                titleView.setText(title);

                actionIcon1.setImageResource(R.drawable.ic_copy_grey);
                actionLabel1.setText(R.string.action_result_10);

                actionButton2Frame1.setOnClickListener(new View.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                    @Override
                    public void onClick(View v) {
                        AppUtils.copyToClipboard(context, parsedResult.getRawText());

                        // analytics report
                        AnalyticsTracker.getInstance(ResultScanActivity.this).trackEvent("click_copy_qrcode_text");
                    }
                });

                actionIcon2.setImageResource(R.drawable.ic_share_grey);
                actionLabel2.setText(R.string.share_qcode);

                actionButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionButton2.setEnabled(false);
                        AppUtils.shareText(activity, parsedResult.getRawText());
                    }
                });

                result = new TextView(context);
                result.setTextSize(19);
                result.setTextColor(getResources().getColor(R.color.color_text));
                result.setGravity(Gravity.CENTER_HORIZONTAL);
                // Linkify runs before setText, so the links it marks depend on how TextView
                // handles text set afterwards, not on displayText itself.
                Linkify.addLinks(result, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
                Linkify.addLinks(result, Linkify.ALL);

                // Bottom padding of 15 is in pixels, separating the text from the views below it.
                result.setText((SDK_INT > 22) ? Html.fromHtml(displayText) : displayText);
                result.setPadding(0, 0, 0, 15);

                resultContainer.addView(result);

                contentText = parsedResult.getRawText();

                // analytics report
                AnalyticsTracker.getInstance(this).trackEvent("scan_qrcode_text");
                break;
            // Types without a branch, including 5, add nothing to resultContainer and keep the raw
            // text as contentText.
            default:
                break;
        }

        // Registered after the switch so the tap handler exists for every type. It encodes
        // whatever contentText the branch left.
        AppUtils.setClickListener(qrCodeImage, v -> onConvertToImageClick(v));

    }

    /**
     * Must run before any use of context or activity, so onCreate calls it first.
     */
    private void initContext() {
        activity = this;
        context = getApplicationContext();
    }

    /**
     * Binds the shared views and then picks the layout by type. URL (8) and product (5) use
     * backgroundView and its title, container and QR image; every other type uses resultBackground
     * and its counterparts. parsedResult must already be set.
     */
    private void bindViews() {


        titleBar = findViewById(R.id.vw_bar_title);
        copyButton = (ImageView) findViewById(R.id.copy_result_btn);
        shareButton = (ImageView) findViewById(R.id.share_result_btn);
        mainButton = (TextView) findViewById(R.id.btn_main_function);

        actionButton2Frame1 = (FrameLayout) findViewById(R.id.action2_result_btn_1);
        actionIcon1 = (ImageView) findViewById(R.id.img_action2_result_1);
        actionLabel1 = (TextView) findViewById(R.id.txt_action2_result_1);

        actionButton2 = (FrameLayout) findViewById(R.id.action2_result_btn_2);
        actionIcon2 = (ImageView) findViewById(R.id.img_action2_result_2);
        actionLabel2 = (TextView) findViewById(R.id.txt_action2_result_2);

        actionButton3 = (FrameLayout) findViewById(R.id.action2_result_btn_3);
        actionIcon3 = (ImageView) findViewById(R.id.img_action2_result_3);
        actionLabel3 = (TextView) findViewById(R.id.txt_action2_result_3);

        actionButton4 = (LinearLayout) findViewById(R.id.action2_result_btn_4);
        actionIcon4 = (ImageView) findViewById(R.id.img_action2_result_4);
        actionLabel4 = (TextView) findViewById(R.id.txt_action2_result_4);

        actionText1 = (TextView) findViewById(R.id.txt_action1_result);
        actionImage1 = (ImageView) findViewById(R.id.img_action1_result);
        backgroundView = (ComplexView) findViewById(R.id.bg_result);
        resultBackground = (LinearLayout) findViewById(R.id.bg_result_1);
        // URL (8) and product (5) results use the large background layout
        if (parsedResult.getType() == 8 || parsedResult.getType() == 5) {
            backgroundView.setVisibility(View.VISIBLE);
            titleView = (TextView) findViewById(R.id.scanned_result_tile);
            resultContainer = (LinearLayout) findViewById(R.id.result);
            qrCodeImage = (ImageView) findViewById(R.id.img_view_qrcode);

        } else {
            // Only the chosen container is made visible, and titleView, resultContainer and
            // qrCodeImage point into it. populateResultView therefore writes into whichever layout
            // was picked here.
            resultBackground.setVisibility(View.VISIBLE);
            titleView = (TextView) findViewById(R.id.title_result_1);
            resultContainer = (LinearLayout) findViewById(R.id.result_1);
            qrCodeImage = (ImageView) findViewById(R.id.img_view_qrcode_1);
        }


        editTitleButton = (ImageView) findViewById(R.id.editTitle);
        // Default note-edit handler for every type. The URL branch later replaces it with an
        // equivalent one.
        editTitleButton.setOnClickListener(view -> onEditButtonClick(view));


    }

    private void onEditTitleClick(View v) {
        showEditTitleDialog();
    }

    /**
     * The handlers below are the main-button actions that populateResultView binds per type. Each
     * forwards parsed fields to an AppUtils helper.
     */
    private void onCallClick(View view) {
        AppUtils.dialPhone(this, parsedResult.getPhone());
    }

    private void onEmailClick(View view) {
        AppUtils.sendEmail(this, parsedResult.getEmail(), parsedResult.getSubject(), parsedResult.getBody());
    }

    private void onWifiClick(View view) {
        AppUtils.connectWifi(this, parsedResult.getSsid(), parsedResult.getPassword(), parsedResult.getEncryption());
    }

    private void onSmsClick(View view) {
        AppUtils.sendSms(activity, parsedResult.getPhone(), parsedResult.getBody());
    }

    private void onContactClick(View view) {
        // The contact main button passes every parsed field, including website and job, which the
        // vCard payload leaves out.
        AppUtils.addContact(this, parsedResult.getName(), parsedResult.getPhone(), parsedResult.getEmail(),
                parsedResult.getNote(), parsedResult.getCompany(), parsedResult.getAddress(), parsedResult.getUrl(), parsedResult.getJob());
    }

    private void onGeoClick(View view) {
        AppUtils.showOnMap(this, parsedResult.getLatitude(), parsedResult.getLongitude(), parsedResult.getAddress());
    }

    private void onEventClick(View view) {
        AppUtils.addCalendarEvent(this, parsedResult.getTitle(), parsedResult.getDescription(), parsedResult.getStartDate(), parsedResult.getEndDate());
    }

    /**
     * When the request code is 999, MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP, which
     * removes activities above an existing MainActivity instance from the task. Other request
     * codes only reach super.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 999) {

            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Back from a fresh scan may show a rating prompt, and the activity finishes only after the
     * prompt completes. Every other path finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (source == ScanConstants.SOURCE_SCAN) {

            int countScan = PreferenceHelper.getInstance(this).getInt("count_scan_qr");
            int actionCount = AppUtils.getActionCount(this);
            int countPrompt = AppUtils.getPromptCount(this);

            // The prompt is considered only when the action count or the prompt count is positive.
            if ((actionCount > 0 || countPrompt > 0)) {
                // The prompt appears at scan counts 1, 3 and 5, then at every count above 5 that
                // leaves remainder 2 when divided by 3: 8, 11, 14 and so on. Counts 6 and 7 finish
                // without a prompt.
                if (countScan == 1 || countScan == 3 || countScan == 5 || (countScan > 5 && countScan % 3 == 2)) {
                    AppUtils.showRatingPrompt(this, false, true, true, new AppUtils.RateCallback() {
                        @Override
                        public void onComplete() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            } else {
                finish();
            }

        } else {
            finish();
        }
    }

    /**
     * Order matters here. initContext comes before any context use, setContentView before any
     * findViewById, parseCode before bindViews (which reads the type), and bindViews before
     * populateResultView (which fills the views bindViews picked).
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the app-wide AppController, which receives it as soon as it
        // is created.
        AppController.getInstance().registerActivity(this);

        initContext();
        setContentView(R.layout.activity_result_scan);

        ImageView back = (ImageView) findViewById(R.id.back);

        String locale = Locale.getDefault().getLanguage();
        // Arabic, Persian and Urdu locales get the mirrored back icon.
        if (locale.equals("ar") || locale.equals("fa") || locale.equals("ur")) {
            back.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_ar));
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon goes through onBackPressed, so it follows the same rating-prompt
                // rules as the system back key.
                onBackPressed();
            }
        });

        boolean shouldCopy = false;
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            try {
                // The extras are read in three separate try blocks, so a failure in one does not
                // stop the others. A JSON failure leaves earlier fields set and later ones at
                // their defaults.
                source = bundle.getInt("key", -1);
                rawExtraValue = bundle.getString("value", "");
                // JSONObject.get throws when a key is missing. An extra without "noteValue" still
                // fills the first three fields but leaves the note empty.
                JSONObject object = new JSONObject(rawExtraValue);
                resultValue = object.get("value").toString();
                rawValue = object.get("rawValue").toString();
                valueFormat = object.get("valueFormat").toString();
                noteValue = object.get("noteValue").toString();
            } catch (Exception ex) {
                Log.d("kiemtra", ex.toString());
            }

            try {
                // scanPosition falls back to -1 when "position" is absent.
                scanPosition = bundle.getInt("position", -1);

            } catch (Exception ex) {
            }
            try {
                shouldCopy = bundle.getBoolean("isCopied", false);
            } catch (Exception ex) {
            }
        }

        // Flattens resultValue for optional auto-copy. Entries are separated by "<;&>" and fields
        // by "<,;>", and the first field is a numeric type. The text of each entry is appended
        // directly after the previous entry, with no separator between entries.
        String resultString = "";
        try {
            // For example, "7<,;>hello" yields just "hello". For "8<,;>a<,;>b", type 8 starts at
            // index 2 and yields "b".
            String[] results = resultValue.split("<;&>");
            for (String barItem : results) {
                String[] values = barItem.split("<,;>");
                int start = 1;
                // type 8 entries skip one more leading field
                if (Integer.parseInt(values[0]) == 8) {
                    start = 2;
                }

                // An entry with a single field has start clamped to 0, so that lone field, the
                // type itself, becomes its text.
                if (start >= values.length)
                    start = values.length - 1;

                String infoString = "";
                for (int k = start; k < values.length; k++) {
                    if (!AppUtils.isEmpty(values[k])) {
                        // A newline goes before every non-empty field after the start index. If
                        // the start field is empty, the text therefore begins with a newline.
                        if (k > start) {
                            infoString += "\n";
                        }
                        infoString += values[k];
                    }
                }
                resultString += infoString;
            }

            // Copies only when the launcher asked for it through "isCopied" and the "clipboard"
            // preference is on.
            if (shouldCopy && PreferenceHelper.getInstance(context).getBoolean("clipboard", false)) {
                AppUtils.copyToClipboard(context, resultString);
            }
        } catch (Exception ex) {
            // fall back to a single entry, keeping what was collected so far
            String autoCopy = resultString;
            // Reached when a type field is not an integer or another step throws. The whole value
            // is split on "<,;>", and every non-empty field after the first is appended with a
            // trailing newline, after whatever text was already collected.
            String[] values = resultValue.split("<,;>");
            int start = 1;
            for (int k = start; k < values.length; k++) {
                if (!AppUtils.isEmpty(values[k])) {
                    autoCopy += values[k];
                    autoCopy += "\n";
                }
            }
            if (shouldCopy && PreferenceHelper.getInstance(context).getBoolean("clipboard", false)) {
                AppUtils.copyToClipboard(context, autoCopy);
            }
        }

        TextView toolbar = (TextView) findViewById(R.id.toolbar);
        // History launches clear the toolbar text. All other sources keep the layout's text.
        if (source == ScanConstants.SOURCE_HISTORY)
            toolbar.setText("");

        bannerLayout = (LinearLayout) findViewById(R.id.mBanner);
        // Loads a banner into mBanner using AdHelper's banner id and the value 20. The "remove
        // ads" control below clears this layout.
        AdHelper.getInstance(context).loadBanner(bannerLayout, AdHelper.getInstance(context).getBannerId(), 20);

        boolean typeUnknow = ((Build.VERSION.SDK_INT > 22) ? true : false);
        // On SDK levels above 22, true is passed as the last parseCode argument. The parsed result
        // drives both bindViews and populateResultView.
        parsedResult = AppUtils.parseCode(context, resultValue, rawValue, valueFormat, typeUnknow);
        // Sets a static flag on MainActivity every time a result screen is created.
        MainActivity.isHistoryShown = true;

        bindViews();
        populateResultView();

        clearAdsLayout = (FrameLayout) findViewById(R.id.anim_clear_ads);
        int countScan = PreferenceHelper.getInstance(context).getInt("count_scan_qr_only");

        // The remove-ads control appears only when ads are enabled, the "ads_visibility"
        // preference is on (default true) and at least two scans are counted under
        // "count_scan_qr_only".
        if (AdHelper.getInstance(this).isAdsEnabled() && PreferenceHelper.getInstance(context).getBoolean("ads_visibility", true)) {
            if (countScan >= 2) {
                clearAdsLayout.setVisibility(View.VISIBLE);
                clearAdsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opens the premium flow. When it reports onAdClosed, the banner views are
                        // removed and the control is hidden for the rest of this screen.
                        PremiumManager.getInstance(ResultScanActivity.this).show(ResultScanActivity.this, new PremiumManager.PremiumCallback() {
                            @Override
                            public void onAdClosed() {
                                bannerLayout.removeAllViews();
                                clearAdsLayout.setVisibility(View.GONE);
                            }
                        });
                    }
                });

            }
        }
    }

    /**
     * Only the share icon is handled here. It is disabled before sharing so repeated taps cannot
     * launch a second share, and onResume enables it again.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share_result_btn) {
            shareButton.setEnabled(false);
            AppUtils.shareText(activity, displayText);
        }
    }

    /**
     * Re-enables the share icon and slots 2 to 4, which share handlers disable on tap. The null
     * checks cover resumes where those views were never bound.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (shareButton != null)
            shareButton.setEnabled(true);
        if (actionButton2 != null && actionButton3 != null && actionButton4 != null) {
            actionButton2.setEnabled(true);
            actionButton3.setEnabled(true);
            actionButton4.setEnabled(true);
        }
    }

}
