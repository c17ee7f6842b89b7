/*
 * Shows cricket-casino events from the static Constant.mCricCasinoListModel in a vertical
 * RecyclerView, under a header whose title and icon come from the fragment arguments. onCreateView
 * binds the views, fills the header, then runs updateCricCasinoEvent. That method can also be
 * called later to refresh the rows from the shared list. onDestroyView clears the adapter and
 * RecyclerView references, so an update with no view returns early and the next view gets a new
 * adapter.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exch_sports;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.home.sports_list.event_models.EventItemList;
import com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.adpater.CricCasinoAdapter;
import com.app.dream.utils.Constant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CricCasinoFragment extends Fragment {

    public Context context;
    RecyclerView rvInplayEvent;
    View viewNoData;
    TextView tvSname;
    ImageView ivSIcon;

    CricCasinoAdapter mCricCasinoAdapter;
    /**
     * This list belongs to the fragment, and the adapter is built on this same instance, so it
     * must be refilled in place and never reassigned.
     */
    List<EventItemList> mInplayList = new ArrayList<>();


    public CricCasinoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // The arguments are read without a null check, so the fragment must be created with an
        // arguments Bundle.
        Bundle bundle = getArguments();

        View rootView = inflater.inflate(R.layout.content_cricket_sports, container, false);
        rvInplayEvent = rootView.findViewById(R.id.rvInplayEvent);
        viewNoData = rootView.findViewById(R.id.viewNoData);
        ivSIcon = rootView.findViewById(R.id.ivSIcon);
        tvSname = rootView.findViewById(R.id.tvSname);

        if (bundle.getString("title") != null) {
            tvSname.setText(bundle.getString("title"));
        }

        // Glide shows the loading placeholder until the icon at this model string has loaded.
        if (bundle.getString("icon") != null) {
            RequestOptions cropOptions = new RequestOptions().placeholder(R.drawable.ic_loading_images);
            Glide.with(context).load(bundle.getString("icon")).apply(cropOptions).into(ivSIcon);
        }

        if (getActivity() != null) {
            updateCricCasinoEvent();
        }

        return rootView;
    }

    public void updateCricCasinoEvent(){
        // The field is null before onCreateView and after onDestroyView, so a refresh at those
        // times does nothing.
        if (rvInplayEvent== null){
            return;
        }

        // Clearing and then copying keeps the list the adapter holds, but takes a fresh snapshot
        // of the shared list each time.
        mInplayList.clear();
        mInplayList.addAll(Constant.mCricCasinoListModel);

        if (mInplayList.isEmpty()) {
            viewNoData.setVisibility(View.VISIBLE);
        } else {
            viewNoData.setVisibility(View.GONE);
        }

        // On the first call after a view is built, this sets up the layout and adapter. Later
        // calls pass the refilled list to updateSportsData.
        if (mCricCasinoAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvInplayEvent.setLayoutManager(layoutManager);
            // With no item animator, a refresh redraws rows without change animations.
            rvInplayEvent.setItemAnimator(null);
            mCricCasinoAdapter = new CricCasinoAdapter(context, mInplayList);
            rvInplayEvent.setAdapter(mCricCasinoAdapter);
        } else {
            mCricCasinoAdapter.updateSportsData(mInplayList);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        // Clearing both makes later updates return early and makes the next view build a fresh
        // adapter, not one tied to the old RecyclerView.
        mCricCasinoAdapter = null;
        rvInplayEvent = null;
        super.onDestroyView();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }



}
