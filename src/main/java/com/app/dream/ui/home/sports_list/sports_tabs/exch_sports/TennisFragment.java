/*
 * Shows the tennis events held in the shared static list Constant.mTennis as a vertical list,
 * under a header whose title and icon URL are read from the fragment arguments. After inflating
 * the layout and filling the header, onCreateView calls updateTennisEvent. That method refills
 * this fragment's list from Constant.mTennis and either creates a CricketEventAdapter or passes
 * the rows to the existing one for diffing. The public update method can be called again to
 * refresh, and it is a no-op whenever the view has been destroyed, since onDestroyView nulls the
 * list view and adapter.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exch_sports;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.home.sports_list.event_models.EventItemList;
import com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.adpater.CricketEventAdapter;
import com.app.dream.utils.Constant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the tennis events.
 */
public class TennisFragment extends Fragment {

    /**
     * Taken from getActivity() when the view is created and handed to Glide and the adapter.
     */
    public Context context;

    RecyclerView rvInplayEvent;
    /**
     * Refilled from Constant.mTennis on each update; the adapter keeps its own copy, so clearing
     * this list does not clear the shown rows.
     */
    List<EventItemList> mInplayList = new ArrayList<>();

    ImageView ivSIcon;
    TextView tvSname;
    View viewNoData;

    /**
     * Adapter
     */
    CricketEventAdapter mCricketEventAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        Bundle args = getArguments();

        View rootView = inflater.inflate(R.layout.content_cricket_sports, container, false);
        rvInplayEvent = rootView.findViewById(R.id.rvInplayEvent);
        viewNoData = rootView.findViewById(R.id.viewNoData);
        ivSIcon = rootView.findViewById(R.id.ivSIcon);
        tvSname = rootView.findViewById(R.id.tvSname);
        if(args.getString("title")!=null) {
            tvSname.setText(args.getString("title"));
        }

        if(args.getString("icon")!=null) {
            // Glide shows the loading placeholder until the icon URL finishes loading.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_loading_images);
            Glide.with(context).load(args.getString("icon"))
                    .apply(options)
                    .into(ivSIcon);
        }


        if (getActivity() != null) {
            updateTennisEvent();
        }

        return rootView;
    }


    /**
     * Sets all tennis event data.
     */
    public void updateTennisEvent() {
        // Null until onCreateView runs and again after onDestroyView, so calls made without a view
        // return early.
        if (rvInplayEvent == null)
            return;
        mInplayList.clear();
        mInplayList.addAll(Constant.mTennis);

        // The no-data view is shown only when the shared list has no events.
        if (mInplayList.isEmpty()) {
            viewNoData.setVisibility(View.VISIBLE);
        } else
            viewNoData.setVisibility(View.GONE);

        // Setup happens once per view; afterwards updateSportsData diffs the new rows against the
        // adapter's current ones.
        if (mCricketEventAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvInplayEvent.setLayoutManager(layoutManager);
            // Removing the item animator stops the default change animations when diff results are
            // applied.
            rvInplayEvent.setItemAnimator(null);

            mCricketEventAdapter = new CricketEventAdapter(context, mInplayList);
            rvInplayEvent.setAdapter(mCricketEventAdapter);
        } else {
            mCricketEventAdapter.updateSportsData(mInplayList);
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
        // Clearing both fields forces a new adapter to be built for the RecyclerView of the next
        // onCreateView.
        mCricketEventAdapter = null;
        rvInplayEvent = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }


}
