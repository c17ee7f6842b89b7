/*
 * Shows the user's live bets. It loads them through an injected presenter whenever the fragment
 * becomes visible, resumes as the home activity's active fragment, or the try-again view is
 * tapped. reset(true) updates the offline view and, when connected, asks the host activity to
 * refresh the balance and the presenter to fetch the list; the result comes back through
 * responseLiveBets. The static Constant.NOTIFY_LIVE_BETS flag chooses between building a fresh
 * adapter and notifying the existing one, and init clears it so each new view gets an adapter
 * bound to its own RecyclerView.
 */
package com.app.dream.ui.live_bets;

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
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.live_bets.model.DataItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveBetsFragment extends Fragment implements LiveBetsMvp.View, View.OnClickListener {
    RecyclerView rvLiveBest;
    Context mContext;
    @Inject
    LiveBetsMvp.Presenter presenter;
    private Dialog progressDialog;
    SwipeRefreshLayout pullToRefresh;
    boolean isRunning = true;
    View viewNoDataOrInternet, viewNoRecords;
    TextView tvTryAgain;
    LiveBetsAdapter mLiveBetsAdapter;
    String apiToken = "";

    /**
     * Backing list handed to the adapter; it is only cleared and refilled, never replaced, so the
     * adapter keeps seeing current data.
     */
    List<DataItem> mLiveBestList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View view = inflater.inflate(R.layout.fragment_live_bets, container, false);
        rvLiveBest = (RecyclerView) view.findViewById(R.id.rvLiveBest);
        pullToRefresh = (SwipeRefreshLayout) view.findViewById(R.id.pullToRefresh);
        viewNoDataOrInternet = (View) view.findViewById(R.id.viewNoDataOrInternet);
        viewNoRecords = view.findViewById(R.id.viewNoRecords);
        tvTryAgain = (TextView) view.findViewById(R.id.tvTryAgain);
        tvTryAgain.setOnClickListener(this);
        // Without a host activity the presenter gets no view and init does not run, so the token,
        // the spinner and the refresh listener stay unset.
        if (getActivity() != null) {
            presenter.attachView(this);
            init();
        }
        return view;
    }

    private void init() {
        apiToken = SharedPreferenceManager.getToken();
        progressDialog = new SpinnerDialog(getActivity());

        // Clearing the shared flag makes the next response build a new adapter for this freshly
        // inflated RecyclerView instead of notifying one tied to an older view.
        Constant.NOTIFY_LIVE_BETS = false;

        // pull to refresh recreates the fragment by detaching and reattaching it
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // On N and above, two commitNow calls run the detach and then the attach
                // immediately; below that, both go in one transaction that runs asynchronously.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    getParentFragmentManager().beginTransaction().detach(LiveBetsFragment.this).commitNow();
                    getParentFragmentManager().beginTransaction().attach(LiveBetsFragment.this).commitNow();
                } else {
                    getParentFragmentManager().beginTransaction().detach(LiveBetsFragment.this).attach(LiveBetsFragment.this).commit();
                }
                // The swipe indicator is cleared at once rather than when the reload's response
                // arrives.
                pullToRefresh.setRefreshing(false);
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isRunning = false;
        // reset(false) does no work, so leaving the screen only lowers isRunning.
        reset(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Reloads only when this instance is the HomeActivity's activeFragment; the cast
            // requires the host to be a HomeActivity.
            if (this == ((HomeActivity) getActivity()).activeFragment) {
                isRunning = true;
                reset(true);
            }
        }
    }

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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            isRunning = false;
            reset(false);
        } else {
            System.gc();
            isRunning = true;
            reset(true);
        }
    }


    @Override
    public void showProgress() {
        if (getActivity() != null) {
            // Posting through runOnUiThread lets the presenter call this from any thread, and the
            // isShowing check keeps the dialog from being shown twice.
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
    public void invalidToken() {
        if (getActivity() != null) {
            AppUtils.inValidToken(getActivity());
        }
    }

    @Override
    public void responseLiveBets(List<DataItem> data) {

        mLiveBestList.clear();
        // A null or empty response becomes an empty list, which leads to the no-records view
        // below.
        mLiveBestList.addAll(data == null || data.size() == 0 ? new ArrayList<>() : data);

        // Any response means the server was reached, so the offline view is hidden.
        if (viewNoDataOrInternet.getVisibility() == View.VISIBLE) {
            viewNoDataOrInternet.setVisibility(View.GONE);
        }
        if (mLiveBestList.isEmpty()) {
            viewNoRecords.setVisibility(View.VISIBLE);
        } else {
            viewNoRecords.setVisibility(View.GONE);
        }

        // The first response after init sets up the layout manager and adapter and raises the
        // flag; later ones only notify. If the flag is up but this fragment has no adapter, the
        // response is not displayed and the flag is lowered so the next response builds one.
        if (!Constant.NOTIFY_LIVE_BETS) {
            LinearLayoutManager layoutManagerCU = new LinearLayoutManager(getActivity());
            layoutManagerCU.setOrientation(RecyclerView.VERTICAL);
            rvLiveBest.setLayoutManager(layoutManagerCU);
            rvLiveBest.setNestedScrollingEnabled(true);
            mLiveBetsAdapter = new LiveBetsAdapter(getActivity(), this, mLiveBestList);
            rvLiveBest.setAdapter(mLiveBetsAdapter);
            Constant.NOTIFY_LIVE_BETS = true;
        } else {
            if (mLiveBetsAdapter != null) {
                mLiveBetsAdapter.notifyDataSetChanged();
            } else {
                Constant.NOTIFY_LIVE_BETS = false;
            }
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onClick(View v) {
        isRunning = true;
        reset(true);
    }

    /**
     * With flag false nothing happens. With true it shows or hides the offline view by
     * connectivity and, when connected, refreshes the balance through the host HomeActivity and
     * requests the list with the token read in init, so it needs an attached HomeActivity.
     */
    private void reset(boolean flag) {
        if (flag) {
            if (viewNoDataOrInternet != null) {
                if (AppUtils.isConnectedToInternet(getActivity())) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                } else {
                    viewNoDataOrInternet.setVisibility(View.VISIBLE);
                }
            }

            if (AppUtils.isConnectedToInternet(getActivity())) {
                ((HomeActivity) getActivity()).getBalanceAPIHome();
                presenter.getLiveBetsList(apiToken);
            }
        }

    }
}
