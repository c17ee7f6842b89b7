package com.app.dream.ui.home.sports_list.sports_tabs.coman_tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.dream.R;
import com.app.dream.app.MyApplication;
import com.app.dream.databinding.ContentDynamicGameBinding;
import com.app.dream.databinding.CustomSubTabViewBinding;
import com.app.dream.ui.home.sports_list.MainHomeFragment;
import com.app.dream.ui.home.sports_list.sports_tabs.SportListDataModel;
import com.app.dream.ui.home.sports_list.sports_tabs.SportTabModel;
import com.app.dream.ui.home.sports_list.sports_tabs.sub_game.SubGameFragment;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.google.android.material.tabs.TabLayout;

import im.delight.android.webview.AdvancedWebView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Page of MainHomeFragment for a dashboard menu other than "exchange" and "others". It shows one
 * SubGameFragment tab per sport of that menu, and lends the sub-tabs its providers button and its
 * parent's banner, balance and web-view calls.
 */
public class DynamicGameFragment extends Fragment implements DynamicGameFragmentMvp.View {

    /**
     * Injected in onCreate, so it is ready before onCreateView attaches and calls it.
     */
    @Inject
    DynamicGameFragmentMvp.Presenter presenter;

    ContentDynamicGameBinding binding;
    /**
     * The sub-tab on screen sets its provider menu on this button.
     */
    public ImageView ivProviders;
    ViewPagerAdapter adapter;
    /**
     * Refilled in place on every answer. The pager adapter reads it by position, so its order is
     * the tab order.
     */
    List<SportTabModel> mSubTabList = new ArrayList<>();
    String strMenuSlug = "";

    /**
     * Same arguments as MainHomeFragment puts on the fragments it builds: the menu name and slug.
     */
    public static DynamicGameFragment newInstance(String title, String slug) {
        DynamicGameFragment fragment = new DynamicGameFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab_dynamic", title);
        bundle.putString("menu_slug", slug);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter must be injected here, before onCreateView uses it.
        super.onCreate(savedInstanceState);
        ((MyApplication) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ContentDynamicGameBinding.inflate(inflater, container, false);
        ivProviders = binding.ivProviders;
        // Written by newInstance; without arguments the slug stays empty.
        if (getArguments() != null) {
            strMenuSlug = getArguments().getString("menu_slug", "");
        }
        if (getActivity() != null) {
            // Attached before the request so the answer has a view to reach. Offline, nothing is
            // requested and no tabs are built.
            presenter.attachView(this);
            if (AppUtils.isConnectedToInternet(getActivity())) {
                presenter.getSportList(SharedPreferenceManager.getToken());
            }
        }
        return binding.getRoot();
    }

    /**
     * Takes the sports of the menu whose slug this fragment shows. The tabs are built on the first
     * answer only.
     */
    @Override
    public void responseSportList(List<SportListDataModel> data) {
        // The answer can arrive after the view is gone, when binding points at a dead view.
        if (getActivity() == null || getView() == null) {
            return;
        }
        mSubTabList.clear();
        if (data != null) {
            for (SportListDataModel menu : data) {
                if (strMenuSlug.equalsIgnoreCase(menu.getMenu_slug()) && menu.getSport_list() != null) {
                    mSubTabList.addAll(menu.getSport_list());
                }
            }
        }
        // Shown whenever nothing matched, including a null reply or a slug that no menu has.
        binding.viewNoData.getRoot().setVisibility(mSubTabList.isEmpty() ? View.VISIBLE : View.GONE);
        // setupWithViewPager must follow setAdapter so it creates one tab per page; setupTabIcons
        // relies on those tabs existing.
        if (adapter == null && !mSubTabList.isEmpty()) {
            adapter = new ViewPagerAdapter(getChildFragmentManager());
            binding.viewpagerFragmentSub.setAdapter(adapter);
            binding.tabsSub.setupWithViewPager(binding.viewpagerFragmentSub);
            setupTabIcons();
            setTabChangeListener();
        }
    }

    /**
     * One tab per page, in list order, so tab i is mSubTabList.get(i).
     */
    private void setupTabIcons() {
        for (int i = 0; i < mSubTabList.size(); i++) {
            CustomSubTabViewBinding tabBinding = CustomSubTabViewBinding.inflate(LayoutInflater.from(getActivity()));
            tabBinding.tvTabLblSub.setText(mSubTabList.get(i).getSport_name());
            // getTabAt(i) is not null because setupWithViewPager made one tab per page.
            binding.tabsSub.getTabAt(i).setCustomView(tabBinding.getRoot());
        }
    }

    private void setTabChangeListener() {
        binding.tabsSub.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Scrolls the horizontal strip so the selected tab stays in view; a failed
                    // lookup is only logged.
                    binding.horizontalView.smoothScrollTo(findDistanceToScroll(tab.getCustomView()), 0);
                } catch (Exception e) {
                    e.printStackTrace();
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

    // Sums the left offsets up to the tab strip; 0 if the strip is not reached within 10 parents.
    private int findDistanceToScroll(View view) {
        if (view == null) {
            return 0;
        }
        int distanceToScroll = view.getLeft();
        ViewParent currentParent = view.getParent();
        for (int i = 0; i < 10; i++) {
            // A parent that is not a View throws here, and onTabSelected catches it. Example: a
            // tab at left 240 inside a child at left 16 of tabsSub returns 256.
            if (((View) currentParent).getId() == R.id.tabsSub) {
                return distanceToScroll;
            }
            distanceToScroll += ((View) currentParent).getLeft();
            currentParent = currentParent.getParent();
        }
        return 0;
    }

    /**
     * Only the page on screen is resumed, so only its SubGameFragment loads and owns the
     * providers button. Each sport's slug is the page's tab and this menu's slug its main tab.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // position follows mSubTabList, which must keep its size and order while this adapter
            // is set.
            return SubGameFragment.newInstance(mSubTabList.get(position).getSport_slug(), strMenuSlug);
        }

        @Override
        public int getCount() {
            return mSubTabList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mSubTabList.get(position).getSport_name();
        }
    }

    /**
     * Shows or hides MainHomeFragment's banner; a game opened in a sub-tab hides it.
     */
    public void dynamicFragBanner(boolean isShowB) {
        ((MainHomeFragment) getParentFragment()).showHideBanner(isShowB);
    }

    /**
     * Like the other pass-through calls here, this casts the parent and works only while nested in
     * MainHomeFragment.
     */
    public void callBalanceAPIHomeContinuous() {
        ((MainHomeFragment) getParentFragment()).callBalanceAPIHomeContinuous();
    }

    /**
     * Hands the sub-tab's web views to MainHomeFragment, which blanks them when it is hidden.
     */
    public void updateHomeWebD(AdvancedWebView webCasino, WebView webViewNew,
                               RelativeLayout rlGamesIframe, NestedScrollView rlGamesListView) {
        ((MainHomeFragment) getParentFragment()).closeLoadingWeb(webCasino, webViewNew, rlGamesIframe, rlGamesListView);
    }

    @Override
    public void invalidToken() {
        // A late reply after detach has no activity to hand to inValidToken.
        if (getActivity() != null) {
            AppUtils.inValidToken(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        // The tabs are built again with the next view.
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached only when the fragment itself goes, so the presenter outlives each view;
        // responseSportList checks getView for that reason.
        presenter.detachView();
    }
}
