/*
 * Shows the indian games grid by copying Constant.INDIAN_GAMES_LIST into its own list, switching a
 * no-data view, and building the two-column adapter once per view and only notifying it after
 * that. The presenter is injected in onCreate, attached in onCreateView and detached in onDestroy.
 * The presenter drives the progress dialog and returns the live-game-3 URL through
 * responseLiveGame3, which either opens HomeActivity's live-game flow or shows a toast.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.indian_games;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.ui.home.HomeActivity;
import com.app.dream.ui.home.sports_list.sports_tabs.SportTabModel;
import com.app.dream.utility.AppUtils;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IndianGamesFragment extends Fragment implements IndianGamesFragmentMvp.View {


    /**
     * Set by the app component in onCreate, before onCreateView attaches it.
     */
    @Inject
    IndianGamesFragmentMvp.Presenter presenter;

    View viewNoData;
    RecyclerView rvGamesList;
    /**
     * Holds the hosting activity, which responseLiveGame3 casts to HomeActivity.
     */
    public Context context;
    private Dialog progressDialog;

    /**
     * Passed to the adapter as is, so refilling it in place is how new data reaches the grid.
     */
    List<SportTabModel> mSportTabModel = new ArrayList<>();
    IndianGamesAdapter mIndianGamesAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        ((MyApplication) getActivity().getApplication()).getComponent().inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View rootView = inflater.inflate(R.layout.content_indian_game, container, false);

        viewNoData = rootView.findViewById(R.id.viewNoData);
        rvGamesList = rootView.findViewById(R.id.rvGamesList);

        // With no activity, no dialog is made, the presenter is not attached and the list is not
        // filled.
        if (getActivity() != null) {
            progressDialog = new SpinnerDialog(getActivity());
            presenter.attachView(this);
            updateIndianGamesEvent();
        }

        return rootView;

    }


    /**
     * Public so callers can refresh the grid, and it does nothing until the view exists. Clearing
     * before addAll rebuilds the list from the constant each time, so repeated calls do not pile
     * up duplicates.
     */
    public void updateIndianGamesEvent() {
        if (rvGamesList == null) {
            return;
        }
        mSportTabModel.clear();
        mSportTabModel.addAll(Constant.INDIAN_GAMES_LIST);

        // An empty list still gets an adapter, but the no-data view covers the grid.
        if(mSportTabModel.isEmpty()){
            viewNoData.setVisibility(View.VISIBLE);
        }else { viewNoData.setVisibility(View.GONE); }

        // The adapter is nulled in onDestroyView, so a recreated view gets a fresh layout manager
        // and adapter bound to its new RecyclerView.
        if (mIndianGamesAdapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            rvGamesList.setLayoutManager(layoutManager);

            mIndianGamesAdapter = new IndianGamesAdapter(context, getActivity(), presenter, mSportTabModel);
            rvGamesList.setAdapter(mIndianGamesAdapter);
        } else {
            mIndianGamesAdapter.notifyDataSetChanged();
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
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void showProgress() {
        // Posts to the UI thread so that callbacks from any thread can touch the dialog, and the
        // isShowing check avoids showing it twice.
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                }
            });
    }

    @Override
    public void hideProgress() {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            });
    }

    @Override
    public void onDestroyView() {
        // Drops the adapter with the old view so that the next view builds its own.
        mIndianGamesAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super, for the whole fragment rather than for each view.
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
    public void responseLiveGame3(String gameUrl, String message) {
        // A null or empty URL counts as failure, and the server message is shown if there is one,
        // otherwise the generic text.
        if (gameUrl != null && !gameUrl.isEmpty()) {
            ((HomeActivity) context).rulesForLiveGames(null, "livegame3", gameUrl, "");

        } else {
            if (message != null) {
                showErrorMessage(message);
            } else {
                showErrorMessage(getString(R.string.something_went_wrong));
            }
        }
    }
}
