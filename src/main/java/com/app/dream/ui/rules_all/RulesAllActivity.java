/*
 * Screen that lists site rules as one swipeable tab per sport, under a header with the user name,
 * balance and exposure. On create it injects and attaches the presenter, then, if online, asks it
 * for the rules and the balance; results come back through the View callbacks. responseRulesData
 * copies the rules into the shared Constant.RulesListData list and only then builds the pager and
 * tabs, because each RulesFragment finds its rules in that list by sport name. When offline, a
 * no-data view is shown, and its try-again button repeats the requests.
 */
package com.app.dream.ui.rules_all;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.base.BaseActivity;
import com.app.dream.custom.SpinnerDialog;
import com.app.dream.ui.home.dashboard_model.balance_comm.Data;
import com.app.dream.ui.rules_all.model.DataItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.Constant;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RulesAllActivity extends BaseActivity implements RulesAllActivityMvp.View, View.OnClickListener {
    @Inject
    RulesAllActivityMvp.Presenter presenter;
    TextView tvEventTitle, tvUserName, tvHeaderAmounts, tvExpose, tvTryAgain;
    View viewNoDataOrInternet;
    LinearLayout llBack;
    private Dialog progressDialog;
    ViewPagerAdapter adapter;
    TabLayout tabLayout;
    ViewPager viewpagerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rules_all_activity);
        ((MyApplication) getApplication()).getComponent().inject(this);
        // Views must be looked up after setContentView and before init, which writes to them.
        bindData();
        setTitleBar(this, R.color.status_bar_color);
        setContextBase(this);
        // The presenter has to hold this view before init runs, because getRulesData calls
        // showProgress on it straight away.
        presenter.attachView(this);
        init();
    }

    private void bindData() {
        tvEventTitle = (TextView) findViewById(R.id.tvEventTitle);
        tvUserName = (TextView) findViewById(R.id.tvUserName);
        tvHeaderAmounts = (TextView) findViewById(R.id.tvHeaderAmounts);
        tvExpose = (TextView) findViewById(R.id.tvExpose);
        viewNoDataOrInternet = findViewById(R.id.viewNoDataOrInternet);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewpagerFragment = (ViewPager) findViewById(R.id.viewpagerFragment);
        llBack = (LinearLayout) findViewById(R.id.llBack);
        tvTryAgain = (TextView) findViewById(R.id.tvTryAgain);
        llBack.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
    }

    private void init() {
        // Emptying the shared list first keeps rules from an earlier visit off this screen and
        // lets the try-again check see them as not yet loaded.
        Constant.RulesListData.clear();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        progressDialog = new SpinnerDialog(this);
        String strName = SharedPreferenceManager.getUsername();
        tvUserName.setText(strName);
        tvEventTitle.setText(R.string.site_rules);

        if (AppUtils.isConnectedToInternet(this)) {
            viewNoDataOrInternet.setVisibility(View.GONE);
            presenter.getRulesData(SharedPreferenceManager.getToken());
            presenter.getBalanceCommData(SharedPreferenceManager.getToken());
        } else {
            viewNoDataOrInternet.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBack:
                onBackPressed();
                break;
            case R.id.tvTryAgain:
                if (AppUtils.isConnectedToInternet(this)) {
                    viewNoDataOrInternet.setVisibility(View.GONE);
                    presenter.getBalanceCommData(SharedPreferenceManager.getToken());
                    // Balance is always requested again, but rules only when none have arrived
                    // yet, so a retry after a successful rules load does not rebuild the tabs.
                    if (Constant.RulesListData.isEmpty())
                        presenter.getRulesData(SharedPreferenceManager.getToken());
                } else {
                    viewNoDataOrInternet.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    /**
     * Order matters: the pager needs its adapter before setupWithViewPager creates one tab per
     * page title, and the custom tab views can only be set once those tabs exist.
     */
    private void setDynamicFragmentList() {
        setupViewPager();
        tabLayout.setupWithViewPager(viewpagerFragment);
        setupTabIcons();
    }

    private void setupViewPager() {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // One page per entry in the shared list, in list order, titled with its sport name; that
        // title is later the key RulesFragment uses to find its rules.
        for (int i = 0; i < Constant.RulesListData.size(); i++) {
            RulesFragment mRulesFragment = new RulesFragment();
            Bundle args = new Bundle();
            args.putString("sportsname", Constant.RulesListData.get(i).getSportName());
            mRulesFragment.setArguments(args);
            adapter.addFragment(mRulesFragment, Constant.RulesListData.get(i).getSportName());
        }
        try {
            // Allowing as many off-screen pages as there are sports keeps every page alive once
            // created, so swiping back does not rebuild a page's view.
            viewpagerFragment.setOffscreenPageLimit(Constant.RulesListData.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewpagerFragment.setAdapter(adapter);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Pager adapter holding parallel lists of fragments and titles, added in the same order; the
     * page count comes from the title list.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<String> mFragmentTitleList = new ArrayList<>();
        private final List<RulesFragment> mRulesFragmentList = new ArrayList<>();


        public ViewPagerAdapter(FragmentManager manager) {
            // With this behaviour only the page on screen is moved to the resumed state; the
            // others stay at most started.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }


        @Override
        public Fragment getItem(int position) {
            RulesFragment fragment = mRulesFragmentList.get(position);
            // Each page gets a fresh RulesFragment built from its title, which newInstance stores
            // as the sport name argument.
            return RulesFragment.newInstance(mFragmentTitleList.get(position));
        }

        @Override
        public int getCount() {
            return mFragmentTitleList.size();
        }

        public void addFragment(RulesFragment fragment, String title) {
            mRulesFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);

        }

    }

    private void setupTabIcons() {
        for (int i = 0; i < Constant.RulesListData.size(); i++) {
            // A custom label view replaces each default tab label; getTabAt(i) relies on
            // setupWithViewPager having made one tab per sport.
            LinearLayout linearLayoutTab = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.rules_custom_tab, null);
            TextView tvTabLbl = (TextView) linearLayoutTab.findViewById(R.id.tvTabLbl);
            tvTabLbl.setText(Constant.RulesListData.get(i).getSportName());
            tabLayout.getTabAt(i).setCustomView(linearLayoutTab);
        }
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        // With no sports there is no first tab, so the method returns before selecting anything or
        // adding the listener.
        if (tab == null) {
            return;
        }
        tab.select();
        View view = tab.getCustomView();
        TextView textView = (TextView) view.findViewById(R.id.tvTabLbl);
        // The first tab starts selected and in full white; the listener below keeps selected
        // labels white and dims unselected ones to white_80.
        textView.setTextColor(
                ContextCompat.getColor(this, R.color.white));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tvTabLbl);
                textView.setTextColor(
                        ContextCompat.getColor(RulesAllActivity.this, R.color.white));


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tvTabLbl);
                textView.setTextColor(
                        ContextCompat.getColor(RulesAllActivity.this, R.color.white_80));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void responseBalanceComm(Data data) {
        // The header amounts are only changed when the response carries a balance object;
        // otherwise the previous values stay.
        if (data.getBalance() != null) {
            tvHeaderAmounts.setText(data.getBalance().getBalance());
            tvExpose.setText(data.getBalance().getExpose());
        }
    }

    @Override
    public void invalidToken() {
        AppUtils.inValidToken(this);
    }

    @Override
    public void responseRulesData(List<DataItem> data) {
        // A null list leaves the current tabs as they are; otherwise the shared list is replaced
        // before the pages that read it are built.
        if (data != null) {
            Constant.RulesListData.clear();
            Constant.RulesListData.addAll(data);
            setDynamicFragmentList();
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
}
