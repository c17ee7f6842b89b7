/*
 * Binds the context_inplay_main_fragment layout, whose root is a SwipeRefreshLayout, to typed
 * fields. inflate expands the layout and calls bind. bind looks up fifteen children by id, three
 * line views, three RecyclerViews, three TextViews and several containers, and wraps two included
 * layouts in NoRecordsLayoutBinding and OfflineLayoutBinding. The refresh layout is not looked up;
 * bind takes the root itself, so pullToRefresh and getRoot return the same object. Any missing id
 * stops binding with a NullPointerException that names it.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ContextInplayMainFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clListMain;

  @NonNull
  public final ConstraintLayout clSubLayout;

  @NonNull
  public final LinearLayout clTypeHeader;

  @NonNull
  public final View lineInplay;

  @NonNull
  public final View lineToday;

  @NonNull
  public final View lineTomorrow;

  @NonNull
  public final LinearLayout lllineView;

  /**
   * Same instance as the private root; kept as its own field so callers can reach the refresh
   * control by name as well as through getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvInPlayList;

  @NonNull
  public final RecyclerView rvTodayList;

  @NonNull
  public final RecyclerView rvTomorrow;

  @NonNull
  public final TextView tvInPlay;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  /**
   * Only bind calls this, and only after all lookups have succeeded, so none of the arguments is
   * null.
   */
  private ContextInplayMainFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clListMain, @NonNull ConstraintLayout clSubLayout,
      @NonNull LinearLayout clTypeHeader, @NonNull View lineInplay, @NonNull View lineToday,
      @NonNull View lineTomorrow, @NonNull LinearLayout lllineView,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvInPlayList,
      @NonNull RecyclerView rvTodayList, @NonNull RecyclerView rvTomorrow,
      @NonNull TextView tvInPlay, @NonNull TextView tvToday, @NonNull TextView tvTomorrow,
      @NonNull NoRecordsLayoutBinding viewNoData,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet) {
    this.rootView = rootView;
    this.clListMain = clListMain;
    this.clSubLayout = clSubLayout;
    this.clTypeHeader = clTypeHeader;
    this.lineInplay = lineInplay;
    this.lineToday = lineToday;
    this.lineTomorrow = lineTomorrow;
    this.lllineView = lllineView;
    this.pullToRefresh = pullToRefresh;
    this.rvInPlayList = rvInPlayList;
    this.rvTodayList = rvTodayList;
    this.rvTomorrow = rvTomorrow;
    this.tvInPlay = tvInPlay;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
    this.viewNoData = viewNoData;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextInplayMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextInplayMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root that bind expects,
    // not parent. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.context_inplay_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextInplayMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labelled block leaves the
    // failing id available for the error message after it.
    missingId: {
      id = R.id.clListMain;
      ConstraintLayout clListMain = rootView.findViewById(id);
      if (clListMain == null) {
        break missingId;
      }

      id = R.id.clSubLayout;
      ConstraintLayout clSubLayout = rootView.findViewById(id);
      if (clSubLayout == null) {
        break missingId;
      }

      id = R.id.clTypeHeader;
      LinearLayout clTypeHeader = rootView.findViewById(id);
      if (clTypeHeader == null) {
        break missingId;
      }

      id = R.id.lineInplay;
      View lineInplay = rootView.findViewById(id);
      if (lineInplay == null) {
        break missingId;
      }

      id = R.id.lineToday;
      View lineToday = rootView.findViewById(id);
      if (lineToday == null) {
        break missingId;
      }

      id = R.id.lineTomorrow;
      View lineTomorrow = rootView.findViewById(id);
      if (lineTomorrow == null) {
        break missingId;
      }

      id = R.id.lllineView;
      LinearLayout lllineView = rootView.findViewById(id);
      if (lllineView == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so there is no missing-id check here, and a root
      // of another type throws ClassCastException instead.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvInPlayList;
      RecyclerView rvInPlayList = rootView.findViewById(id);
      if (rvInPlayList == null) {
        break missingId;
      }

      id = R.id.rvTodayList;
      RecyclerView rvTodayList = rootView.findViewById(id);
      if (rvTodayList == null) {
        break missingId;
      }

      id = R.id.rvTomorrow;
      RecyclerView rvTomorrow = rootView.findViewById(id);
      if (rvTomorrow == null) {
        break missingId;
      }

      id = R.id.tvInPlay;
      TextView tvInPlay = rootView.findViewById(id);
      if (tvInPlay == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTomorrow;
      TextView tvTomorrow = rootView.findViewById(id);
      if (tvTomorrow == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      // Only the include's own view is checked here; the views inside it are resolved by
      // NoRecordsLayoutBinding.bind.
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      // Wrapped with OfflineLayoutBinding, unlike viewNoData above, so the two includes expose
      // different inner views.
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      // rootView is passed twice, cast once as the root and once as pullToRefresh, so the two
      // fields share a single object.
      return new ContextInplayMainFragmentBinding((SwipeRefreshLayout) rootView, clListMain,
          clSubLayout, clTypeHeader, lineInplay, lineToday, lineTomorrow, lllineView, pullToRefresh,
          rvInPlayList, rvTodayList, rvTomorrow, tvInPlay, tvToday, tvTomorrow,
          binding_viewNoData, binding_viewNoDataOrInternet);
    }
    // Reached only through a break; the resource name gives a readable id in the message rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
