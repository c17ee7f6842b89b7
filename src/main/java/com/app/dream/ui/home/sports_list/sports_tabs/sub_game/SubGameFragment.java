/*
 * Shows one sub-tab's games as a paged three-column grid inside a parent DynamicGameFragment, and
 * opens a chosen game in FullscreenWebViewActivity. onResume finds the views, resets the filter to
 * "All" and page 1, attaches the injected presenter and runs init, which sets up both web views,
 * requests the first page and wires the parent's provider button and the load-more link. The
 * presenter replies through the View callbacks: responseSubGameData fills gameDataList for the
 * adapter, responseProviders fills the provider menu, and responseCasinoGame opens a game directly
 * or after a rules dialog. The static Constant.LIVE_GAME_CONTINUE_API flag is cleared at init and
 * whenever a game is opened or closed.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.sub_game;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.DynamicGameFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.mode_tab.DynamicTabData;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utils.Constant;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubGameFragment extends Fragment implements SubGameFragmentMvp.View {

    /**
     * Injected in onCreate through the application component, so it is set before onResume
     * attaches the view and init sends the first request.
     */
    @Inject
    SubGameFragmentMvp.Presenter presenter;
    /**
     * Created in onResume; showProgress and hideProgress dereference it without a null check.
     */
    private Dialog progressDialog;
    public Context context;
    View rootView;
    WebView webViewNew;
    RecyclerView rvGamesList;
    View viewNoData, viewNoDataGames;
    SubGameGameAdapter mSubGameGameAdapter;
    TextView tvLoadMore;
    /**
     * Also handed to the adapter, so responseSubGameData's clear and addAll change the list the
     * grid shows.
     */
    List<DynamicTabData> gameDataList = new ArrayList<>();
    /**
     * Page sent to getGameTab; onResume and the provider button reset it to 1, and the load-more
     * link increments it before requesting.
     */
    int pageN = 1;

    boolean isRunning = false;

    RelativeLayout rlGamesIframe;
    NestedScrollView rlGamesListView;
    AdvancedWebView webCasino;

    String tabName = "";
    String maintab_name = "";
    /**
     * Titles for the provider popup, filled by responseProviders with "All" placed first.
     */
    ArrayList<String> productArrManu = new ArrayList<>();
    /**
     * Provider filter sent with each request; callApi overwrites it with the provider it is given.
     */
    String strProduct = "All";

    SubGameFragment mSubGameFragment;
    String apiToken = "";
    String cg_gamid = "";
    String cg_game_title = "";
    /**
     * Set through updateEzugi; a case-insensitive match with "Ezugi" makes loadOtherGameUrl show
     * webViewNew and pass isEzugi true.
     */
    String strProductEzugi = "";

    /**
     * Stores both tab names as arguments, which init reads back on every resume.
     */
    public static SubGameFragment newInstance(String sname, String mainTabName) {

        SubGameFragment fragment = new SubGameFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab_name", sname);
        bundle.putString("maintab_name", mainTabName);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the hosting application is MyApplication; getActivity is non-null here
        // because onCreate runs after attach.
        MyApplication application = (MyApplication) getActivity().getApplication();
        application.getComponent().inject(this);

    }

    /**
     * Must run after onResume has looked up the views, because initCasino and the listeners
     * dereference them; the parent fragment must be a DynamicGameFragment, or the cast throws
     * ClassCastException.
     */
    private void init() {
        mSubGameFragment = this;
        initCasino();
        // Shows the parent's banner again and, if the list was hidden, brings it back in place of
        // the game layout.
        closeWebViewLayout();
        apiToken = SharedPreferenceManager.getToken();

        tabName = getArguments().getString("tab_name");
        maintab_name = getArguments().getString("maintab_name");

        Constant.LIVE_GAME_CONTINUE_API = false;

        if (AppUtils.isConnectedToInternet(context)) {
            // loadMore 0 asks for a fresh first page; when offline, no request is sent and the
            // current list stays.
            presenter.getGameTab(apiToken, maintab_name, tabName, strProduct, pageN, 0);
        }

        DynamicGameFragment parentFrag = ((DynamicGameFragment) getParentFragment());
        // init runs on every resume, so this listener is set again each time and replaces the
        // previous one.
        parentFrag.ivProviders.setOnClickListener(view -> {
            // The page resets even when the menu is empty, so a later load-more continues from
            // page 2.
            pageN = 1;

            // The menu opens only after responseProviders has supplied at least one provider;
            // until then a tap does nothing.
            if (!productArrManu.isEmpty()) {
                popupMenu = new PopupMenu(context, view);
                for (int i = 0; i < productArrManu.size(); i++) {
                    popupMenu.getMenu().add(productArrManu.get(i));
                }
                // Set the OnMenuItemClickListener
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        Constant.LIVE_GAME_CONTINUE_API = false;
                        // Sends the chosen title as the new filter with loadmore 0, so the reply
                        // replaces the list instead of appending.
                        callApi(item.getTitle().toString(), 0);

                        return false;
                    }
                });
                // Show the popup menu
                popupMenu.show();
            }

        });

        // Example: after page 1 this requests page 2 with loadmore 1 and the current filter.
        tvLoadMore.setOnClickListener(view -> {
            pageN = pageN + 1;
            callApi(strProduct, 1);
        });

    }


    PopupMenu popupMenu;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Context is captured here and later used for connectivity checks, the popup and the
        // adapter.
        context = getActivity();
        rootView = inflater.inflate(R.layout.content_sub_dynamic_game, container, false);

        return rootView;
    }


    /**
     * Dereferences both web views, so the fields must already hold the views found in onResume.
     */
    private void initCasino() {
        webViewNew.setWebViewClient(new WebViewClient());
        webViewNew.setWebChromeClient(new WebChromeClient());
        webViewNew.getSettings().setJavaScriptEnabled(true);

        webCasino.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webCasino.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webCasino.getSettings().setBuiltInZoomControls(true);
        webCasino.getSettings().setSupportZoom(true);

        // Lets pages served over HTTPS load HTTP sub-resources instead of blocking them.
        webCasino.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webCasino.getSettings().setLoadWithOverviewMode(true);
        webCasino.setScrollContainer(false);
        webCasino.setInitialScale(1);
        // Setting a WebViewClient keeps link navigation inside this WebView; the overridden
        // callbacks do nothing.
        webCasino.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Views are looked up on every resume, before init, which relies on them being non-null.
        viewNoData = rootView.findViewById(R.id.viewNoData);
        rvGamesList = rootView.findViewById(R.id.rvGamesList);
        tvLoadMore = rootView.findViewById(R.id.tvLoadMore);
        rlGamesListView = rootView.findViewById(R.id.rlGamesListView);
        rlGamesIframe = rootView.findViewById(R.id.rlGamesIframe);
        webCasino = rootView.findViewById(R.id.webCasino);
        viewNoDataGames = rootView.findViewById(R.id.viewNoDataGames);
        webViewNew = rootView.findViewById(R.id.webViewNew);

        // Each resume starts again from page 1 for all providers.
        strProduct = "All";
        pageN = 1;
        // Skips setup when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            progressDialog = new SpinnerDialog(getActivity());
            presenter.attachView(this);
            init();
        }
    }

    @Override
    public void showProgress() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The isShowing check keeps a second request from showing the dialog again.
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }
            });

        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Blanks the web views, empties the list and drops the adapter, so the next setDataList
        // builds a new adapter for the new RecyclerView.
        closeWebCasino();
        closeWebViewLayout();
        gameDataList.clear();
        mSubGameGameAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // A page still loading in either web view is blanked when the fragment leaves the
        // foreground.
        closeWebCasino();
        closeWebViewLayout();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        closeWebCasino();
        closeWebViewLayout();

        super.onDestroy();
        // The presenter is detached only after the web views are blanked.
        presenter.detachView();
    }

    @Override
    public void showErrorMessage(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Makes providerName the current filter and requests the current pageN; this class sends
     * loadmore 0 for a fresh list, 1 for the next page and 2 after a favourite change.
     */
    public void callApi(String providerName, int loadmore) {
        strProduct = providerName;
        if (AppUtils.isConnectedToInternet(context)) {
            presenter.getGameTab(apiToken, maintab_name, tabName, strProduct, pageN, loadmore);
        }
    }

    @Override
    public void invalidToken() {
        if (getActivity() != null) {
            AppUtils.inValidToken(getActivity());
        }
    }

    @Override
    public void responseLiveGame3(String response, String playVeticalMode) {
    }

    /**
     * Returns to the grid if a game layout is showing, appends when isloadMoreData is 1 and
     * otherwise replaces; for example, 12 items from page 2 join 24 existing for 36. A null list
     * counts as empty.
     */
    @Override
    public void responseSubGameData(List<DynamicTabData> data, int loadMore, int isloadMoreData) {
        if (rlGamesIframe != null) {
            if (rlGamesIframe.getVisibility() == View.VISIBLE) {
                // Blanks both web views before the game layout is hidden.
                closeWebCasino();
            }
        }
        if (rlGamesListView != null) {
            if (rlGamesListView.getVisibility() == View.GONE) {
                rlGamesListView.setVisibility(View.VISIBLE);
                // Assumes rlGamesIframe is non-null whenever rlGamesListView is, because onResume
                // finds both together.
                rlGamesIframe.setVisibility(View.GONE);
            }
        }

        if (isloadMoreData == 1) {
            gameDataList.addAll(data == null ? new ArrayList<>() : data);
        } else {
            gameDataList.clear();
            gameDataList.addAll(data == null ? new ArrayList<>() : data);
        }

        setDataList(isloadMoreData);
        // The link shows only when the list has items and loadMore is 1; an empty result hides it.
        if (!gameDataList.isEmpty() && loadMore == 1) {
            tvLoadMore.setVisibility(View.VISIBLE);
        } else {
            tvLoadMore.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the menu titles; "All" is added only when at least one provider arrives, so a null
     * or empty reply leaves the menu empty and the provider button does nothing.
     */
    @Override
    public void responseProviders(ArrayList<String> productArr) {
        productArrManu.clear();
        if (productArr != null && !productArr.isEmpty()) {
            productArrManu.add("All");
        }
        productArrManu.addAll(productArr == null ? new ArrayList<>() : productArr);

    }

    @Override
    public void responseFav(String message) {
        if (getActivity() != null && message != null) {
            ToastUtils.showCustomShortToastSuccess(getActivity(), message);
            // Reloads the current filter and page with loadmore 2 so the grid reflects the change.
            callApi(strProduct, 2);
        }
    }

    //Casino
    @Override
    public void responseCasinoGame(String casinoUrl) {
        // A stored value of 1 means the user agreed with the checkbox ticked, so the rules dialog
        // is skipped.
        if (SharedPreferenceManager.getShowRules() == 1) {
            loadOtherGameUrl(casinoUrl);
        } else {
            showRulesForGames(casinoUrl, false);
        }
    }

    /**
     * Example: with a launch id "123_abc" and cg_gamidP "123" the prefix matches and "123_abc" is
     * used; a launch id without '_' makes substring throw, which is logged and that entry skipped.
     */
    void loadLG1Games(String cg_gamidP) {
        // Prefer the full launch id whose prefix before '_' matches the given game id
        String launchId = "";
        for (DynamicTabData dynamicTabData : gameDataList) {
            try {
                if (dynamicTabData.getLaunch_id() != null && !dynamicTabData.getLaunch_id().isEmpty()) {
                    String lID = dynamicTabData.getLaunch_id().substring(0, dynamicTabData.getLaunch_id().indexOf('_'));
                    if (cg_gamidP.equals(lID)) {
                        launchId = dynamicTabData.getLaunch_id();
                        break;
                    }
                }
            } catch (Exception e) {
                Log.e("SubGameFragment", "loadLG1Games: " + e.getMessage(), null);
            }
        }

        // Only webCasino is made visible on this path, and the game itself opens in the
        // full-screen activity.
        webViewNew.setVisibility(View.GONE);
        webCasino.setVisibility(View.VISIBLE);

        cg_gamid = cg_gamidP;
        // With no match, the given id is used unchanged.
        if (!launchId.isEmpty()) {
            cg_gamid = launchId;
        }

        if (rlGamesIframe.getVisibility() == View.GONE) {
            rlGamesIframe.setVisibility(View.VISIBLE);
            rlGamesListView.setVisibility(View.GONE);
        }
        (((DynamicGameFragment) getParentFragment())).dynamicFragBanner(false);
        (((DynamicGameFragment) getParentFragment())).callBalanceAPIHomeContinuous();

        if (viewNoDataGames.getVisibility() == View.VISIBLE) {
            viewNoDataGames.setVisibility(View.GONE);
        }
        // The URL is the base URL, then the user token, the operator id and the game id, separated
        // by slashes.
        String newP = Constant.LIVE_GAME1_BASE_URL + apiToken + "/" + Constant.LIVE_GAME_OPID + "/" + cg_gamid;
        webCasino.setBackgroundColor(0);

        Intent intent = new Intent(getContext(), FullscreenWebViewActivity.class);
        intent.putExtra("url", newP);
        intent.putExtra("isEzugi", false);
        startActivity(intent);
        // Cleared after the activity is started, as loadOtherGameUrl does.
        Constant.LIVE_GAME_CONTINUE_API = false;
    }

    /**
     * Called from init and from the pause and destroy callbacks; the list view check skips the
     * swap until onResume has found the views.
     */
    void closeWebViewLayout() {
        Log.d("  GGGGG : ", "closeWebViewLayout called: ");
        (((DynamicGameFragment) getParentFragment())).dynamicFragBanner(true);

        if (rlGamesListView != null) {
            if (rlGamesListView.getVisibility() == View.GONE) {
                rlGamesListView.setVisibility(View.VISIBLE);
                rlGamesIframe.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hands the two web views and both layouts to the parent fragment.
     */
    public void updateHomeWeb() {
        (((DynamicGameFragment) getParentFragment())).updateHomeWebD(webCasino, webViewNew, rlGamesIframe, rlGamesListView);
    }

    public void updateEzugi(String strPrEz) {
        strProductEzugi = strPrEz;
    }

    /**
     * A null URL shows the no-data view and blanks the web views; otherwise the banner is hidden
     * and the game opens in FullscreenWebViewActivity, with any exception printed and swallowed.
     */
    private void loadOtherGameUrl(String casinoUrl) {
        if (rlGamesIframe.getVisibility() == View.GONE) {
            rlGamesIframe.setVisibility(View.VISIBLE);
            rlGamesListView.setVisibility(View.GONE);
        }
        if (casinoUrl != null) {
            if (viewNoDataGames.getVisibility() == View.VISIBLE) {
                viewNoDataGames.setVisibility(View.GONE);
            }
            (((DynamicGameFragment) getParentFragment())).dynamicFragBanner(false);
            (((DynamicGameFragment) getParentFragment())).callBalanceAPIHomeContinuous();

            try {
                Intent intent = new Intent(getContext(), FullscreenWebViewActivity.class);
                intent.putExtra("url", casinoUrl);
                // Chooses which web view is shown and sets the activity's isEzugi extra to match.
                if (strProductEzugi.equalsIgnoreCase("Ezugi")) {
                    webCasino.setVisibility(View.GONE);
                    webViewNew.setVisibility(View.VISIBLE);
                    webViewNew.setBackgroundColor(0);
                    intent.putExtra("isEzugi", true);
                } else {
                    webViewNew.setVisibility(View.GONE);
                    webCasino.setVisibility(View.VISIBLE);
                    webCasino.setBackgroundColor(0);
                    intent.putExtra("isEzugi", false);
                }
                Constant.LIVE_GAME_CONTINUE_API = false;
                startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (viewNoDataGames.getVisibility() == View.GONE) {
                viewNoDataGames.setVisibility(View.VISIBLE);
            }
            closeWebCasino();
        }
    }

    /**
     * Each web view is blanked in its own try, so a failure on one, such as a still-null view,
     * does not stop the other.
     */
    public void closeWebCasino() {
        Constant.LIVE_GAME_CONTINUE_API = false;
        try {
            webCasino.stopLoading();
            webCasino.loadUrl("about:blank");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            webViewNew.stopLoading();
            webViewNew.loadUrl("about:blank");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The first call builds the grid and an adapter sharing gameDataList; later calls pass the
     * list to updateSportsData. The no-data view follows whether the list is empty.
     */
    public void setDataList(int isloadMoreData) {
        if (gameDataList.isEmpty()) {
            viewNoData.setVisibility(View.VISIBLE);
        } else {
            viewNoData.setVisibility(View.GONE);
        }
        if (mSubGameGameAdapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            rvGamesList.setLayoutManager(layoutManager);
            rvGamesList.setNestedScrollingEnabled(false);
            // A null item animator turns off change animations when the list is refreshed.
            rvGamesList.setItemAnimator(null);

            mSubGameGameAdapter = new SubGameGameAdapter(context, getActivity(), presenter, gameDataList, mSubGameFragment);
            rvGamesList.setAdapter(mSubGameGameAdapter);

        } else {
            mSubGameGameAdapter.updateSportsData(gameDataList);
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Shows both rule texts as HTML; agreeing stores the choice only when the box is ticked and
     * opens the game through loadLG1Games when isLG1 is true or loadOtherGameUrl otherwise, while
     * declining or cancelling opens nothing.
     */
    public void showRulesForGames(String lUrlorId, boolean isLG1) {
        Dialog dialog = new Dialog(getActivity(), R.style.D1NoTitleDim);

        // Then call set layout on dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        dialog.setContentView(R.layout.rules_for_livegame_dialog);


        TextView tvDetails = dialog.findViewById(R.id.tvDetails);
        TextView tv_agree = dialog.findViewById(R.id.tv_agree);
        TextView tv_disagree = dialog.findViewById(R.id.tv_disagree);
        CheckBox cbRules = dialog.findViewById(R.id.cbRules);

        String strAllRules = Constant.RULES_LIVE_CASINO_1_D + Constant.RULES_LIVE_GAME_D;

        // The flags form of Html.fromHtml exists from API 24; older versions use the one-argument
        // form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            tvDetails.setText(Html.fromHtml(strAllRules, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvDetails.setText(Html.fromHtml(strAllRules));
        }

        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cbRules.isChecked()) {
                    SharedPreferenceManager.setShowRules(1);
                }
                if (isLG1) {
                    loadLG1Games(lUrlorId);
                } else {
                    loadOtherGameUrl(lUrlorId);
                }
                dialog.dismiss();
            }
        });

        tv_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
