/*
 * Builds a QR code from a form whose fields and output format depend on the "type" extra: plain
 * text, vCard contact, phone, email, SMS, URL or Wi-Fi. onCreate runs initContext, initViews,
 * setupListeners and setupKeyboardListener in that order, and initViews reads the extras, reshapes
 * the shared input rows and, in edit mode, prefills them. The generate tap in onClick writes the
 * payload into contentText and a JSON record into contentJson. generateQrCode then renders the
 * payload, and its callback calls openResultScreen, which passes the PNG bytes, contentJson and
 * the logo choice (logoResId or logoUri) to ResultCreateActivity. Wi-Fi SSID picking goes through
 * location permission and settings checks before showWifiDeviceList.
 */
package com.ralvalix.barcodescanner.qrcodereader.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.j.l.b0;
import b.j.l.p;
import b.j.l.t;

import c.a.b.b.h.g_2;
import c.a.b.b.h.h_2;
import qrapp.scanner.core.base.adapter.WifiDeviceAdapter;
import qrapp.scanner.core.base.data.config.Constants;
import qrapp.scanner.core.base.data.prefs.PreferenceHelper;
import qrapp.scanner.core.base.listener.KeyboardListener;

import com.bumptech.glide.q.f_2;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.utility.AdHelper;
import com.ralvalix.barcodescanner.qrcodereader.utility.AppController;
import com.ralvalix.barcodescanner.qrcodereader.utility.AppUtils;
import com.ralvalix.barcodescanner.qrcodereader.utility.ParsedCode;
import com.ralvalix.barcodescanner.qrcodereader.utility.PermissionHelper;
import com.ralvalix.barcodescanner.qrcodereader.utility.QrCodeGenerator;
import com.ralvalix.barcodescanner.qrcodereader.view.LoadingDialog;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.d_2;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class CreateCodeActivity extends AppCompatActivity implements View.OnClickListener, KeyboardListener {

    /**
     * Plain natural String ordering, compared by UTF-16 code unit, so it is case-sensitive: "Zeta"
     * sorts before "alpha" because 'Z' (90) is below 'a' (97). showWifiDeviceList uses it to sort
     * SSIDs, and a null element would throw NullPointerException inside compare.
     */
    public static Comparator<String> stringComparator = new Comparator<String>() {

        public int compare(String arg0, String arg1) {

            return arg0.compareTo(arg1);
        }
    };
    /**
     * The seven row containers are shared by every code type. Each case in initViews gives the
     * rows it needs a visible height and collapses the others with a zero height and zero margins.
     */
    RelativeLayout inputLayout5;
    RelativeLayout inputLayout1;
    RelativeLayout inputLayout2;
    RelativeLayout inputLayout3;
    RelativeLayout inputLayout4;
    RelativeLayout inputLayout6;
    RelativeLayout inputLayout7;
    private ImageView headerImage;
    /**
     * Every code type uses this field. onClick refuses to generate while it is empty, and the
     * contact picker result and the Wi-Fi SSID list both write into it.
     */
    private EditText primaryInput;
    private EditText secondaryInput;
    private EditText tertiaryInput;
    private EditText quaternaryInput;
    private EditText organizationInput;
    private EditText noteInput;
    private ImageView contactChooseButton;
    private AppCompatCheckBox logoCheckBox;
    private TextView headerText;
    /**
     * JSON text that onClick builds by string concatenation, with "value", "rawValue" and "logo"
     * keys. openResultScreen passes it on, and in the three save modes onClick also stores it in
     * preferences under resultKey.
     */
    private String contentJson = "";
    private ImageView logoAddView;
    private Button suggestButton1;
    private Button suggestButton2;
    private Button suggestButton3;
    private LoadingDialog progressDialog;
    /**
     * Read from the "type" extra, with -1 when absent. It picks the form layout in initViews and
     * the payload format in onClick. A value with no case falls to onClick's default plain-text
     * branch, which is tagged "7", but initViews has no case for it, so the inflated layout stays
     * unchanged.
     */
    private int codeType;
    private FrameLayout backgroundContainer;
    private TextView generateButton;
    private Spinner wifiTypeSpinner;
    private ScrollView scrollView;
    private ImageView hideKeyboardButton;
    private LinearLayout suggestionLayout;
    /**
     * True while the note or organization field holds focus. When the keyboard closes in that
     * state, updateKeyboardVisibility scrolls the form to the bottom, where those fields sit.
     */
    private boolean inputFocused = false;
    /**
     * Comes from the "key" extra. CONTACT_MODE, WIFI_MODE and URL_MODE suppress the banner, show
     * the note text and make onClick save the record. After the first save onClick sets
     * SAVED_MODE, so later generate taps on the same screen do not save again.
     */
    private int screenMode = Constants.DEFAULT_MODE;
    private String contentText;
    private Bundle extras;
    /**
     * Preference key for the saved record. initViews sets it only in the three save modes, and
     * onClick reads it only in those same modes.
     */
    private String resultKey = null;
    /**
     * Edit mode, from "is_edit_code". It prefills the fields from the parsed code, moves the
     * cursors to the end, makes back finish without the exit dialog, and is forwarded to the
     * result screen.
     */
    private boolean isEditCode = false;
    /**
     * Together with jsonRawValue, this holds the "value" and "rawValue" entries of the JSON in the
     * "value" extra. Both are handed to AppUtils.parseCode when editing.
     */
    private String jsonValue = null;
    private String jsonRawValue = null;
    /**
     * Incoming logo from the "logo" extra. Only the URL edit path decodes it: all digits means a
     * drawable id, anything else a URI. onClick builds its output logo string in a local variable
     * of the same name.
     */
    private String logoSource;
    /**
     * Drawable id of the current logo. Each type sets a default in initViews and applyLogo
     * replaces it. onClick records it only when the checkbox is ticked and logoUri is null.
     */
    private int logoResId;
    /**
     * URI of an image the user picked and cropped. Whenever it is non-null it takes priority over
     * logoResId in onClick and openResultScreen. applyLogo clears it, so a later built-in choice
     * wins.
     */
    private Uri logoUri;
    private Activity hostActivity;
    private Context appContext;
    /**
     * Assigned only in the Wi-Fi case of initViews. showWifiDeviceList reads it, and that method
     * is reached from the SSID button, which acts only when codeType is 9, or from the permission
     * and settings results that button starts.
     */
    private WifiManager wifiManager;
    /**
     * Request code for the location settings resolution started in requestLocationSettings.
     * onActivityResult matches it and shows the SSID list on RESULT_OK.
     */
    private int locationRequestCode = 1000;

    /**
     * Binds one picker entry so a tap calls applyLogo with that drawable. The closeDialog argument
     * becomes applyLogo's isLogoEnable and sets the logo checkbox; the dialog is dismissed either
     * way. Only the "no logo" entry passes false.
     */
    private void bindLogoOption(Dialog dialog, View view, boolean closeDialog, @DrawableRes int drawableRes) {
        view.setOnClickListener(v -> applyLogo(drawableRes, closeDialog, dialog, v));
    }

    /**
     * Null-checked because progressDialog is created lazily in showProgressDialog. onClick calls
     * that only above LOLLIPOP_MR1, so on older devices the field can still be null.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Escapes the characters that the WIFI: QR format reserves: backslash, semicolon, comma and
     * colon.
     */
    private static String escapeWifiValue(String value) {
        // Backslash has to be replaced first; otherwise the backslashes added for the other
        // characters would be doubled again. Example: "a;b\c" becomes "a;b\\c" and then "a\;b\\c".
        return value.replace("\\", "\\\\").replace(";", "\\;")
                .replace(",", "\\,").replace(":", "\\:");
    }

    /**
     * The callback compresses the bitmap to PNG; quality 100 makes no difference for the lossless
     * PNG format. Above LOLLIPOP_MR1 the progress dialog from onClick is shown, so the result is
     * delayed by 1000 ms and the dialog is dismissed first. Older versions open the result
     * straight from the callback.
     */
    private void generateQrCode(final String content, boolean isPreview) {
        QrCodeGenerator qrCodeGenerator = new QrCodeGenerator();
        qrCodeGenerator.setContent(content);
        qrCodeGenerator.setCallback(new QrCodeGenerator.Callback() {
            @Override
            public void onGenerated(final Bitmap bitmap) {
                final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask.run executes on the Timer's background thread, so
                            // dismissing the dialog and starting the next activity are posted to
                            // the UI thread. By then onClick has finished, so openResultScreen
                            // sees the screenMode that onClick left, SAVED_MODE after a save.
                            runOnUiThread(() -> {
                                dismissProgressDialog();
                                openResultScreen(baos);
                            });
                        }
                    }, 1000);
                } else {
                    openResultScreen(baos);
                }
            }
        });
        qrCodeGenerator.execute();
    }

    /**
     * Relies on the views found in initViews, so it must run after it. The hide-keyboard button
     * closes the IME and hides itself; updateKeyboardVisibility shows it again when the keyboard
     * reopens.
     */
    private void setupListeners() {
        hideKeyboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(hostActivity);
                hideKeyboardButton.setVisibility(View.GONE);
            }
        });

        // The button is made visible only in the Wi-Fi case, and the click does nothing for other
        // types. From Android 10 (above P), reading Wi-Fi scan results needs fine location
        // permission and location turned on, so the permission is checked and then the location
        // settings. Older versions list saved networks directly.
        contactChooseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (codeType == 9) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        if (ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            // Request code 445 is matched in onRequestPermissionsResult, which
                            // continues to requestLocationSettings once the permission is granted.
                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 445);
                        } else {
                            Log.d("kiemtra", "createLocationRequest");
                            requestLocationSettings();
                        }
                    } else {
                        showWifiDeviceList();
                    }
                }
            }
        });

        // Both the note and the organization listeners write the same flag, so it reflects
        // whichever of the two last reported a focus change.
        noteInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                inputFocused = hasFocus;
            }
        });

        organizationInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                inputFocused = hasFocus;
            }
        });

    }

    /**
     * Must run before initViews, which uses appContext for the banner padding, and before
     * setupListeners, whose handlers use hostActivity.
     */
    private void initContext() {
        hostActivity = this;
        appContext = getApplicationContext();
    }

    /**
     * Inflates the layout, reads the intent extras, loads the banner when not in a save mode, and
     * then reconfigures the shared input rows for codeType. In edit mode it also prefills them
     * from the stored code. Fields and layout rows it finds are used by every later method.
     */
    private void initViews() {
        setContentView(R.layout.activity_create_code);
        // Add padding to the main layout.
        LinearLayout mMainLayout = findViewById(R.id.main_layout);
        // From Lollipop on, the anonymous p callback uses insets.e() as the main layout's bottom
        // padding and returns the insets unchanged. Older versions use the global-layout listener
        // below to derive the keyboard height from the visible display frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            t.v0(mMainLayout, new p() {
                @Override
                public b0 a(View v, b0 insets) {
                    int systemWindowInsetBottom = insets.e();
                    v.setPadding(0, 0, 0, systemWindowInsetBottom);
                    return insets;
                }
            });
        } else {
            final View mActivityRootView = getWindow().getDecorView();
            mActivityRootView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            android.graphics.Rect r = new android.graphics.Rect();
                            mActivityRootView.getWindowVisibleDisplayFrame(r);
                            int screenHeight = mActivityRootView.getContext().getResources()
                                    .getDisplayMetrics().heightPixels;
                            // Keyboard height is the screen height minus the bottom of the visible
                            // frame. Example: heightPixels 1920 and r.bottom 1100 give 820, which
                            // becomes the bottom padding. Padding is set only when it differs, and
                            // it is reset to 0 once the difference is gone.
                            int keypadHeight = screenHeight - r.bottom;
                            if (keypadHeight != 0) {
                                int bottomKeyboardPadding = mMainLayout.getPaddingBottom();
                                if (bottomKeyboardPadding != keypadHeight) {
                                    mMainLayout.setPadding(0, 0, 0, keypadHeight);
                                }
                            } else {
                                if (mMainLayout.getPaddingBottom() != 0) {
                                    mMainLayout.setPadding(0, 0, 0, 0);
                                }
                            }
                        }
                    });
        }
        // screenMode and codeType are read before the JSON is parsed, so they survive a bad
        // "value". An empty or malformed "value", or one lacking "value" or "rawValue", throws
        // inside the try. The catch then skips the remaining reads, leaving isEditCode false and
        // logoSource null.
        extras = getIntent().getExtras();
        if (extras != null) {
            try {
                screenMode = extras.getInt("key",
                        Constants.DEFAULT_MODE);

                codeType = extras.getInt("type", -1);

                String data = extras.getString("value", "");
                JSONObject jsonObj = new JSONObject(data);
                jsonValue = jsonObj.get("value").toString();
                jsonRawValue = jsonObj.get("rawValue").toString();
                isEditCode = extras.getBoolean("is_edit_code", false);
                extras.getInt("position", -1);
                logoSource = extras.getString("logo", "");
            } catch (Exception ignored) {
            }
        }
        // Routes the toolbar back arrow through onBackPressed so it gets the same edit-mode or
        // exit-dialog handling as the system back key.
        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // No banner in the three save modes. Code types 7, 2 and 6 get the short ad type, all
        // others the default one, and the container gets 5 dp of top padding.
        if (!(screenMode == Constants.CONTACT_MODE
                || screenMode == Constants.WIFI_MODE
                || screenMode == Constants.URL_MODE)) {
            LinearLayout bannerContainer = findViewById(R.id.nativeAd);
            if (codeType == 7
                    || codeType == 2
                    || codeType == 6) {
                AdHelper.getInstance(getApplicationContext()).loadBanner(bannerContainer, Constants.AD_TYPE_SHORT);
            } else {
                AdHelper.getInstance(getApplicationContext()).loadBanner(bannerContainer, Constants.AD_TYPE_DEFAULT);
            }
            bannerContainer.setPadding(0, AppUtils.dpToPx(appContext, 5), 0, 0);
        }
        backgroundContainer = findViewById(R.id.bgImg);
        headerText = findViewById(R.id.txtHeader);
        headerImage = findViewById(R.id.imgHeader);

        primaryInput = findViewById(R.id.inputText);
        secondaryInput = findViewById(R.id.inputText2);
        tertiaryInput = findViewById(R.id.inputText3);
        quaternaryInput = findViewById(R.id.inputText4);
        organizationInput = findViewById(R.id.org);
        noteInput = findViewById(R.id.note);
        inputLayout1 = findViewById(R.id.inputLayout);
        inputLayout2 = findViewById(R.id.inputLayout2);
        inputLayout3 = findViewById(R.id.inputLayout3);
        inputLayout4 = findViewById(R.id.inputLayout4);
        inputLayout5 = findViewById(R.id.inputLayout5);
        inputLayout6 = findViewById(R.id.inputLayout6);
        inputLayout7 = findViewById(R.id.inputLayout7);
        contactChooseButton = findViewById(R.id.contact_choose_btn);
        logoAddView = findViewById(R.id.img_add_logo_url);
        logoCheckBox = findViewById(R.id.ckb_logo);
        t.u0(logoCheckBox, 1);
        generateButton = findViewById(R.id.generate_btn);
        wifiTypeSpinner = findViewById(R.id.wifi_type);
        hideKeyboardButton = findViewById(R.id.hiddinKeyboard);
        suggestionLayout = findViewById(R.id.layoutSuggest);
        suggestButton1 = findViewById(R.id.suggest);
        suggestButton2 = findViewById(R.id.suggest1);
        suggestButton3 = findViewById(R.id.suggest2);
        scrollView = findViewById(R.id.scroll);

        // The preference key follows the save mode. resultKey stays null in every other mode,
        // where onClick does not touch it.
        if (extras != null) {
            if (screenMode == Constants.CONTACT_MODE
                    || screenMode == Constants.WIFI_MODE
                    || screenMode == Constants.URL_MODE) {
                findViewById(R.id.txtNote).setVisibility(View.VISIBLE);
                if (screenMode == Constants.CONTACT_MODE) {
                    resultKey = "result_myqr_contact";
                } else if (screenMode == Constants.WIFI_MODE) {
                    resultKey = "result_myqr_wifi";
                } else {
                    resultKey = "result_myqr_url";
                }
            }

        }
        // code stays null unless editing, so every prefill block in the switch below is skipped
        // for a new code.
        ParsedCode code = null;
        if (isEditCode) {
            code = AppUtils.parseCode(this, jsonValue, jsonRawValue, null, false);
        }
        // Each case clears the four main fields and sets the default logo, header, hints and input
        // types. Rows a type does not use get a zero height and zero margins. Rows it uses copy
        // inputLayout1's height, or a multiple of it, with a 40 px top margin; setMargins takes
        // pixels.
        switch (codeType) {
            case 7:
                logoResId = R.drawable.ic_logo_text;
                primaryInput.setText("");
                secondaryInput.setText("");
                tertiaryInput.setText("");
                quaternaryInput.setText("");
                headerImage.setImageDrawable(getResources()
                        .getDrawable(R.drawable.ic_document));
                backgroundContainer.setBackground(getResources()
                        .getDrawable(R.drawable.bg_tab_contact));
                headerText.setText(R.string.text_tab_item_create_document);
                primaryInput.setHint(R.string.type_here_text);
                primaryInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE); // Allow multi-line input
                primaryInput.requestFocus();

                // Plain text gets a single tall 300 px input row with multi-line entry, and every
                // other row is collapsed.
                LayoutParams params1 = new LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, 300);
                inputLayout1.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout2.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout3.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout4.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout5.setLayoutParams(params1);

                if (code != null) {
                    primaryInput.setText(code.getText());
                }
                break;
            case 1:
                logoResId = R.drawable.ic_logo_contact;
                primaryInput.setText("");
                secondaryInput.setText("");
                tertiaryInput.setText("");
                quaternaryInput.setText("");
                headerImage.setImageDrawable(getResources()
                        .getDrawable(R.drawable.ic_contact));
                backgroundContainer.setBackground(getResources()
                        .getDrawable(R.drawable.bg_tab_document));
                headerText.setText(R.string.text_tab_item_create_contact);
                primaryInput.setHint(R.string.type_here_name);
                primaryInput.setInputType(InputType.TYPE_CLASS_TEXT);
                secondaryInput.setHint(R.string.type_here_sms_phone_number);
                secondaryInput.setInputType(InputType.TYPE_CLASS_PHONE);
                tertiaryInput.setHint(R.string.type_here_address);
                tertiaryInput.setInputType(InputType.TYPE_CLASS_TEXT);

                quaternaryInput.setHint(R.string.type_here_email);
                quaternaryInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

                // The contact form shows six rows: name, phone, address, email, organization and
                // note. inputLayout5 is collapsed, and each visible row copies inputLayout1's
                // current height.
                params1 = new LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, inputLayout1.getLayoutParams().height);

                params1.setMargins(0, 40, 0, 0);
                inputLayout2.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, inputLayout1.getLayoutParams().height);
                params1.setMargins(0, 40, 0, 0);
                inputLayout3.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, inputLayout1.getLayoutParams().height);
                params1.setMargins(0, 40, 0, 0);
                inputLayout4.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout5.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, inputLayout1.getLayoutParams().height);
                params1.setMargins(0, 40, 0, 0);
                inputLayout6.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, inputLayout1.getLayoutParams().height);
                params1.setMargins(0, 40, 0, 0);
                inputLayout7.setLayoutParams(params1);
                if (code != null) {
                    primaryInput.setText(code.getName());
                    secondaryInput.setText(code.getPhone());
                    tertiaryInput.setText(code.getAddress());
                    quaternaryInput.setText(code.getEmail());
                    organizationInput.setText(code.getOrganization());
                    noteInput.setText(code.getNote());
                    // In edit mode the logo checkbox is cleared only when the stored record
                    // carried no logo. Otherwise it keeps its state from the layout.
                    if (AppUtils.isEmpty(logoSource)) {
                        logoCheckBox.setChecked(false);
                    }
                }
                break;
            case 4:
                logoResId = R.drawable.ic_logo_phone;
                primaryInput.setText("");
                secondaryInput.setText("");
                tertiaryInput.setText("");
                quaternaryInput.setText("");
                headerImage.setImageDrawable(getResources()
                        .getDrawable(R.drawable.ic_phone_cycle_white));
                backgroundContainer.setBackground(getResources()
                        .getDrawable(R.drawable.bg_tab_phone));
                headerText.setText(R.string.txt_note_phone);
                primaryInput.setHint(R.string.type_here_sms_phone_number);
                primaryInput.setInputType(InputType.TYPE_CLASS_PHONE);

                primaryInput.setLines(1);
                primaryInput.requestFocus();

                params1 = new LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout2.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout3.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout4.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout5.setLayoutParams(params1);

                if (code != null) {
                    primaryInput.setText(code.getPhone());
                }
                break;
            case 2:
                logoResId = R.drawable.ic_logo_email;
                primaryInput.setText("");
                secondaryInput.setText("");
                tertiaryInput.setText("");
                quaternaryInput.setText("");
                headerImage.setImageDrawable(getResources()
                        .getDrawable(R.drawable.ic_mail));
                backgroundContainer.setBackground(getResources()
                        .getDrawable(R.drawable.bg_tab_sms));
                headerText.setText(R.string.text_tab_item_create_email);
                primaryInput.setHint(R.string.type_here_email);
                primaryInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                secondaryInput.setHint(R.string.type_here_email_subject);
                secondaryInput.setInputType(InputType.TYPE_CLASS_TEXT);
                tertiaryInput.setHint(R.string.type_here_email_content);
                tertiaryInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

                params1 = new LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, inputLayout1.getLayoutParams().height);
                params1.setMargins(0, 40, 0, 0);
                inputLayout2.setLayoutParams(params1);

                // The email body row is three primary rows tall: with a 150 px primary row it
                // becomes 450 px, leaving room for multi-line content.
                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, (inputLayout1.getLayoutParams().height * 3));
                params1.setMargins(0, 40, 0, 0);
                inputLayout3.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout4.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout5.setLayoutParams(params1);
                if (code != null) {
                    primaryInput.setText(code.getEmail());
                    secondaryInput.setText(code.getSubject());
                    tertiaryInput.setText(code.getBody());
                }
                break;
            case 6:
                logoResId = R.drawable.ic_logo_sms;
                primaryInput.setText("");
                secondaryInput.setText("");
                tertiaryInput.setText("");
                quaternaryInput.setText("");
                headerImage.setImageDrawable(getResources()
                        .getDrawable(R.drawable.ic_chat));
                backgroundContainer.setBackground(getResources()
                        .getDrawable(R.drawable.bg_tab_email));
                headerText.setText(R.string.text_tab_item_create_message);
                primaryInput.setHint(R.string.type_here_sms_phone_number);
                primaryInput.setInputType(InputType.TYPE_CLASS_PHONE);

                // For Arabic, Persian and Urdu locales, the phone field gets 150 px of left
                // padding.
                String lang = Locale.getDefault().getLanguage();
                if (lang.equals("ar") ||
                        lang.equals("fa") ||
                        lang.equals("ur")) {
                    primaryInput.setPadding(150, 0, 0, 0);
                }

                secondaryInput.setHint(R.string.type_here_sms_text);
                secondaryInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);

                // The SMS message row is three primary rows tall, and the address, email and extra
                // rows are collapsed.
                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, (inputLayout1.getLayoutParams().height * 3));
                params1.setMargins(0, 40, 0, 0);
                inputLayout2.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout3.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout4.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout5.setLayoutParams(params1);
                if (code != null) {
                    primaryInput.setText(code.getPhone());
                    secondaryInput.setText(code.getBody());
                }
                break;
            case 8:
                // For URLs the logo checkbox is hidden and the logo image itself becomes the
                // control. A tap opens showLogoPicker, and the image shows the current choice.
                logoCheckBox.setVisibility(View.GONE);
                logoAddView.setVisibility(View.VISIBLE);
                logoResId = R.drawable.ic_logo_url;
                primaryInput.setText("");
                secondaryInput.setText("");
                tertiaryInput.setText("");
                quaternaryInput.setText("");
                logoAddView.setOnClickListener(v -> onAddLogoClicked(v));
                // Strips every space as the user types. setText makes afterTextChanged run again,
                // but the new text has no spaces, so the second pass stops. The cursor is moved to
                // the end because setText resets it. Example: "ex ample.com" becomes
                // "example.com".
                primaryInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before,
                                              int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String txt = primaryInput.getText().toString();
                        if (txt.length() > 0 && txt.contains(" ")) {
                            primaryInput.setText(primaryInput.getText().toString()
                                    .replaceAll(" ", ""));
                            primaryInput.setSelection(primaryInput.getText().length());
                        }
                    }
                });
                suggestButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        primaryInput.setText(primaryInput.getText()
                                .toString() + "https://");
                        primaryInput.setSelection(primaryInput.getText().length());
                    }
                });
                suggestButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        primaryInput.setText(primaryInput.getText().toString() + "http://");
                        primaryInput.setSelection(primaryInput.getText().length());
                    }
                });
                suggestButton3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        primaryInput.setText(primaryInput.getText().toString() + ".com");
                        primaryInput.setSelection(primaryInput.getText().length());
                    }
                });
                headerImage.setImageDrawable(getResources()
                        .getDrawable(R.drawable.ic_url));
                backgroundContainer.setBackground(getResources()
                        .getDrawable(R.drawable.bg_tab_url));
                headerText.setText(R.string.text_tab_item_create_url);
                primaryInput.setHint(R.string.type_here_url);
                primaryInput.setInputType(InputType.TYPE_CLASS_TEXT);

                primaryInput.requestFocus();

                suggestionLayout.setVisibility(View.VISIBLE);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout2.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout3.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout4.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout5.setLayoutParams(params1);

                // The suggestion strip keeps its own height and gets a 60 px top margin under the
                // URL field.
                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, suggestionLayout.getLayoutParams().height);
                params1.setMargins(0, 60, 0, 0);
                suggestionLayout.setLayoutParams(params1);
                if (code != null) {
                    primaryInput.setText(code.getUrl());
                    if (AppUtils.isEmpty(logoSource)) {
                        logoCheckBox.setChecked(false);
                    } else {
                        // A numeric logo is a drawable resource id, anything else a picked image URI.
                        Pattern pattern = Pattern.compile("\\d*");
                        Matcher matcher = pattern.matcher(logoSource);
                        // An empty string would also match \d*, but that case is handled by the
                        // isEmpty branch above. A digit string beyond int range makes parseInt
                        // throw NumberFormatException.
                        if (matcher.matches()) {
                            logoResId = Integer.parseInt(logoSource);
                            logoAddView.setImageDrawable(getResources()
                                    .getDrawable(logoResId));
                        } else {
                            logoUri = Uri.parse(logoSource);
                            com.bumptech.glide.b_2.u(this)
                                    .p(logoUri)
                                    .b(f_2.h0())
                                    .v0(logoAddView);
                        }
                    }
                }
                break;
            case 9:
                logoResId = R.drawable.ic_logo_wifi;
                // The Wi-Fi service is taken from the application context, so the manager does not
                // hold on to this activity.
                wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                primaryInput.setText("");
                secondaryInput.setText("");
                tertiaryInput.setText("");
                quaternaryInput.setText("");
                headerImage.setImageDrawable(getResources()
                        .getDrawable(R.drawable.ic_wifi));
                backgroundContainer.setBackground(getResources()
                        .getDrawable(R.drawable.bg_tab_wifi));
                headerText.setText(R.string.text_tab_item_create_wifi);
                contactChooseButton.setVisibility(View.VISIBLE);
                primaryInput.setHint(R.string.type_here_wifi_ssid);
                primaryInput.setInputType(InputType.TYPE_CLASS_TEXT);
                secondaryInput.setHint(R.string.type_here_wifi_password);
                // setTextSize(float) uses sp units, so the password text is 18 sp.
                secondaryInput.setTextSize(18);
                secondaryInput.setInputType(InputType.TYPE_CLASS_TEXT);

                params1 = new LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, inputLayout1.getLayoutParams().height);
                params1.setMargins(0, 40, 0, 0);
                inputLayout2.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout3.setLayoutParams(params1);

                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, 0);
                params1.setMargins(0, 0, 0, 0);
                inputLayout4.setLayoutParams(params1);

                // inputLayout5 is shown only for Wi-Fi; every other type collapses it.
                params1 = new LayoutParams(
                        LayoutParams.MATCH_PARENT, inputLayout1.getLayoutParams().height);
                params1.setMargins(0, 40, 0, 0);
                inputLayout5.setLayoutParams(params1);
                if (code != null) {
                    // Maps the stored security type to spinner positions: "WPA" to 0, "WEP" to 1,
                    // anything else to 2. This mirrors onClick, which reads 0 as WPA, 1 as WEP and
                    // any other position as "None".
                    String security = code.getSecurityType();
                    if (security.equals("WPA")) {
                        wifiTypeSpinner.setSelection(0);
                    } else if (security.equals("WEP")) {
                        wifiTypeSpinner.setSelection(1);
                    } else {
                        wifiTypeSpinner.setSelection(2);
                    }
                    primaryInput.setText(code.getSsid());
                    secondaryInput.setText(code.getPassword());
                    if (AppUtils.isEmpty(logoSource)) {
                        logoCheckBox.setChecked(false);
                    }
                }
                break;
        }
        // After prefilling in edit mode, the cursors go to the end of each field so typing
        // continues after the existing text.
        if (isEditCode) {
            primaryInput.setSelection(primaryInput.getText().length());
            secondaryInput.setSelection(secondaryInput.getText().length());
            tertiaryInput.setSelection(tertiaryInput.getText().length());
            quaternaryInput.setSelection(quaternaryInput.getText().length());
        }
    }

    /**
     * Choosing a built-in logo clears logoUri. Otherwise a previously cropped image would still
     * win over this drawable in onClick and openResultScreen.
     */
    private void applyLogo(@DrawableRes int logo, boolean isLogoEnable, Dialog dialog, View view) {
        logoUri = null;
        logoResId = logo;
        logoAddView.setImageResource(logo);
        logoCheckBox.setChecked(isLogoEnable);
        dialog.dismiss();
    }

    private void onAddLogoClicked(View view) {
        showLogoPicker();
    }

    /**
     * Starts the gallery flow and then closes the picker. A logo picked from the gallery comes
     * back later through onActivityResult.
     */
    private void onPickImageClicked(Dialog dialog, View view) {
        pickImageFromGallery();
        dialog.dismiss();
    }

    /**
     * Asks for read storage permission with request code 1. When checkOrRequest returns false
     * nothing more happens here; onRequestPermissionsResult calls this method again once the
     * permission is granted.
     */
    private void pickImageFromGallery() {
        if (PermissionHelper.checkOrRequest(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1, null)) {
            // The document picker path starts ACTION_GET_CONTENT for images with request code 200.
            // onActivityResult hands the returned image to startCropImage.
            if (PermissionHelper.isDocumentPickerAvailable()) {
                Intent photoPickerIntent = new Intent();
                photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
                photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
                photoPickerIntent.setType("image/*");
                startActivityForResult(photoPickerIntent, 200);
            } else {
                d_2.m(this);
            }
        }
    }

    /**
     * Reports only changes of keyboard state to the listener, which onCreate sets to this
     * activity. keyboardOpen starts false, so the first callback comes when the keyboard first
     * opens.
     */
    private void setupKeyboardListener(final KeyboardListener listener) {
        final View contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // The keyboard counts as open when the visible frame is noticeably shorter than the root view.
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // The threshold is 100 dp, plus 48 dp from Lollipop on. It is converted to
                    // pixels on every layout pass using the current display metrics.
                    private final int minHeightPx = 100 + ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? 48 : 0);
                    private final Rect visibleFrame = new Rect();
                    private boolean keyboardOpen;

                    @Override
                    public void onGlobalLayout() {
                        final int thresholdPx =
                                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, minHeightPx, contentView.getResources().getDisplayMetrics());
                        contentView.getWindowVisibleDisplayFrame(visibleFrame);
                        int heightDiff = contentView.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top);

                        // Example at density 3.0 on Lollipop or later: threshold (100 + 48) × 3 =
                        // 444 px. Root height 2400 with a visible frame from 0 to 1500 gives 900 ≥
                        // 444, which counts as open; a frame from 0 to 2300 gives 100, which
                        // counts as closed.
                        final boolean opened = heightDiff >= thresholdPx;
                        if (opened == keyboardOpen) {
                            Log.i("Keyboard state", "Ignoring global layout change...");
                            return;
                        }
                        keyboardOpen = opened;
                        listener.onKeyboardVisibilityChanged(keyboardOpen);
                    }
                });
    }

    /**
     * Shows a dialog listing Wi-Fi SSIDs for the user to pick, sized to the screen width minus 100
     * px. Any exception, for instance from a null network list, is caught and shown as the
     * "nothing found" toast instead of the dialog.
     */
    private void showWifiDeviceList() {
        try {
            final Dialog dialog = new Dialog(hostActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));

            Display display = hostActivity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;

            LayoutInflater inflater = LayoutInflater.from(hostActivity);
            View v = inflater.inflate(R.layout.list_wifi_devices, null);
            LayoutParams layoutParams =
                    new LayoutParams(
                            width - 100,
                            LayoutParams.WRAP_CONTENT);
            dialog.setContentView(v, layoutParams);
            RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.list);
            List<String> wifiDevices = new ArrayList<>();
            // Above P, SSIDs come from the latest scan results, so one network seen through
            // several access points appears once per result. Older versions list the saved network
            // configurations.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                List<ScanResult> scanResults = wifiManager.getScanResults();
                for (ScanResult scanResult : scanResults) {
                    // Double quotes are removed from each SSID, since saved configurations store
                    // SSIDs wrapped in quotes.
                    wifiDevices.add(scanResult.SSID.replace("\"", ""));
                }
            } else {
                List<WifiConfiguration> savedWifiDevices = wifiManager.getConfiguredNetworks();
                for (WifiConfiguration config : savedWifiDevices) {
                    wifiDevices.add(config.SSID.replace("\"", ""));
                }
            }
            Collections.sort(wifiDevices, stringComparator);

            // The adapter receives primaryInput and the dialog along with the sorted names.
            WifiDeviceAdapter adapter =
                    new WifiDeviceAdapter(appContext, wifiDevices, primaryInput, dialog);
            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            ImageView close = v.findViewById(R.id.close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception ignored) {

            Toast.makeText(appContext, R.string.error_nothing_find, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the logo dialog. Each built-in entry goes through bindLogoOption, so it sets the
     * drawable, clears logoUri and ticks the checkbox. The "no logo" entry unticks it, and the
     * upload entry goes to the gallery and crop flow.
     */
    private void showLogoPicker() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow()
                    .setBackgroundDrawableResource(R.color.semiTransparentColor);
        }

        dialog.setContentView(R.layout.dialog_pick_logo);
        TextView lblNoLogo = dialog.findViewById(R.id.lbl_no_logo);
        ImageView imgLogoUrl = dialog.findViewById(R.id.img_logo_url);
        ImageView imgLogoFacebook = dialog.findViewById(R.id.img_logo_facebook);
        ImageView imgLogoYoutube = dialog.findViewById(R.id.img_logo_youtube);
        ImageView imgLogoTwitter = dialog.findViewById(R.id.img_logo_twitter);
        ImageView imgLogoTikTok = dialog.findViewById(R.id.img_logo_tiktok);
        ImageView imgLogoSnapChat = dialog.findViewById(R.id.img_logo_snapchat);
        ImageView imgLogoTwitch = dialog.findViewById(R.id.img_logo_twitch);
        ImageView imgLogoSkype = dialog.findViewById(R.id.img_logo_skype);
        ImageView imgLogoTelegram = dialog.findViewById(R.id.img_logo_telegram);

        ImageView imgLogoVimeo = dialog.findViewById(R.id.img_logo_vimeo);
        ImageView imgLogoPinterest = dialog.findViewById(R.id.img_logo_pinterest);
        ImageView imgLogoTumblr = dialog.findViewById(R.id.img_logo_tumblr);
        ImageView imgLogoInstagram = dialog.findViewById(R.id.img_logo_instagram);
        ImageView imgLogoDownload = dialog.findViewById(R.id.img_logo_download);
        ImageView imgLogoUpload = dialog.findViewById(R.id.img_logo_upload);
        bindLogoOption(dialog, lblNoLogo, false, R.drawable.ic_no_logo);
        bindLogoOption(dialog, imgLogoUrl, true, R.drawable.ic_logo_url);
        bindLogoOption(dialog, imgLogoFacebook, true, R.drawable.ic_logo_facebook);
        bindLogoOption(dialog, imgLogoYoutube, true, R.drawable.ic_logo_youtube);
        bindLogoOption(dialog, imgLogoTwitter, true, R.drawable.ic_logo_twitter);
        bindLogoOption(dialog, imgLogoTikTok, true, R.drawable.ic_logo_tiktok);
        bindLogoOption(dialog, imgLogoSnapChat, true, R.drawable.ic_logo_snap_chat);
        bindLogoOption(dialog, imgLogoTwitch, true, R.drawable.ic_logo_twitch);
        bindLogoOption(dialog, imgLogoSkype, true, R.drawable.ic_logo_skype);
        bindLogoOption(dialog, imgLogoTelegram, true, R.drawable.ic_logo_telegram);
        bindLogoOption(dialog, imgLogoVimeo, true, R.drawable.ic_logo_vimeo);
        bindLogoOption(dialog, imgLogoPinterest, true, R.drawable.ic_logo_pinterest);
        bindLogoOption(dialog, imgLogoTumblr, true, R.drawable.ic_logo_tumblr);
        bindLogoOption(dialog, imgLogoInstagram, true, R.drawable.ic_logo_instagram);
        bindLogoOption(dialog, imgLogoDownload, true, R.drawable.ic_logo_download);
        imgLogoUpload.setOnClickListener(v -> onPickImageClicked(dialog, v));
        // The dialog is new on every call, so this check is always true here; each tap shows a
        // fresh picker.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Creates the loading dialog on first use and reuses it afterwards. The isShowing check keeps
     * a second call from showing it twice.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Called only from onActivityResult after a gallery pick with request code 200, using the URI
     * taken from that result.
     */
    private void startCropImage(Uri imageUri) {
        d_2.b_2 builder = d_2.a(imageUri);
        builder.f(CropImageView.d_2.ON);
        builder.c(false);
        builder.d(false);
        builder.e(R.drawable.ic_keyboard);
        builder.g(true);
        builder.h(this);
    }

    /**
     * Counts the creation in the "count_create_qr" preference, then opens ResultCreateActivity
     * with the PNG bytes, contentJson, screenMode, edit flag, checkbox state, logoResId and the
     * logo URI string, or null when there is none.
     */
    private void openResultScreen(ByteArrayOutputStream baos) {
        int createQrCount =
                PreferenceHelper.getInstance(appContext).getInt("count_create_qr");
        PreferenceHelper.getInstance(appContext)
                .putInt("count_create_qr", createQrCount + 1);
        AppController.getInstance()
                .startResultActivity(hostActivity, ResultCreateActivity.class, false,
                        screenMode, 0, baos.toByteArray(),
                        contentJson, true, isEditCode,
                        logoCheckBox.isChecked(), logoResId,
                        logoUri != null ? logoUri.toString() : null,
                        false);

        // Moves every cursor back to the end, so the form is ready to continue if the user returns
        // from the result screen.
        primaryInput.setSelection(primaryInput.getText().length());
        secondaryInput.setSelection(secondaryInput.getText().length());
        tertiaryInput.setSelection(tertiaryInput.getText().length());
        quaternaryInput.setSelection(quaternaryInput.getText().length());
    }

    /**
     * Runs only for Android 10 and later, after fine location is granted. It checks the device
     * location settings against a location request before listing scan results.
     */
    protected void requestLocationSettings() {
        LocationRequest locationRequest = LocationRequest.q0();
        locationRequest.D0(10000L);
        locationRequest.A0(5000L);
        locationRequest.H0(100);

        com.google.android.gms.location.b_2.a_2 builder = new com.google.android.gms.location.b_2.a_2();
        builder.a(locationRequest);

        c.a.b.b.h.l<com.google.android.gms.location.c_2> locationSettingsResponseTask =
                com.google.android.gms.location.a_2.a(this).q(builder.b());
        // When the settings check succeeds, the SSID list is shown at once. The failure listener
        // below covers the case where the user must first change the settings.
        locationSettingsResponseTask.g(this, new h_2<com.google.android.gms.location.c_2>() {
            @Override
            public void a(com.google.android.gms.location.c_2 locationSettingsResponse) {

                showWifiDeviceList();
                Log.d("location settings", locationSettingsResponse.toString());
            }
        });
        locationSettingsResponseTask.d(this, new g_2() {
            @Override
            public void d(@NonNull Exception e) {

                // Only a ResolvableApiException leads anywhere. It opens the system prompt with
                // locationRequestCode, and onActivityResult shows the list on RESULT_OK. Other
                // failures, or a failed resolution intent, leave the screen unchanged without a
                // message.
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        resolvable.startResolutionForResult(CreateCodeActivity.this, locationRequestCode);
                    } catch (IntentSender.SendIntentException sendEx) {
                    }
                }
            }
        });
    }

    /**
     * Hides the soft keyboard using the window token of the focused view. With nothing focused
     * there is no token, so the call is skipped.
     */
    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean opened) {

        updateKeyboardVisibility(opened);
    }

    public void updateKeyboardVisibility(boolean open) {
        if (open) {
            hideKeyboardButton.setVisibility(View.VISIBLE);
        } else {
            // The scroll is posted so it runs after the layout has settled into the
            // closed-keyboard size. This keeps the focused note or organization field in view.
            if (inputFocused) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });
            }
            hideKeyboardButton.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on request code: 1 is a picked contact, locationRequestCode the location settings
     * prompt, 200 a gallery image, and 203 a crop result. Other codes and cancelled results,
     * except for the 203 branch, fall through without effect.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.d("kiemtra", requestCode + "--" + resultCode + "--");
        if (requestCode == 1
                && resultCode == RESULT_OK) {

            Uri contactData = intent.getData();
            Cursor c =  hostActivity.getContentResolver().query(contactData,
                    new String[]{
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME

                    }, null, null, null);
            // Reads the first row's phone number and display name. A contact form gets both, SMS
            // gets only the number, and other types ignore the pick.
            if (c != null && c.moveToFirst()) {
                String number = c.getString(c
                        .getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER));
                String name = c.getString(c
                        .getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                if (codeType == 1) {
                    primaryInput.setText(name);
                    secondaryInput.setText(number);
                } else if (codeType == 6) {
                    primaryInput.setText(number);
                }
            }
        } else if (requestCode == locationRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                showWifiDeviceList();
            }
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // The gallery result's URI is cropped first; the logo is set only once the 203 result
            // arrives.
            final Uri imageUri = d_2.h(this, intent);
            startCropImage(imageUri);
        } else if (requestCode == 203) {
            // The crop result is read before resultCode is checked but used only on RESULT_OK.
            // That path ticks the checkbox and stores logoUri, which then wins over logoResId.
            CropImageView.b_2 result = d_2.b(intent);
            if (resultCode == Activity.RESULT_OK) {
                logoCheckBox.setChecked(true);
                logoUri = result.g();
                com.bumptech.glide.b_2.u(this)
                        .p(logoUri)
                        .b(f_2.h0())
                        .v0(logoAddView);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Editing closes straight away. Creating a new code goes through the exit dialog, and
        // finish runs only after its ad is closed.
        if (isEditCode) {
            finish();
        } else {
            AppUtils.showExitDialog(this, AdHelper.getInstance(this).getBannerAdId(), AdHelper.getInstance(this).getInterstitialAdId(), new AdHelper.AdCloseCallback() {
                @Override
                public void onAdClosed() {
                    finish();
                }
            });
        }
    }

    /**
     * Generates only when the primary field has text. The generate listener is removed right away
     * so repeated taps cannot start a second generation; onResume registers it again. The QR
     * colour is reset to black before each run.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.generate_btn) {
            if (!AppUtils.isEmpty(primaryInput.getText().toString())) {
                if (Build.VERSION.SDK_INT
                        > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    showProgressDialog();
                }
                generateButton.setOnClickListener(null);
                QrCodeGenerator.setDefaultColor(Color.BLACK);
                String logoSource = "";
                contentText = primaryInput.getText().toString();
                // Each branch appends a one-digit type tag, then AppUtils.encodeValue of the
                // fields joined by "<,;>" as "value", and the encoded payload as "rawValue". The
                // logo key is added after the switch.
                contentJson = "{ \"value\" : \"";
                String content = "";
                switch (codeType) {
                    case 1:
                        contentJson += "1";
                        // The vCard puts N, TEL, EMAIL, ADR, ORG and NOTE in that order. The
                        // stored field list instead runs name, phone, address, email,
                        // organization, a single-space field, note, and a trailing space.
                        contentText = "BEGIN:VCARD\n" + "VERSION:3.0\nN:"
                                + primaryInput.getText().toString()
                                + "\nTEL:" +
                                secondaryInput.getText().toString()
                                + "\nEMAIL:"
                                +
                                quaternaryInput.getText().toString()
                                + "\nADR:"
                                +
                                tertiaryInput.getText().toString()
                                + "\nORG:"
                                +
                                organizationInput.getText().toString()
                                + "\nNOTE:" +
                                noteInput.getText().toString()
                                + "\nEND:VCARD";
                        content = AppUtils.encodeValue("<,;>" + primaryInput.getText().toString()
                                + "<,;>" + secondaryInput.getText().toString() + "<,;>"
                                + tertiaryInput.getText().toString() + "<,;>" + quaternaryInput.getText().toString()
                                + "<,;>" + organizationInput.getText().toString() + "<,;> <,;>" +
                                noteInput.getText().toString()
                                + "<,;> ");
                        contentJson += content
                                + "\", \"rawValue\" : \"" + AppUtils.encodeValue(contentText);

                        break;
                    case 4:
                        contentJson += "4";
                        // The phone "555" becomes value "4" plus encodeValue("<,;>555"), and
                        // rawValue "TEL:" plus encodeValue("555"). contentText gains its "TEL:"
                        // prefix only afterwards, so the QR payload is "TEL:555".
                        content = AppUtils.encodeValue("<,;>" + contentText);
                        contentJson += content
                                + "\", \"rawValue\" : \"TEL:" + AppUtils.encodeValue(contentText);
                        contentText = "TEL:" + contentText;
                        break;
                    case 2:
                        contentJson += "2";
                        // Builds an email payload as "MATMSG:TO:" followed by the address, then
                        // subject, then body, each part ending in ";" and the whole followed by an
                        // extra ";".
                        contentText = "MATMSG:TO:"
                                + primaryInput.getText().toString()
                                + ";SUB:"
                                +
                                secondaryInput.getText().toString()
                                + ";" +
                                "BODY:" +
                                tertiaryInput.getText().toString()
                                + ";" +
                                ";";
                        // An empty body becomes a single space, so the field after the last
                        // separator in the stored list is never empty.
                        String body = tertiaryInput.getText().toString();
                        if (AppUtils.isEmpty(body)) {
                            body = " ";
                        }
                        content = AppUtils.encodeValue("<,;>" + primaryInput.getText().toString()
                                + "<,;>" + secondaryInput.getText().toString() + "<,;>" + body);

                        contentJson += content
                                + "\", \"rawValue\" : \"" + AppUtils.encodeValue(contentText);
                        break;
                    case 6:
                        contentJson += "6";

                        contentText = "SMSTO:" +
                                primaryInput.getText().toString()
                                +
                                ":" +
                                secondaryInput.getText().toString();
                        content = AppUtils.encodeValue("<,;>" + primaryInput.getText().toString()
                                + "<,;>" +
                                secondaryInput.getText().toString());
                        contentJson += content
                                + "\", \"rawValue\" : \"" + AppUtils.encodeValue(contentText);
                        break;
                    case 8:
                        contentJson += "8";

                        if ((!contentText.contains("https://")) && (!contentText.contains("http://")) && (!contentText.contains("www."))) {
                            contentText = "http://" + contentText;
                        }
                        content = AppUtils.encodeValue("<,;>" + contentText);
                        contentJson += content
                                + "\", \"rawValue\" : \"" + AppUtils.encodeValue(contentText);


                        break;
                    case 9:
                        contentJson += "9";
                        // Spinner position 0 gives WPA, 1 gives WEP, and any other position gives
                        // "None", which is still written into the T: field.
                        String type = "None";
                        if (wifiTypeSpinner.getSelectedItemPosition() == 0) {
                            type = "WPA";
                        } else if (wifiTypeSpinner.getSelectedItemPosition() == 1) {
                            type = "WEP";
                        }
                        if (type.equals("")) {
                            contentText = "WIFI:S:"
                                    + escapeWifiValue(primaryInput.getText().toString()) +
                                    ";P:"
                                    +
                                    escapeWifiValue(secondaryInput.getText().toString())
                                    + ";;";
                        } else {
                            // SSID "Cafe;1", password "p:w" and WPA give
                            // "WIFI:S:Cafe\;1;T:WPA;P:p\:w;;". The stored field list below keeps
                            // the unescaped text.
                            contentText = "WIFI:S:"
                                    + escapeWifiValue(primaryInput.getText().toString())
                                    + ";T:" +
                                    type +
                                    ";P:"
                                    +
                                    escapeWifiValue(secondaryInput.getText().toString())
                                    + ";;";
                        }
                        content = AppUtils.encodeValue("<,;>" + primaryInput.getText().toString() +
                                "<,;>" + secondaryInput.getText().toString() +
                                "<,;>" + type);
                        contentJson += content + "\", \"rawValue\" : \""
                                + AppUtils.encodeValue(contentText);
                        break;
                    default:
                        contentJson += "7";

                        content = AppUtils.encodeValue("<,;>" + contentText);
                        contentJson += content
                                + "\", \"rawValue\" : \"" + AppUtils.encodeValue(contentText);
                        break;
                }
                // The logo is recorded only when the checkbox is ticked. A picked image URI wins
                // over the drawable id, and with the box unticked "logo" stays an empty string.
                if (logoCheckBox.isChecked()) {
                    if (logoUri != null) {
                        logoSource = logoUri.toString();
                    } else {
                        logoSource = String.valueOf(logoResId);
                    }
                }
                contentJson += "\", \"logo\" : \"" + logoSource + "\"}";
                generateQrCode(contentText, false);
                // In the save modes, the stored list under resultKey is cleared and then replaced
                // by a one-element list holding this record. The mode then switches to SAVED_MODE,
                // and a creation timestamp is appended to "date_list_of_created".
                if (screenMode == Constants.CONTACT_MODE
                        || screenMode == Constants.WIFI_MODE
                        || screenMode == Constants.URL_MODE) {
                    PreferenceHelper.getInstance(appContext)
                            .putStringList(resultKey, null);
                    ArrayList<String> resultList = new ArrayList<>();
                    resultList.add(contentJson);
                    PreferenceHelper.getInstance(appContext)
                            .putStringList(resultKey, resultList);
                    hideKeyboard(hostActivity);
                    screenMode = Constants.SAVED_MODE;
                    SimpleDateFormat format = null;
                    // Locale.equals compares language, country and variant, so only exact en_US
                    // gets month first ("03.14.2024 09:05"). Every other locale, including en_GB
                    // or plain "en", gets day first ("14.03.2024 09:05").
                    if (Locale.getDefault().equals(Locale.US)) {
                        format = new SimpleDateFormat("MM.dd.yyyy HH:mm");
                    } else {
                        format = new SimpleDateFormat("dd.MM.yyyy HH:mm");
                    }
                    String formattedDate = format.format(Calendar.getInstance().getTime());
                    ArrayList<String> saveContentDate =
                            PreferenceHelper.getInstance(appContext)
                                    .getStringList("date_list_of_created");
                    saveContentDate.add(formattedDate);
                    PreferenceHelper.getInstance(appContext)
                            .putStringList("date_list_of_created", saveContentDate);
                }
            } else {
                // With empty input the listener stays registered, so the user can type and tap
                // again.
                Toast.makeText(appContext, R.string.not_enter_content, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getInstance().registerActivity(this);
        initContext();
        initViews();
        setupListeners();
        setupKeyboardListener(this);
    }

    /**
     * Closes the keyboard whenever the screen goes to the background, including when the result
     * activity or a picker opens.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideKeyboard(hostActivity);
    }

    /**
     * Code 445 is the fine location request from the SSID button; code 1 is the storage request
     * from pickImageFromGallery. A denied location permission only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == 445) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];
                if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            requestLocationSettings();
                        } else {
                            showWifiDeviceList();
                        }
                    } else {
                        AppUtils.showToast(appContext, getString(R.string.permission_not_granted));
                    }
                }
            }
        } else if (requestCode == 1) {
            // When granted, the image pick is retried. If the system would show a rationale, a
            // centred toast appears after 100 ms. Otherwise focus moves from the input to the
            // header and a dialog asks the user to allow storage access.
            if (ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                pickImageFromGallery();
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Toast toast = Toast.makeText(CreateCodeActivity.this, getString(R.string.permission_not_granted), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }, 100);
            } else {
                primaryInput.clearFocus();
                headerText.requestFocus();
                AppUtils.showPermissionDialog(this, this, null, getString(R.string.please_allow_access_storage));
            }
        }
    }

    /**
     * The generate listener is set only here and removed in onClick. Registering it in onResume
     * covers the first start and re-enables the button after returning from the result screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        generateButton.setOnClickListener(this);
    }

    /**
     * Resets the shared MainActivity.isPermissionRequested flag each time this screen stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        MainActivity.isPermissionRequested = false;
    }
}
