/*
 * Holds typed references to the views of the my-market fragment layout, whose root is a
 * pull-to-refresh container around a scroll view, a shimmer placeholder, a list, a web view and
 * two included status views. inflate inflates R.layout.fragment_my_market and hands the root to
 * bind; bind can also be called on an existing root. bind walks the children by ID in a fixed
 * order and stops at the first missing one with an exception, so any returned binding has all
 * fields non-null. The two included layouts are exposed through their own binding classes rather
 * than as plain views.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentMyMarketBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout clMyMainView;

  @NonNull
  public final RelativeLayout clSubLay;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final ShimmerFrameLayout parentShimmerLayout;

  /**
   * Not looked up by ID: bind fills it from the root itself, so it needs no entry in the ID
   * checks.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvCricketMyMarket;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  @NonNull
  public final NoRecordsLayoutBinding viewNoRecords;

  @NonNull
  public final WebView webViewSocket2;

  private FragmentMyMarketBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout clMyMainView, @NonNull RelativeLayout clSubLay,
      @NonNull NestedScrollView nsScroll, @NonNull ShimmerFrameLayout parentShimmerLayout,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvCricketMyMarket,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet,
      @NonNull NoRecordsLayoutBinding viewNoRecords, @NonNull WebView webViewSocket2) {
    this.rootView = rootView;
    this.clMyMainView = clMyMainView;
    this.clSubLay = clSubLay;
    this.nsScroll = nsScroll;
    this.parentShimmerLayout = parentShimmerLayout;
    this.pullToRefresh = pullToRefresh;
    this.rvCricketMyMarket = rvCricketMyMarket;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
    this.viewNoRecords = viewNoRecords;
    this.webViewSocket2 = webViewSocket2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added below and only when
    // attachToParent is true, so bind always sees a detached or newly attached root.
    View root = inflater.inflate(R.layout.fragment_my_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMarketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      id = R.id.clMyMainView;
      RelativeLayout clMyMainView = rootView.findViewById(id);
      if (clMyMainView == null) {
        break missingId;
      }

      id = R.id.clSubLay;
      RelativeLayout clSubLay = rootView.findViewById(id);
      if (clSubLay == null) {
        break missingId;
      }

      id = R.id.nsScroll;
      NestedScrollView nsScroll = rootView.findViewById(id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.parentShimmerLayout;
      ShimmerFrameLayout parentShimmerLayout = rootView.findViewById(id);
      if (parentShimmerLayout == null) {
        break missingId;
      }

      // The root is the refresh layout, so it is cast rather than searched for; a root of another
      // type throws ClassCastException here instead of the missing-view error.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvCricketMyMarket;
      RecyclerView rvCricketMyMarket = rootView.findViewById(id);
      if (rvCricketMyMarket == null) {
        break missingId;
      }

      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      // Each include becomes its own binding as soon as its view is found; a later failure drops
      // these objects along with the lookup.
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      id = R.id.viewNoRecords;
      View viewNoRecords = rootView.findViewById(id);
      if (viewNoRecords == null) {
        break missingId;
      }
      NoRecordsLayoutBinding binding_viewNoRecords = NoRecordsLayoutBinding.bind(viewNoRecords);

      id = R.id.webViewSocket2;
      WebView webViewSocket2 = rootView.findViewById(id);
      if (webViewSocket2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping the two RelativeLayouts or the two
      // included bindings would still compile, because their types match, but would bind the wrong
      // views.
      return new FragmentMyMarketBinding((SwipeRefreshLayout) rootView, clMyMainView, clSubLay,
          nsScroll, parentShimmerLayout, pullToRefresh, rvCricketMyMarket,
          binding_viewNoDataOrInternet, binding_viewNoRecords, webViewSocket2);
    }
    // Turns the ID of the first missing view into its package:type/entry name for the message; the
    // getResources call is made only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
