/*
 * Shows a paged walkthrough with dot indicators and one button that steps through the pages and
 * then closes the screen. Page index 2 is treated as the last page: there the button shows a tick,
 * and a click on it finishes the activity. Swipes and button clicks both change the page through
 * the pager, so one page-change listener keeps the icon in step either way.
 */
package com.ralvalix.barcodescanner.qrcodereader.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import c.c.a.a.b.n;

import com.google.android.material.tabs.TabLayout;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.view.CustomViewPager;

public class AboutActivity extends AppCompatActivity {
    private CustomViewPager viewPager;
    private ImageButton nextButton;

    public void hideSystemUi() {
        // Hide the navigation bar in sticky immersive mode
        getWindow().getDecorView().setSystemUiVisibility(4098);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        TabLayout tabLayout = findViewById(R.id.tabDots);
        nextButton = findViewById(R.id.img_next);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new n(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.n();
        // The tab dots only indicate the page and are not clickable
        for (View view : tabLayout.getTouchables()) {
            view.setEnabled(false);
        }
        // onPageSelected fires for swipes and for the setCurrentItem calls below alike, so the
        // icon is updated in one place.
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                // Any index other than 2, including a swipe back from it, restores the forward
                // arrow.
                if (i == 2) {
                    AboutActivity.this.nextButton.setImageDrawable(AboutActivity.this.getResources().getDrawable(R.drawable.ic_tick_1));
                } else {
                    AboutActivity.this.nextButton.setImageDrawable(AboutActivity.this.getResources().getDrawable(R.drawable.ic_next_white));
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click on page 0 goes to 1 and on page 1 goes to 2; on index 2 or any other
                // index the activity closes.
                if (viewPager.getCurrentItem() == 0) {
                    viewPager.setCurrentItem(1);
                } else if (viewPager.getCurrentItem() == 1) {
                    viewPager.setCurrentItem(2);
                } else {
                    AboutActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the flags are applied again each time the activity returns to
        // the foreground, not only on first creation.
        hideSystemUi();
    }
}
