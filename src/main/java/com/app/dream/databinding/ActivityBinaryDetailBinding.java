/*
 * Gives typed, final references to the views of the activity_binary_detail layout, so callers need
 * no lookups of their own. Either inflate overload builds the layout and passes its root to bind.
 * bind finds each required view by id, wraps the three included sub-layouts in their own binding
 * classes and hands everything to the private constructor. The root must be a SwipeRefreshLayout,
 * which is also exposed as pullToRefresh. An absent view stops binding with an exception naming
 * its resource.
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
 * A view binding class for the layout resource R.layout.activity_binary_detail.
 */
public final class ActivityBinaryDetailBinding implements ViewBinding {
  /**
   * Top view of the layout. bind stores this same object in pullToRefresh as well, so the two
   * fields always refer to one view.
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
  public final LinearLayout llBinaryBody;

  /**
   * Holds the binding of the included toolbar layout rather than the raw view. It is built by
   * ToolbarBetexDetailBinding.bind from the view found at R.id.llToolbar.
   */
  @NonNull
  public final ToolbarBetexDetailBinding llToolbar;

  @NonNull
  public final RelativeLayout llTvViewMain;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is never a separate child view.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvBinaryFancy;

  @NonNull
  public final TextView tvEventClosed;

  @NonNull
  public final TextView tvMatchedUnM;

  /**
   * This and viewRecords are bindings of included layouts, wrapped the same way as llToolbar.
   */
  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  @NonNull
  public final NoRecordsLayoutBinding viewRecords;

  /**
   * Private, so bind is the only way to get an instance. It only assigns fields and checks
   * nothing, relying on bind to have found every view first.
   */
  private ActivityBinaryDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedScrollView clLiveMarketLayout, @NonNull LinearLayout clSubLay,
      @NonNull FrameLayout flEventClosed, @NonNull ImageView ivSCOREButton,
      @NonNull ImageView ivTVButton, @NonNull LinearLayout llBinaryBody,
      @NonNull ToolbarBetexDetailBinding llToolbar, @NonNull RelativeLayout llTvViewMain,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvBinaryFancy,
      @NonNull TextView tvEventClosed, @NonNull TextView tvMatchedUnM,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet, @NonNull NoRecordsLayoutBinding viewRecords) {
    this.rootView = rootView;
    this.clLiveMarketLayout = clLiveMarketLayout;
    this.clSubLay = clSubLay;
    this.flEventClosed = flEventClosed;
    this.ivSCOREButton = ivSCOREButton;
    this.ivTVButton = ivTVButton;
    this.llBinaryBody = llBinaryBody;
    this.llToolbar = llToolbar;
    this.llTvViewMain = llTvViewMain;
    this.pullToRefresh = pullToRefresh;
    this.rvBinaryFancy = rvBinaryFancy;
    this.tvEventClosed = tvEventClosed;
    this.tvMatchedUnM = tvMatchedUnM;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
    this.viewRecords = viewRecords;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is inflated without a container to supply its
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; the
    // explicit addView below does the attaching. Passing true with a null parent fails at that
    // addView.
    View root = inflater.inflate(R.layout.activity_binary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinaryDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    // Each lookup stores its id before searching. For example, if rvBinaryFancy is absent, the
    // views above it are found, id holds R.id.rvBinaryFancy, and the thrown message names that
    // resource.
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

      id = R.id.llBinaryBody;
      LinearLayout llBinaryBody = rootView.findViewById(id);
      if (llBinaryBody == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // The included layout's own binder maps that layout's children; only its binding is kept,
      // not the found view.
      ToolbarBetexDetailBinding binding_llToolbar = ToolbarBetexDetailBinding.bind(llToolbar);

      id = R.id.llTvViewMain;
      RelativeLayout llTvViewMain = rootView.findViewById(id);
      if (llTvViewMain == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a SwipeRefreshLayout. Because it
      // comes after the lookups above, a wrong root type only shows up once those views have been
      // found.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvBinaryFancy;
      RecyclerView rvBinaryFancy = rootView.findViewById(id);
      if (rvBinaryFancy == null) {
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
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      id = R.id.viewRecords;
      View viewRecords = rootView.findViewById(id);
      if (viewRecords == null) {
        break missingId;
      }
      NoRecordsLayoutBinding binding_viewRecords = NoRecordsLayoutBinding.bind(viewRecords);

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter and is the same object as pullToRefresh.
      return new ActivityBinaryDetailBinding((SwipeRefreshLayout) rootView, clLiveMarketLayout,
          clSubLay, flEventClosed, ivSCOREButton, ivTVButton, llBinaryBody, binding_llToolbar,
          llTvViewMain, pullToRefresh, rvBinaryFancy, tvEventClosed, tvMatchedUnM,
          binding_viewNoDataOrInternet, binding_viewRecords);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and throws Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
