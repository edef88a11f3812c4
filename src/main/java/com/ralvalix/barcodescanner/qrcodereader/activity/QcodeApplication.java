/*
 * On each process start, records the current time in firstOpenTime when the stored open_first_app
 * value is negative, and creates the AdHelper instance early.
 */
package com.ralvalix.barcodescanner.qrcodereader.activity;

import android.app.Application;

import qrcode.scanner.app.core.data.prefs.PreferenceHelper;

import com.ralvalix.barcodescanner.qrcodereader.utility.AdHelper;

import java.util.Calendar;

public class QcodeApplication extends Application {
    /**
     * Epoch milliseconds. Stays 0 when the stored open_first_app value is not negative.
     */
    public static long firstOpenTime;

    @Override
    public void onCreate() {
        super.onCreate();
        int openAppTime = PreferenceHelper.getInstance(getApplicationContext()).getInt("open_first_app");

        if (openAppTime < 0) {
            firstOpenTime = Calendar.getInstance().getTime().getTime();
        }

        // Init AdHelper
        AdHelper.getInstance(getApplicationContext());
    }
}
