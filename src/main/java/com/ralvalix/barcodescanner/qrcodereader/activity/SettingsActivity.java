/*
 * Runs the settings screen. onCreate sets the layout, then calls initContext, initViews and
 * initListeners in that order: the preference calls need the context field, and the listeners need
 * the views found earlier. Each switch shows a boolean preference read once at start-up and writes
 * it back on every toggle. Most row clicks go through the one onClick switch, while the country
 * row and the ad image use their own method references. Two dialogs are built only when asked for:
 * a country picker whose OK button saves the chosen entry, and a feedback form that passes its
 * text to an email chooser.
 */
package com.ralvalix.barcodescanner.qrcodereader.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scanner.app.base.adapter.AmazonCountryAdapter;
import com.scanner.app.base.data.model.AmazonCountry;
import com.scanner.app.base.data.prefs.PreferenceHelper;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.utility.AdHelper;
import com.ralvalix.barcodescanner.qrcodereader.utility.AppController;
import com.ralvalix.barcodescanner.qrcodereader.utility.AppUtils;
import com.ralvalix.barcodescanner.qrcodereader.utility.PremiumManager;

import java.util.ArrayList;
import java.util.Locale;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView about;
    private SwitchCompat switchBeep;
    private SwitchCompat switchBatchScan;
    private SwitchCompat switchAutoCopy;
    /**
     * upgradeLayout is assigned only when initViews shows the upgrade row, and only that row's
     * click reaches the callback that hides it, so the callback never finds it null.
     */
    private LinearLayout rateUs, shareApp, upgradeLayout;
    private ConstraintLayout cstSearchAmazon, cstAbout;
    private TextView amazonSub, version;
    /**
     * Application context set in initContext; the PreferenceHelper calls and the feedback toast
     * use it, so initContext must run before initViews.
     */
    private Context context;
    /**
     * Same object as this; the share and about-page helpers take it.
     */
    private Activity activity;
    /**
     * Assigned in every initViews run, whether or not the ad is shown, so the upgrade callback can
     * hide it without a null check.
     */
    private ImageView adsImage;

    private void initViews() {
        ImageView back = (ImageView) findViewById(R.id.back);

        String langStr = Locale.getDefault().getLanguage();

        ImageView icArrow = (ImageView) findViewById(R.id.ic_arrow);

        // Arabic, Persian and Urdu are right-to-left, so the back icon and the row arrow are
        // swapped for mirrored drawables.
        if (langStr.equals("ar") || langStr.equals("fa") || langStr.equals("ur")) {
            back.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_ar));
            icArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        about = findViewById(R.id.about);
        switchBeep = findViewById(R.id.switch_beep);
        switchAutoCopy = findViewById(R.id.auto_copied);
        switchBatchScan = findViewById(R.id.switch_batch_scan);
        rateUs = (LinearLayout) findViewById(R.id.rate_us);
        shareApp = (LinearLayout) findViewById(R.id.share_app);
        cstSearchAmazon = (ConstraintLayout) findViewById(R.id.cst_search_amazon);
        amazonSub = (TextView) findViewById(R.id.lbl_search_amazon_sub);
        version = (TextView) findViewById(R.id.lbl_version);



        // The upgrade row is shown only when ads are allowed, the ads_visibility preference is not
        // off (it defaults to true), and at least one barcode or QR scan has been counted.
        // Otherwise it keeps its layout visibility and gets no listener.
        if (AdHelper.getInstance(context).isAdsAllowed() && PreferenceHelper.getInstance(context).getBoolean("ads_visibility", true)) {
            if (PreferenceHelper.getInstance(context).getInt("count_scan_barcode") >= 1 || PreferenceHelper.getInstance(context).getInt("count_scan_qr") >= 1) {
                upgradeLayout = findViewById(R.id.upgrade);
                upgradeLayout.setVisibility(View.VISIBLE);
                upgradeLayout.setOnClickListener(this);
            }
        }

        cstAbout = findViewById(R.id.cst_about);
        about.setOnClickListener(this);

        new ArrayList<>();

        // The switches are set before initListeners attaches listeners, so these setChecked calls
        // neither write preferences nor play the beep. The defaults are sound on, clipboard copy
        // off and continuous scanning off.
        switchBeep.setChecked(PreferenceHelper.getInstance(this.context).getBoolean("sound", true));
        switchAutoCopy.setChecked(PreferenceHelper.getInstance(this.context).getBoolean("clipboard", false));
        switchBatchScan.setChecked(PreferenceHelper.getInstance(this.context).getBoolean("scan_continuity", false));

        //handle amazon country
        amazonSub.setText(String.format(getString(R.string.amazon), AppUtils.getAmazonCountry(this).getName()));
        // The subtitle shows the saved country's name through the amazon format string, and
        // tapping the row builds a new picker dialog each time.
        AppUtils.setSafeClickListener(cstSearchAmazon, this::showAmazonCountryDialog);

        //handle ads
        adsImage = findViewById(R.id.lbl_img_box_ads);
        AdHelper adHelper = AdHelper.getInstance(this);

        // The ad image is shown, and made clickable, only when ads are enabled and an ad is
        // already loaded.
        if (adHelper.isAdsEnabled()) {
            if (adHelper.isAdReady()) {
                adsImage.setVisibility(View.VISIBLE);
                adsImage.setOnClickListener(this::showAds);
            }
        }

        //version
        version.setText(String.format(getString(R.string.version_value), "2.3"));
    }

    private void initListeners() {
        // Turning the beep on saves the flag, sets the media stream to a quarter of its maximum
        // with integer division (a maximum of 15 gives 3), and plays the beep as a preview. Flag 0
        // changes the volume without showing the system volume panel. Turning it off only saves
        // the flag.
        switchBeep.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceHelper.getInstance(context).putBoolean("sound", isChecked);
                if (isChecked) {
                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int volume = maxVolume / 4;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                    MediaPlayer mp = MediaPlayer.create(SettingsActivity.this, R.raw.beep);
                    mp.start();
                }
            }
        });

        switchAutoCopy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceHelper.getInstance(context).putBoolean("clipboard", isChecked);
            }
        });

        switchBatchScan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceHelper.getInstance(context).putBoolean("scan_continuity", isChecked);
            }
        });

        // The about label and the about row both go to onClick, but they open different
        // destinations.
        rateUs.setOnClickListener(this);
        shareApp.setOnClickListener(this);
        cstAbout.setOnClickListener(this);

        findViewById(R.id.sendEmail).setOnClickListener(this);
    }

    /**
     * Must run first, because initViews reads preferences through context.
     */
    private void initContext() {
        activity = this;
        context = getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getInstance().registerActivity(this);
        setContentView(R.layout.activity_settings);
        initContext();
        initViews();
        initListeners();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish right away. It shows the exit dialog with the exit ad ids and
        // finishes only when the ad-close callback fires; the toolbar back arrow takes the same
        // path.
        AppUtils.showExitDialog(this, AdHelper.getInstance(this).getExitAdId(), AdHelper.getInstance(this).getExitNativeAdId(), new AdHelper.AdCloseCallback() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

    /**
     * Handles every view that was registered with this as its listener, chosen by view id; ids not
     * listed here do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upgrade:
                // After a successful upgrade, both the upgrade row and the ad image are hidden for
                // the rest of this screen's life.
                PremiumManager.getInstance(this).requestUpgrade(this, new PremiumManager.PremiumCallback() {
                    @Override
                    public void onUpgraded() {
                        upgradeLayout.setVisibility(View.GONE);
                        adsImage.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.rate_us:
                // Asks for a rating with all three flags false; nothing happens afterwards,
                // because the completion callback is empty.
                AppUtils.requestRate(this, false, false, false, new AppUtils.RateCallback() {
                    @Override
                    public void onRateDone() {

                    }
                });
                break;
            case R.id.share_app:
                AppUtils.shareApp(activity);
                break;
            case R.id.about:
                AppUtils.openAboutPage(activity);
                break;
            // The about row starts AboutActivity inside the app, while the about label goes
            // through AppUtils.openAboutPage.
            case R.id.cst_about:
                Intent i = new Intent(this, AboutActivity.class);
                startActivity(i);
                break;
            case R.id.sendEmail:
                // Builds a title-less feedback dialog with a transparent background. It is 100
                // pixels narrower than the screen (a 1080-pixel screen gives 980) and cannot be
                // cancelled, so only its two buttons close it.
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                        android.graphics.Color.TRANSPARENT));
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width = size.x;
                View mView = LayoutInflater.from(this).inflate(R.layout.dialog_feedback_mail, null);
                dialog.setContentView(mView, new LinearLayout.LayoutParams(width - 100, LinearLayout.LayoutParams.WRAP_CONTENT));
                final EditText editText = mView.findViewById(R.id.editText);
                Button cancel = mView.findViewById(R.id.cancel);
                // Passes the sendEmail row as rootView, and its window token is used to hide the
                // keyboard after the dialog closes.
                cancel.setOnClickListener(v1 -> cancelFeedback(dialog, v, v1));
                Button ok = mView.findViewById(R.id.ok);
                ok.setOnClickListener(v12 -> sendFeedbackEmail(editText, dialog, v12));
                dialog.setCancelable(false);
                dialog.show();
                break;
        }
    }

    /**
     * Saves the first entry marked selected and updates the subtitle. If no entry is marked,
     * nothing is saved, but the dialog is still closed.
     */
    private void onAmazonCountrySelected(ArrayList<AmazonCountry> amazonCountries, Dialog dialog, View v) {
        AmazonCountry selectedCountry = null;
        for (int i = 0; i < amazonCountries.size(); i++) {
            if (amazonCountries.get(i).isSelected()) {
                selectedCountry = amazonCountries.get(i);
                break;
            }
        }
        if (selectedCountry != null) {
            amazonSub.setText(String.format(getString(R.string.amazon), selectedCountry.getName()));
            AppUtils.saveAmazonCountry(SettingsActivity.this, selectedCountry);
        }
        if (dialog.isShowing()) dialog.dismiss();
    }

    /**
     * Builds the country list from the arr_amazon_country string array each time it opens, marking
     * the entry whose code matches the saved country. Taps only change this local list, so
     * cancelling throws the changes away.
     */
    private void showAmazonCountryDialog(View v) {
        Dialog dialog = new Dialog(SettingsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.color.semiTransparentColor);
        }
        dialog.setContentView(R.layout.dialog_amazon_country);

        RecyclerView rclCountry = dialog.findViewById(R.id.rcl_country);
        rclCountry.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rclCountry.setHasFixedSize(true);

        ArrayList<AmazonCountry> amazonCountries = new ArrayList<>();
        String[] arrAmazonCountries = getResources().getStringArray(R.array.arr_amazon_country);
        for (String value : arrAmazonCountries) {
            // Each array entry must hold a code and an id separated by a comma; an entry with no
            // comma throws an exception at s[1].
            String[] s = value.split(",");

            String countryCode = s[0];
            String countryId = s[1];

            String countryName = AppUtils.getCountryName(countryCode);
            // Only the US entry gets its name wrapped in the extra amazon_geo_us format.
            if (countryCode.equals("US")) {
                countryName = String.format(getString(R.string.amazon_geo_us), countryName);
            }

            boolean selected = countryCode.equals(AppUtils.getAmazonCountry(this).getCode());
            amazonCountries.add(new AmazonCountry(countryCode, countryId, countryName, selected));
        }

        // Keeps a single selection: on a tap, the first entry marked selected is cleared, the
        // tapped entry is marked, and the loop stops.
        AmazonCountryAdapter amazonCountryAdapter = new AmazonCountryAdapter(amazonCountries, (currentAdapter, currentAmazonCountry) -> {
            for (int i = 0; i < amazonCountries.size(); i++) {
                if (amazonCountries.get(i).isSelected()) {
                    amazonCountries.get(i).setSelected(false);
                    currentAmazonCountry.setSelected(true);
                    currentAdapter.h();
                    break;
                }
            }
        });
        rclCountry.setAdapter(amazonCountryAdapter);

        // Index of the first selected entry, or 0 when no saved code matched.
        int currentSelectPosition = 0;
        for (int i = 0; i < amazonCountries.size(); i++) {
            if (amazonCountries.get(i).isSelected()) {
                currentSelectPosition = i;
                break;
            }
        }
        rclCountry.r1(currentSelectPosition);

        TextView okBtn = dialog.findViewById(R.id.lbl_ok);
        TextView cancelBtn = dialog.findViewById(R.id.lbl_cancel);

        // OK stores the choice; Cancel only closes the dialog, leaving the saved country as it
        // was.
        okBtn.setOnClickListener(v1 -> onAmazonCountrySelected(amazonCountries, dialog, v1));
        cancelBtn.setOnClickListener(v12 -> {
            if (dialog.isShowing()) dialog.dismiss();
        });

        if (!dialog.isShowing()) dialog.show();
    }

    private void showAds(View v) {
        AppUtils.openAdsPage(this);
    }

    /**
     * Closes the dialog first, then hides the soft keyboard through the window token of the row
     * that opened it.
     */
    private void cancelFeedback(Dialog dialog, View rootView, View v) {
        dialog.dismiss();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    private void sendFeedbackEmail(EditText editText, Dialog dialog, View v) {
        // Blank text shows a toast and leaves the dialog open, so the user can type and try again.
        if (!AppUtils.isEmptyText(editText.getText().toString())) {
            dialog.dismiss();
            String version = "";
            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                version = "" + pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String subject = "Feedback for " + getString(R.string.app_name);
            // ACTION_SENDTO with mailto data limits the chooser to email apps. If no app can
            // handle it, the exception is swallowed and the dialog is already gone.
            Intent SendEmail = new Intent(Intent.ACTION_SENDTO);
            SendEmail.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
            SendEmail.putExtra(Intent.EXTRA_SUBJECT, subject);
            SendEmail.putExtra(Intent.EXTRA_TEXT, editText.getText().toString());
            SendEmail.setData(Uri.parse("mailto:"));
            try {
                startActivity(Intent.createChooser(SendEmail, "Send mail..."));
            } catch (android.content.ActivityNotFoundException ex) {
            }
        } else {
            Toast.makeText(context, R.string.type_here_email_content, Toast.LENGTH_SHORT).show();
        }
    }
}
