/*
 * Shows the virtual games as a two-column vertical grid built from Constant.VIRTUAL_GAMES_LIST,
 * and switches to a no-data view when that list is empty. onCreate gets the presenter from the
 * application's Dagger component. onCreateView finds the views, attaches the presenter and fills
 * the grid, and onDestroy detaches it. mSportTabModel is the list object handed to the adapter, so
 * updateVirtualGamesEvent refills it in place and then either builds the adapter or notifies the
 * existing one.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.virtual_sports;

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
import com.app.dream.ui.event_list.casino_model.CasinoListModelData;
import com.app.dream.ui.home.sports_list.sports_tabs.live_casino_1.LiveCasinoListAdapter;
import com.app.dream.utility.AppUtils;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VirtualSportsFragment extends Fragment implements VirtualSportsFragmentMvp.View {

    @Inject
    VirtualSportsFragmentMvp.Presenter presenter;

    RecyclerView rvGamesList;
    LiveCasinoListAdapter mLiveCasinoListAdapter;
    List<CasinoListModelData> mSportTabModel = new ArrayList<>();
    public Context context;
    View viewNoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs here so that presenter is set before onCreateView calls attachView; the
        // cast assumes the hosting activity's application is MyApplication.
        super.onCreate(savedInstanceState);
        ((MyApplication) (getActivity()).getApplication()).getComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        context = getActivity();
        View rootView = inflater.inflate(R.layout.content_indian_game, container, false);

        viewNoData = rootView.findViewById(R.id.viewNoData);
       rvGamesList =  rootView.findViewById(R.id.rvGamesList);


        // The presenter is attached and the grid filled only while an activity is present, because
        // the adapter and layout manager both need it.
        if (getActivity() != null) {
            presenter.attachView(this);
            updateVirtualGamesEvent();
        }
        return rootView;
    }


    /**
     * Returns early when called before onCreateView has found the RecyclerView.
     */
    public void updateVirtualGamesEvent() {
        if(rvGamesList == null)
            return;


        // Clearing and re-adding keeps the same list object the adapter was given, so
        // notifyDataSetChanged below sees the new contents.
        mSportTabModel.clear();
        mSportTabModel.addAll(Constant.VIRTUAL_GAMES_LIST);
        if (mSportTabModel.isEmpty()) {
            viewNoData.setVisibility(View.VISIBLE);
        } else {
            viewNoData.setVisibility(View.GONE);
        }

        // A null adapter means either the first fill or a view recreated after onDestroyView, and
        // both need a fresh layout manager and adapter on the current RecyclerView.
        if (mLiveCasinoListAdapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvGamesList.setLayoutManager(layoutManager);
            mLiveCasinoListAdapter = new LiveCasinoListAdapter(context, getActivity(),
                    mSportTabModel, true, "virtual");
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
        // Dropping the adapter here makes the next onCreateView build a new one for the new
        // RecyclerView instead of notifying an adapter bound to the destroyed view.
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
        // The Toast needs an activity context, so messages that arrive after detachment are
        // dropped.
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


}
