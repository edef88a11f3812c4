/*
 * Drives a bottom bar with three tabs, scan (0), create (1) and history (2), putting a fresh
 * fragment into R.id.layout for the tab held in the static currentTab. Because currentTab and the
 * related flags are public static, another screen can set them, and onNewIntent then redraws that
 * tab. The activity also keeps newest-first lists of results and dates behind public accessors and
 * counts tab and exit events in PreferenceHelper. It shows a one-time highlight until the create
 * tab is tapped. At start it compares its built-in version with the one AdHelper reports and may
 * show an update dialog.
 */
package com.ralvalix.barcodescanner.qrcodereader.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import qrcode.scanner.app.core.fragment.CreateFragment;
import qrcode.scanner.app.core.fragment.HistoryFragment;
import qrcode.scanner.app.core.fragment.HomeFragment;
import qrcode.scanner.app.core.fragment.UpdateDialogFragment;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.utility.AdHelper;
import com.ralvalix.barcodescanner.qrcodereader.utility.AppController;
import com.ralvalix.barcodescanner.qrcodereader.utility.AppUtils;
import com.ralvalix.barcodescanner.qrcodereader.utility.PremiumManager;
import qrcode.scanner.app.core.data.prefs.PreferenceHelper;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private Button createButton, historyButton, scanButton;
    private View highlightView;
    /**
     * Holds the last fragment built. showCurrentFragment shows it again when currentTab is outside
     * 0 to 2.
     */
    private Fragment currentFragment = null;

    /**
     * Parallel lists: addResult and addDate both insert at index 0, so callers must add one of
     * each per scan to keep index i aligned.
     */
    private ArrayList<String> dates = new ArrayList<>();
    private ArrayList<String> results = new ArrayList<>();

    private Context appContext;
    private boolean isTutorialSeen;
    private Activity activity;

    public static int currentTab;
    /** Set with currentTab by a screen that brings this activity back on a chosen tab. */
    public static boolean changeTab;
    public static boolean isHistoryShown = false;
    public static boolean isCreateResetPending;
    public static boolean isPermissionRequested;

    /**
     * Check if the app has any update
     */
    private void checkForUpdate() {
        try {
            // Versions are compared as integers with the dots removed. "2.3" becomes 23, and a
            // reported "2.4" becomes 24, which is larger, so the dialog is shown. A null or
            // non-numeric reported version throws, and the exception is ignored.
            int currentVersion = Integer.parseInt("2.3".replaceAll("\\.", ""));
            String latestVersion = AdHelper.getInstance(this).getLatestVersion();
            int newVersion = Integer.parseInt(latestVersion.replaceAll("\\.", ""));
            if (currentVersion < newVersion) {
                new UpdateDialogFragment().M1(getSupportFragmentManager(), "TAG");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Init views
     */
    private void initViews() {
        setContentView(R.layout.activity_main);
        historyButton = findViewById(R.id.history);
        scanButton = findViewById(R.id.scan);
        createButton = findViewById(R.id.create);
        highlightView = findViewById(R.id.vw_generate_highlight);

        historyButton.setOnClickListener(this);
        createButton.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        // Each new creation of this activity starts on the scan tab, whatever currentTab held
        // before.
        currentTab = 0;
        highlightTab(currentTab);
        showCurrentFragment();
        // The highlight stays visible only until dismissHighlight stores the tutorial as seen.
        isTutorialSeen = PreferenceHelper.getInstance(appContext).isTutorialSeen(appContext);
        if (!isTutorialSeen) {
            highlightView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dismiss the bottom highlight
     */
    private void dismissHighlight() {
        // Acts only once: after the flag is stored and the view hidden, the field stops later
        // calls from writing again.
        if (!isTutorialSeen) {
            PreferenceHelper.getInstance(appContext).setTutorialSeen(appContext, true);
            highlightView.setVisibility(View.GONE);
            isTutorialSeen = true;
        }
    }

    public void addResult(String code) {
        results.add(0, code);
    }

    public void addDate(String date) {
        dates.add(0, date);
    }

    public void clearResults() {
        if (results.size() > 0) {
            results.clear();
        }
    }

    public void clearDates() {
        if (dates.size() > 0) {
            dates.clear();
        }
    }

    public ArrayList<String> getResults() {
        return results;
    }

    public ArrayList<String> getDates() {
        return dates;
    }

    /**
     * A new fragment instance is built on every call, so state inside a fragment is not kept
     * across tab switches.
     */
    public void showCurrentFragment() {
        switch (currentTab) {
            case 0:
                // Scan page
                currentFragment = new HomeFragment();
                break;
            case 1:
                // Create page
                currentFragment = new CreateFragment();
                break;
            case 2:
                // History page
                currentFragment = new HistoryFragment();
                break;
            default:
                break;
        }
        if (currentFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.m(R.id.layout, currentFragment);
            transaction.h();
        }
    }

    public void resetBottomIcons() {
        // This greys all three tabs and highlightTab then colours one, so callers reset first or
        // several tabs look active.
        createButton.setTextColor(getResources().getColor(R.color.grey_1));
        createButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_create_code), null, null);
        historyButton.setTextColor(getResources().getColor(R.color.grey_1));
        historyButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_history), null, null);
        scanButton.setTextColor(getResources().getColor(R.color.grey_1));
        scanButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_scan_bottom), null, null);
    }

    public void highlightTab(int tab) {
        // Any value other than 1 or 2 highlights the scan tab.
        switch (tab) {
            case 1:
                // Create page
                createButton.setTextColor(getResources().getColor(R.color.color_active));
                createButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_create_code_active), null, null);
                break;

            case 2:
                // History page
                historyButton.setTextColor(getResources().getColor(R.color.color_active));
                historyButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_history_active), null, null);
                break;

            case 0:
            default:
                // Scan page
                scanButton.setTextColor(getResources().getColor(R.color.color_active));
                scanButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_scan_bottom_active), null, null);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Stores the given list itself rather than a copy, so later changes by either side are seen by
     * both.
     */
    public void setResults(ArrayList<String> results) {
        this.results = results;
    }

    public void setDates(ArrayList<String> dates) {
        this.dates = dates;
    }

    @Override
    public void onBackPressed() {
        // On the scan tab, back asks to exit. On any other tab it returns to scan instead of
        // leaving.
        if (currentTab == 0) {
            AppUtils.showExitDialog(activity, true);
        } else {
            currentTab = 0;
            resetBottomIcons();
            highlightTab(currentTab);
            showCurrentFragment();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Redraws for whatever currentTab holds, so a caller that set it before relaunching lands
        // on that tab.
        resetBottomIcons();
        showCurrentFragment();
        highlightTab(currentTab);
    }

    /**
     * Activity method
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getInstance().register(this);
        activity = this;
        appContext = getApplicationContext();
        PreferenceHelper.getInstance(appContext).getInt("open_first_app");
        initViews();
        checkForUpdate();
    }

    @Override
    public void onClick(View view) {
        // All icons are reset before the switch. Each case highlights its tab even when it returns
        // early because that tab is already shown, so the bar always keeps one tab active.
        resetBottomIcons();
        switch (view.getId()) {
            case R.id.history:
                highlightTab(2);
                if (currentTab == 2)
                    return;
                if (currentTab == 0) {
                    // Counted only when leaving the scan tab. A negative stored count is replaced
                    // by 1 instead of being incremented.
                    int countClickHistory = PreferenceHelper.getInstance(appContext).getInt("count_click_history");
                    if (countClickHistory < 0) {
                        PreferenceHelper.getInstance(appContext).putInt("count_click_history", 1);
                    } else {
                        PreferenceHelper.getInstance(appContext).putInt("count_click_history", countClickHistory + 1);
                    }
                }

                currentTab = 2;
                showCurrentFragment();
                break;
            case R.id.scan:
                highlightTab(0);
                if (currentTab == 0)
                    return;
                currentTab = 0;
                showCurrentFragment();
                break;
            case R.id.create:
                highlightTab(1);
                if (currentTab != 1) {
                    if (currentTab == 0) {
                        int countClickCreate = PreferenceHelper.getInstance(appContext).getInt("count_click_create");
                        if (countClickCreate < 0) {
                            PreferenceHelper.getInstance(appContext).putInt("count_click_create", 1);
                        } else {
                            PreferenceHelper.getInstance(appContext).putInt("count_click_create", countClickCreate + 1);
                        }
                    }

                    currentTab = 1;
                    showCurrentFragment();
                } else if (isCreateResetPending) {
                    isCreateResetPending = false;
                    currentTab = 1;
                }
                // Any tap on create dismisses the tutorial highlight 500 ms later, on the looper
                // of the thread handling the click.
                new Handler().postDelayed(this::dismissHighlight, 500);
                break;
        }
    }

    /**
     * Activity method
     */
    @Override
    protected void onDestroy() {
        // Each destruction of this activity increments count_out_app, then disposes the
        // PremiumManager instance before the superclass teardown.
        int countOutApp = PreferenceHelper.getInstance(this).getInt("count_out_app");
        PreferenceHelper.getInstance(this).putInt("count_out_app", countOutApp + 1);
        PremiumManager.getInstance(this).dispose();
        super.onDestroy();
    }
}
