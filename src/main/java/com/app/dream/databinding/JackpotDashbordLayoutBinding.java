/*
 * Wraps the inflated jackpot_dashbord_layout tree in an object whose final fields point straight
 * at its required child views, so callers skip repeated lookups. Either inflate overload builds
 * the tree and hands its root to bind, which finds each required ID under that root, wraps the
 * three included layouts in their own binding classes and passes everything to the private
 * constructor. The root must be a SwipeRefreshLayout, and that same object is returned by
 * getRoot() and stored as pullToRefresh. If any required ID is absent, bind throws a
 * NullPointerException naming that ID, so it never returns a partly filled binding.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class  JackpotDashbordLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clSublay;

    @NonNull
    public final LinearLayout llJackpotView;

  /**
   * Holds a binding built over the included toolbar view rather than the view itself; the
   * toolbar's children are reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarBetexMenuBinding llToolbar;

  @NonNull
  public final LinearLayout llmainView;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  /**
   * Same instance as rootView, because bind casts the root instead of looking up a child with this
   * ID.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvJackpotAllList;

  /**
   * The two included views below are also held as bindings, built by their own classes' bind
   * methods.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  private JackpotDashbordLayoutBinding(@NonNull SwipeRefreshLayout rootView,
                                       @NonNull ConstraintLayout clSublay, @NonNull LinearLayout llJackpotView,
                                       @NonNull ToolbarBetexMenuBinding llToolbar, @NonNull LinearLayout llmainView,
                                       @NonNull ConstraintLayout mConstraintLayout, @NonNull SwipeRefreshLayout pullToRefresh,
                                       @NonNull RecyclerView rvJackpotAllList, @NonNull NoRecordsLayoutBinding viewNoData,
                                       @NonNull OfflineLayoutBinding viewNoDataOrInternet) {
    this.rootView = rootView;
    this.clSublay = clSublay;
    this.llJackpotView = llJackpotView;
    this.llToolbar = llToolbar;
    this.llmainView = llmainView;
    this.mConstraintLayout = mConstraintLayout;
    this.pullToRefresh = pullToRefresh;
    this.rvJackpotAllList = rvJackpotAllList;
    this.viewNoData = viewNoData;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JackpotDashbordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JackpotDashbordLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still attaching false lets the inflater derive layout params from the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.jackpot_dashbord_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JackpotDashbordLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.clSublay;
      ConstraintLayout clSublay = rootView.findViewById(id);
      if (clSublay == null) {
        break missingId;
      }


      id = R.id.llJackpotView;
      LinearLayout llJackpotView = rootView.findViewById(id);
      if (llJackpotView == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found; if a later lookup fails, it is
      // discarded along with everything else.
      ToolbarBetexMenuBinding bindingllmenu = ToolbarBetexMenuBinding.bind(llToolbar);

      id = R.id.llmainView;
      LinearLayout llmainView = rootView.findViewById(id);
      if (llmainView == null) {
        break missingId;
      }

      id = R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = rootView.findViewById(id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, which throws ClassCastException if the layout's
      // root is not a SwipeRefreshLayout.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvJackpotAllList;
      RecyclerView rvJackpotAllList= rootView.findViewById(id);
      if (rvJackpotAllList == null) {
        break missingId;
      }


      id = R.id.viewNoData;
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      NoRecordsLayoutBinding bindingNoData = NoRecordsLayoutBinding.bind(viewNoData);

      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      OfflineLayoutBinding bindingOffline = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      return new JackpotDashbordLayoutBinding((SwipeRefreshLayout) rootView, clSublay,
              llJackpotView,bindingllmenu,llmainView,mConstraintLayout,pullToRefresh,rvJackpotAllList,bindingNoData,bindingOffline);
    }
    // id still holds the ID whose lookup returned null, because every check assigns id before
    // searching; for example, a missing rvJackpotAllList leaves id = R.id.rvJackpotAllList, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
