/*
 * One rules page for a single sport. It reads the sport name from its arguments, copies that
 * sport's rules from the shared Constant.RulesListData into ruleList and lists them in a vertical
 * RecyclerView. init runs on every view creation and refills ruleList in place, which works
 * because the adapter holds that same list object.
 */
package com.app.dream.ui.rules_all;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.rules_all.model.RuleItem;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class RulesFragment extends Fragment {
    RulesListAdapter mRulesListAdapter;
    RecyclerView rvInPlay;
    View viewNoData;
    boolean isNotifyData = false;
    public Context context;
    List<RuleItem> ruleList = new ArrayList<>();

    /**
     * Stores the name under "sportsname", the key init reads; init needs these arguments, so pages
     * should be created through here.
     */
    public static RulesFragment newInstance(String sname) {
        RulesFragment fragment = new RulesFragment();
        Bundle args = new Bundle();
        args.putString("sportsname", sname);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View rootView = inflater.inflate(R.layout.content_rules_list, container, false);
        rvInPlay = rootView.findViewById(R.id.rvInPlay);
        viewNoData = rootView.findViewById(R.id.viewNoData);
        if (getActivity() != null) {
            init();
        }
        return rootView;
    }


    private void init() {

        // Only the first entry whose sport name equals this one is used; with no match, or a null
        // rule list, the page stays empty.
        String strname = getArguments().getString("sportsname");
        ruleList.clear();
        if (Constant.RulesListData.size() > 0) {
            for (int i = 0; i < Constant.RulesListData.size(); i++) {
                if (Constant.RulesListData.get(i).getSportName().equals(strname)) {
                    ruleList.addAll(Constant.RulesListData.get(i).getRule() == null ? new ArrayList<>() : Constant.RulesListData.get(i).getRule());

                    break;
                }
            }
        }

        // The adapter is built on the first pass for each view; later passes refill ruleList in
        // place and notify the existing adapter.
        if (!isNotifyData || rvInPlay.getLayoutManager() == null) {
            // A recreated view brings a new RecyclerView with no layout manager, so it is set up
            // again even when isNotifyData is already true.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvInPlay.setLayoutManager(layoutManager);

            rvInPlay.setNestedScrollingEnabled(false);
            mRulesListAdapter = new RulesListAdapter(getActivity(), ruleList);
            rvInPlay.setAdapter(mRulesListAdapter);

            isNotifyData = true;
        } else {
            if (mRulesListAdapter != null) {
                mRulesListAdapter.notifyDataSetChanged();
            } else {
                // Without an adapter the flag is cleared, so the next init builds one.
                isNotifyData = false;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


}
