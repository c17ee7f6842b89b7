/*
 * Gives typed, final references to the views of the activity_election_detail layout. The inflate
 * overloads create the layout and send its root to bind. bind finds each required view by id,
 * turns the three included layouts into their bindings, and builds the instance through the
 * private constructor. Here the root must be a CoordinatorLayout, exposed again as mainContent.
 * Unlike the root-level refresh view in similar layouts, pullToRefresh is a child found by id. Any
 * absent view makes bind throw an exception naming that view's resource.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import im.delight.android.webview.AdvancedWebView;

/**
 * A view binding class for the layout resource
 * R.layout.activity_election_detail.
 */
public final class ActivityElectionDetailBinding implements ViewBinding {
    /**
     * Top view returned by getRoot. bind also stores this same object in mainContent.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final NestedScrollView clLiveMarketLayout;

    /**
     * The collapsing toolbar container is a separate view from the toolbar field and from the
     * included llToolbar layout; all three are looked up independently.
     */
    @NonNull
    public final CollapsingToolbarLayout ctlView;

    @NonNull
    public final FrameLayout flEventClosed;

    @NonNull
    public final FrameLayout flTVView;

    @NonNull
    public final ImageView ivCloseTV;

    @NonNull
    public final ImageView ivSCOREButton;

    @NonNull
    public final ImageView ivTVButton;

    @NonNull
    public final LinearLayout llBookmaker;

    @NonNull
    public final LinearLayout llFancy3;

    @NonNull
    public final LinearLayout llFancyHeader;

    /**
     * Binding of the included toolbar layout, produced by ToolbarBetexDetailBinding.bind from the
     * view at R.id.llToolbar, not the raw view.
     */
    @NonNull
    public final ToolbarBetexDetailBinding llToolbar;

    @NonNull
    public final RelativeLayout llTvViewMain;

    /**
     * Set by casting the root, not by lookup, so it is always the same object as rootView.
     */
    @NonNull
    public final CoordinatorLayout mainContent;

    /**
     * Unlike mainContent, this is located by id below the root, so it is a distinct child view and
     * a missing one stops binding.
     */
    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    /**
     * Three separate list views, each looked up and required independently in bind.
     */
    @NonNull
    public final RecyclerView rvElectionFancy;

    @NonNull
    public final RecyclerView rvElectionFancy3;

    @NonNull
    public final RecyclerView rvElectionMatchOdd;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEventClosed;

    @NonNull
    public final TextView tvMatchedUnM;

    /**
     * viewNoDataOrInternet and viewRecords hold bindings of included layouts, wrapped the same way
     * as llToolbar.
     */
    @NonNull
    public final OfflineLayoutBinding viewNoDataOrInternet;

    @NonNull
    public final NoRecordsLayoutBinding viewRecords;

    /**
     * An AdvancedWebView found by id like any other view. bind only locates it and does no setup.
     */
    @NonNull
    public final AdvancedWebView webviewCust;

    /**
     * Private constructor reached only from bind once every view is found. It assigns fields in
     * parameter order and checks nothing itself.
     */
    private ActivityElectionDetailBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull NestedScrollView clLiveMarketLayout,
            @NonNull CollapsingToolbarLayout ctlView,
            @NonNull FrameLayout flEventClosed,
            @NonNull FrameLayout flTVView,
            @NonNull ImageView ivCloseTV,
            @NonNull ImageView ivSCOREButton,
            @NonNull ImageView ivTVButton,
            @NonNull LinearLayout llBookmaker,
            @NonNull LinearLayout llFancy3,
            @NonNull LinearLayout llFancyHeader,
            @NonNull ToolbarBetexDetailBinding llToolbar,
            @NonNull RelativeLayout llTvViewMain,
            @NonNull CoordinatorLayout mainContent,
            @NonNull SwipeRefreshLayout pullToRefresh,
            @NonNull RecyclerView rvElectionFancy,
            @NonNull RecyclerView rvElectionFancy3,
            @NonNull RecyclerView rvElectionMatchOdd,
            @NonNull Toolbar toolbar,
            @NonNull TextView tvEventClosed,
            @NonNull TextView tvMatchedUnM,
            @NonNull OfflineLayoutBinding viewNoDataOrInternet,
            @NonNull NoRecordsLayoutBinding viewRecords,
            @NonNull AdvancedWebView webviewCust) {
        this.rootView = rootView;
        this.clLiveMarketLayout = clLiveMarketLayout;
        this.ctlView = ctlView;
        this.flEventClosed = flEventClosed;
        this.flTVView = flTVView;
        this.ivCloseTV = ivCloseTV;
        this.ivSCOREButton = ivSCOREButton;
        this.ivTVButton = ivTVButton;
        this.llBookmaker = llBookmaker;
        this.llFancy3 = llFancy3;
        this.llFancyHeader = llFancyHeader;
        this.llToolbar = llToolbar;
        this.llTvViewMain = llTvViewMain;
        this.mainContent = mainContent;
        this.pullToRefresh = pullToRefresh;
        this.rvElectionFancy = rvElectionFancy;
        this.rvElectionFancy3 = rvElectionFancy3;
        this.rvElectionMatchOdd = rvElectionMatchOdd;
        this.toolbar = toolbar;
        this.tvEventClosed = tvEventClosed;
        this.tvMatchedUnM = tvMatchedUnM;
        this.viewNoDataOrInternet = viewNoDataOrInternet;
        this.viewRecords = viewRecords;
        this.webviewCust = webviewCust;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityElectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root is inflated without a container to supply
        // its layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElectionDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the parent, if given, only supplies layout parameters.
        // Attaching is done by the explicit addView below, which fails if attachToParent is true
        // while parent is null.
        View root = inflater.inflate(R.layout.activity_election_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attaching and uses only the root view, not the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityElectionDetailBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block with its id still set.
        int id;
        // id is assigned before each search, so after a break it holds the failed view's id. For
        // example, if flTVView is absent, the lookups for clLiveMarketLayout, ctlView and
        // flEventClosed succeed, id becomes R.id.flTVView, and the exception names that resource.
        missingId: {
            id = R.id.clLiveMarketLayout;
            NestedScrollView clLiveMarketLayout = rootView.findViewById(id);
            if (clLiveMarketLayout == null) {
                break missingId;
            }

            id = R.id.ctlView;
            CollapsingToolbarLayout ctlView = rootView.findViewById(id);
            if (ctlView == null) {
                break missingId;
            }

            id = R.id.flEventClosed;
            FrameLayout flEventClosed = rootView.findViewById(id);
            if (flEventClosed == null) {
                break missingId;
            }

            id = R.id.flTVView;
            FrameLayout flTVView = rootView.findViewById(id);
            if (flTVView == null) {
                break missingId;
            }

            id = R.id.ivCloseTV;
            ImageView ivCloseTV = rootView.findViewById(id);
            if (ivCloseTV == null) {
                break missingId;
            }

            id = R.id.ivSCOREButton;
            ImageView ivSCOREButton = rootView.findViewById(id);
            if (ivSCOREButton == null) {
                break missingId;
            }

            id = R.id.ivTVButton;
            ImageView ivTVButton = rootView.findViewById(id);
            if (ivTVButton == null) {
                break missingId;
            }

            id = R.id.llBookmaker;
            LinearLayout llBookmaker = rootView.findViewById(id);
            if (llBookmaker == null) {
                break missingId;
            }

            id = R.id.llFancy3;
            LinearLayout llFancy3 = rootView.findViewById(id);
            if (llFancy3 == null) {
                break missingId;
            }

            id = R.id.llFancyHeader;
            LinearLayout llFancyHeader = rootView.findViewById(id);
            if (llFancyHeader == null) {
                break missingId;
            }

            id = R.id.llToolbar;
            View llToolbar = rootView.findViewById(id);
            if (llToolbar == null) {
                break missingId;
            }
            // The included toolbar's own binder maps that layout's children; only the resulting
            // binding is kept.
            ToolbarBetexDetailBinding binding_llToolbar = ToolbarBetexDetailBinding.bind(llToolbar);

            id = R.id.llTvViewMain;
            RelativeLayout llTvViewMain = rootView.findViewById(id);
            if (llTvViewMain == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CoordinatorLayout. Because it comes
            // after the lookups above, a wrong root type surfaces only once those views are found.
            CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

            id = R.id.pullToRefresh;
            // Looked up by id rather than taken from the root, so a layout whose root is the
            // refresh view would fail the cast above before reaching here.
            SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
            if (pullToRefresh == null) {
                break missingId;
            }

            id = R.id.rvElectionFancy;
            RecyclerView rvElectionFancy = rootView.findViewById(id);
            if (rvElectionFancy == null) {
                break missingId;
            }

            id = R.id.rvElectionFancy3;
            RecyclerView rvElectionFancy3 = rootView.findViewById(id);
            if (rvElectionFancy3 == null) {
                break missingId;
            }

            id = R.id.rvElectionMatchOdd;
            RecyclerView rvElectionMatchOdd = rootView.findViewById(id);
            if (rvElectionMatchOdd == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvEventClosed;
            TextView tvEventClosed = rootView.findViewById(id);
            if (tvEventClosed == null) {
                break missingId;
            }

            id = R.id.tvMatchedUnM;
            TextView tvMatchedUnM = rootView.findViewById(id);
            if (tvMatchedUnM == null) {
                break missingId;
            }

            id = R.id.viewNoDataOrInternet;
            View viewNoDataOrInternet = rootView.findViewById(id);
            if (viewNoDataOrInternet == null) {
                break missingId;
            }
            // Each included layout is bound right after its view is found, so a later missing view
            // leaves these bindings discarded.
            OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

            id = R.id.viewRecords;
            View viewRecords = rootView.findViewById(id);
            if (viewRecords == null) {
                break missingId;
            }
            NoRecordsLayoutBinding binding_viewRecords = NoRecordsLayoutBinding.bind(viewRecords);

            // The last required lookup; a missing web view still leaves every earlier binding
            // unused and ends in the exception below.
            id = R.id.webviewCust;
            AdvancedWebView webviewCust = rootView.findViewById(id);
            if (webviewCust == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded. The root is cast again for rootView, the
            // same object as mainContent.
            return new ActivityElectionDetailBinding((CoordinatorLayout) rootView, clLiveMarketLayout,
                    ctlView, flEventClosed, flTVView, ivCloseTV, ivSCOREButton, ivTVButton, llBookmaker,
                    llFancy3, llFancyHeader, binding_llToolbar, llTvViewMain, mainContent, pullToRefresh,
                    rvElectionFancy, rvElectionFancy3, rvElectionMatchOdd, toolbar, tvEventClosed,
                    tvMatchedUnM, binding_viewNoDataOrInternet, binding_viewRecords, webviewCust);
        }
        // Runs only after a break. getResourceName turns the stored id into its resource name for
        // the message, and throws Resources.NotFoundException itself if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
