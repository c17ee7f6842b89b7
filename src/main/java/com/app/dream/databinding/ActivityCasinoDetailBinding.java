/*
 * Gives typed, final references to the views of the activity_casino_detail layout. Both inflate
 * overloads create the layout and pass its root to bind. bind resolves each required view by id,
 * converts the three included layouts into their binding classes, and passes the results to the
 * private constructor. The root has to be a SwipeRefreshLayout and doubles as pullToRefresh. A
 * missing view makes bind throw with the name of that view's resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

/**
 * A view binding class for the layout resource R.layout.activity_casino_detail.
 */
public final class ActivityCasinoDetailBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. It is the same object that pullToRefresh holds, since bind
   * fills both from the root.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NestedScrollView clLiveMarketLayout;

  @NonNull
  public final LinearLayout clSubLay;

  @NonNull
  public final FrameLayout flEventClosed;

  @NonNull
  public final ImageView ivSCOREButton;

  @NonNull
  public final ImageView ivTVButton;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Binding of the included toolbar layout, made by passing the view at R.id.llToolbar to
   * ToolbarBetexDetailBinding.bind.
   */
  @NonNull
  public final ToolbarBetexDetailBinding llToolbar;

  @NonNull
  public final RelativeLayout llTvViewMain;

  /**
   * Filled from a cast of the root, not from a lookup, so it refers to the top view itself.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvCasinoList;

  @NonNull
  public final TextView tvEventClosed;

  @NonNull
  public final TextView tvMatchedUnM;

  /**
   * Both this and viewNoDataOrInternet hold bindings of included layouts, not raw views, built
   * like llToolbar.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  /**
   * The only constructor is private and is called only from bind, after all views are found. It
   * does no checking of its own.
   */
  private ActivityCasinoDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedScrollView clLiveMarketLayout, @NonNull LinearLayout clSubLay,
      @NonNull FrameLayout flEventClosed, @NonNull ImageView ivSCOREButton,
      @NonNull ImageView ivTVButton, @NonNull LinearLayout llTitle,
      @NonNull ToolbarBetexDetailBinding llToolbar, @NonNull RelativeLayout llTvViewMain,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvCasinoList,
      @NonNull TextView tvEventClosed, @NonNull TextView tvMatchedUnM,
      @NonNull NoRecordsLayoutBinding viewNoData,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet) {
    this.rootView = rootView;
    this.clLiveMarketLayout = clLiveMarketLayout;
    this.clSubLay = clSubLay;
    this.flEventClosed = flEventClosed;
    this.ivSCOREButton = ivSCOREButton;
    this.ivTVButton = ivTVButton;
    this.llTitle = llTitle;
    this.llToolbar = llToolbar;
    this.llTvViewMain = llTvViewMain;
    this.pullToRefresh = pullToRefresh;
    this.rvCasinoList = rvCasinoList;
    this.tvEventClosed = tvEventClosed;
    this.tvMatchedUnM = tvMatchedUnM;
    this.viewNoData = viewNoData;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCasinoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCasinoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout parameters, and adding
    // happens in the explicit addView below. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_casino_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCasinoDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    // Because id is set before each search, it still names the failed view after a break. For
    // example, if viewNoData is missing, every earlier view is found, id is R.id.viewNoData, and
    // the exception message uses that name.
    missingId: {
      id = R.id.clLiveMarketLayout;
      NestedScrollView clLiveMarketLayout = rootView.findViewById(id);
      if (clLiveMarketLayout == null) {
        break missingId;
      }

      id = R.id.clSubLay;
      LinearLayout clSubLay = rootView.findViewById(id);
      if (clSubLay == null) {
        break missingId;
      }

      id = R.id.flEventClosed;
      FrameLayout flEventClosed = rootView.findViewById(id);
      if (flEventClosed == null) {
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

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // Delegates the children of the included toolbar to its own binder; only the returned
      // binding is kept.
      ToolbarBetexDetailBinding binding_llToolbar = ToolbarBetexDetailBinding.bind(llToolbar);

      id = R.id.llTvViewMain;
      RelativeLayout llTvViewMain = rootView.findViewById(id);
      if (llTvViewMain == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a SwipeRefreshLayout. Since it follows
      // several lookups, a wrong root type is only detected after those views are found.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvCasinoList;
      RecyclerView rvCasinoList = rootView.findViewById(id);
      if (rvCasinoList == null) {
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

      id = R.id.viewNoData;
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      // viewNoData and viewNoDataOrInternet are each bound through their own layout's binder, in
      // that order.
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      // Only reached once every lookup has succeeded. rootView and pullToRefresh are the same
      // object here.
      return new ActivityCasinoDetailBinding((SwipeRefreshLayout) rootView, clLiveMarketLayout,
          clSubLay, flEventClosed, ivSCOREButton, ivTVButton, llTitle, binding_llToolbar,
          llTvViewMain, pullToRefresh, rvCasinoList, tvEventClosed, tvMatchedUnM, binding_viewNoData,
          binding_viewNoDataOrInternet);
    }
    // Runs only after a break. getResourceName converts the stored id into its resource name, and
    // throws Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
