/*
 * Binds the casino sub-game list layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind finds
 * each required child by id and wraps the toolbar and the two included placeholder layouts in
 * their own binding classes. It then builds the instance through the private constructor. If a
 * required view is absent, bind throws a NullPointerException naming that view's resource, so a
 * half-filled binding is never returned.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class CasinoSubGameListActivityBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ToolbarBetexBinding llToolbar;

  @NonNull
  public final NestedScrollView nsMain;

  /**
   * Same object as rootView, because bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  private CasinoSubGameListActivityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ToolbarBetexBinding llToolbar, @NonNull NestedScrollView nsMain,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvEvent,
      @NonNull NoRecordsLayoutBinding viewNoData,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet) {
    this.rootView = rootView;
    this.llToolbar = llToolbar;
    this.nsMain = nsMain;
    this.pullToRefresh = pullToRefresh;
    this.rvEvent = rvEvent;
    this.viewNoData = viewNoData;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoSubGameListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoSubGameListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards, so the returned root is the
    // inflated layout, not the parent. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.casino_sub_game_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoSubGameListActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      ToolbarBetexBinding binding_llToolbar = ToolbarBetexBinding.bind(llToolbar);

      id = R.id.nsMain;
      NestedScrollView nsMain = (NestedScrollView) rootView.findViewById(id);
      if (nsMain == null) {
        break missingId;
      }

      // No lookup is needed because the root is itself the refresh layout. This cast throws
      // ClassCastException if bind is given the root of some other layout.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvEvent;
      RecyclerView rvEvent = (RecyclerView) rootView.findViewById(id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      return new CasinoSubGameListActivityBinding((SwipeRefreshLayout) rootView, binding_llToolbar,
          nsMain, pullToRefresh, rvEvent, binding_viewNoData, binding_viewNoDataOrInternet);
    }
    // Reached only by a break; the id left by the failed step becomes its resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
