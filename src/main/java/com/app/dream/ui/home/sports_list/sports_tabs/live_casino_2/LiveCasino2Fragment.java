/*
 * Shows a two-column grid of casino entries copied from the shared Constant.LIVE_CASINO_2_LIST,
 * with a no-data view when that list is empty. onCreate gets the presenter injected. onCreateView
 * then inflates the layout, attaches the fragment to the presenter and fills the grid through
 * updateLiveGamesEvent. The adapter is built once per view, and later fills only notify it of a
 * change. onDestroyView drops the adapter so a recreated view gets a new one, and error and token
 * callbacks do nothing once no activity is attached.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.live_casino_2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.ui.event_list.casino_model.CasinoListModelData;
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1.LiveCasinoListAdapter;
import com.app.dream.utility.AppUtils;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveCasino2Fragment extends Fragment implements LiveCasino2FragmentMvp.View {
    View viewNoData;
    @Inject
    LiveCasino2FragmentMvp.Presenter presenter;
    RecyclerView rvGamesList;
    /**
     * Fragment-owned list that is cleared and refilled from the shared list on each update and
     * handed to the adapter when it is built.
     */
    List<CasinoListModelData> mCasinoListModelData = new ArrayList<>();
    public Context context;
    /**
     * Null until the first fill after a view is created, and reset in onDestroyView; this null
     * check decides between setting up the grid and only refreshing it.
     */
    LiveCasinoListAdapter mLiveCasinoListAdapter;

    /**
     * Injection runs here, before any view exists, so presenter is already set when onCreateView
     * attaches to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getActivity().getApplication()).getComponent().inject(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.content_indian_game, container, false);
        viewNoData = view.findViewById(R.id.viewNoData);
        rvGamesList = view.findViewById(R.id.rvGamesList);

        // Attaching and the first fill both need the host activity; without one they are skipped
        // and the grid stays empty.
        if (getActivity() != null) {
            presenter.attachView(LiveCasino2Fragment.this);
            updateLiveGamesEvent();
        }

        return view;
    }


    /**
     * Can be called before the view exists; while rvGamesList is still null it returns at once and
     * changes nothing.
     */
    public void updateLiveGamesEvent() {
        if (rvGamesList == null) {
            return;
        }
        mCasinoListModelData.clear();
        mCasinoListModelData.addAll(Constant.LIVE_CASINO_2_LIST);
        // An empty shared list shows the no-data view; five entries hide it and fill three rows of
        // two, the last row holding one cell.
        if (mCasinoListModelData.isEmpty()) {
            viewNoData.setVisibility(View.VISIBLE);
        } else {
            viewNoData.setVisibility(View.GONE);
        }
        if (mLiveCasinoListAdapter == null) {
            // First fill for this view: a vertical two-column grid is set up and the adapter is
            // created over the fragment's list.
            int numColumns = 2;
            LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), numColumns);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvGamesList.setLayoutManager(layoutManager);
            mLiveCasinoListAdapter = new LiveCasinoListAdapter(context, getActivity(), mCasinoListModelData, true, "lc2");
            rvGamesList.setAdapter(mLiveCasinoListAdapter);
        } else {
            mLiveCasinoListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is torn down so the next onCreateView builds a new layout
        // manager and adapter for its new RecyclerView.
        mLiveCasinoListAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with attachView in onCreateView.
        presenter.detachView();
    }

    @Override
    public void showErrorMessage(String message) {
        // A toast needs an activity context; with none the message is dropped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void invalidToken() {
        // Hands the token failure to AppUtils.inValidToken with the host activity, only while one
        // is attached.
        if (getActivity() != null) {
            AppUtils.inValidToken(getActivity());
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
