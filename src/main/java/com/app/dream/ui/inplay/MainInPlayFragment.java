/*
 * Shows the in-play, today and tomorrow match lists in three tabs that share one set of labels,
 * underlines and a no-data view. onCreateView binds the views, attaches the fragment to the
 * injected presenter and calls init, which restores the saved tab and clears the shared adapter
 * flags in Constant. reset(true), run from onResume and when the fragment is shown again, requests
 * the list and the home balance. The presenter sends results to responseInplayMatchList, which
 * filters the three lists in place and either builds or notifies each tab's adapter.
 */
package com.app.dream.ui.inplay;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.service.ApiModuleForName;
import com.app.dream.service.ApiModuleForNameOdds;
import com.app.dream.service.ApiModuleForNameTV;
import com.app.dream.service.ApiModuleForNameTwo;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.adpater.InPlayMainAdapter;
import com.app.dream.ui.inplay.inplay_model.Data;
import com.app.dream.ui.inplay.inplay_model.InplayItem;
import com.app.dream.ui.inplay.inplay_model.TodayItem;
import com.app.dream.ui.inplay.inplay_model.TomorrowItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the MVP view for the presenter and as the click listener for the three tab labels and
 * the retry label.
 */
public class MainInPlayFragment extends Fragment implements MainInPlayMvp.View, View.OnClickListener {

    /**
     * Filled in by injection in onCreate, which must run before onCreateView calls attachView on
     * it.
     */
    @Inject
    MainInPlayMvp.Presenter presenter;
    View rootView;
    public Context mContext;

    /**
     * Each tab has a label, an underline and a list; showData keeps exactly one list visible and
     * highlights that tab's label and underline.
     */
    TextView tvInPlay, tvToday, tvTomorrow;
    TextView tvTryAgain;
    View lineInplay, lineToday, lineTomorrow;
    RecyclerView rvInPlayList, rvTodayList, rvTomorrow;
    SwipeRefreshLayout pullToRefresh;

    InPlayMainAdapter mInPlayMainAdapter;
    TodayMainAdapter mTodayMainAdapter;
    TomorrowMainAdapter mTomorrowMainAdapter;

    /**
     * These list objects are never replaced: responseInplayMatchList clears and refills them, and
     * the same objects are passed to each adapter when it is built.
     */
    List<InplayItem> mInplayItem = new ArrayList<>();
    List<TodayItem> mTodayItem = new ArrayList<>();
    List<TomorrowItem> mTomorrowItem = new ArrayList<>();

    /**
     * viewNoDataOrInternet is the offline view handled by reset and retry; viewNoData reports an
     * empty list for the visible tab.
     */
    View viewNoDataOrInternet, viewNoData;

    boolean isRunning = true;
    boolean commscroll = true;
    /**
     * While true, the in-play branch of showData does not touch the no-data view, so it is not
     * shown before any data has arrived; a response or the first today/tomorrow showing clears it.
     */
    boolean isIrsttimeLoad = true;
    /**
     * Returned by isScreenOnFlag; it is true only between reset(true) and the next reset(false) or
     * pull-to-refresh.
     */
    boolean isScreenOn = false;

    /**
     * Empty until init reads the stored token; every list request made from this fragment passes
     * it on.
     */
    String apiToken = "";

    private Dialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.context_inplay_main_fragment, container, false);
        tvInPlay = rootView.findViewById(R.id.tvInPlay);
        tvToday = rootView.findViewById(R.id.tvToday);
        tvTomorrow = rootView.findViewById(R.id.tvTomorrow);
        rvInPlayList = rootView.findViewById(R.id.rvInPlayList);
        rvTodayList = rootView.findViewById(R.id.rvTodayList);
        rvTomorrow = rootView.findViewById(R.id.rvTomorrow);
        pullToRefresh = rootView.findViewById(R.id.pullToRefresh);
        viewNoDataOrInternet = rootView.findViewById(R.id.viewNoDataOrInternet);
        viewNoData = rootView.findViewById(R.id.viewNoData);
        tvTryAgain = rootView.findViewById(R.id.tvTryAgain);
        lineInplay = rootView.findViewById(R.id.lineInplay);
        lineToday = rootView.findViewById(R.id.lineToday);
        lineTomorrow = rootView.findViewById(R.id.lineTomorrow);

        tvInPlay.setOnClickListener(this);
        tvToday.setOnClickListener(this);
        tvTomorrow.setOnClickListener(this);

        tvTryAgain.setOnClickListener(this);
        // showData reads colours through mContext, so it must be set before init calls showData.
        mContext = getActivity();

        // When the fragment is detached, the presenter is not attached and init does not run, so
        // no adapters or refresh listener are set up.
        if (getActivity() != null) {
            presenter.attachView(this);
            init();
        }
        return rootView;
    }

    private void init() {
        System.gc();
        commscroll = true;
        // Built with the activity before the static SharedPreferenceManager getters below are
        // called.
        new SharedPreferenceManager(getActivity());
        progressDialog = new SpinnerDialog(getActivity());

        // Restores the tab saved by pull-to-refresh and falls back to in-play for any other value.
        // The preference is then set back to "inplay", so a saved tab lasts for only one rebuild.
        if (SharedPreferenceManager.getInplayTab().equals("inplay")) {
            showData(tvInPlay, "inplay", lineInplay);
        } else if (SharedPreferenceManager.getInplayTab().equals("today")) {
            showData(tvToday, "today", lineToday);
        } else if (SharedPreferenceManager.getInplayTab().equals("tomorrow")) {
            showData(tvTomorrow, "tomorrow", lineTomorrow);
        } else {
            showData(tvInPlay, "inplay", lineInplay);
        }
        SharedPreferenceManager.setInplayTab("inplay");

        apiToken = SharedPreferenceManager.getToken();

        // Refresh rebuilds the whole fragment instead of requesting again: it saves the visible
        // tab, clears the screen-on flag and cancels calls on the four API modules' dispatchers.
        // It then detaches and reattaches the fragment, so onCreateView and init run again.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Remember the visible tab so it is restored after the reload
                if (rvInPlayList.getVisibility() == View.VISIBLE) {
                    SharedPreferenceManager.setInplayTab("inplay");
                } else if (rvTodayList.getVisibility() == View.VISIBLE) {
                    SharedPreferenceManager.setInplayTab("today");
                } else if (rvTomorrow.getVisibility() == View.VISIBLE) {
                    SharedPreferenceManager.setInplayTab("tomorrow");
                } else {
                    SharedPreferenceManager.setInplayTab("inplay");
                }

                isScreenOn = false;
                ApiModuleForName.dispatcher.cancelAll();
                ApiModuleForNameOdds.dispatcher.cancelAll();
                ApiModuleForNameTV.dispatcher.cancelAll();
                ApiModuleForNameTwo.dispatcher.cancelAll();
                // Detach and re-attach the fragment to rebuild its view
                if (Build.VERSION.SDK_INT >= 24) {
                    getFragmentManager().beginTransaction().detach(MainInPlayFragment.this).commitNow();
                    getFragmentManager().beginTransaction().attach(MainInPlayFragment.this).commitNow();
                } else {
                    getFragmentManager().beginTransaction().detach(MainInPlayFragment.this).attach(MainInPlayFragment.this).commit();
                }
                // The rebuild does not wait for data, so the refresh spinner stops at once and any
                // loading progress comes from the presenter.
                pullToRefresh.setRefreshing(false);
            }
        });


        // Clearing the notify flags makes the next response build new adapters for the freshly
        // inflated lists. Setting SHOW_PROGRESS lets the presenter show its spinner on the next
        // request.
        Constant.IN_PLAY_MAIN_NOTIFY = false;
        Constant.TODAY_MAIN_NOTIFY = false;
        Constant.TOMORROW_MAIN_NOTIFY = false;
        Constant.SHOW_PROGRESS_INPLAY = true;
        Constant.SHOW_PROGRESS = true;
    }

    @Override
    public void showProgress() {

        if (getActivity() != null) {
            // Runs through the activity's UI thread, and the isShowing check stops repeated calls
            // from showing the dialog again.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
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
    public void showErrorMessage(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setErrorMessage(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void responseInplayMatchList(Data items) {

        if (getActivity() != null) {
            if (items != null) {
                try {

                    // Once this is false, later tab switches through showData also update the
                    // no-data view.
                    isIrsttimeLoad = false;

                    mInplayItem.clear();
                    mTodayItem.clear();
                    mTomorrowItem.clear();


                    // Only groups whose getList() has entries are kept; for example, in-play
                    // groups with 2, 0 and 5 matches leave two groups in mInplayItem.
                    if (items.getInplay() != null && items.getInplay().size() != 0) {
                        for (int i = 0; i < items.getInplay().size(); i++) {
                            if (items.getInplay().get(i).getList().size() > 0) {
                                mInplayItem.add(items.getInplay().get(i));
                            }
                        }
                    } else {
                        mInplayItem.addAll(new ArrayList<>());
                    }

                    if (items.getToday() != null && items.getToday().size() != 0) {
                        for (int i = 0; i < items.getToday().size(); i++) {
                            if (items.getToday().get(i).getList().size() > 0) {
                                mTodayItem.add(items.getToday().get(i));
                            }
                        }
                    } else {
                        mTodayItem.addAll(new ArrayList<>());
                    }

                    if (items.getTomorrow() != null && items.getTomorrow().size() != 0) {
                        for (int i = 0; i < items.getTomorrow().size(); i++) {
                            if (items.getTomorrow().get(i).getList().size() > 0) {
                                mTomorrowItem.add(items.getTomorrow().get(i));
                            }
                        }
                    } else {
                        mTomorrowItem.addAll(new ArrayList<>());
                    }

                    // Only the visible tab decides the no-data view here; a hidden tab is checked
                    // again by showData when it is selected.
                    if (rvInPlayList.getVisibility() == View.VISIBLE) {
                        if (mInplayItem.isEmpty()) {
                            if (viewNoData.getVisibility() == View.GONE) {
                                viewNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (viewNoData.getVisibility() == View.VISIBLE) {
                                viewNoData.setVisibility(View.GONE);
                            }
                        }
                    } else if (rvTodayList.getVisibility() == View.VISIBLE) {
                        if (mTodayItem.isEmpty()) {
                            if (viewNoData.getVisibility() == View.GONE) {
                                viewNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (viewNoData.getVisibility() == View.VISIBLE) {
                                viewNoData.setVisibility(View.GONE);
                            }
                        }
                    } else if (rvTomorrow.getVisibility() == View.VISIBLE) {
                        if (mTomorrowItem.isEmpty()) {
                            if (viewNoData.getVisibility() == View.GONE) {
                                viewNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (viewNoData.getVisibility() == View.VISIBLE) {
                                viewNoData.setVisibility(View.GONE);
                            }
                        }
                    }

                    // A false flag means this view has no in-play adapter yet, so one is built
                    // with a vertical layout manager and the flag is set. The flag is static and
                    // can be true while this instance has no adapter; it is then cleared so that
                    // the next response builds one.
                    if (!Constant.IN_PLAY_MAIN_NOTIFY) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        rvInPlayList.setLayoutManager(layoutManager);
                        mInPlayMainAdapter = new InPlayMainAdapter(mContext, getFragmentManager(), null, mInplayItem);
                        rvInPlayList.setAdapter(mInPlayMainAdapter);
                        Constant.IN_PLAY_MAIN_NOTIFY = true;
                    } else {
                        if (mInPlayMainAdapter != null) {
                            mInPlayMainAdapter.notifyDataSetChanged();
                        } else {
                            Constant.IN_PLAY_MAIN_NOTIFY = false;
                        }
                    }

                    // The today list uses the same build-or-notify rule with its own static flag;
                    // its adapter also receives the presenter and this fragment.
                    if (!Constant.TODAY_MAIN_NOTIFY) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        rvTodayList.setLayoutManager(layoutManager);
                        mTodayMainAdapter = new TodayMainAdapter(mContext, getFragmentManager(), presenter, this, mTodayItem);
                        rvTodayList.setAdapter(mTodayMainAdapter);
                        Constant.TODAY_MAIN_NOTIFY = true;
                    } else {
                        if (mTodayMainAdapter != null) {
                            mTodayMainAdapter.notifyDataSetChanged();
                        } else {
                            Constant.TODAY_MAIN_NOTIFY = false;
                        }
                    }

                    // The tomorrow list follows the same rule with its own static flag.
                    if (!Constant.TOMORROW_MAIN_NOTIFY) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        rvTomorrow.setLayoutManager(layoutManager);
                        mTomorrowMainAdapter = new TomorrowMainAdapter(mContext, getFragmentManager(), presenter, this, mTomorrowItem);
                        rvTomorrow.setAdapter(mTomorrowMainAdapter);
                        Constant.TOMORROW_MAIN_NOTIFY = true;
                    } else {
                        if (mTomorrowMainAdapter != null) {
                            mTomorrowMainAdapter.notifyDataSetChanged();
                        } else {
                            Constant.TOMORROW_MAIN_NOTIFY = false;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void invalidToken() {
        if (getActivity() != null) {
            AppUtils.inValidToken(getActivity());
        }
    }

    @Override
    public boolean isScreenOnFlag() {
        return isScreenOn;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Loads only when HomeActivity reports this fragment as its active fragment; otherwise the
     * running and screen-on flags are left as they were.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            if (this == ((HomeActivity) getActivity()).activeFragment) {
                isRunning = true;
                reset(true);
            }
        }
    }

    /**
     * Marks the screen off; no request in flight is cancelled here.
     */
    @Override
    public void onPause() {
        super.onPause();
        isRunning = false;
        reset(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
        reset(false);

    }

    /**
     * Showing the fragment again always switches to the in-play tab and stores "inplay" before
     * reloading, while pull-to-refresh keeps the current tab.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            isRunning = false;
            reset(false);

        } else {
            System.gc();

            SharedPreferenceManager.setInplayTab("inplay");
            showData(tvInPlay, "inplay", lineInplay);

            isRunning = true;
            reset(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * A tab click switches the visible list from cached data, then reloads the list and the
     * balance. Retry reloads only when connected; otherwise it keeps the offline view shown.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvInPlay) {
            showData(tvInPlay, "inplay", lineInplay);
            tabClickRefreshBal();
        } else if (id == R.id.tvToday) {
            showData(tvToday, "today", lineToday);
            tabClickRefreshBal();
        } else if (id == R.id.tvTomorrow) {
            showData(tvTomorrow, "tomorrow", lineTomorrow);
            tabClickRefreshBal();
        } else if (id == R.id.tvTryAgain) {
            if (AppUtils.isConnectedToInternet(getActivity())) {
                viewNoDataOrInternet.setVisibility(View.GONE);
                presenter.getInplayMatchList(apiToken);
                ((HomeActivity) getActivity()).getBalanceAPIHome();
            } else {
                viewNoDataOrInternet.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Asks HomeActivity to reload the balance and the presenter to reload the match list; both
     * calls need the fragment to be attached.
     */
    private void tabClickRefreshBal() {
        ((HomeActivity) getActivity()).getBalanceAPIHome();
        presenter.getInplayMatchList(apiToken);
    }

    /**
     * Sets all three labels and underlines to the inactive colours, then highlights the chosen
     * pair and shows only the chosen list. It updates the no-data view from that tab's cached list
     * unless the first load is still pending. The data key must be "inplay", "today" or
     * "tomorrow"; any other value changes only the colours.
     */
    private void showData(TextView mTextView, String data, View lineAll) {
        tvInPlay.setTextColor(mContext.getResources().getColor(R.color.white_80));
        tvToday.setTextColor(mContext.getResources().getColor(R.color.white_80));
        tvTomorrow.setTextColor(mContext.getResources().getColor(R.color.white_80));

        lineInplay.setBackgroundColor(mContext.getResources().getColor(R.color.color_transparent));
        lineToday.setBackgroundColor(mContext.getResources().getColor(R.color.color_transparent));
        lineTomorrow.setBackgroundColor(mContext.getResources().getColor(R.color.color_transparent));

        lineAll.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        mTextView.setTextColor(mContext.getResources().getColor(R.color.white));

        if (data.equals("inplay")) {
            rvTodayList.setVisibility(View.GONE);
            rvTomorrow.setVisibility(View.GONE);
            rvInPlayList.setVisibility(View.VISIBLE);

            // The in-play branch leaves isIrsttimeLoad set, so only a response clears it.
            if (!isIrsttimeLoad) {
                if (mInplayItem.isEmpty()) {
                    if (viewNoData.getVisibility() == View.GONE) {
                        viewNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (viewNoData.getVisibility() == View.VISIBLE) {
                        viewNoData.setVisibility(View.GONE);
                    }
                }
            }

        } else if (data.equals("today")) {
            rvInPlayList.setVisibility(View.GONE);
            rvTomorrow.setVisibility(View.GONE);
            rvTodayList.setVisibility(View.VISIBLE);

            // The first time the today tab is shown, the flag is cleared without checking the
            // list, so the no-data view keeps its current state.
            if (isIrsttimeLoad) {
                isIrsttimeLoad = false;
            } else {
                if (mTodayItem.isEmpty()) {
                    if (viewNoData.getVisibility() == View.GONE) {
                        viewNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (viewNoData.getVisibility() == View.VISIBLE) {
                        viewNoData.setVisibility(View.GONE);
                    }
                }
            }

        } else if (data.equals("tomorrow")) {
            rvInPlayList.setVisibility(View.GONE);
            rvTodayList.setVisibility(View.GONE);
            rvTomorrow.setVisibility(View.VISIBLE);

            // The tomorrow tab follows the same first-showing rule as the today tab.
            if (isIrsttimeLoad) {
                isIrsttimeLoad = false;
            } else {
                if (mTomorrowItem.isEmpty()) {
                    if (viewNoData.getVisibility() == View.GONE) {
                        viewNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (viewNoData.getVisibility() == View.VISIBLE) {
                        viewNoData.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * reset(true) marks the screen on and shows the offline view when there is no connection. When
     * connected, it hides that view and requests the match list and the home balance. reset(false)
     * only marks the screen off.
     */
    private void reset(boolean flag) {

        if (flag) {
            isScreenOn = true;

            if (AppUtils.isConnectedToInternet(getActivity())) {
                viewNoDataOrInternet.setVisibility(View.GONE);
            } else {
                viewNoDataOrInternet.setVisibility(View.VISIBLE);
            }


            if (AppUtils.isConnectedToInternet(getActivity())) {
                presenter.getInplayMatchList(apiToken);
                ((HomeActivity) getActivity()).getBalanceAPIHome();
            }
        } else {
            isScreenOn = false;
        }
    }


}
