/*
 * Shows help pages in a ViewPager bound to a TabLayout, with a back arrow that finishes the
 * activity and an optional ad image. setupViews wires everything once from onCreate. The tab
 * listener it builds is kept in a field so onDestroy can pass the same instance back to the tab
 * layout. A red dot next to the second tab's title marks the tip as unseen until that tab is
 * selected. At that point setTabDrawable clears the dot and AppUtils records the tip as seen.
 */
package com.ralvalix.barcodescanner.qrcodereader.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import qrcode.scanner.app.core.adapter.HelpPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.utility.AdHelper;
import com.ralvalix.barcodescanner.qrcodereader.utility.AppController;
import com.ralvalix.barcodescanner.qrcodereader.utility.AppUtils;

import java.util.Locale;

public class HelpActivity extends AppCompatActivity {
    private TabLayout tabHelp;
    private ViewPager pagerHelp;
    private TabLayout.d_2 tabSelectedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getInstance().register(this);
        setContentView(R.layout.activity_help);
        setupViews();
    }

    private void setupViews() {
        // Back button
        ImageView back = findViewById(R.id.back);
        // Arabic, Persian and Urdu locales get the mirrored back icon, so the arrow points the
        // right way in right-to-left layouts.
        String langId = Locale.getDefault().getLanguage();
        if (langId.equals("ar") || langId.equals("fa") || langId.equals("ur")) {
            back.setImageResource(R.drawable.ic_back_ar);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Tab layout
        tabHelp = findViewById(R.id.tab_help);
        pagerHelp = findViewById(R.id.pager_help);
        HelpPagerAdapter adapterPager = new HelpPagerAdapter(this, getSupportFragmentManager());
        pagerHelp.setAdapter(adapterPager);
        tabHelp.setupWithViewPager(pagerHelp);
        // The red dot is drawn with 10 pixels of padding only while the tip has not been marked
        // seen.
        if (!AppUtils.isHelpTipSeen(this)) {
            setTabDrawable(R.drawable.ic_dot_red, 10);
        }
        tabSelectedListener = new TabLayout.d_2() {
            @Override
            public void a(TabLayout.Tab tab) { }

            @Override
            public void b(TabLayout.Tab tab) {
                // The callback reads the position from the tab layout rather than from its
                // argument. Position 0 gets an indicator rounded at its top-right and position 1
                // one rounded at its top-left. Only position 1 clears the dot (drawable 0, padding
                // 0) and stores the tip as seen; any other position changes nothing.
                int curTab = tabHelp.getSelectedTabPosition();
                if (curTab == 0) {
                    tabHelp.setSelectedTabIndicator(R.drawable.bg_primary_radius_top_right);
                } else if (curTab == 1) {
                    tabHelp.setSelectedTabIndicator(R.drawable.bg_primary_radius_top_left);
                    setTabDrawable(0, 0);
                    AppUtils.markHelpTipSeen(HelpActivity.this);
                }
            }

            @Override
            public void c(TabLayout.Tab tab) {
            }
        };
        tabHelp.c(tabSelectedListener);

        // AD
        ImageView ivAd = findViewById(R.id.lbl_img_box_ads);
        AdHelper adHelper = AdHelper.getInstance(this);
        // The ad image becomes visible and clickable only when an ad has loaded and AdHelper
        // allows ads. Otherwise it keeps the visibility set in the layout.
        if (adHelper.isAdLoaded() && adHelper.shouldShowAds()) {
            ivAd.setVisibility(View.VISIBLE);
            ivAd.setOnClickListener(this::onAdClicked);
        }
    }

    private void onAdClicked(View view) {
        AppUtils.openAdLink(this);
    }

    /**
     * Puts the given drawable at the right of the second tab's title, found by its text matching
     * the scan_tip string, so passing 0 removes it. Only the first matching TextView changes.
     * Nothing happens if the tab layout or its second tab is missing, and any exception, such as
     * the tab view not being a LinearLayout, is swallowed.
     */
    private void setTabDrawable(int drawable, int padding) {
        if (tabHelp != null && tabHelp.getTabAt(1) != null) {
            try {
                LinearLayout tabLayout = ((LinearLayout) tabHelp.getTabAt(1).view);
                for (int tabChildIndex = 0; tabChildIndex < tabLayout.getChildCount(); tabChildIndex++) {
                    if (tabLayout.getChildAt(tabChildIndex) instanceof TextView) {
                        TextView tabTextView = (TextView) tabLayout.getChildAt(tabChildIndex);
                        if (tabTextView.getText().toString().equals(getString(R.string.scan_tip))) {
                            tabTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
                            tabTextView.setCompoundDrawablePadding(padding);
                            break;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        tabHelp.D(tabSelectedListener);
        super.onDestroy();
    }
}
