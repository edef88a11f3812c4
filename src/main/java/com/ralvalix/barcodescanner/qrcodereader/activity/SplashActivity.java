/*
 * Launch screen. onCreate starts mobile-ads initialization, creates the premium manager instance,
 * sets an is_loading_splash flag, and increments an open counter. If the back-camera id is still
 * -1, it also records the camera ids. The counter's previous value decides whether a two-page
 * onboarding pager is built or MainActivity opens at once. onResume hides the system bars every
 * time the screen comes back to the foreground.
 */
package com.ralvalix.barcodescanner.qrcodereader.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.scanner.app.base.adapter.OnboardingAdapter;
import com.scanner.app.base.data.config.CameraIds;
import com.scanner.app.base.data.prefs.PreferenceHelper;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.tabs.TabLayout;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.utility.PremiumManager;
import com.ralvalix.barcodescanner.qrcodereader.view.CustomViewPager;

public class SplashActivity extends AppCompatActivity {
    /**
     * Does nothing on API 11 and below. API 19 and later use sticky immersive mode, so bars the
     * user swipes in hide again by themselves.
     */
    public void hideSystemUi() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    private CustomViewPager viewPager;
    /**
     * Updated by the page listener, and read by the next button to decide between turning the page
     * and leaving.
     */
    private int currentPage = 0;
    private ImageButton nextButton;

    /**
     * Asks each camera which way it faces; when several face the same way, the highest index wins
     * (back cameras 0 and 2 give backCameraId 2). The back id is then stored as cam_id, so a
     * device with no back camera stores whatever value backCameraId already held.
     */
    private void requestCameraIds() {
        int cameraCount = Camera.getNumberOfCameras();
        for (int i = 0; i < cameraCount; i++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                CameraIds.frontCameraId = i;
            } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                CameraIds.backCameraId = i;
            }
        }

        PreferenceHelper.getInstance(getApplicationContext()).putInt("cam_id", CameraIds.backCameraId);
    }

    private void goToMain() {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        PremiumManager.getInstance(this);
        PreferenceHelper.getInstance(getApplicationContext()).putBoolean("is_loading_splash", true);

        // The counter is read before it is incremented, so the branch below tests the value from
        // before this launch.
        int openedAppTime = PreferenceHelper.getInstance(getApplicationContext()).getInt("open_first_app");
        PreferenceHelper.getInstance(getApplicationContext()).putInt("open_first_app", openedAppTime + 1);
        // Any exception from the camera query is ignored, so navigation still happens.
        try {
            if (CameraIds.backCameraId == -1) {
                requestCameraIds();
            }
        } catch (Exception e) {

        }
        // The onboarding pager is built only when the previous count is negative; otherwise the
        // splash goes straight to MainActivity.
        if (openedAppTime < 0) {

            TabLayout tab_indicator = findViewById(R.id.tabDots);
            nextButton = findViewById(R.id.img_next);
            viewPager = findViewById(R.id.viewPager);

            OnboardingAdapter onboardingAdapter = new OnboardingAdapter(getSupportFragmentManager());
            viewPager.setAdapter(onboardingAdapter);

            // setting up the adapter
            tab_indicator.setupWithViewPager(viewPager);
            tab_indicator.n();
            // Disables the dot indicators so pages change only through the next button.
            for (View v : tab_indicator.getTouchables()) {
                v.setEnabled(false);
            }

            viewPager.c(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void b(int position) {

                }

                @Override
                public void c(int position) {
                    currentPage = position;
                    // Page 1 is the last page, so the button shows a tick there and a next arrow
                    // on page 0.
                    if (position == 1) {
                        nextButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick_1));
                    } else {
                        nextButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_next_white));
                    }
                }
            });

            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("kiemtra", "âsassasas");

                    // On page 0 the button moves to page 1; on any other page it starts
                    // MainActivity. This activity is not finished, so it stays on the back stack.
                    if (currentPage == 0) {
                        viewPager.setCurrentItem(1);
                    } else {
                        goToMain();
                    }
                }
            });
        } else {
            goToMain();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUi();
    }
}
