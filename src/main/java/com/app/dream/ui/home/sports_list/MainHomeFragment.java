/*
 * Drives a home screen built from a server menu. Once the presenter is attached, the fragment
 * requests the sport menu and turns it into a tab pager: the "exchange" and "others" slugs map to
 * two shared fragment instances, and each other slug gets a dynamic game fragment. Presenter
 * callbacks fill shared static lists on Constant and then tell the child fragments to redraw from
 * them. A banner pager slides itself on a scheduled thread. A search box filters the loaded events
 * into a popup. Lifecycle and visibility changes go through reset, which re-requests data only
 * while the screen is shown and online.
 */
package com.app.dream.ui.home.sports_list;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.helper.DatabaseHelper;
import com.app.dream.helper.ScrollViewText;
import com.app.dream.ui.event_list.casino_model.CasinoListModelData;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.sports_list.adpater_coman.SearchViewAdapter;
import com.app.dream.ui.home.sports_list.banner.BannerAdapter;
import com.app.dream.ui.home.sports_list.banner.BannerModel;
import com.app.dream.ui.home.sports_list.event_models.EventItemList;
import com.app.dream.ui.home.sports_list.event_models.Items;
import com.app.dream.ui.home.sports_list.sports_tabs.SportListDataModel;
import com.app.dream.ui.home.sports_list.sports_tabs.SportTabModel;
import com.app.dream.ui.home.sports_list.sports_tabs.coman_tab.DynamicGameFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.exchange.ExchangeFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.indian_games.IndianGamesAdapter;
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1.LiveCasinoListAdapter;
import com.app.dream.ui.home.sports_list.sports_tabs.other_game.OtherGameFragment;
import com.app.dream.ui.inplay.inplay_model.Data;
import com.app.dream.ui.inplay.inplay_model.InplayItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.Constant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.viewpagerindicator.CirclePageIndicator;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.commons.text.WordUtils;

/**
 * Acts as the presenter's view and as the click listener for the try-again text, which is the only
 * view that registers this listener.
 */
public class MainHomeFragment extends Fragment implements MainHomeFragmentMvp.View, View.OnClickListener {

    View rootView;
    RelativeLayout rlGamesIframe;
    NestedScrollView rlGamesListView;
    AdvancedWebView webClose;
    WebView webViewNew;
    TabLayout tabLayout;
    ViewPagerAdapter adapter;
    @Inject
    MainHomeFragmentMvp.Presenter presenter;
    /**
     * Set to true when the fragment is shown and to false when it is paused, hidden or destroyed.
     */
    boolean isRunning = true;
    boolean commscroll = true;
    boolean isSportsFirst = true;
    /**
     * True between reset(true) and reset(false), and returned to the presenter through
     * isScreenOnFlag.
     */
    boolean isScreenOn = false;
    ViewPager viewpagerFragment;
    private Dialog progressDialog;
    SwipeRefreshLayout pullToRefresh;
    LinearLayout linearLayoutTab;
    TextView tvTabLbl;
    private DatabaseHelper db;
    /**
     * Read from SharedPreferenceManager in init and passed to each presenter request.
     */
    String apiToken = "";
    HorizontalScrollView horizontalView;
    EditText etSeachData;
    ImageView ivSeachIcon;
    boolean isFirstB = true;
    //Banner
    public List<BannerModel> mBannerModel = new ArrayList<>();
    /**
     * Static, so the scheduled slider task and every instance of this fragment share the same
     * pager reference.
     */
    private static ViewPager mPager;
    BannerAdapter mBanner_Adapter;
    IndianGamesAdapter mIndianGamesAdapter;
    LiveCasinoListAdapter mLiveCasinoListAdapter;
    SearchViewAdapter mSearchViewAdapter;
    /**
     * Index of the next banner page the auto slider moves to. Swipes update it through the
     * indicator listener.
     */
    private static int currentPage = 0;
    /**
     * Banner count. It is set only when the banner adapter is first built.
     */
    private static int NUM_PAGES = 0;
    /**
     * Single-thread pool, created anew in each init. It runs the banner slider and is shut down in
     * dismissBanner from onDestroy.
     */
    public static ScheduledExecutorService scheduler;
    CirclePageIndicator indicator;
    ScrollViewText tvSupport;
    /**
     * Last commentary text shown. setCommentary skips the redraw when the new text equals it,
     * ignoring case.
     */
    String commentaryOld = "";
    TextView tvTryAgain;
    PopupWindow popup;
    View viewNoDataOrInternet;
    RelativeLayout rlSliderView;
    public Context mContext;
    public Activity mActivity;
    /**
     * Menu entries from the sport list API. Their indexes match the tab positions and the adapter
     * pages.
     */
    List<SportListDataModel> mDashBoardList = new ArrayList<>();
    List<CasinoListModelData> mCasinoListModelData= new ArrayList<>();
    /**
     * 0 when the first tab is selected and 1 for any other tab. showHideBanner hides the slider
     * while it is 0.
     */
    Integer curInd = 0;
    /**
     * Each of these two instances is reused for every menu entry with its slug. Response callbacks
     * push data into them directly.
     */
    ExchangeFragment mExchangeFragment = new ExchangeFragment();
    OtherGameFragment mOtherGameFragment = new OtherGameFragment();
    /**
     * Lets the first reset(true) skip the sport list request, because init has just made it.
     */
    boolean sportApiIsFirst = true;
    boolean showBanOnce = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext = getActivity();
        mActivity = getActivity();
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.context_main_fragment,container, false);
        viewNoDataOrInternet = rootView.findViewById(R.id.viewNoDataOrInternet);
        tvTryAgain = rootView.findViewById(R.id.tvTryAgain);
        tvSupport = rootView.findViewById(R.id.tvSupport);
        pullToRefresh = rootView.findViewById(R.id.pullToRefresh);
        tabLayout = rootView.findViewById(R.id.tabs);
        viewpagerFragment = rootView.findViewById(R.id.viewpagerFragment);
        horizontalView = rootView.findViewById(R.id.horizontalView);
        etSeachData = rootView.findViewById(R.id.etSeachData);
        ivSeachIcon = rootView.findViewById(R.id.ivSeachIcon);
        rlSliderView = rootView.findViewById(R.id.rlSliderView);
        tvTryAgain.setOnClickListener(this);
        // Without a host activity the presenter is not attached and init does not run, so no data
        // is requested.
        if(getActivity()!=null){
            presenter.attachView(this);
            init();
        }
        return rootView;
    }

    private void init(){
        // Static flags and lists are reset first. As a result, search finds nothing until home
        // events arrive again, and setSportResponse rebuilds the exchange tabs.
        commscroll = true;
        Constant.SHOW_PROGRESS=true;
        Constant.IS_SEARCH_SHOWING = false;
        Constant.mALLCricketList.clear();
        Constant.SPORTS_TAB_LIST.clear();
        db = new DatabaseHelper(getActivity());
        // Makes sure at least one default stake row exists before reset later reads all stakes.
        if (db.getStakeCount() <= 0) {
            db.addDefaultStake();
        }
        progressDialog = new SpinnerDialog(getActivity());
        // The preference manager is constructed before the static getToken call reads the token.
        new SharedPreferenceManager(getActivity());
        apiToken = SharedPreferenceManager.getToken();
        scheduler = Executors.newScheduledThreadPool(1);
        mPager = rootView.findViewById(R.id.pager);
        indicator = rootView.findViewById(R.id.indicator);
        tvSupport.setText(R.string.site_live);
        tvSupport.setRndDuration(Constant.COMMENTARY_SCROLL_TIME);
        tvSupport.startScroll();
        // Offline, the no-data view is shown and nothing is requested. The try-again text retries
        // through onClick.
        if (AppUtils.isConnectedToInternet(getActivity())) {
            presenter.getSPortList(apiToken);
            viewNoDataOrInternet.setVisibility(View.GONE);
        }else{
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }

        // Pull to refresh nulls the cached adapters and sets the first-load flags back, then
        // detaches and reattaches this fragment. That destroys and re-creates its view, so
        // onCreateView and init run again against empty lists. API 24 and later use two commitNow
        // calls; older versions use one combined commit.
        pullToRefresh.setOnRefreshListener(() -> {
                mBanner_Adapter = null;
                mIndianGamesAdapter = null;
                mLiveCasinoListAdapter = null;
                commentaryOld = "";
                isSportsFirst = true;
                showBanOnce = true;
                adapter = null; sportApiIsFirst = true;
                Constant.SPORTS_TAB_LIST.clear();
                mDashBoardList.clear();
                if (Build.VERSION.SDK_INT >= 24) {
                    getParentFragmentManager().beginTransaction().detach(MainHomeFragment.this).commitNow();
                    getParentFragmentManager().beginTransaction().attach(MainHomeFragment.this).commitNow();
                } else {
                    getParentFragmentManager().beginTransaction().detach(MainHomeFragment.this).attach(MainHomeFragment.this).commit();
                }
                // The refresh spinner is stopped right away; loading progress is shown by the
                // presenter's own dialog.
                pullToRefresh.setRefreshing(false);
        });
        // The icon toggles the search box. Closing it also hides the keyboard, clears the text and
        // dismisses any open popup.
        ivSeachIcon.setOnClickListener(v -> {
            if (etSeachData.getVisibility() == View.GONE) {
                etSeachData.setVisibility(View.VISIBLE);
                etSeachData.requestFocus();
                ivSeachIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_close_search));
            } else {
                AppUtils.hideKeyboard(getActivity());
                etSeachData.setVisibility(View.GONE);
                etSeachData.setText("");
                ivSeachIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_search_icon));
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                }
            }
        });

        etSeachData.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) { }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Filtering starts at three characters. For example, "ind" filters the list, while
                // "in" only dismisses the popup.
                if (cs.length() > 2) {
                    filter(cs.toString());
                } else {
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });

    }

    /**
     * Filters all loaded events by title and shows the matches in the search popup.
     */
    private void filter(String text) {
        // Matches are case-insensitive substrings of each event title. For example, "IND" matches
        // "India v Australia".
        List<EventItemList> filteredlist = new ArrayList<>();
        for (EventItemList item : Constant.mALLCricketList) {
            if (item.getTitle().toLowerCase().contains(text.toLowerCase())) {
                filteredlist.add(item);
            }
        }
        // No matches closes the popup. The first non-empty result opens it. Later results only
        // swap the adapter's list while IS_SEARCH_SHOWING stays true, and the popup's dismiss
        // listener clears that flag.
        if (filteredlist.isEmpty()) {
            if (popup != null && popup.isShowing()) {
                popup.dismiss();
            }
        } else {
            if (!Constant.IS_SEARCH_SHOWING) {
                Constant.IS_SEARCH_SHOWING = true;
                displayPopupWindow(etSeachData, filteredlist);
            } else {
                if (mSearchViewAdapter != null) {
                    mSearchViewAdapter.filterList(filteredlist);
                }
            }
        }

    }

    /**
     * Builds a new popup on every call, anchored below the search box. Because it is not
     * focusable, the edit text keeps focus and keeps receiving typed keys.
     */
    private void displayPopupWindow(View anchorView, List<EventItemList> filteredlist) {
        popup = new PopupWindow(getActivity());
        LayoutInflater layoutInflater = (LayoutInflater)
                getLayoutInflater();
        View layout = layoutInflater.inflate(R.layout.search_view_layout, null);
        RecyclerView rvSearchData = layout.findViewById(R.id.rvSearchData);
        popup.setContentView(layout);
        popup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(false);
        popup.setElevation(5.0f);
        popup.setFocusable(false);
        popup.setBackgroundDrawable(null);
        // Clearing the flag on dismiss makes the next non-empty filter result open a fresh popup
        // instead of updating the old adapter.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Constant.IS_SEARCH_SHOWING = false;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSearchData.setLayoutManager(layoutManager);
        // mSearchViewAdapter always refers to the adapter of the latest popup, which is the one
        // filter updates.
        mSearchViewAdapter = new SearchViewAdapter(getActivity(), filteredlist, popup);
        rvSearchData.setAdapter(mSearchViewAdapter);
        popup.showAsDropDown(anchorView);
    }


    /**
     * Hides and clears the search box and dismisses its popup. Pause and hide call it; it returns
     * early once the fragment is detached.
     */
    public void clearSearch() {
        if(getActivity()==null)return;
        if (etSeachData.getVisibility() == View.VISIBLE) {
            etSeachData.setText("");
            etSeachData.setVisibility(View.GONE);
            ivSeachIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_search_icon));
        }
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Pull to refresh is enabled only on the first tab, as set by the tab listener.
     */
    public void updatePullRefresh(boolean isEn){
        pullToRefresh.setEnabled(isEn);
    }

    /**
     * Keeps references to web views and containers that are owned elsewhere, so closeWebLoad can
     * stop them when this fragment is hidden.
     */
    public void closeLoadingWeb(AdvancedWebView webC,WebView webViewNewC,
                                RelativeLayout rlGamesIframeC,NestedScrollView rlGamesListViewC ){
        webClose = webC;
        webViewNew = webViewNewC;
        rlGamesIframe = rlGamesIframeC;
        rlGamesListView = rlGamesListViewC;
    }

    /**
     * The text is lowercased and then each whitespace-separated word is capitalized before HTML
     * parsing. For example, "INDIA WON" becomes "India Won". The scroll is paused and resumed
     * after each change.
     */
    public void setCommentary(String strNewCom) {
        if(!commentaryOld.equalsIgnoreCase(strNewCom)) {
            commentaryOld = strNewCom;
            // From Android N on, the fromHtml overload with explicit flags is used; older versions
            // use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvSupport.setText(Html.fromHtml(WordUtils.capitalizeFully(strNewCom), Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvSupport.setText(Html.fromHtml(WordUtils.capitalizeFully(strNewCom)));
            }
            tvSupport.pauseScroll();
            tvSupport.resumeScroll();
        }
    }


    /**
     * The first call builds the adapter, binds the indicator and sets NUM_PAGES. Later calls only
     * notify the existing adapter, so NUM_PAGES keeps the count from that first build.
     */
    public void setBannerData(){
        if(mBanner_Adapter==null) {
            mBanner_Adapter = new BannerAdapter(getActivity(), mBannerModel);
            mPager.setAdapter(mBanner_Adapter);
            indicator.setViewPager(mPager);
            // The indicator radius is 5 dp converted to pixels. At density 3 that is 15 px.
            final float density = getResources().getDisplayMetrics().density;
            //Set circle indicator radius
            indicator.setRadius(5 * density);

            NUM_PAGES = mBannerModel.size();

            // The slider is scheduled only once per fragment instance, because isFirstB is never
            // set back to true.
            if(isFirstB){
                sliderRecall();
                isFirstB = false;
            }
            // Pager listener over indicator
            indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int pos) {
                    // Following manual swipes lets the timer continue from the page the user left
                    // showing.
                    currentPage = pos;
                }

                @Override
                public void onPageScrolled(int pos, float arg1, int arg2) {

                }

                @Override
                public void onPageScrollStateChanged(int pos) {

                }
            });
        }else{
            mBanner_Adapter.notifyDataSetChanged();
        }
    }

    // Auto start of viewpager
    public void sliderRecall() {
        // The task runs every 5000 ms with no initial delay, and each tick posts to the UI thread.
        // With three banners the pages shown are 0, 1, 2; then currentPage reaches 3, equals
        // NUM_PAGES, and wraps to 0.
        if(!scheduler.isShutdown() && !scheduler.isTerminated()) {
            scheduler.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    // getActivity is read on the scheduler thread at every tick.
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            if (currentPage == NUM_PAGES) {
                                currentPage = 0;
                            }
                            mPager.setCurrentItem(currentPage++, true);
                        }
                    });
                }
            }, 0, 5000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * shutdown stops the periodic task from running again. awaitTermination with a zero timeout
     * returns at once, and shutdownNow then interrupts any tick still running.
     */
    private void dismissBanner(){
        try {
            if(!scheduler.isShutdown() && !scheduler.isTerminated()) {
                scheduler.shutdown();
                scheduler.awaitTermination(0, TimeUnit.SECONDS);
                scheduler.shutdownNow();
                Log.d("recalled : "," Dissmiss");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters here. The adapter is set before setupWithViewPager, so the tabs are created
     * from the page titles. Custom tab views are installed after the tabs exist, and the listener
     * is added last.
     */
    private void setDynamicFragmentList() {
        setupViewPager();
        tabLayout.setupWithViewPager(viewpagerFragment);
        try {
            viewpagerFragment.setCurrentItem(-1);
        }catch (Exception e){
            e.printStackTrace();
        }
        setupTabIcons();
        setTabChangeListener();
    }

    /**
     * Assumes one tab per menu entry, each at the same index. Each default tab title is replaced
     * with an inflated label showing the menu name.
     */
    private void setupTabIcons() {
        for(int  i=0; i<mDashBoardList.size(); i++) {
            linearLayoutTab = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_view, null);
            tvTabLbl = linearLayoutTab.findViewById(R.id.tvTabLbl);
            tvTabLbl.setText(mDashBoardList.get(i).getMenu_name());
            tabLayout.getTabAt(i).setCustomView(linearLayoutTab);
        }
    }

    private void setTabChangeListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Scrolls the outer horizontal container so the selected tab's left edge comes
                    // into view. Any exception from the distance calculation is caught and logged.
                    horizontalView.smoothScrollTo(findDistanceToScroll(tab.getCustomView()), 0);
                } catch (Exception e) { e.printStackTrace(); }
                // The first tab hides the banner, enables pull to refresh and reloads in-play
                // matches and home events. Any other tab allows the banner, disables pull to
                // refresh and reloads the sport list.
                if (tab.getPosition() == 0) {
                    curInd = 0;
                    showHideBanner(false);
                    updatePullRefresh(true);
                    updateExchangeBothIE();
                }else{
                    curInd = 1;
                    showHideBanner(true);
                    updatePullRefresh(false);
                    updateSportsGame();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The slider is visible only when isShowB is true, curInd is not 0 and at least one banner is
     * loaded.
     */
    public void showHideBanner(boolean isShowB){
        if(isShowB ){
            if(curInd == 0 ){
                rlSliderView.setVisibility(View.GONE);
            }else if(mBannerModel.size()>0){
                rlSliderView.setVisibility(View.VISIBLE);
            }else{
                rlSliderView.setVisibility(View.GONE);
            }
        }else{
            rlSliderView.setVisibility(View.GONE);
        }
    }

    // Sums the left offsets up to the tab strip; 0 if the strip is not reached within 10 parents
    private int findDistanceToScroll(View view) {
        int value = 0;
        int value2 = 0;

        if(view !=null) {
            value2 = value = view.getLeft();

            ViewParent viewParent = view.getParent();

            for(int i = 0; i < 10; i++) {
                // Each parent is cast to View. If a parent is not a View, the cast throws, and
                // onTabSelected catches that exception.
                if(((View)viewParent).getId() == R.id.tabs) {
                    // For example, a custom view at left 8 inside a parent at left 300, whose own
                    // parent at left 0 sits in the tab layout, returns 308. The tab layout's own
                    // left is not added.
                    return value2;
                }
                else {
                    value2+=((View)viewParent).getLeft();
                    viewParent = viewParent.getParent();
                }
            }
            return 0;
        }else {
            return value;
        }
    }

        /**
         * Three parallel lists are indexed by page position. With
         * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page's fragment is resumed and
         * the others are held at STARTED.
         */
        class ViewPagerAdapter extends FragmentPagerAdapter {
            private final List<Fragment> mFragmentList = new ArrayList<>();
            private final List<String> mFragmentTitleList = new ArrayList<>();
            private final List<String> mMenuSlugList = new ArrayList<>();

            public ViewPagerAdapter(FragmentManager manager) {
                super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            }

            /**
             * The pager calls this only when no fragment exists yet for a position. It reads
             * mDashBoardList, so that list must still line up with the pages added.
             */
            @Override
            public Fragment getItem(int position) {

                if (mDashBoardList.get(position).getMenu_slug().equalsIgnoreCase("exchange")) {
                    return mExchangeFragment;
                } else if (mDashBoardList.get(position).getMenu_slug().equalsIgnoreCase("others")) {
                    return mOtherGameFragment;
                }else {
                    DynamicGameFragment sportsGameFragment = (DynamicGameFragment) mFragmentList.get(position);
                    // For these slugs a new fragment is built from the stored title and slug. The
                    // instance passed to addFragment is not the one returned.
                    return DynamicGameFragment.newInstance(mFragmentTitleList.get(position), (mMenuSlugList.get(position)));
                }
            }

            @Override
            public int getCount() {
                // The page count comes from the pages added, not from the current mDashBoardList.
                return mFragmentList.size();
            }

            public void addFragment(Fragment fragment, String title,String mSlug) {
                mFragmentList.add(fragment);
                mFragmentTitleList.add(title);
                mMenuSlugList.add(mSlug);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mFragmentTitleList.get(position);
            }
        }


    /**
     * Builds one page per menu entry from the child fragment manager. Exchange and others pages
     * reuse the shared instances; every other page gets a dynamic fragment whose arguments hold
     * its name under "tab_dynamic" and its slug under "menu_slug".
     */
    private void setupViewPager() {
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        for(int i=0; i<mDashBoardList.size(); i++) {
            Fragment mVal;
            if (mDashBoardList.get(i).getMenu_slug().equalsIgnoreCase("exchange")){
                mVal = mExchangeFragment;
            } else if (mDashBoardList.get(i).getMenu_slug().equalsIgnoreCase("others")){
                mVal = mOtherGameFragment;
            }else {
                mVal = new DynamicGameFragment();
                Bundle bundle = new Bundle();
                bundle.putString("tab_dynamic",mDashBoardList.get(i).getMenu_name());
                bundle.putString("menu_slug",mDashBoardList.get(i).getMenu_slug());
                mVal.setArguments(bundle);
            }
            if(mVal!=null) {
                adapter.addFragment(mVal, mDashBoardList.get(i).getMenu_name(), mDashBoardList.get(i).getMenu_slug());
            }
        }
        try {
            // The offscreen limit equals the menu count, so once created, all pages are kept in
            // memory.
            viewpagerFragment.setOffscreenPageLimit(mDashBoardList.size());
        }catch (Exception e){
            e.printStackTrace();
        }
        viewpagerFragment.setAdapter(adapter);
    }


    @Override
    public void showProgress() {
        if(getActivity()!=null) {
            // Posted to the UI thread so it works from any calling thread. The isShowing check
            // prevents a second show of the same dialog.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    if(!progressDialog.isShowing()){
                        progressDialog.show();
                    }
                }
            });
        }
    }

    @Override
    public void hideProgress() {
        if(getActivity()!=null) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    progressDialog.dismiss();
                }
            });
        }
    }


    /**
     * Handles show and hide transactions, which do not pause the fragment. Hiding stops web
     * content, closes search and marks the screen off. Showing requests garbage collection and
     * refreshes through reset(true).
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            closeWebLoad();
            clearSearch();
            isRunning = false;
            reset(false);
        } else {
            System.gc();
            isRunning = true;
            reset(true);
        }
    }

    private void closeWebLoad(){
        // Clears the shared live-game flag. Loading about:blank stops what the web views were
        // showing, and the game list is swapped back in place of the iframe container.
        Constant.LIVE_GAME_CONTINUE_API=false;
        if(webClose!=null){
            webClose.stopLoading();
            webClose.loadUrl("about:blank");
        }if(webViewNew!=null){
            webViewNew.stopLoading();
            webViewNew.loadUrl("about:blank");
        }
        if(rlGamesListView!=null && rlGamesIframe!=null){
            rlGamesIframe.setVisibility(View.GONE);
            rlGamesListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if(getActivity()!=null){
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setErrorMessage(String message) {
        if(getActivity()!=null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Emptiness is checked before the lists are cleared. The main pager is built only when the
     * menu list was empty, which means the first response after init or a pull refresh; later
     * responses only refresh the data. Exchange's inner tabs are rebuilt only when SPORTS_TAB_LIST
     * was empty.
     */
    @Override
    public void setSportResponse(List<SportListDataModel> mData) {
        if(getActivity()!=null){
            boolean isUpdateTab = false;
            boolean isUpdateSports = false;
            if(Constant.SPORTS_TAB_LIST.isEmpty()){
                isUpdateTab = true;
            }
            if(mDashBoardList.isEmpty()){
                isUpdateSports = true;
            }
            mDashBoardList.clear();
            mDashBoardList.addAll(mData==null?new ArrayList<>():mData);
            Constant.SPORTS_TAB_LIST.clear();
            Constant.OTHER_GAMES_LIST.clear();
            // An "Inplay" tab is added ahead of the exchange entry's sports. For example, exchange
            // with cricket and football gives [Inplay, cricket, football]. The "others" entry's
            // sports go to OTHER_GAMES_LIST.
            for(int i=0;i<mDashBoardList.size();i++){
                if(mDashBoardList.get(i).getMenu_slug().equalsIgnoreCase("exchange")){
                    SportTabModel tabInplay = new SportTabModel();
                    tabInplay.setSport_name("Inplay");
                    tabInplay.setSport_slug("inplay");
                    Constant.SPORTS_TAB_LIST.add(tabInplay);
                    Constant.SPORTS_TAB_LIST.addAll(mDashBoardList.get(i).getSport_list());
                }else if(mDashBoardList.get(i).getMenu_slug().equalsIgnoreCase("others")) {
                    Constant.OTHER_GAMES_LIST.addAll(mDashBoardList.get(i).getSport_list());
                }
            }
            if(isUpdateSports){
                setDynamicFragmentList();
            }
            if(isUpdateTab){
                mExchangeFragment.setDynamicFragmentList();
            }
            mOtherGameFragment.updateOtherGamesEvent();
        }
    }

    @Override
    public void responseInplayMatchList(Data data) {
        // Keeps only in-play groups that have at least one match, then has the exchange in-play
        // fragment redraw. The data argument must not be null.
        Constant.INPLAY_EVENT_LIST.clear();
        if (data.getInplay() != null && data.getInplay().size() != 0) {
            for(int i=0; i<data.getInplay().size();i++){
                if(data.getInplay().get(i).getList().size()>0) {
                    Constant.INPLAY_EVENT_LIST.add(data.getInplay().get(i));
                }
            }
        } else {
            Constant.INPLAY_EVENT_LIST.addAll(new ArrayList<>());
        }
        mExchangeFragment.mInPlayFragment.updateInplayEvent();
    }

    @Override
    public void invalidToken() {
        if(getActivity()!=null) {
            AppUtils.inValidToken(getActivity());
        }
    }

    /**
     * Each sport list is cleared and refilled, with null lists treated as empty. A null items
     * argument leaves every list empty.
     */
    @Override
    public void responseHomeListData(Items items) {
        Constant.mCricketList.clear();
        Constant.mFootballList.clear();
        Constant.mTennis.clear();
        Constant.mJAckpotList.clear();
        Constant.mCricCasinoListModel.clear();
        Constant.mHorseRacingList.clear();
        Constant.mKabaddiList.clear();
        Constant.mALLCricketList.clear();
        if (items != null ) {
            Constant.mCricketList.addAll(items.getCricket() ==null?new ArrayList<>():items.getCricket());
            Constant.mFootballList.addAll(items.getFootball() ==null?new ArrayList<>():items.getFootball());
            Constant.mTennis.addAll(items.getTennis() ==null?new ArrayList<>():items.getTennis());
            Constant.mJAckpotList.addAll(items.getJackpot() ==null?new ArrayList<>():items.getJackpot());
            Constant.mCricCasinoListModel.addAll(items.getCricket_casino() ==null?new ArrayList<>():items.getCricket_casino());
            Constant.mHorseRacingList.addAll(items.getHorse_racing() ==null?new ArrayList<>():items.getHorse_racing());
            Constant.mKabaddiList.addAll(items.getKabaddi() ==null?new ArrayList<>():items.getKabaddi());

            // The search list is cricket, football, tennis and kabaddi, in that order. Jackpot,
            // cricket casino and horse racing events are not searchable.
            if(!Constant.mCricketList.isEmpty()){
                Constant.mALLCricketList.addAll(Constant.mCricketList);
            }
            if(!Constant.mFootballList.isEmpty()){
                Constant.mALLCricketList.addAll(Constant.mFootballList);
            }
            if(!Constant.mTennis.isEmpty()){
                Constant.mALLCricketList.addAll(Constant.mTennis);
            }
            if(!Constant.mKabaddiList.isEmpty()){
                Constant.mALLCricketList.addAll(Constant.mKabaddiList);
            }

        }else{
            Constant.mALLCricketList.clear();
            Constant.mCricketList.addAll(new ArrayList<>());
            Constant.mFootballList.addAll(new ArrayList<>());
            Constant.mTennis.addAll(new ArrayList<>());
            Constant.mJAckpotList.addAll(new ArrayList<>());
            Constant.mCricCasinoListModel.addAll(new ArrayList<>());
            Constant.mHorseRacingList.addAll(new ArrayList<>());
            Constant.mKabaddiList.addAll(new ArrayList<>());
        }
        // Each exchange sub-fragment then redraws from the shared lists it reads.
        mExchangeFragment.mCricketFragment.updateCricketEvent();
        mExchangeFragment.mFootballFragment.updateFootballEvent();
        mExchangeFragment.mTennisFragment.updateTennisEvent();
        mExchangeFragment.mKabaddiFragment.updateKabaddiEvent();
        mExchangeFragment.mJackpotFragment.updateJackpotEvent();
        mExchangeFragment.mCricCasinoFragment.updateCricCasinoEvent();
        mExchangeFragment.mHorseRacingFragment.updateHorseRacingEvent();
    }



    @Override
    public boolean isScreenOnFlag() {
        return isScreenOn;
    }


    /**
     * Banners are shown only when at least one arrives; an empty or null list hides the slider.
     */
    @Override
    public void responseBanner(List<BannerModel> slider) {
        mBannerModel.clear();
        mBannerModel.addAll(slider==null?new ArrayList<>():slider);
        if(mBannerModel.size()>0) {
            setBannerData();
        }else{
            rlSliderView.setVisibility(View.GONE);
        }
    }

    /**
     * Delegates to the host, so the host activity must be a HomeActivity.
     */
    public void callBalanceAPIHomeContinuous(){
        ((HomeActivity)getActivity()).callBalanceAPIHomeContinuous();
    }

    /**
     * This and the three methods below make requests only when online; offline calls do nothing.
     * This one refreshes in-play matches, home events and balance.
     */
    public void updateExchangeBothIE(){
        if (AppUtils.isConnectedToInternet(getActivity())) {
            presenter.getInplayMatchList(apiToken);
            presenter.getHomeEventList(apiToken);
            ((HomeActivity)getActivity()).getBalanceAPIHome();
        }
    }
    /**
     * Refreshes in-play matches and balance only.
     */
    public void updateExchangeInplay(){
        if (AppUtils.isConnectedToInternet(getActivity())) {
            presenter.getInplayMatchList(apiToken);
            ((HomeActivity)getActivity()).getBalanceAPIHome();
        }
    }

    /**
     * Refreshes home events and balance only.
     */
    public void updateExchangeEvent(){
        if (AppUtils.isConnectedToInternet(getActivity())) {
            presenter.getHomeEventList(apiToken);
            ((HomeActivity)getActivity()).getBalanceAPIHome();
        }
    }

    /**
     * Refreshes the sport list and balance. setSportResponse then updates the data without
     * rebuilding the main tabs.
     */
    public void updateSportsGame(){
        if (AppUtils.isConnectedToInternet(getActivity())) {
            presenter.getSPortList(apiToken);
            ((HomeActivity)getActivity()).getBalanceAPIHome();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getActivity()==null)return;
        // Refreshes only when this fragment is the host's active one, so a hidden home screen does
        // not fetch on resume.
        if(this == ((HomeActivity)getActivity()).activeFragment){
            isRunning = true;
            reset(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the screen off and closes search, so no popup stays attached while paused.
        isRunning = false;
        reset(false);
        clearSearch();
    }

    @Override
    public void onDestroyView() {
        // Dropping the adapter makes the next view build a new one.
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Retry from the no-data view: the sport list is requested again when online, and the
        // no-data view stays visible otherwise.
        if (AppUtils.isConnectedToInternet(getActivity())) {
            presenter.getSPortList(apiToken);
            viewNoDataOrInternet.setVisibility(View.GONE);
        }else{
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }
    }

    public void showBookDialog(String bannerLogin) {
        // The dialog cannot be cancelled, so the close icon is its only way out. Glide loads the
        // image URL with a placeholder, and because it is bound to this fragment, the request
        // follows the fragment's lifecycle.
        Dialog dialog = new Dialog(getActivity(), R.style.D1NoTitleDim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.jackpot_banner_dialog);
        ImageView tvBookOk = dialog.findViewById(R.id.ivCloseBanner);
        ImageView ivBannerImag = dialog.findViewById(R.id.ivBannerImag);
        RequestOptions options= new RequestOptions().placeholder(R.drawable.ic_loading_images);
        Glide.with(this).asBitmap().load(bannerLogin).apply(options).into(ivBannerImag);

        tvBookOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // The banner scheduler is stopped before the rest of teardown.
        dismissBanner();
        super.onDestroy();
        isRunning = false;
        reset(false);
    }

    /**
     * With true, the screen is marked on. When online, it requests in-play matches, balance, the
     * sport list (skipped once after init) and home events, then reloads stakes into
     * Constant.mListStack, creating the default stake first if none exist. Offline, it shows the
     * no-data view. With false, it only marks the screen off.
     */
    private void reset(boolean flag){
        if(flag){
            isScreenOn = true;
            if (AppUtils.isConnectedToInternet(getActivity())) {
                viewNoDataOrInternet.setVisibility(View.GONE);
                presenter.getInplayMatchList(apiToken);
                ((HomeActivity)getActivity()).getBalanceAPIHome();
                if(!sportApiIsFirst) {
                    presenter.getSPortList(apiToken);
                }else{
                    sportApiIsFirst = false;
                }
                presenter.getHomeEventList(apiToken);

                try {
                    if (db.getStakeCount() <= 0) {
                        db.addDefaultStake();
                    }
                    Constant.mListStack.clear();
                    // The list is replaced with the one returned by the database helper, so other
                    // code must read Constant.mListStack again after this call.
                    Constant.mListStack = db.getAllStakeLive();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }else{
                viewNoDataOrInternet.setVisibility(View.VISIBLE);
                isSportsFirst = false;
            }
        }else{
            isScreenOn = false;
        }
    }

}
