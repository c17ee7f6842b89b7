/*
 * Binds the event_list_activity layout: a SwipeRefreshLayout root with a toolbar, a
 * NestedScrollView, a RecyclerView for events and two placeholder panels for no data and no
 * connection. bind finds each child by id. For the toolbar and both panels, it hands the found
 * view to that layout's own binding class, so their inner views are reached through nested
 * bindings. If any id is missing, bind throws instead of returning. getRoot and pullToRefresh give
 * the same SwipeRefreshLayout.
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

public final class EventListActivityBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Wraps the included toolbar view. Its inner views are reached through this nested binding, not
   * through fields of this class.
   */
  @NonNull
  public final ToolbarBetexEventBinding llToolbar;

  @NonNull
  public final NestedScrollView nsMain;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  private EventListActivityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ToolbarBetexEventBinding llToolbar, @NonNull NestedScrollView nsMain,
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
  public static EventListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. parent only supplies layout params unless attachToParent is
    // true, in which case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.event_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llToolbar;
      // Included layouts are found as a plain View. The null check comes before the nested bind
      // call, so a missing include is reported under llToolbar's id.
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      ToolbarBetexEventBinding binding_llToolbar = ToolbarBetexEventBinding.bind(llToolbar);

      id = R.id.nsMain;
      NestedScrollView nsMain = rootView.findViewById(id);
      if (nsMain == null) {
        break missingId;
      }

      // pullToRefresh is the root itself, cast rather than looked up, so it never takes the
      // missing-id path. A root of another type throws ClassCastException.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvEvent;
      RecyclerView rvEvent = rootView.findViewById(id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      // The no-data panel uses NoRecordsLayoutBinding even though its field is named viewNoData.
      // Other screens give the same class the name viewNoRecords.
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      return new EventListActivityBinding((SwipeRefreshLayout) rootView, binding_llToolbar, nsMain,
          pullToRefresh, rvEvent, binding_viewNoData, binding_viewNoDataOrInternet);
    }
    // Reached only by a break, with id equal to the last id tried. For example, if the list is
    // absent, id is R.id.rvEvent, because the llToolbar and nsMain lookups succeeded before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
