/*
 * Shows a two-column grid of other games copied from the shared Constant.OTHER_GAMES_LIST, with a
 * no-data view when it is empty. After the presenter is injected in onCreate, onCreateView
 * attaches to it and fills the grid through updateOtherGamesEvent. The first fill for a view
 * builds the layout manager and an OtherGameAdapter. Later fills pass the refreshed list to
 * updateSportsData, so only changed tiles rebind. onDestroyView drops the adapter so a recreated
 * view gets a new one.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.other_game;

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
import com.app.dream.ui.home.sports_list.sports_tabs.SportTabModel;
import com.app.dream.utility.AppUtils;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OtherGameFragment extends Fragment implements OtherGameFragmentMvp.View {
    View viewNoData;
    @Inject
    OtherGameFragmentMvp.Presenter presenter;
    RecyclerView rvGamesList;
    /**
     * Cleared and refilled from the shared list on each update; the adapter copies it rather than
     * holding it.
     */
    List<SportTabModel> mSportTabModel = new ArrayList<>();
    public Context context;
    OtherGameAdapter mOtherGameAdapter;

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
        // With no host activity, the attach and the first fill are both skipped.
        if (getActivity() != null) {
            presenter.attachView(OtherGameFragment.this);
            updateOtherGamesEvent();
        }
        return view;
    }


    /**
     * Returns at once while rvGamesList is null, so a call before onCreateView does nothing.
     */
    public void updateOtherGamesEvent() {
        if (rvGamesList == null) {
            return;
        }
        mSportTabModel.clear();
        mSportTabModel.addAll(Constant.OTHER_GAMES_LIST);

        // An empty shared list shows the no-data view over an empty grid; eight entries hide it
        // and give four rows of two.
        if (mSportTabModel.isEmpty()) {
            viewNoData.setVisibility(View.VISIBLE);
        } else {
            viewNoData.setVisibility(View.GONE);
        }
        if (mOtherGameAdapter == null) {
            int numColumns = 2;
            LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), numColumns);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvGamesList.setLayoutManager(layoutManager);
            // With no item animator, diff updates change tiles in place without animation.
            rvGamesList.setItemAnimator(null);
            mOtherGameAdapter = new OtherGameAdapter(context, getActivity(), mSportTabModel);
            rvGamesList.setAdapter(mOtherGameAdapter);
        } else {
            // The adapter diffs its own copy against this list and clears only its copy, so the
            // fragment's list is left intact.
            mOtherGameAdapter.updateSportsData(mSportTabModel);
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
        // The next onCreateView then finds null and builds a fresh layout manager and adapter for
        // the new RecyclerView, instead of updating one bound to the old view.
        mOtherGameAdapter = null;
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
