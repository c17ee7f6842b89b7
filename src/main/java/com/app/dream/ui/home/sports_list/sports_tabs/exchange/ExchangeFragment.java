/*
 * Hosts a horizontally scrolling strip of sport tabs above a ViewPager, with one page for each
 * entry in the shared Constant.SPORTS_TAB_LIST. onCreate injects the presenter and onCreateView
 * binds the views and attaches it. setDynamicFragmentList must then run to build the adapter, link
 * the tabs, give each tab a custom label view and install the selection listener. Pages come from
 * fixed per-sport fragment instances held in fields, matched by slug in both setupViewPager and
 * the adapter's getItem, so the two must stay in step with the list. Selecting a tab scrolls the
 * strip to it and tells the parent MainHomeFragment which data to refresh.
 */
package com.app.dream.ui.home.sports_list.sports_tabs.exchange;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.ui.home.sports_list.MainHomeFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.CricCasinoFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.CricketFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.FootballFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.HorseRacingFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.InPlayFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.JackpotFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.KabaddiFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.exch_sports.TennisFragment;
import com.app.dream.utils.Constant;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExchangeFragment extends Fragment implements ExchangeFragmentMvp.View {

    @Inject
    ExchangeFragmentMvp.Presenter presenter;

    TabLayout tabsSports;
    LinearLayout linearLayoutTab;
    TextView tvTabLbl;
    ViewPagerAdapter adapter;

    ViewPager viewpagerFragment;
    public Context context;

    /**
     * One instance per known sport is created with this fragment and reused each time the adapter
     * is rebuilt; any slug that matches none of them gets a fresh empty Fragment instead.
     */
    public CricketFragment mCricketFragment = new CricketFragment();
    public FootballFragment mFootballFragment = new FootballFragment();
    public TennisFragment mTennisFragment = new TennisFragment();
    public CricCasinoFragment mCricCasinoFragment = new CricCasinoFragment();
    public InPlayFragment mInPlayFragment = new InPlayFragment();
    public JackpotFragment mJackpotFragment = new JackpotFragment();
    public HorseRacingFragment mHorseRacingFragment = new HorseRacingFragment();
    public KabaddiFragment mKabaddiFragment = new KabaddiFragment();

    HorizontalScrollView horizontalView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        View v = inflater.inflate(R.layout.exchange_fragment, container, false);
        tabsSports = v.findViewById(R.id.tabsSports);
        viewpagerFragment = v.findViewById(R.id.viewpagerFragment);
        horizontalView= v.findViewById(R.id.horizontalView);

        // The presenter is attached only while an activity is present; each new view attaches the
        // same presenter again, replacing the view it stores.
        if (getActivity() != null) {
            presenter.attachView(this);
            init();
        }
        return v;
    }

    private void init() {
        // Resets the tab strip's horizontal scroll to the left edge whenever a new view is built.
        horizontalView.smoothScrollTo(0, 0);
    }

    /**
     * Must run after onCreateView has bound tabsSports, viewpagerFragment and horizontalView. The
     * order matters: setupWithViewPager creates one tab per adapter page, and setupTabIcons then
     * calls getTabAt(i) for each list index, which returns null for a tab that does not exist yet.
     */
    public void setDynamicFragmentList() {

        setupViewPager();
        tabsSports.setupWithViewPager(viewpagerFragment);
        try {
            // ViewPager clamps a negative index to the first page, so this selects position 0; the
            // try guards the call.
            viewpagerFragment.setCurrentItem(-1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupTabIcons();
        setTabChangeListener();

    }

    /**
     * Walks the shared tab list in order and pairs each slug, compared without regard to case,
     * with its page fragment, using the entry's sport name as the title. Two entries with the same
     * slug share one fragment instance.
     */
    private void setupViewPager() {
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        adapter = new ViewPagerAdapter(getChildFragmentManager());

        for (int i = 0; i < Constant.SPORTS_TAB_LIST.size(); i++) {
            Fragment fragment = null;

            if (Constant.SPORTS_TAB_LIST.get(i).getSport_slug().equalsIgnoreCase("inplay")) {
                fragment = mInPlayFragment;
            } else if (Constant.SPORTS_TAB_LIST.get(i).getSport_slug().equalsIgnoreCase("cricket")) {
                fragment = mCricketFragment;
            } else if (Constant.SPORTS_TAB_LIST.get(i).getSport_slug().equalsIgnoreCase("tennis")) {
                fragment = mTennisFragment;
            } else if (Constant.SPORTS_TAB_LIST.get(i).getSport_slug().equalsIgnoreCase("football")) {
                fragment = mFootballFragment;
            } else if (Constant.SPORTS_TAB_LIST.get(i).getSport_slug().equalsIgnoreCase("kabaddi")) {
                fragment = mKabaddiFragment;
            } else if (Constant.SPORTS_TAB_LIST.get(i).getSport_slug().equalsIgnoreCase("jackpot")) {
                fragment = mJackpotFragment;
            } else if (Constant.SPORTS_TAB_LIST.get(i).getSport_slug().equalsIgnoreCase("cricket_casino")) {
                fragment = mCricCasinoFragment;
            } else if (Constant.SPORTS_TAB_LIST.get(i).getSport_slug().equalsIgnoreCase("horse_racing")) {
                fragment = mHorseRacingFragment;
            } else {
                fragment = new Fragment();
            }

            if (fragment != null) {
                adapter.addFragment(fragment, Constant.SPORTS_TAB_LIST.get(i).getSport_name());
            }
        }

        try {
            // Keeping as many offscreen pages as there are tabs means each page, once created,
            // stays in place while swiping; for example, 6 tabs give a limit of 6.
            viewpagerFragment.setOffscreenPageLimit(Constant.SPORTS_TAB_LIST.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewpagerFragment.setAdapter(adapter);

    }
    /**
     * Inflates one sports_custom_tab layout per list entry and sets it as that tab's custom view
     * showing the sport name; the linearLayoutTab and tvTabLbl fields end up holding the last
     * tab's views.
     */
    private void setupTabIcons() {

        for (int i = 0; i < Constant.SPORTS_TAB_LIST.size(); i++) {

            linearLayoutTab = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.sports_custom_tab, null);
            tvTabLbl = linearLayoutTab.findViewById(R.id.tvTabLbl);
            tvTabLbl.setText(Constant.SPORTS_TAB_LIST.get(i).getSport_name());
            tabsSports.getTabAt(i).setCustomView(linearLayoutTab);
        }
    }
    private void setTabChangeListener() {
        tabsSports.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Scrolls the strip so the selected tab's left edge sits at the left of the
                    // visible area; any exception from the offset walk is caught here.
                    horizontalView.smoothScrollTo(findDistanceToScroll(tab.getCustomView()), 0);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Position 0 is treated as the in-play page whatever its slug, and every other
                // position asks the parent for event data. The cast requires this fragment to be
                // hosted as a child of MainHomeFragment.
                if (tab.getPosition() == 0) {
                    ((MainHomeFragment)getParentFragment()).updateExchangeInplay();
                }else{
                    ((MainHomeFragment)getParentFragment()).updateExchangeEvent();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    // Sums left offsets up to the tab strip; gives 0 if it is not found within 10 parents.
    private int findDistanceToScroll(View view) {
        int distanceToScroll = 0;
        if (view == null) {
            return 0;
        } else {
            // Starts from the view's left inside its parent, then adds each ancestor's left until
            // it reaches the view whose id is tabsSports. For example, a custom view at left 8
            // with parents at left 240 and 0 before tabsSports gives 248.
            distanceToScroll = view.getLeft();
            ViewParent currentParent = view.getParent();
            for (int i = 0; i < 10; i++) {
                if (((View) currentParent).getId() != R.id.tabsSports) {
                    distanceToScroll += ((View) currentParent).getLeft();
                    currentParent = currentParent.getParent();
                } else {
                    return distanceToScroll;
                }
            }
        }
        return 0;
    }

    /**
     * Count and titles come from the lists filled by addFragment, while getItem derives the
     * fragment again from Constant.SPORTS_TAB_LIST by position, so the list must keep the order
     * and size it had at setup. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves only the visible page
     * resumed.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            if (manager.getFragments() != null) {
                manager.getFragments().clear();
            }

        }

        @Override
        public Fragment getItem(int position) {

            Fragment fragment = null;
            if (Constant.SPORTS_TAB_LIST.get(position).getSport_slug().equalsIgnoreCase("inplay")) {
                fragment = mInPlayFragment;
            } else if (Constant.SPORTS_TAB_LIST.get(position).getSport_slug().equalsIgnoreCase("cricket")) {
                fragment = mCricketFragment;
            } else if (Constant.SPORTS_TAB_LIST.get(position).getSport_slug().equalsIgnoreCase("tennis")) {
                fragment = mTennisFragment;
            } else if (Constant.SPORTS_TAB_LIST.get(position).getSport_slug().equalsIgnoreCase("football")) {
                fragment = mFootballFragment;
            } else if (Constant.SPORTS_TAB_LIST.get(position).getSport_slug().equalsIgnoreCase("kabaddi")) {
                fragment = mKabaddiFragment;
            } else if (Constant.SPORTS_TAB_LIST.get(position).getSport_slug().equalsIgnoreCase("jackpot")) {
                fragment = mJackpotFragment;
            } else if (Constant.SPORTS_TAB_LIST.get(position).getSport_slug().equalsIgnoreCase("cricket_casino")) {
                fragment = mCricCasinoFragment;
            } else if (Constant.SPORTS_TAB_LIST.get(position).getSport_slug().equalsIgnoreCase("horse_racing")) {
                fragment = mHorseRacingFragment;
            } else {
                fragment = new Fragment();
            }

            // Each call attaches a new arguments Bundle with the entry's sport name under "title"
            // and its icon under "icon" for the page to read.
            Bundle bundle = new Bundle();
            bundle.putString("title", Constant.SPORTS_TAB_LIST.get(position).getSport_name());
            bundle.putString("icon", Constant.SPORTS_TAB_LIST.get(position).getIcon());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // Equals the number of addFragment calls, which is the list size at setup.
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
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
        // Drops the adapter along with the view; setDynamicFragmentList builds a new one for the
        // next view.
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching in onDestroy rather than onDestroyView keeps the presenter attached while the
        // view is recreated.
        presenter.detachView();
    }

    @Override
    public void showErrorMessage(String message) {
        // Shows the message only while attached to an activity, since the Toast needs that
        // context.
        if(getActivity() != null){
            Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again it requests a garbage collection, which the
        // runtime may ignore.
        if (!hidden) {
            System.gc();
        }
    }
}
