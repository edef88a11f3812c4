/*
 * Shows a URL passed in the param_url extra inside a WebView, with a title bar, a share button and
 * an overflow spinner menu. onCreate reads the URL before initViews, because initViews loads the
 * page only when a non-empty URL is present. The url field follows each network page that starts
 * loading, so share, open-in-browser and the title always refer to the current page. Every menu
 * action schedules the spinner to be detached 100 ms later through a shared handler and runnable,
 * and onDestroy removes any pending run.
 */
package com.ralvalix.barcodescanner.qrcodereader.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.scanner.app.base.adapter.MoreMenuAdapter;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.utility.AppUtils;
import com.ralvalix.barcodescanner.qrcodereader.utility.CustomSpinner;
import com.ralvalix.barcodescanner.qrcodereader.utility.PermissionHelper;

public class WebViewActivity extends AppCompatActivity implements MoreMenuAdapter.Listener {
    private Toolbar toolbar;
    private TextView title;
    private ImageView shareBtn;
    private CustomSpinner moreSpinner;
    private ProgressBar progressBar;
    private WebView webView;

    private MoreMenuAdapter moreAdapter;

    /**
     * Starts as the intent extra and is replaced by each http or https page that starts loading.
     */
    private String url;

    /**
     * With no "param_url" extra, url stays null and initViews loads nothing.
     */
    private void readUrlFromIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("param_url"))
                url = bundle.getString("param_url");
        }
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        title = findViewById(R.id.lbl_title);
        shareBtn = findViewById(R.id.menu_share);
        moreSpinner = findViewById(R.id.spn_more);
        progressBar = findViewById(R.id.progress);
        webView = findViewById(R.id.webview);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        toolbar.setNavigationIcon(R.drawable.ic_close);

        moreAdapter = new MoreMenuAdapter(this, this);
        moreSpinner.setAdapter(moreAdapter);

        // With a missing or empty URL nothing is loaded, but the close and share buttons are still wired.
        if (url != null && !url.isEmpty()) {
            title.setText(url);

            WebSettings webSettings = webView.getSettings();
            // JavaScript is on, and a fixed user-agent string replaces the WebView default.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUserAgentString("Android WebView");
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // The bar is hidden at 100 and shown below that, with animated progress where
                    // PermissionHelper reports it is supported.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.INVISIBLE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        if (PermissionHelper.supportsAnimatedProgress()) progressBar.setProgress(newProgress, true);
                        else progressBar.setProgress(newProgress);
                    }
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Returning true stops the WebView from loading the URL itself. That happens
                    // for every non-network scheme, such as tel: or an app scheme, whether or not
                    // an app was launched. For network URLs it returns false, so a matched https
                    // chat link both opens its app and still loads in the page.
                    String urlStr = request.getUrl().toString();
                    try {
                        Intent browserIntent = null;
                        // Dial links open the dialer without checking for an app; if none exists,
                        // the catch below logs the failure.
                        if (urlStr.startsWith("tel:")) {
                            browserIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(urlStr));
                            startActivity(browserIntent);
                        } else if (urlStr.startsWith("zalo://zaloapp.com")) {
                            if (isPackageInstalled("com.zing.zalo")) {
                                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr));
                                startActivity(browserIntent);
                            }
                        } else if (urlStr.startsWith("https://m.facebook.com/msg/")) {
                            if (isPackageInstalled("com.facebook.orca")) {
                                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr));
                                startActivity(browserIntent);
                            }
                        } else if (urlStr.startsWith("https://wa.me/")) {
                            if (isPackageInstalled("com.whatsapp")) {
                                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr));
                                startActivity(browserIntent);
                            }
                        }
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return !URLUtil.isNetworkUrl(urlStr);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Only http and https pages update url and the title, so the title keeps the
                    // last web address shown.
                    if (URLUtil.isNetworkUrl(url)) {
                        WebViewActivity.this.url = url;
                        title.setText(url);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Refreshes the menu's forward entry after every finished page, because the
                    // history changes with each navigation.
                    moreAdapter.setCanGoForward(webView.canGoForward());
                }
            });
            webView.loadUrl(url);
        }

        toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        shareBtn.setOnClickListener(v -> onShareClick(v));
    }

    /**
     * Returns false only when the package manager has no package with this name.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = getPackageManager();
        boolean installed = false;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Both are created lazily and reused, so one removeCallbacks call clears every pending detach.
     */
    private Handler handler;
    private Runnable detachRunnable;

    /**
     * Called after each menu action. The handler is bound to the thread that first calls this,
     * which here is the UI thread, and each call adds another delayed run of the same runnable.
     */
    private void scheduleSpinnerDetach() {
        if (handler == null) {
            handler = new Handler();
        }
        if (detachRunnable == null) {
            detachRunnable = () -> detachSpinner();
        }
        handler.postDelayed(detachRunnable, 100);
    }

    private void detachSpinner() {
        moreSpinner.onDetachedFromWindow();
    }

    /**
     * Does nothing if no detach was ever scheduled.
     */
    private void cancelSpinnerDetach() {
        if (handler != null && detachRunnable != null) {
            handler.removeCallbacks(detachRunnable);
        }
    }

    private void onNavigationClick(View v) {
        finish();
    }

    /**
     * The toolbar share button goes through shareLink, while the menu's share entry uses shareUrl;
     * both send the current url.
     */
    private void onShareClick(View v) {
        AppUtils.shareLink(this, url);
    }

    @Override
    public void share() {
        AppUtils.shareUrl(this, url);
        scheduleSpinnerDetach();
    }

    @Override
    public void openInBrowser() {
        AppUtils.openInBrowser(this, url);
        scheduleSpinnerDetach();
    }

    @Override
    public void goForward() {
        webView.goForward();
        scheduleSpinnerDetach();
    }

    @Override
    public void reload() {
        webView.reload();
        scheduleSpinnerDetach();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        readUrlFromIntent();
        initViews();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first, and leaves the activity only when there is
        // no earlier page.
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a detach that is still pending, so it does not run against the spinner after the
        // activity is destroyed.
        cancelSpinnerDetach();
    }
}
