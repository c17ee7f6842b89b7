/*
 * Hosts a two-column grid of live casino games taken from the shared Constant.LIVE_CASINO_1_LIST.
 * Dagger injects the presenter in onCreate. onCreateView builds the views, attaches the presenter
 * and fills the grid, and onDestroy detaches the presenter. updateLiveGamesEvent copies the
 * constant into the fragment's own list, toggles the empty-state view, and either creates the
 * adapter or tells the existing one to redraw. onDestroyView drops the adapter so that a recreated
 * view gets a new one bound to its new RecyclerView.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.ui.event_list.casino_model.CasinoListModelData;
import com.app.dream.utility.AppUtils;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveCasino1Fragment extends Fragment implements LiveCasino1FragmentMvp.View {

    public Context context;
    @Inject
    LiveCasino1FragmentMvp.Presenter presenter;

    RecyclerView rvGamesList;

    //No data available view
    View viewNoData;
    /**
     * This is the same list object the adapter reads, so it is refilled in place rather than
     * replaced.
     */
    List<CasinoListModelData> mCasinoListModelData = new ArrayList<>();
    LiveCasinoListAdapter mLiveCasinoListAdapter;

    public LiveCasino1Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must happen here, before onCreateView, because onCreateView calls
        // presenter.attachView.
        super.onCreate(savedInstanceState);
        ((MyApplication) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        context = getActivity();
        View rootView = inflater.inflate(R.layout.content_indian_game, container, false);
        viewNoData = rootView.findViewById(R.id.viewNoData);
        rvGamesList = rootView.findViewById(R.id.rvGamesList);

        if (getActivity() != null) {
            presenter.attachView(LiveCasino1Fragment.this);
            updateLiveGamesEvent();
        }

        return rootView;
    }

    public void updateLiveGamesEvent() {
        // Returns early when called before onCreateView has found the RecyclerView.
        if (rvGamesList == null) return;

        mCasinoListModelData.clear();
        // Clearing first keeps entries from doubling when this runs again; a 5-item constant stays
        // 5 rows, not 10.
        mCasinoListModelData.addAll(Constant.LIVE_CASINO_1_LIST);

        if (mCasinoListModelData.isEmpty()) {
            viewNoData.setVisibility(View.VISIBLE);
        } else {
            viewNoData.setVisibility(View.GONE);
        }

        // The adapter is null on the first call and after onDestroyView, so the layout manager and
        // adapter are set up once per view.
        if (mLiveCasinoListAdapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            rvGamesList.setLayoutManager(layoutManager);

            // Passing true sends taps through HomeActivity's rules flow, and "lc1" is passed along
            // as the type tag.
            mLiveCasinoListAdapter = new LiveCasinoListAdapter(context, getActivity(), mCasinoListModelData, true, "lc1");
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
        // Cleared so the next onCreateView builds an adapter for its new RecyclerView instead of
        // only notifying the old one.
        mLiveCasinoListAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showErrorMessage(String message) {
        if (getActivity() != null)
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void invalidToken() {
        if (getActivity() != null)
            AppUtils.inValidToken(getActivity());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }
}
