/*
 * Full-screen activity that loads one game URL and keeps the screen on while it is shown. onCreate
 * reads the URL and the Ezugi flag from the intent, hides one of the two web views and configures
 * the other before loading. The Ezugi branch enables only JavaScript. The other branch applies the
 * settings in initCasino. Leaving works through llBack or the system back, both ending in
 * onBackPressed with a slide animation. onDestroy blanks both views before the activity is torn
 * down.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.sub_game;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.dream.R;
import com.app.dream.base.BaseActivity;
import com.app.dream.databinding.ActivityFullscreenWebViewBinding;

/**
 * Shows a game full screen. SubGameFragment passes the game's "url" and "isEzugi": Ezugi games
 * play in the plain web view, every other game in the AdvancedWebView.
 */
public class FullscreenWebViewActivity extends BaseActivity implements View.OnClickListener {

    ActivityFullscreenWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFullscreenWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        // This window flag keeps the screen awake only while this window is visible, without
        // holding a wake lock.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.llBack.setOnClickListener(this);

        String url = getIntent().getStringExtra("url");
        // The flag defaults to false, so an intent without "isEzugi" takes the webCasinoFS branch.
        boolean isEzugi = getIntent().getBooleanExtra("isEzugi", false);

        if (isEzugi) {
            binding.webCasinoFS.setVisibility(View.GONE);
            binding.webViewNew.setVisibility(View.VISIBLE);
            binding.webViewNew.setWebViewClient(new WebViewClient());
            binding.webViewNew.setWebChromeClient(new WebChromeClient());
            binding.webViewNew.getSettings().setJavaScriptEnabled(true);
            // Colour 0 is fully transparent, so the layout behind the view shows until the page
            // paints.
            binding.webViewNew.setBackgroundColor(0);
            // A null url leaves the view empty instead of calling loadUrl.
            if (url != null) {
                binding.webViewNew.loadUrl(url);
            }
        } else {
            binding.webViewNew.setVisibility(View.GONE);
            binding.webCasinoFS.setVisibility(View.VISIBLE);
            // The settings are applied before loadUrl so that the first page load already uses
            // them.
            initCasino();
            if (url != null) {
                binding.webCasinoFS.loadUrl(url);
            }
        }
    }

    /**
     * Same settings as the game view of SubGameFragment: pop-up windows, zoom, wide viewport and
     * mixed content, with the page fitted to the width.
     */
    private void initCasino() {
        binding.webCasinoFS.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = binding.webCasinoFS.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        // MIXED_CONTENT_ALWAYS_ALLOW lets an https page load http subresources in this view.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setLoadWithOverviewMode(true);
        binding.webCasinoFS.setScrollContainer(false);
        // An initial scale of 1 percent, together with wide viewport and overview mode, opens the
        // page zoomed out to the view's width.
        binding.webCasinoFS.setInitialScale(1);
        binding.webCasinoFS.setBackgroundColor(0);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        binding.webCasinoFS.setWebViewClient(new WebViewClient());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llBack) {
            onBackPressed();
        }
    }

    /**
     * Both views are blanked so the game's sound and polling stop with the screen.
     */
    private void closeWeb(WebView webView) {
        // Stopping first and then loading about:blank replaces the page. Any exception is only
        // logged, so onDestroy still reaches super.onDestroy.
        try {
            webView.stopLoading();
            webView.loadUrl("about:blank");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Both views are closed whichever branch ran, and this happens before super.onDestroy
        // while the binding's views are still attached.
        closeWeb(binding.webCasinoFS);
        closeWeb(binding.webViewNew);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition set right after back handling makes the closing screen slide out to the
        // right.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
}
