/*
 * onCreate inflates the layout, injects the presenter and attaches the view, then init reads the
 * title extra, configures the web view and requests the game. loadGame sends the game id held in
 * Constant.CASINO_ID with a random tnp key and its hash, and the presenter answers through
 * responseCasinoGame with a launch URL or null. Between onResume and onPause the presenter also
 * requests the balance, whose answer fills the toolbar and updates Constant.DISCONNECT_TIMEOUT.
 * The presenter reads this screen's flags back through getShowD, setShowDialog and isScreenOnFlag.
 */
package com.app.dream.ui.event_list.casino_game;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.databinding.CasinoListLayoutBinding;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import javax.inject.Inject;

/**
 * Plays one casino game, the one whose id the opening screen put in Constant.CASINO_ID, in a web
 * view under the balance header. The "cg_title" extra is the game's name.
 */
public class CasinoGameActivity extends BaseActivity implements CasinoGameActivityMvp.View, View.OnClickListener {

    @Inject
    CasinoGameActivityMvp.Presenter presenter;

    CasinoListLayoutBinding binding;
    private Dialog progressDialog;
    /**
     * Starts true so only the first game request shows the spinner; the presenter clears it.
     */
    boolean isSHowDialog = true;
    /**
     * True between onResume and onPause; the balance polling runs only while it is set.
     */
    boolean isScreenOn = false;
    String strTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CasinoListLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((MyApplication) getApplication()).getComponent().inject(this);
        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        presenter.attachView(this);
        init();
    }

    private void init() {
        Constant.SHOW_SESSION_ALERT = true;
        // Keeps the display awake while the game plays; the flag belongs to this window and ends
        // with it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Created only for its constructor; the instance is dropped and the static getters below
        // are used instead.
        new SharedPreferenceManager(this);
        progressDialog = new SpinnerDialog(this);
        binding.llToolbar.tvUserName.setText(SharedPreferenceManager.getUsername());

        Bundle bund = getIntent().getExtras();
        if (bund != null) {
            // getString gives null when the extra is missing, and setText(null) shows an empty
            // text; with no extras at all strTitle stays "".
            strTitle = bund.getString("cg_title");
        }
        binding.llToolbar.tvEventTitle.setText(strTitle);
        binding.tvTtile.setText(strTitle);

        binding.llToolbar.llBack.setOnClickListener(this);
        binding.llRefreshView.setOnClickListener(this);
        binding.viewNoDataOrInternet.tvTryAgain.setOnClickListener(this);

        // JavaScript, DOM storage and script-opened windows are enabled, and the page may load
        // mixed http and https content.
        WebSettings webSettings = binding.webCasino.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding.webCasino.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to a browser.
        binding.webCasino.setWebViewClient(new WebViewClient());
        // Color 0 is fully transparent, so the layout behind the web view shows until the page
        // paints.
        binding.webCasino.setBackgroundColor(0);

        loadGame();
    }

    /**
     * Asks for the game's launch URL; the answer comes to responseCasinoGame.
     */
    private void loadGame() {
        // Offline, only the no-internet view is shown and no request goes out; its try-again
        // button calls loadGame again.
        if (AppUtils.isConnectedToInternet(this)) {
            binding.viewNoDataOrInternet.getRoot().setVisibility(View.GONE);
            String tnp = AppUtilsComman.getRandomKey();
            String md5 = AppUtilsComman.getHashKey(tnp);
            JsonObject tnpJ = new JsonObject();
            // The keys come from string resources; the values are the stored game id, the app
            // platform tag and the random tnp, whose hash md5 goes as a separate argument.
            tnpJ.addProperty(getString(R.string.CG_gameid), Constant.CASINO_ID);
            tnpJ.addProperty(getString(R.string.CG_platform), getString(R.string.CG_APP));
            tnpJ.addProperty(getString(R.string.lgnTnp), tnp);
            presenter.getCasinoGameList(SharedPreferenceManager.getToken(), md5, tnpJ);
        } else {
            binding.viewNoDataOrInternet.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before the request so that the presenter sees the screen as on when it checks the
        // flag.
        isScreenOn = true;
        if (AppUtils.isConnectedToInternet(this)) {
            // Polls the balance until onPause.
            presenter.getBalanceCommData(SharedPreferenceManager.getToken(), true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isScreenOn = false;
        // With isScreenOn cleared, this ends the balance requests while the screen is hidden;
        // onResume starts them again.
        presenter.clearHandlerCalls();
    }

    @Override
    protected void onDestroy() {
        binding.webCasino.stopLoading();
        // Replacing the game page with a blank one stops its scripts before the activity is
        // destroyed.
        binding.webCasino.loadUrl("about:blank");
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.llRefreshView || id == R.id.tvTryAgain) {
            // Refresh and try-again both request the game URL afresh, and a successful answer
            // reloads the web view.
            loadGame();
        }
    }

    @Override
    public boolean getShowD() {
        return isSHowDialog;
    }

    @Override
    public void setShowDialog() {
        isSHowDialog = false;
    }

    @Override
    public boolean isScreenOnFlag() {
        return isScreenOn;
    }

    /**
     * A null URL, sent for a refused or failed request, shows the no-data view instead of the game.
     */
    @Override
    public void responseCasinoGame(String data) {
        if (data != null) {
            binding.viewNoData.getRoot().setVisibility(View.GONE);
            binding.webCasino.setVisibility(View.VISIBLE);
            binding.webCasino.loadUrl(data);
        } else {
            binding.webCasino.setVisibility(View.GONE);
            binding.viewNoData.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void responseBalanceComm(Data data) {
        // Balance and exposure are shown as sent; the inactivity time from the same answer
        // replaces the global Constant.DISCONNECT_TIMEOUT.
        if (data != null && data.getBalance() != null) {
            binding.llToolbar.tvHeaderAmounts.setText(data.getBalance().getBalance());
            binding.llToolbar.tvExpose.setText(data.getBalance().getExpose());
            Constant.DISCONNECT_TIMEOUT = data.getUserInactiveTime();
        }
    }

    @Override
    public void invalidToken() {
        AppUtils.inValidToken(this);
    }

    @Override
    public void showErrorMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        // Guarded so that a second call while the spinner is up does nothing.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The left-to-right slide mirrors the right-to-left slide used when screens open.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
}
