/*
 * Shows in-play items from the static Constant.INPLAY_EVENT_LIST in a vertical RecyclerView
 * through InPlayMainAdapter, with no header and no use of the fragment arguments. onCreateView
 * binds the views and runs updateInplayEvent, which can also be called later to refresh the rows.
 * onDestroyView clears the adapter and RecyclerView references, so an update with no view returns
 * early and the next view gets a new adapter.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exch_sports;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.adpater.InPlayMainAdapter;
import com.app.dream.ui.inplay.inplay_model.InplayItem;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class InPlayFragment extends Fragment {


    public Context context;
    RecyclerView rvInplayEvent;
    View viewNoData;

    InPlayMainAdapter mInPlayMainAdapter;
    /**
     * The adapter keeps this exact instance, and refreshes rely on that, since they only notify
     * the adapter and never hand it a new list.
     */
    List<InplayItem> mInplayList = new ArrayList<>();


    public InPlayFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        View rootView = inflater.inflate(R.layout.content_inplay_sports, container, false);
        rvInplayEvent = rootView.findViewById(R.id.rvInplayEvent);
        viewNoData = rootView.findViewById(R.id.viewNoData);

        if (getActivity() != null) {
            updateInplayEvent();
        }
        return rootView;
    }

    public void updateInplayEvent(){
        // The field is null before onCreateView and after onDestroyView, so a refresh at those
        // times does nothing.
        if (rvInplayEvent== null){
            return;
        }

        // Refilling in place is what lets the plain notify below show the new rows, because the
        // adapter reads this same list.
        mInplayList.clear();
        mInplayList.addAll(Constant.INPLAY_EVENT_LIST);

        if (mInplayList.isEmpty()) {
            viewNoData.setVisibility(View.VISIBLE);
        } else {
            viewNoData.setVisibility(View.GONE);
        }

        // On the first call after a view is built, this sets up the layout and adapter. Later
        // calls only signal that the whole list changed.
        if (mInPlayMainAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvInplayEvent.setLayoutManager(layoutManager);
            rvInplayEvent.setItemAnimator(null);
            // The adapter also gets the parent fragment manager and this fragment, besides the
            // context and the list.
            mInPlayMainAdapter = new InPlayMainAdapter(context,getParentFragmentManager(),this, mInplayList);
            rvInplayEvent.setAdapter(mInPlayMainAdapter);
        } else {
            mInPlayMainAdapter.notifyDataSetChanged();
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
        mInPlayMainAdapter = null;
        rvInplayEvent = null;
        super.onDestroyView();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }



}
