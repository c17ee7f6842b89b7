/*
 * Binds the content_home layout, whose top view is a SwipeRefreshLayout, to typed fields. inflate
 * builds the tree and defers to bind. bind finds five children by ID and treats the root itself as
 * the pull-to-refresh view. It then wraps the no-records view in a nested binding before
 * constructing the object. A missing child stops binding with a NullPointerException that names
 * its ID.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ContentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NestedScrollView clSubLay;

  @NonNull
  public final ShimmerFrameLayout parentShimmerLayout;

  /**
   * Refers to the same object as rootView, because bind fills both from the cast root.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvInPlay;

  @NonNull
  public final TextView tvBlockTP;

  @NonNull
  public final TextView tvUN;

  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  private ContentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedScrollView clSubLay, @NonNull ShimmerFrameLayout parentShimmerLayout,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvInPlay,
      @NonNull TextView tvBlockTP, @NonNull TextView tvUN,
      @NonNull NoRecordsLayoutBinding viewNoData) {
    this.rootView = rootView;
    this.clSubLay = clSubLay;
    this.parentShimmerLayout = parentShimmerLayout;
    this.pullToRefresh = pullToRefresh;
    this.rvInPlay = rvInPlay;
    this.tvBlockTP = tvBlockTP;
    this.tvUN = tvUN;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a requested attach happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the code after this block can name whichever view
    // was not found.
    missingId: {
      id = R.id.clSubLay;
      NestedScrollView clSubLay = rootView.findViewById(id);
      if (clSubLay == null) {
        break missingId;
      }

      id = R.id.parentShimmerLayout;
      ShimmerFrameLayout parentShimmerLayout = rootView.findViewById(id);
      if (parentShimmerLayout == null) {
        break missingId;
      }

      // No lookup happens here, because the root is itself the refresh view, so this step never
      // breaks out. A root of another type throws ClassCastException at this cast before rvInPlay
      // and the later IDs are checked.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvInPlay;
      RecyclerView rvInPlay = rootView.findViewById(id);
      if (rvInPlay == null) {
        break missingId;
      }

      id = R.id.tvBlockTP;
      TextView tvBlockTP = rootView.findViewById(id);
      if (tvBlockTP == null) {
        break missingId;
      }

      id = R.id.tvUN;
      TextView tvUN = rootView.findViewById(id);
      if (tvUN == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      // The nested bind runs only once viewNoData is known to be present.
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      return new ContentHomeBinding((SwipeRefreshLayout) rootView, clSubLay, parentShimmerLayout,
          pullToRefresh, rvInPlay, tvBlockTP, tvUN, binding_viewNoData);
    }
    // id holds the failing view's ID at this point. For example, it is R.id.tvUN when clSubLay
    // through tvBlockTP were all found but tvUN was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
