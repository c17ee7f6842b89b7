/*
 * Binds the fragment_live_bets layout: a SwipeRefreshLayout root with a ConstraintLayout, a
 * RecyclerView, a header title and two included placeholder panels for no connection and no
 * records. inflate loads the layout and sends its root through bind, which checks five ids in
 * order and wraps the two included panels in their own binding classes. bind either returns an
 * instance with every field set or throws on the first missing id. The root is reachable both
 * through getRoot and through pullToRefresh.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class FragmentLiveBetsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Found by id under the root. Unlike pullToRefresh, it is a child view, so a layout without it
   * makes bind fail.
   */
  @NonNull
  public final ConstraintLayout clSublay;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvLiveBest;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Nested binding for the included offline panel. Its inner views are reached through this
   * object.
   */
  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  /**
   * Same NoRecordsLayoutBinding class as the event list screen, although that screen names its
   * field viewNoData.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewNoRecords;

  private FragmentLiveBetsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clSublay, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RecyclerView rvLiveBest, @NonNull TextView tvHeaderTitle,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet,
      @NonNull NoRecordsLayoutBinding viewNoRecords) {
    this.rootView = rootView;
    this.clSublay = clSublay;
    this.pullToRefresh = pullToRefresh;
    this.rvLiveBest = rvLiveBest;
    this.tvHeaderTitle = tvHeaderTitle;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
    this.viewNoRecords = viewNoRecords;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and each null breaks out with id left at the view that was
    // missing.
    missingId: {
      id = R.id.clSublay;
      ConstraintLayout clSublay = rootView.findViewById(id);
      if (clSublay == null) {
        break missingId;
      }

      // The root doubles as the refresh container, so it is cast instead of found. A root of
      // another type throws ClassCastException here.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvLiveBest;
      RecyclerView rvLiveBest = rootView.findViewById(id);
      if (rvLiveBest == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.viewNoDataOrInternet;
      // Include lookups give a plain View. OfflineLayoutBinding.bind runs only after the null
      // check, so a missing include is reported as viewNoDataOrInternet.
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      id = R.id.viewNoRecords;
      View viewNoRecords = rootView.findViewById(id);
      if (viewNoRecords == null) {
        break missingId;
      }
      NoRecordsLayoutBinding binding_viewNoRecords = NoRecordsLayoutBinding.bind(viewNoRecords);

      // The root is passed twice, once as rootView and once as pullToRefresh, so both fields hold
      // one object.
      return new FragmentLiveBetsBinding((SwipeRefreshLayout) rootView, clSublay, pullToRefresh,
          rvLiveBest, tvHeaderTitle, binding_viewNoDataOrInternet, binding_viewNoRecords);
    }
    // Names the id that failed. For example, with clSublay present but the RecyclerView absent,
    // the message ends in id/rvLiveBest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
