/*
 * Looks up the views of the activity_player_race_detail layout once and keeps them in final
 * fields, so callers can reach each view without searching the tree again. The usual path is
 * inflate, which builds the view tree and passes its root to bind; bind can also be called alone
 * on a tree that already exists. bind checks the required IDs in a fixed order and either returns
 * an instance with every field set or throws NullPointerException naming the missing ID. The three
 * included blocks llToolbar, viewNoData and viewNoDataOrInternet are kept as their own binding
 * objects rather than as plain views.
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

public final class ActivityPlayerRaceDetailBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; pullToRefresh holds the same object, because
   * bind fills both from the root view.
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
   * Nested binding, made by passing the view found under the llToolbar ID to
   * ToolbarBetexDetailBinding.bind; reach the views inside that block through this object.
   */
  @NonNull
  public final ToolbarBetexDetailBinding llToolbar;

  @NonNull
  public final RelativeLayout llTvViewMain;

  /**
   * Not looked up by ID: bind casts the root itself to SwipeRefreshLayout, so this is the same
   * instance as getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvCasinoList;

  @NonNull
  public final TextView tvBookmakerHeader;

  @NonNull
  public final TextView tvEventClosed;

  @NonNull
  public final TextView tvHTP;

  @NonNull
  public final TextView tvMatchedUnM;

  /**
   * This field and viewNoDataOrInternet are nested bindings, each built from the view found under
   * its own ID.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityPlayerRaceDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedScrollView clLiveMarketLayout, @NonNull LinearLayout clSubLay,
      @NonNull FrameLayout flEventClosed, @NonNull ImageView ivSCOREButton,
      @NonNull ImageView ivTVButton, @NonNull LinearLayout llTitle,
      @NonNull ToolbarBetexDetailBinding llToolbar, @NonNull RelativeLayout llTvViewMain,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvCasinoList,
      @NonNull TextView tvBookmakerHeader, @NonNull TextView tvEventClosed,
      @NonNull TextView tvHTP, @NonNull TextView tvMatchedUnM,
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
    this.tvBookmakerHeader = tvBookmakerHeader;
    this.tvEventClosed = tvEventClosed;
    this.tvHTP = tvHTP;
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
  public static ActivityPlayerRaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerRaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true; parent only lets the inflater
    // build layout params for the root. Attaching by hand below means bind gets the layout's own
    // root instead of parent.
    View root = inflater.inflate(R.layout.activity_player_race_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerRaceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The checks run in this order, so when several views are missing the message names the
      // first in this list. For example, with both clSubLay and tvHTP absent, it reports clSubLay.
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
      // Kept as a plain View because only its presence is checked here; its inner views are bound
      // by the nested binding below.
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      ToolbarBetexDetailBinding llToolbarBinding = ToolbarBetexDetailBinding.bind(llToolbar);

      id = R.id.llTvViewMain;
      RelativeLayout llTvViewMain = rootView.findViewById(id);
      if (llTvViewMain == null) {
        break missingId;
      }

      // The root itself must be a SwipeRefreshLayout, or this cast throws ClassCastException
      // before any later view is checked.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvCasinoList;
      RecyclerView rvCasinoList = rootView.findViewById(id);
      if (rvCasinoList == null) {
        break missingId;
      }

      id = R.id.tvBookmakerHeader;
      TextView tvBookmakerHeader = rootView.findViewById(id);
      if (tvBookmakerHeader == null) {
        break missingId;
      }

      id = R.id.tvEventClosed;
      TextView tvEventClosed = rootView.findViewById(id);
      if (tvEventClosed == null) {
        break missingId;
      }

      id = R.id.tvHTP;
      TextView tvHTP = rootView.findViewById(id);
      if (tvHTP == null) {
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
      NoRecordsLayoutBinding viewNoDataBinding = NoRecordsLayoutBinding.bind(viewNoData);

      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      OfflineLayoutBinding viewNoDataOrInternetBinding = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      // Reached only when every lookup succeeded; the root is cast a second time to fill the
      // rootView field.
      return new ActivityPlayerRaceDetailBinding((SwipeRefreshLayout) rootView, clLiveMarketLayout,
          clSubLay, flEventClosed, ivSCOREButton, ivTVButton, llTitle, llToolbarBinding,
          llTvViewMain, pullToRefresh, rvCasinoList, tvBookmakerHeader, tvEventClosed, tvHTP,
          tvMatchedUnM, viewNoDataBinding, viewNoDataOrInternetBinding);
    }
    // Reached only through a break, with id still holding the ID that failed; getResourceName
    // turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
