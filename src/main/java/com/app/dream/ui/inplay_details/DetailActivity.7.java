package com.app.dream.ui.inplay_details;

import android.app.Dialog;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.app.dream.R;
import com.app.dream.base.BaseActivity;
import com.app.dream.service.SocketManager;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.detail_data_model.MatchOddRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.MatchOddItem;
import com.app.dream.ui.inplay_details.detail_odds_model.OddsItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utils.Constant;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class DetailActivity extends BaseActivity implements DetailActivityMvp.View, View.OnClickListener {

    @Inject
    DetailActivityMvp.Presenter presenter;

    private Dialog progressDialog;
    private Dialog progressDialogBets;

    AdvancedWebView webViewTV;
    String strEventID = "";
    String strUserID = "";
    WebView webViewSocket;
    boolean isRunning = true;
    List<String> mMarketIdsArrItem = new ArrayList<>();
    List<MatchOddRunner> mMatchOddList = new ArrayList<>();
    List<MatchOddRunner> mCompletedList = new ArrayList<>();
    List<MatchOddRunner> mTiedList = new ArrayList<>();

    List<MatchOddItem> matchOddOdds = new ArrayList<>();
    boolean isScreenOn = false;
    String apiToken = "";
    List<EventPL> mMatchOddsPL = new ArrayList<>();

    List<EventPL> mCompletedPL = new ArrayList<>();

    List<EventPL> mTiedPL = new ArrayList<>();

    String strTVData = "blank";
    String strScoreData = "";
    String strTVChannel = "";
    int isVirtualEvent = 0;
    FrameLayout flTVView, flTVViewScore;
    AdvancedWebView webviewCustScore;

    List<MatchOddRunner> mSuperOverList = new ArrayList<>();
    List<EventPL> mSuperOverPL = new ArrayList<>();

    List<String> eventsList = new ArrayList<>();
    CollapsingToolbarLayout ctlView;
    View viewNoDataOrInternet;

    private void showWebViewTV() {
        if (flTVView.getVisibility() == View.VISIBLE) {
            closeTV();
            return;
        }
        if (strTVData.equalsIgnoreCase("0")) {
            showErrorMessage("Tv not available for this event!");
            return;
        }

        hideScore();

        webViewTV.setBackgroundColor(0);

        AppBarLayout.LayoutParams params;
        params = (AppBarLayout.LayoutParams) ctlView.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        ctlView.setLayoutParams(params);

        if (flTVView.getVisibility() == View.GONE) {
            flTVView.setVisibility(View.VISIBLE);

            if (strTVData.trim().isEmpty()) {
                String strLoadingTV = "<html> <body> <h5><font color='#FFFFFF'> Loading TV channel. Please wait!</font> </h5> </body> </html>";
                webViewTV.loadHtml(strLoadingTV);
            } else {
                if (isVirtualEvent == 1) {
                    if (getSrcWeb(strTVData).isEmpty()) {
                        webViewTV.loadHtml(strTVData);
                    } else {
                        webViewTV.loadUrl(getSrcWeb(strTVData));
                    }
                } else {
                    webViewTV.addHttpHeader("Authorization", "Bearer " + apiToken);
                    webViewTV.addHttpHeader("referer", Constant.ORIGIN_ALL_COM);

                    String url = Constant.BASE_URL + "tv-stream-new/" + strTVChannel;
                    webViewTV.loadUrl(url);
                }
            }
        }
    }

    private String getSrcWeb(String iframdata) {
        try {
            Document doc = Jsoup.parse(iframdata);
            Element iframe = doc.select("iframe").first();
            return iframe.attr("src");
        } catch (Exception e) {
            return "";
        }
    }


    private void showWebViewScore() {
        if (flTVViewScore != null) {
            if (flTVViewScore.getVisibility() == View.VISIBLE) {
                hideScore();
                return;
            }
        }
        if (strScoreData.trim().isEmpty()) {
            showErrorMessage("Score not available!");
            return;
        }


        closeTV();

        AppBarLayout.LayoutParams params;
        params = (AppBarLayout.LayoutParams) ctlView.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        ctlView.setLayoutParams(params);
        if (flTVViewScore.getVisibility() == View.GONE) {
            flTVViewScore.setVisibility(View.VISIBLE);
            webviewCustScore.setBackgroundColor(0);
            webviewCustScore.loadHtml("<html> <body> " + strScoreData + "</body> </html>");
        }
    }

    private void updateScoreView() {
        if (strScoreData.trim().isEmpty()) return;
        if (flTVViewScore.getVisibility() == View.VISIBLE) {
            webviewCustScore.loadHtml("<html> <body> " + strScoreData + "</body> </html>");
        }
    }

    private void closeTV() {
        try {
            if (flTVView.getVisibility() == View.VISIBLE) {
                flTVView.setVisibility(View.GONE);

                AppBarLayout.LayoutParams params;
                params = (AppBarLayout.LayoutParams) ctlView.getLayoutParams();
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
                ctlView.setLayoutParams(params);

                webViewTV.stopLoading();
                webViewTV.loadUrl("about:blank");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideScore() {
        try {
            if (flTVViewScore != null) {
                if (flTVViewScore.getVisibility() == View.VISIBLE) {
                    flTVViewScore.setVisibility(View.GONE);

                    AppBarLayout.LayoutParams params;
                    params = (AppBarLayout.LayoutParams) ctlView.getLayoutParams();
                    params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
                    ctlView.setLayoutParams(params);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void cashoutMatchodds() {
        JsonArray cashOData = new JsonArray();
        if (mMatchOddList.isEmpty() || matchOddOdds.isEmpty() || mMatchOddsPL.isEmpty()) {
            showErrorMessage("Book not available!");
        } else {
            for (int i = 0; i < mMatchOddList.size(); i++) {
                String strTempPL = "0";
                JsonObject cashObb = new JsonObject();

                strTempPL = AppUtils.matchoddPL(mMatchOddsPL,
                        mMatchOddList.get(i).getSelectionId());

                if (strTempPL == null) {
                    strTempPL = "0";
                }

                OddsItem mOddsItem = AppUtils.getOddsArray(matchOddOdds,
                        mMatchOddList.get(i).getMarketId(), mMatchOddList.get(i).getSelectionId());
                if (mOddsItem != null) {
                    cashObb.addProperty("backprice", mOddsItem.getBackPrice1() == null || mOddsItem.getBackPrice1().trim().equals("") || mOddsItem.getBackPrice1().trim().equals("-") ? "0" : mOddsItem.getBackPrice1());
                    cashObb.addProperty("layprice", mOddsItem.getLayPrice1() == null || mOddsItem.getLayPrice1().trim().equals("") || mOddsItem.getLayPrice1().trim().equals("-") ? "0" : mOddsItem.getLayPrice1());
                } else {
                    cashObb.addProperty("backprice", "0");
                    cashObb.addProperty("layprice", "0");

                }

                cashObb.addProperty("marketId", mMatchOddList.get(i).getMarketId());
                cashObb.addProperty("selectionId", mMatchOddList.get(i).getSelectionId());
                cashObb.addProperty("profit_loss", strTempPL);
                cashObb.addProperty("runnerName", mMatchOddList.get(i).getRunnerName());


                cashOData.add(cashObb);

            }
            presenter.getCashoutData(apiToken, cashOData, "matchodds");
        }

        Log.d("CashODD : ", cashOData.toString());
    }

    public void cashoutSuperOver() {
        JsonArray cashOData = new JsonArray();
        if (mSuperOverList.isEmpty() || matchOddOdds.isEmpty() || mSuperOverPL.isEmpty()) {
            showErrorMessage("Book not available!");
        } else {
            for (int i = 0; i < mSuperOverList.size(); i++) {
                String strTempPL = "0";
                JsonObject cashObb = new JsonObject();

                strTempPL = AppUtils.matchoddPL(mSuperOverPL,
                        mSuperOverList.get(i).getSelectionId());

                if (strTempPL == null) {
                    strTempPL = "0";
                }

                OddsItem mOddsItem = AppUtils.getOddsArray(matchOddOdds,
                        mSuperOverList.get(i).getMarketId(), mSuperOverList.get(i).getSelectionId());
                if (mOddsItem != null) {
                    cashObb.addProperty("backprice", mOddsItem.getBackPrice1() == null || mOddsItem.getBackPrice1().trim().equals("") || mOddsItem.getBackPrice1().trim().equals("-") ? "0" : mOddsItem.getBackPrice1());
                    cashObb.addProperty("layprice", mOddsItem.getLayPrice1() == null || mOddsItem.getLayPrice1().trim().equals("") || mOddsItem.getLayPrice1().trim().equals("-") ? "0" : mOddsItem.getLayPrice1());
                } else {
                    cashObb.addProperty("backprice", "0");
                    cashObb.addProperty("layprice", "0");

                }

                cashObb.addProperty("marketId", mSuperOverList.get(i).getMarketId());
                cashObb.addProperty("selectionId", mSuperOverList.get(i).getSelectionId());
                cashObb.addProperty("profit_loss", strTempPL);
                cashObb.addProperty("runnerName", mSuperOverList.get(i).getRunnerName());


                cashOData.add(cashObb);

            }
            presenter.getCashoutData(apiToken, cashOData, "superover");
        }

    }

    public void cashoutCM() {
        JsonArray cashOData = new JsonArray();
        if (mCompletedList.isEmpty() || matchOddOdds.isEmpty() || mCompletedPL.isEmpty()) {
            showErrorMessage("Book not available!");
        } else {
            for (int i = 0; i < mCompletedList.size(); i++) {
                String strTempPL = "0";
                JsonObject cashObb = new JsonObject();

                strTempPL = AppUtils.matchoddPL(mCompletedPL,
                        mCompletedList.get(i).getSelectionId());

                if (strTempPL == null) {
                    strTempPL = "0";
                }

                OddsItem mOddsItem = AppUtils.getOddsArray(matchOddOdds,
                        mCompletedList.get(i).getMarketId(),
                        mCompletedList.get(i).getSelectionId());
                if (mOddsItem != null) {
                    cashObb.addProperty("backprice", mOddsItem.getBackPrice1() == null || mOddsItem.getBackPrice1().trim().equals("") || mOddsItem.getBackPrice1().trim().equals("-") ? "0" : mOddsItem.getBackPrice1());
                    cashObb.addProperty("layprice", mOddsItem.getLayPrice1() == null || mOddsItem.getLayPrice1().trim().equals("") || mOddsItem.getLayPrice1().trim().equals("-") ? "0" : mOddsItem.getLayPrice1());
                } else {
                    cashObb.addProperty("backprice", "0");
                    cashObb.addProperty("layprice", "0");

                }

                cashObb.addProperty("marketId", mCompletedList.get(i).getMarketId());
                cashObb.addProperty("selectionId", mCompletedList.get(i).getSelectionId());
                cashObb.addProperty("profit_loss", strTempPL);
                cashObb.addProperty("runnerName", mCompletedList.get(i).getRunnerName());


                cashOData.add(cashObb);

            }
            presenter.getCashoutData(apiToken, cashOData, "cm");
        }

        Log.d("CashODD : ", cashOData.toString());
    }

    public void cashoutTM() {
        JsonArray cashOData = new JsonArray();
        if (mTiedList.isEmpty() || matchOddOdds.isEmpty() || mTiedPL.isEmpty()) {
            showErrorMessage("Book not available!");
        } else {
            for (int i = 0; i < mTiedList.size(); i++) {
                String strTempPL = "0";
                JsonObject cashObb = new JsonObject();

                strTempPL = AppUtils.matchoddPL(mTiedPL,
                        mTiedList.get(i).getSelectionId());

                if (strTempPL == null) {
                    strTempPL = "0";
                }

                OddsItem mOddsItem = AppUtils.getOddsArray(matchOddOdds,
                        mTiedList.get(i).getMarketId(),
                        mTiedList.get(i).getSelectionId());
                if (mOddsItem != null) {
                    cashObb.addProperty("backprice", mOddsItem.getBackPrice1() == null || mOddsItem.getBackPrice1().trim().equals("") || mOddsItem.getBackPrice1().trim().equals("-") ? "0" : mOddsItem.getBackPrice1());
                    cashObb.addProperty("layprice", mOddsItem.getLayPrice1() == null || mOddsItem.getLayPrice1().trim().equals("") || mOddsItem.getLayPrice1().trim().equals("-") ? "0" : mOddsItem.getLayPrice1());
                } else {
                    cashObb.addProperty("backprice", "0");
                    cashObb.addProperty("layprice", "0");

                }

                cashObb.addProperty("marketId", mTiedList.get(i).getMarketId());
                cashObb.addProperty("selectionId", mTiedList.get(i).getSelectionId());
                cashObb.addProperty("profit_loss", strTempPL);
                cashObb.addProperty("runnerName", mTiedList.get(i).getRunnerName());


                cashOData.add(cashObb);

            }
            presenter.getCashoutData(apiToken, cashOData, "tm");
        }

        Log.d("CashODD : ", cashOData.toString());
    }

    private void reset(boolean isResume) {
        if (isResume) {

            isScreenOn = true;

            if (viewNoDataOrInternet != null) {
                if (AppUtils.isConnectedToInternet(DetailActivity.this)) {
                    if (viewNoDataOrInternet.getVisibility() == View.VISIBLE)
                        viewNoDataOrInternet.setVisibility(View.GONE);
                } else {
                    if (viewNoDataOrInternet.getVisibility() == View.GONE)
                        viewNoDataOrInternet.setVisibility(View.VISIBLE);
                }
            }
            if (AppUtils.isConnectedToInternet(DetailActivity.this)) {
                if (!mMarketIdsArrItem.isEmpty()) {
                    presenter.getDetailsOddsData(apiToken, mMarketIdsArrItem);
                } else {
                    presenter.getDetailsOddsDataNext(apiToken);
                }
                presenter.getMatchedUnmathedBetList(apiToken, strEventID, true);


                if (Constant.DETAIL_TV_IP.trim().isEmpty()) {
                    presenter.getIp();
                }
                presenter.getDetailListData(apiToken, strEventID);
                presenter.getBalanceCommData(apiToken);
            }
        } else {

            isScreenOn = false;

            presenter.clearHandlerCalls();
        }
    }

    @Override
    public void clearGC() {
        System.gc();
    }

    private void startAllApiCall() {
        if (viewNoDataOrInternet != null) {
            if (AppUtils.isConnectedToInternet(DetailActivity.this)) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE)
                    viewNoDataOrInternet.setVisibility(View.GONE);

                if (Constant.DETAIL_TV_IP.trim().isEmpty()) {
                    presenter.getIp();
                }
                JsonObject mdataobb = new JsonObject();
                mdataobb.addProperty("event_id", strEventID);
                presenter.profitLossMatchOddBookmaker(apiToken, mdataobb);
                presenter.getDetailListData(apiToken, strEventID);
                presenter.getMatchedUnmathedBetList(apiToken, strEventID, true);
                presenter.getBalanceCommData(apiToken);

            } else {
                if (viewNoDataOrInternet.getVisibility() == View.GONE)
                    viewNoDataOrInternet.setVisibility(View.VISIBLE);
            }
        }
    }

    boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();

        if (!isFirst) {
            isRunning = true;
            reset(true);
            reconnectSocket();
        }
        isFirst = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRunning = false;
        reset(false);
        closeTV();
        hideScore();
        disconnectSocket();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRunning = false;
        reset(false);
        closeTV();
        hideScore();
    }

    @Override
    public void showProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    if (!progressDialog.isShowing())
                        progressDialog.show();
                }
            }
        });
    }

    @Override
    public void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void showProgressBets() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialogBets != null) {
                    if (!progressDialogBets.isShowing())
                        progressDialogBets.show();
                }
            }
        });
    }

    @Override
    public void hideProgressBets() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialogBets != null) {
                    progressDialogBets.dismiss();
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    void connectSocket(List<String> channelLists) {
        Log.i("DetailActivity Socket", "Connect Socket ");
        SocketManager mSocketManager = SocketManager.getInstance(webViewSocket);

        mSocketManager.addEventListener("updatechat", args -> {
            try {
                updateSocketData(((args[0].toString())));
            } catch (Exception ex) {
                Log.e("Socket Error", "updateChat Error : " + ex.getMessage());
            }
        });

        mSocketManager.addEventListener("updateevent", args -> {
            Log.i("DetailActivity Socket", "updateEvent Listener: ");
            try {
                Log.d("DetailActivity Socket", "Update Event: " + Arrays.toString(args));
                checkAndUpdateEvent(((args[0].toString())));
            } catch (Exception ex) {
                Log.e("Socket Error", "updateEvent Error : " + ex.getMessage());
            }
        });

        mSocketManager.addEventListener("updatescore", args -> {
            Log.i("DetailActivity Socket", "update score Listener: ");
            JsonElement jElement = JsonParser.parseString(args[0].toString());
            JsonObject jObject = jElement.getAsJsonObject();

            String message = jObject.get("message").getAsString();
            Log.i("DetailActivity Socket", "New Message Score : " + message);
            strScoreData = message;
            runOnUiThread(() -> updateScoreView());
        });

        // Now Subscribe
        mSocketManager.getSocket().on("connect", args -> {
            Log.i("DetailActivity Socket", "Socket Connected ");

            String[] channelArr = new String[channelLists.size()];
            for (int i = 0; i < channelLists.size(); i++) {
                channelArr[i] = channelLists.get(i);
            }

            for (String eventId : channelLists) {
                String[] singleEventId = new String[]{eventId};
                mSocketManager.subscribeToChannel(singleEventId);
            }

            // Subscribe to Users also
            eventsList.clear();
            eventsList.add(strEventID);
            eventsList.add(strUserID);
            for (String eventId : eventsList) {
                String[] singleEventId = new String[]{eventId};
                mSocketManager.subscribeToChannel(singleEventId);
            }
        });

        mSocketManager.getSocket().on("connect_error", args -> {
            Log.i("DetailActivity Socket", "Socket Connection Error : " + args[0].toString());
            if (args[0].toString().toLowerCase().contains("expired")) {
                Log.d("Socket", "Connection error. Token Expired. Renew and reconnect.");
                mSocketManager.destroySocket();
                runOnUiThread(() -> connectSocket(mMarketIdsArrItem));
            }
        });

        mSocketManager.getSocket().on("disconnect", args -> Log.i("DetailActivity Socket", "Socket Disconnected : " + args[0].toString()));
        mSocketManager.getSocket().on("error", args -> {
            Log.d("Socket", "Socket Error : " + args[0].toString());
            if (args[0].toString().toLowerCase().contains("expired")) {
                Log.d("Socket", "Error. Token Expired. Renew and reconnect.");
                mSocketManager.destroySocket();
                runOnUiThread(() -> connectSocket(mMarketIdsArrItem));
            }
        });

        new Handler().postDelayed(() -> mSocketManager.connect(), 250);
        Log.i("DetailActivity Socket", "connectSocket called: ");
    }

}
