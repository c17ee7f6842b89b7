/*
 * Runs the detail screen for one election event: bookmaker, session (fancy) and other-market
 * (fancy3) lists, the header balance and exposure, the matched-bets dialog and an optional TV
 * panel in a web view. It is the View half of an MVP pair. onCreate injects the presenter, binds
 * views and attaches itself, then init starts the first requests, and the presenter answers
 * through the response methods. The first event-detail response builds three adapters over shared
 * lists and asks for odds once. Odds and bet responses then refill those lists in place and push
 * them to the adapters. onPause stops presenter polling and closes TV, and each later onResume
 * restarts every request.
 */
package com.app.dream.ui.inplay_details.election;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.custom.SpinnerDialogAccept;
import com.app.dream.helper.DatabaseHelper;
import com.app.dream.ui.home.dashboard_model.bet.BalanceExposeModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three.book_f_three.Fancy3ProfitModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.BookBetListModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book.ProfitLossModel;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.PLData;
import com.app.dream.ui.inplay_details.detail_bets_model.Data;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.ui.inplay_details.detail_bets_model.Matched;
import com.app.dream.ui.inplay_details.detail_data_model.Bookmaker;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_odds_model.BookmakerItem;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.app.dream.ui.inplay_details.election.adapter.ElectionDetailsFancy3Adapter;
import com.app.dream.ui.inplay_details.election.adapter.ElectionDetailsFancyOneAdapter;
import com.app.dream.ui.inplay_details.election.election_model.ElectionData;
import com.app.dream.ui.inplay_details.election.election_odds_model.ElectionOddsItems;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utility.placebet.EletionPlaceBet;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonObject;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.text.WordUtils;

/**
 * Acts both as the presenter's view contract and as the click handler for the four views
 * registered in bindData.
 */
public class ElectionDetailsActivity extends BaseActivity implements ElectionDetailsMvp.View , View.OnClickListener {

    /**
     * Filled by the application component in onCreate; it must be injected before attachView and
     * init, because init already calls it.
     */
    @Inject
    ElectionDetailsMvp.Presenter presenter;

    public Context context;
    Context mContext;

    /**
     * Becomes true once the adapters are built in responseElectionDetailsData; later detail
     * responses only refill the lists those adapters already hold.
     */
    boolean isNotifyData=false;
    /**
     * Passed to getElectionDetailsData; it stays true until the first onResume, which is skipped
     * because init has already started the calls.
     */
    boolean isFirst=true;

    SwipeRefreshLayout pullToRefresh;
    RecyclerView rvElectionFancy3,rvElectionFancy,rvElectionMatchOdd;
    CollapsingToolbarLayout ctlView;
    TextView tvHeaderAmounts,tvExpose,tvEventClosed,tvTryAgain,tvUserName,tvEventTitle,tvMatchedUnM;
    FrameLayout flEventClosed,flTVView;
    LinearLayout llBack,llBookmaker,llFancyHeader,llFancy3;
    ImageView ivTVButton,ivCloseTV;
    AdvancedWebView webViewTV;

    /**
     * Reported to the presenter through isScreenOnFlag; false while paused, during
     * pull-to-refresh, or after an invalid token.
     */
    boolean isScreenOn=false;

    private Dialog progressDialog,progressDialogBets;
    Animation animation;
    private DatabaseHelper db;

    ElectionBookMakerDetailAdapter electionBookMakerDetailAdapter;
    ElectionDetailsFancyOneAdapter mFancyOneAdapter;
    ElectionDetailsFancy3Adapter mElectionDetailsFancy3Adapter;

    /**
     * Ensures only the first successful detail response triggers the odds request; later odds
     * requests come from reset.
     */
    private boolean mFlag;
    View viewNoDataOrInternet;
    View viewRecords;
    /**
     * Last update stamp seen by responseUpdatedTime; empty until the first one arrives.
     */
    String isUpdatedON ="";
    String apiToken="";
    private String strEventID,strEventSlug,strMarketId;

    Ringtone mRingtone;

    /**
     * The odds and bet lists below are handed to the adapters by reference, so the response
     * methods clear and refill them instead of assigning new lists.
     */
    List<FancyItem> fancyODDS=new ArrayList<>();
    List<FancyItem> fancy3ODDS=new ArrayList<>();
    List<BookmakerItem> bookmakerODDS=new ArrayList<>();
    /**
     * Bets from the matched group titled "Session"; betListOtherF3 holds those titled "Other
     * Market".
     */
    List<DataListItem> betListSession=new ArrayList<>();
    List<DataListItem> betListOtherF3=new ArrayList<>();
    List<FancyList> mFancyList=new ArrayList<>();
    List<FancyList> mFancy3List=new ArrayList<>();
    List<ProfitLossModel> mBookFancyTwoModelData=new ArrayList<>();

    private List<Bookmaker> mBookmakerList=new ArrayList<>();
    /**
     * Market ids from the latest detail response, used to request odds and returned to the
     * presenter by getMarketList.
     */
    List<String> mMarketIdsArrItem=new ArrayList<>();
    List<Matched> mMatchedList=new ArrayList<>();

    /**
     * Keeps the TV link from being requested more than once per activity instance; cleared before
     * a pull-to-refresh recreate.
     */
    private boolean mTVLinkFlag;
    /**
     * strTVData "0" means no TV for this event; empty means the link has not arrived yet, so a
     * loading page is shown.
     */
    String strTVChannel="",strTVData ="";

    /**
     * Bookmaker profit and loss, shared with the bookmaker adapter and refilled by responsePLBM.
     */
    List<EventPL> mBookmerPL=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election_detail);
        ((MyApplication) getApplication()).getComponent().inject(this);
        // Views are looked up before init, since init configures several of them and starts
        // requests whose callbacks touch them.
        bindData();
        setTitleBar(this,R.color.status_bar_color);
        setContextBase(this);
        mContext=this;
        // Attaches before init so the callbacks from the first requests reach this view.
        presenter.attachView(this);
        init();

    }

    /**
     * Looks up every view used later; the four listeners set here are all handled in onClick by
     * view id.
     */
    private void bindData() {
        flEventClosed=findViewById(R.id.flEventClosed);
        tvEventClosed=findViewById(R.id.tvEventClosed);
        llBack=findViewById(R.id.llBack);
        tvHeaderAmounts=findViewById(R.id.tvHeaderAmounts);
        tvExpose=findViewById(R.id.tvExpose);
        pullToRefresh=findViewById(R.id.pullToRefresh);
        viewNoDataOrInternet=findViewById(R.id.viewNoDataOrInternet);
        rvElectionMatchOdd=findViewById(R.id.rvElectionMatchOdd);
        rvElectionFancy=findViewById(R.id.rvElectionFancy);
        llBookmaker=findViewById(R.id.llBookmaker);
        llFancyHeader=findViewById(R.id.llFancyHeader);
        llFancy3=findViewById(R.id.llFancy3);
        rvElectionFancy3=findViewById(R.id.rvElectionFancy3);
        tvEventTitle=findViewById(R.id.tvEventTitle);
        tvUserName=findViewById(R.id.tvUserName);
        tvTryAgain=findViewById(R.id.tvTryAgain);
        viewRecords=findViewById(R.id.viewRecords);
        tvMatchedUnM=findViewById(R.id.tvMatchedUnM);
        ivTVButton=findViewById(R.id.ivTVButton);
        ivCloseTV=findViewById(R.id.ivCloseTV);
        flTVView=findViewById(R.id.flTVView);
        ctlView=findViewById(R.id.ctlView);
        webViewTV=findViewById(R.id.webviewCust);

        tvTryAgain.setOnClickListener(this);
        tvMatchedUnM.setOnClickListener(this);
        ivTVButton.setOnClickListener(this);
        ivCloseTV.setOnClickListener(this);
    }

    /**
     * Sets window, dialogs, sound and stored session values, seeds the stake list, then starts the
     * first round of requests and wires pull-to-refresh and back.
     */
    private void init() {
        //Bound For Scrolling
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) ctlView.getLayoutParams();
        // Scroll flags of 0 pin the collapsing toolbar while TV is hidden; showWebViewTV turns
        // scrolling on and closeTV sets it back to 0.
        params.setScrollFlags(0);
        ctlView.setLayoutParams(params);
        context = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        progressDialog = new SpinnerDialog(this);
        progressDialogBets = new SpinnerDialogAccept(this);
        Constant.SHOW_PROGRESS = true;
        // Default notification sound, played by playSoundVibrate when a bet is cancelled.
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mRingtone = RingtoneManager.getRingtone(this, notification);

        // An instance is created before the static getters below read the token, event id, slug
        // and username.
        new SharedPreferenceManager(this);
        apiToken= SharedPreferenceManager.getToken();
        strEventID= SharedPreferenceManager.getEventIdDetail();
        strEventSlug=SharedPreferenceManager.getEventSlug();

        initwebViewTV();
        //database
        db = new DatabaseHelper(this);
        // Adds default stakes when the stake table has no rows, before the global stake list is
        // reloaded from the table.
        if(db.getStakeCount() <=0){  db.addDefaultStake(); }
        String strname = SharedPreferenceManager.getUsername();
        tvUserName.setText(strname);
        // Full turn around the view centre every 2 seconds, repeating without end.
        animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(2000);
        // The global stake list is cleared and then replaced with the stakes now in the database.
        Constant.mBetStakeList.clear();
        Constant.mBetStakeList = db.getAllStake();

        // isScreenOn is set only after the requests are issued; the presenter reads it through
        // isScreenOnFlag.
        startAllApiCall();
        isScreenOn=true;

        // Refresh stops presenter polling, clears the TV flag and recreates the activity with no
        // transition, so the new instance starts every request from scratch.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                pullToRefresh.setRefreshing(false);
                isScreenOn=false;
                presenter.clearHandlerCalls();
                mTVLinkFlag=false;
                overridePendingTransition(0, 0);
                recreate();
                overridePendingTransition(0, 0);
            }});

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { onBackPressed(); }
        });
    }

    /**
     * Sets up the TV web view. JavaScript is enabled because the TV content arrives as HTML passed
     * to loadHtml, and the cache is cleared before each session.
     */
    private void initwebViewTV() {

        webViewTV.setListener(this, new AdvancedWebView.Listener() {

                    @Override
                    public void onPageStarted(String url, Bitmap favicon) {
                    }

                    @Override
                    public void onPageFinished(String url) {
                    }

                    @Override
                    public void onPageError(int errorCode, String description, String failingUrl) {
                    }

                    @Override
                    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
                    }

                    @Override
                    public void onExternalPageRequest(String url) {
                    }
                }
        );

        webViewTV.clearCache(true);
        webViewTV.setWebChromeClient(new WebChromeClient());
        webViewTV.getSettings().setJavaScriptEnabled(true);
        webViewTV.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            public void onLoadResource(WebView view, String url) {
            }
        });
    }

    /**
     * Passes results on to the web view so it can finish any request it started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webViewTV.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does nothing if the no-data view is missing. When offline it only shows that view. When
     * online it hides the view and asks for the IP only if none is stored. It then requests
     * bookmaker P/L, event detail, balance and the bet list. The true flag on the bet list means
     * the response only refreshes lists and shows no dialog.
     */
    private void startAllApiCall() {
        if(viewNoDataOrInternet !=null) {
            if (AppUtils.isConnectedToInternet(this)) {
                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                }

                // The TV link request in responseElectionDetailsData needs this IP, so it is
                // fetched first when empty.
                if(Constant.DETAIL_TV_IP.trim().isEmpty()){
                    presenter.getIp();
                }
                JsonObject mobb = new JsonObject();
                mobb.addProperty("event_id", strEventID);
                presenter.profitLossBookmaker(apiToken, mobb);

                presenter.getElectionDetailsData(apiToken, strEventID, isFirst, true);
                presenter.getBalanceCommData(apiToken);
                presenter.getBalanceAndBetList(apiToken,strEventID,true);

            } else {
                if (viewNoDataOrInternet.getVisibility() == View.GONE) {
                    viewNoDataOrInternet.setVisibility(View.VISIBLE);
                }
            }
        }

    }



    /**
     * Wrapped in runOnUiThread so the presenter may call it from any thread; show is skipped when
     * the dialog is already up, so dialogs do not stack.
     */
    @Override
    public void showProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!progressDialog.isShowing()) {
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
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Same pattern as showProgress, but with the separate dialog used while a bet is being
     * accepted.
     */
    @Override
    public void showProgressBets() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!progressDialogBets.isShowing()) {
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
                progressDialogBets.dismiss();
            }
        });
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(ElectionDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Updates the header only when a balance is supplied; the message is shown either way.
     */
    @Override
    public void betSuccessMessage(String message, BalanceExposeModel balance) {
        if(balance !=null) {
            tvHeaderAmounts.setText(balance.getBalance());
            tvExpose.setText(balance.getExpose());
        }
        ToastUtils.showShortSnackSuccessACT(this,pullToRefresh,message);
    }

    /**
     * Plays the notification sound before showing the cancellation snackbar.
     */
    @Override
    public void betCancelMessage(String message) {
        playSoundVibrate();
        ToastUtils.showShortSnackCancelledACT(this,pullToRefresh,message);
    }

    public void betCancelMessageTOAST(String message) {
        ToastUtils.betCanceledLongToast(this,message);
    }

    /**
     * Like betCancelMessage(String), but also refreshes balance and exposure when a balance is
     * given.
     */
    @Override
    public void betCancelMessage(String message, BalanceExposeModel balance) {
        if(balance !=null) {
            tvHeaderAmounts.setText(balance.getBalance());
            tvExpose.setText(balance.getExpose());
        }
        playSoundVibrate();
        ToastUtils.showShortSnackCancelledACT(this,pullToRefresh,message);
    }

    /**
     * A null response or null bookmaker list leaves mBookmerPL empty; the list object itself is
     * kept because the bookmaker adapter holds it.
     */
    @Override
    public void responsePLBM(PLData data) {
        mBookmerPL.clear();
        mBookmerPL.addAll((data !=null && data.getBookmaker()!=null)?data.getBookmaker():new ArrayList<>());
    }

    /**
     * mType picks the calculation: "fancy3" builds an other-market book and "session" a fancy
     * book, each shown in its own dialog. Any other type shows nothing, and an empty or null list
     * gives the no-data toast.
     */
    @Override
    public void responseNewBook(List<BookBetListModel> betList, String mType) {

        if(betList !=null  && !betList.isEmpty()) {
            List<BookBetListModel> bookBetListNew = new ArrayList<>();
            bookBetListNew.clear();
            bookBetListNew.addAll(betList);
            mBookFancyTwoModelData =new ArrayList<>();
            if(mType.equalsIgnoreCase("fancy3")) {

                Fancy3ProfitModel mplD =AppUtilsComman.getOtherMarketBook(bookBetListNew);
                AppUtils.showNewFancy3BookDialog(this,mplD, bookBetListNew);
            }
            else if(mType.equalsIgnoreCase("session")) {

                mBookFancyTwoModelData = AppUtilsComman.getFancyCalBook(bookBetListNew);
                AppUtils.showBookDialog(this,mBookFancyTwoModelData, bookBetListNew);
            }
        }
        else {
            ToastUtils.betCanceledLongToast(this,getString(R.string.no_data));
        }


    }

    @Override
    public void responseRequestToken(String Rtoken) {
        // A null token is stored as an empty string.
        Constant.REQUEST_TOKEN=(Rtoken==null)?"":Rtoken;

    }
    /**
     * A null link becomes "0", meaning no TV. The HTML is loaded at once only if the TV panel is
     * open; otherwise it is kept for showWebViewTV.
     */
    @Override
    public void responseTVList(String strtvLink) {

        strTVData=(strtvLink ==null)?"0":strtvLink;
        if(flTVView.getVisibility()==View.VISIBLE) {
            if(strTVData.trim().equalsIgnoreCase("0")){
                showErrorMessage("Tv not available for this event!");
                closeTV();
            }
            else {
                webViewTV.loadHtml(strTVData);
            }

        }
    }
    @Override
    public void responseIp(String ip) {
        // A null IP is stored as empty, so startAllApiCall, reset or Try Again will ask for it
        // again.
        Constant.DETAIL_TV_IP=(ip==null)?"":ip;
    }
    /**
     * Reloads the bet list with the flag that suppresses the matched-bets dialog.
     */
    @Override
    public void updateBookList() {
        presenter.getBalanceAndBetList(apiToken,strEventID,true);
    }

    @Override
    public void playSoundVibrate() {
        // Ringtone failures are printed and ignored.
        try { mRingtone.play(); } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * A response with items fills the three structure lists, TV state and section visibility,
     * builds the adapters the first time and asks for odds once. A response without items shows
     * the event-closed panel, but only when a message is given; otherwise the screen is left as it
     * was.
     */
    @Override
    public void responseElectionDetailsData(ElectionData data, String msg) {

        if(data !=null && data.getItems() !=null){
            if(flEventClosed.getVisibility()==View.VISIBLE){ flEventClosed.setVisibility(View.GONE); }
            if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) { viewNoDataOrInternet.setVisibility(View.GONE); }


            // The event title is also stored globally in Constant.
            Constant.MY_EVENT_NAME=data.getItems().getTitle();
            tvEventTitle.setText(WordUtils.capitalizeFully(data.getItems().getTitle()));
            mFancyList.clear();
            mFancy3List.clear();
            mBookmakerList.clear();
            // A missing section becomes an empty list, so the adapters never receive null.
            mFancyList.addAll((data.getItems().getFancy2() ==null)?new ArrayList<>():data.getItems().getFancy2());
            mFancy3List.addAll((data.getItems().getFancy3() ==null)?new ArrayList<>():data.getItems().getFancy3());
            mBookmakerList.addAll((data.getItems().getBookMaker() ==null)?new ArrayList<>():data.getItems().getBookMaker());

            // Market ids are replaced on every response and left empty when none come back; odds
            // requests then use getElectionDetailsOddsDataNext.
            if(data.getMarketIdsArr()!=null && data.getMarketIdsArr().size()>0){
                mMarketIdsArrItem.clear();
                mMarketIdsArrItem.addAll(data.getMarketIdsArr());
            }
            else{
                mMarketIdsArrItem.clear();
                mMarketIdsArrItem.addAll(new ArrayList<>());
            }
            //TV FUNCTIONALITY

            strTVChannel=(data.getItems().getChannelId() ==null)?"": data.getItems().getChannelId();

            // Asks for the TV link once, and only when a channel id and IP are both known. If the
            // IP comes later, a later detail response makes the request, since the flag stays
            // false.
            if(!mTVLinkFlag && !strTVChannel.trim().isEmpty() && !Constant.DETAIL_TV_IP.trim().isEmpty()) {
                mTVLinkFlag=true;
                presenter.getTVList(apiToken, Constant.DETAIL_TV_IP,strTVChannel);
            }

            // is_tv equal to 1 shows the TV button; any other value, or null, hides it and closes
            // an open TV panel. INVISIBLE keeps the button's space in the layout.
            if(data.getItems().getIs_tv()!=null && data.getItems().getIs_tv()==1){
                if(ivTVButton.getVisibility()==View.INVISIBLE){ivTVButton.setVisibility(View.VISIBLE); }
            }
            else{
                if(ivTVButton.getVisibility()==View.VISIBLE){ivTVButton.setVisibility(View.INVISIBLE); closeTV();}
            }

            //TV FUNCTIONALITY END

            if(data.getItems().getBookMaker() !=null && data.getItems().getBookMaker().size()>0){
                llBookmaker.setVisibility(View.VISIBLE);
            }
            else {
                llBookmaker.setVisibility(View.GONE);
            }

            if(data.getItems().getFancy2() !=null && data.getItems().getFancy2().size()>0){
                llFancyHeader.setVisibility(View.VISIBLE);
            }
            else {
                llFancyHeader.setVisibility(View.GONE);
            }

            if(data.getItems().getFancy3() !=null && data.getItems().getFancy3().size()>0){
                if(llFancy3.getVisibility()==View.GONE){
                    llFancy3.setVisibility(View.VISIBLE);}
            }
            else {
                if(llFancy3.getVisibility()==View.VISIBLE){
                    llFancy3.setVisibility(View.GONE);
                }
            }

            // The no-records view shows only when all three sections are empty.
            if(mFancyList.isEmpty() && mFancy3List.isEmpty() && mBookmakerList.isEmpty()){
                if(viewRecords.getVisibility()==View.GONE){ viewRecords.setVisibility(View.VISIBLE); }
            }
            else{  if(viewRecords.getVisibility()==View.VISIBLE){ viewRecords.setVisibility(View.GONE); } }

            // Adapters are built once. The title and sport come from this first response, and
            // later structure changes reach the adapters through their update calls in
            // responseDetailsOddsData.
            if(!isNotifyData){
                // In Match Odd
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                rvElectionMatchOdd.setLayoutManager(layoutManager);
                rvElectionMatchOdd.setItemAnimator(null);
                rvElectionMatchOdd.setNestedScrollingEnabled(false);

                electionBookMakerDetailAdapter=new ElectionBookMakerDetailAdapter(this,this,presenter,mBookmakerList,
                        bookmakerODDS,data.getItems().getTitle(),data.getItems().getSport(),mBookmerPL);
                rvElectionMatchOdd.setAdapter(electionBookMakerDetailAdapter);

                //Fancy-1
                LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
                layoutManager1.setOrientation(RecyclerView.VERTICAL);
                rvElectionFancy.setLayoutManager(layoutManager1);
                rvElectionFancy.setItemAnimator(null);
                rvElectionFancy.setNestedScrollingEnabled(false);

                mFancyOneAdapter=new ElectionDetailsFancyOneAdapter(this,this,mFancyList,presenter,fancyODDS,betListSession);
                // Stable ids let the list keep rows matched across the frequent odds refreshes.
                mFancyOneAdapter.setHasStableIds(true);
                rvElectionFancy.setAdapter(mFancyOneAdapter);
                ViewCompat.setNestedScrollingEnabled(rvElectionFancy, false);

                //Fancy-3
                LinearLayoutManager layoutManagerF3 = new LinearLayoutManager(this);
                layoutManagerF3.setOrientation(RecyclerView.VERTICAL);
                rvElectionFancy3.setLayoutManager(layoutManagerF3);
                rvElectionFancy3.setItemAnimator(null);
                rvElectionFancy3.setNestedScrollingEnabled(false);

                mElectionDetailsFancy3Adapter=new ElectionDetailsFancy3Adapter(this,this,mFancy3List,presenter,fancy3ODDS,betListOtherF3);
                mElectionDetailsFancy3Adapter.setHasStableIds(true);
                rvElectionFancy3.setAdapter(mElectionDetailsFancy3Adapter);
                ViewCompat.setNestedScrollingEnabled(rvElectionFancy3, false);

                isNotifyData=true;
            }
            // When a section has no rows, an empty list is handed to EletionPlaceBet for that
            // section.
            if(mFancyList.isEmpty()) { EletionPlaceBet.getNewListElectionFancy(new ArrayList<>()); }
            if(mFancy3List.isEmpty()) { EletionPlaceBet.getNewListElectionFancy3(new ArrayList<>()); }

            // First odds request: specific market ids when present, otherwise the election-wide
            // request.
            if(!mFlag) {
                mFlag=true;
                if(!mMarketIdsArrItem.isEmpty()) {
                    presenter.getDetailsOddsData(apiToken,mMarketIdsArrItem);
                }
                else {
                    presenter.getElectionDetailsOddsDataNext(apiToken);
                }
            }
        }
        else{
            if (msg != null) {
                if(viewNoDataOrInternet.getVisibility()==View.VISIBLE){ viewNoDataOrInternet.setVisibility(View.GONE); }
                if(viewRecords.getVisibility()==View.VISIBLE){ viewRecords.setVisibility(View.GONE);}
                if(flEventClosed.getVisibility()==View.GONE){ flEventClosed.setVisibility(View.VISIBLE); }
                tvEventClosed.setText(msg);
            }
        }
    }

    /**
     * Hides the panel, pins the toolbar again, stops loading and blanks the page so playback ends.
     * It only acts while the panel is visible, so a second call, such as onDestroy after onPause,
     * does nothing.
     */
    private void closeTV() {
        try {
            if(flTVView.getVisibility()==View.VISIBLE){
                flTVView.setVisibility(View.GONE);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) ctlView.getLayoutParams();
                params.setScrollFlags(0);
                ctlView.setLayoutParams(params);
                webViewTV.stopLoading();
                webViewTV.loadUrl("about:blank");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears and refills the three odds lists, with null items leaving all three empty, then sends
     * the current structure, odds and bets to each adapter. Adapters are null until the first
     * detail response and are skipped then.
     */
    @Override
    public void responseDetailsOddsData(ElectionOddsItems items) {
        bookmakerODDS.clear();
        fancyODDS.clear();
        fancy3ODDS.clear();
        if(items !=null){
            bookmakerODDS.addAll((items.getMatchOdd2()==null)?new ArrayList<>():items.getMatchOdd2());
            fancyODDS.addAll((items.getFancy2()==null)?new ArrayList<>():items.getFancy2());
            fancy3ODDS.addAll((items.getFancy3()==null)?new ArrayList<>():items.getFancy3());
        }
        else {
            bookmakerODDS.addAll(new ArrayList<>());
            fancyODDS.addAll(new ArrayList<>());
            fancy3ODDS.addAll(new ArrayList<>());
        }
        if(electionBookMakerDetailAdapter !=null){ electionBookMakerDetailAdapter.updateElectionData(mBookmakerList,bookmakerODDS,mBookmerPL); }
        if(mFancyOneAdapter !=null){ mFancyOneAdapter.updateFancyData(mFancyList,fancyODDS,betListSession); }
        if(mElectionDetailsFancy3Adapter !=null) { mElectionDetailsFancy3Adapter.updateFancyData(mFancy3List,fancy3ODDS,betListOtherF3); }

    }

    /**
     * Keeps only groups whose bet list is non-empty and copies "Session" and "Other Market" bets,
     * in any letter case, into the lists the fancy adapters show. For example, Session with 2
     * bets, Bookmaker with 0 and Other Market with 1 gives 2 groups, 2 session bets and 1 other
     * bet. With isBookHit false, from the matched-bets button, a dialog or no-data toast follows.
     */
    @Override
    public void responseDetailOtherList(Data data,boolean isBookHit) {
        if(data !=null){
            mMatchedList.clear();
            betListSession.clear();
            betListOtherF3.clear();

            if(data.getMatched()!=null) {
                for (int i = 0; i < data.getMatched().size(); i++) {

                    if (data.getMatched().get(i).getDataList() != null && data.getMatched().get(i).getDataList().size() > 0) {
                        mMatchedList.add(data.getMatched().get(i));
                        if(data.getMatched().get(i).getTitle().equalsIgnoreCase("Session")) {
                            betListSession.addAll(data.getMatched().get(i).getDataList());
                        }
                        if(data.getMatched().get(i).getTitle().equalsIgnoreCase("Other Market")) {
                            betListOtherF3.addAll(data.getMatched().get(i).getDataList());
                        }
                    }
                }
            }
            else {
                mMatchedList.addAll(new ArrayList<>());
                betListSession.clear();
                betListOtherF3.clear();
            }

            if(!isBookHit) {
                if (mMatchedList.isEmpty()) {
                    ToastUtils.betCanceledLongToast(this, getString(R.string.no_data));
                } else {
                    AppUtils.showMatchedUnMatchedDialog(this, mMatchedList, new ArrayList<>(), null, strEventID);
                }
            }

        }
        else {
            mMatchedList.clear();
            betListSession.clear();
            betListOtherF3.clear();
        }
    }

    @Override
    public String getEventID() {
        return strEventID;
    }

    /**
     * Marks the screen inactive before handing off to the shared invalid-token handling.
     */
    @Override
    public void invalidToken() { isScreenOn=false;AppUtils.inValidToken(this); }

    @Override
    public List<String> getMarketList() {
        return mMarketIdsArrItem;
    }

    /**
     * The first resume follows init, which has already issued every request, so only later resumes
     * call reset(true).
     */
    @Override
    protected void onResume() { super.onResume(); if(!isFirst){reset(true);} isFirst=false; }

    /**
     * Stops presenter polling and closes TV whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() { super.onPause(); reset(false); closeTV(); }

    @Override
    protected void onDestroy() { super.onDestroy(); closeTV(); }

    /**
     * Try Again repeats the startup requests except bookmaker P/L. Matched/Unmatched fetches bets
     * with the flag that opens the dialog. Both TV buttons go through showWebViewTV, which toggles
     * the panel.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvTryAgain) {
            if (AppUtils.isConnectedToInternet(this)) {

                if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                }
                presenter.getBalanceCommData(apiToken);

                if(Constant.DETAIL_TV_IP.trim().isEmpty()){
                    presenter.getIp();
                }

                presenter.getElectionDetailsData(apiToken, strEventID, true, false);
                presenter.getBalanceAndBetList(apiToken, strEventID, true);
            } else {
                if (viewNoDataOrInternet.getVisibility() == View.GONE) {
                    viewNoDataOrInternet.setVisibility(View.VISIBLE);
                }
            }

        } else if (id == R.id.tvMatchedUnM) {
            if (AppUtils.isConnectedToInternet(this)) {
                presenter.getBalanceAndBetList(apiToken,strEventID,false);
            } else {
                showErrorMessage(getString(R.string.no_internet_conn));
            }

        } else if (id == R.id.ivTVButton) {
            showWebViewTV();

        } else if (id == R.id.ivCloseTV) {
            showWebViewTV();
        }
    }

    /**
     * Closes the panel if it is open. If not, "0" shows the not-available message. Otherwise
     * scrolling is enabled so the toolbar can collapse over the TV, and either the stored HTML or
     * a loading page is shown. With the panel now visible, a later responseTVList loads the real
     * link.
     */
    private void showWebViewTV() {
        if (flTVView.getVisibility() == View.VISIBLE) {
            closeTV();
            return;
        }

        if(strTVData.equalsIgnoreCase("0")){
            showErrorMessage("Tv not available for this event!");
            return;
        }

        webViewTV.setBackgroundColor(Color.TRANSPARENT);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) ctlView.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        ctlView.setLayoutParams(params);

        if (flTVView.getVisibility() == View.GONE) {
            flTVView.setVisibility(View.VISIBLE);
            if(strTVData.trim().isEmpty()){
                String strLoadingTV = "<html> <body> <h5><font color='#FFFFFF'> Loading TV channel. Please wait!</font> </h5> </body> </html>";
                webViewTV.loadHtml(strLoadingTV);
            }
            else {
                webViewTV.loadHtml(strTVData);
            }
        }
    }

    /**
     * Sets the header amounts and copies the refresh, detail and odds intervals into Constant when
     * each is present; the inactivity timeout is copied every time.
     */
    @Override
    public void responseBalanceComm(com.app.dream.ui.home.dashboard_model.balance_comm.Data data) {

        if(data.getBalance()!=null) {
            tvHeaderAmounts.setText(data.getBalance().getBalance());
            tvExpose.setText(data.getBalance().getExpose());
        }
        if(data.getBalanceRefreshTiming()!=null) {
            Constant.INTERVAL_TEN_SEC =data.getBalanceRefreshTiming().getApp();}

        if(data.getEventDetailTiming()!=null) {
            Constant.DETAIL_DATA_INTERVAL =data.getEventDetailTiming().getApp();}

        if(data.getOddsTiming()!=null) {
            Constant.ODD_INTERVAL =data.getOddsTiming().getApp();}

        Constant.DISCONNECT_TIMEOUT=data.getUserInactiveTime();

    }

    @Override
    public boolean isScreenOnFlag() { return isScreenOn; }

    /**
     * true marks the screen active and, when online, repeats every startup request plus a direct
     * odds request, without going through mFlag; isFirst is cleared afterwards. When offline
     * nothing is requested, though the screen is still marked active. false marks the screen
     * inactive and clears the presenter's scheduled calls.
     */
    private void reset(boolean flag) {
        if (flag) {
            isScreenOn=true;
            if(AppUtils.isConnectedToInternet(this)) {

                if(Constant.DETAIL_TV_IP.trim().isEmpty()){
                    presenter.getIp();
                }

                presenter.getElectionDetailsData(apiToken,strEventID,isFirst,true);
                presenter.getBalanceCommData(apiToken);
                presenter.getBalanceAndBetList(apiToken,strEventID,true);
                if(!mMarketIdsArrItem.isEmpty()) {
                    presenter.getDetailsOddsData(apiToken,mMarketIdsArrItem);
                }
                else{
                    presenter.getElectionDetailsOddsDataNext(apiToken);
                }
                isFirst=false;
            }
        }
        else {
            isScreenOn=false;
            presenter.clearHandlerCalls();
        }
    }

    /**
     * Only asks the runtime for a garbage collection; it may not run.
     */
    @Override
    public void clearGC() { System.gc(); }

    /**
     * The first stamp is only recorded. A different later stamp is stored and triggers balance and
     * bookmaker P/L reloads. For example "A" records, a repeated "A" does nothing, and "B" stores
     * and makes both requests. Null is ignored.
     */
    @Override
    public void responseUpdatedTime(String strUpdateTime) {
        if(strUpdateTime !=null) {
            if(isUpdatedON.isEmpty()) {   isUpdatedON =strUpdateTime; }
            if(!strUpdateTime.equals(isUpdatedON)){
                isUpdatedON =strUpdateTime;

                presenter.getBalanceCommData(apiToken);
                JsonObject mobb=new JsonObject();
                mobb.addProperty("event_id", strEventID);
                presenter.profitLossBookmaker(apiToken,mobb);
            }
        }

    }

    /**
     * Applies the slide-out animation after the default back handling, then calls finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right);
        finish();
    }
}
