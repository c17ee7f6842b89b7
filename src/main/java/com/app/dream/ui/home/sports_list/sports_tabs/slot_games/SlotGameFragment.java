/*
 * Shows the slot games held in Constant.SLOT_GAMES_LIST as a two-column grid, and shows a no-data
 * view when that list is empty. onCreate injects the presenter, then onCreateView inflates the
 * layout, attaches the fragment to the presenter and fills the grid, and onDestroy detaches it.
 * The adapter is built once per view and is refreshed in place after that.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.slot_games;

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
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1.LiveCasinoListAdapter;
import com.app.dream.utility.AppUtils;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SlotGameFragment extends Fragment implements SlotGameFragmentMvp.View {
    @Inject
    SlotGameFragmentMvp.Presenter presenter;
    RecyclerView rvGamesList;
    LiveCasinoListAdapter mLiveCasinoListAdapter;
    /**
     * The adapter is given this list by reference, so updateSlotGamesEvent changes its contents in
     * place instead of replacing it.
     */
    List<CasinoListModelData> mCasinoListModelData = new ArrayList<>();
    View viewNoData;
    public Context context;


    public SlotGameFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        context = getActivity();
        View view = inflater.inflate(R.layout.content_indian_game, container, false);
        viewNoData = view.findViewById(R.id.viewNoData);
        rvGamesList = view.findViewById(R.id.rvGamesList);

        if (getActivity() != null) {
            presenter.attachView(this);
            updateSlotGamesEvent();
        }
        return view;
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
        // Dropping the adapter means that, once the view is rebuilt, the next updateSlotGamesEvent
        // creates a new adapter and sets it on the new RecyclerView instead of notifying one bound
        // to the old view.
        mLiveCasinoListAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // attachView may run each time the view is created, but detach happens only once, when the
        // fragment itself is destroyed.
        presenter.detachView();
    }

    @Override
    public void showErrorMessage(String message) {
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
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void updateSlotGamesEvent() {
        // rvGamesList is set only in onCreateView, so calls made before that are ignored.
        if (rvGamesList == null) {
            return;
        }

        // Clearing first keeps repeated calls from stacking copies: with ten slot games, two calls
        // still leave ten items, not twenty.
        mCasinoListModelData.clear();
        mCasinoListModelData.addAll(Constant.SLOT_GAMES_LIST);
        if (mCasinoListModelData.isEmpty()) {
            viewNoData.setVisibility(View.VISIBLE);
        } else {
            viewNoData.setVisibility(View.GONE);
        }
        // The layout manager and adapter are set up only once per view. With five games, the
        // two-column grid shows three rows and the last row is half full.
        if (mLiveCasinoListAdapter == null) {
            final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            rvGamesList.setLayoutManager(layoutManager);

            mLiveCasinoListAdapter = new LiveCasinoListAdapter(context, getActivity(),
                    mCasinoListModelData, true, "slot");
            rvGamesList.setAdapter(mLiveCasinoListAdapter);
        } else {
            mLiveCasinoListAdapter.notifyDataSetChanged();
        }
    }
}
