/*
 * Binds the inflated jackpot_multi_layout tree to an object holding its required child views as
 * final fields. The inflate overloads create the tree and call bind. bind searches the root for
 * each required ID in a fixed order and wraps the toolbar, no-records and offline includes in
 * their binding classes. It then builds the instance through the private constructor. The root is
 * cast to SwipeRefreshLayout and stored twice, as rootView and as pullToRefresh. The toolbar here
 * is bound with ToolbarBetexDetailBinding, and the layout adds a tvSubTtile TextView and an
 * rvJackpotList list. The first ID that cannot be found stops bind with a NullPointerException
 * carrying that ID's resource name.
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

public final class  JackpotMultiLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clSublay;

    @NonNull
    public final LinearLayout llJackpotView;

  /**
   * A binding over the included toolbar, not the raw view, so the toolbar's children come through
   * its fields.
   */
  @NonNull
  public final ToolbarBetexDetailBinding llToolbar;

  @NonNull
  public final LinearLayout llmainView;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  /**
   * Refers to the root itself; no separate child view is looked up for it.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvJackpotList;

  @NonNull
  public final TextView tvSubTtile;

  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  private JackpotMultiLayoutBinding(@NonNull SwipeRefreshLayout rootView,
                                    @NonNull ConstraintLayout clSublay, @NonNull LinearLayout llJackpotView,
                                    @NonNull ToolbarBetexDetailBinding llToolbar, @NonNull LinearLayout llmainView,
                                    @NonNull ConstraintLayout mConstraintLayout, @NonNull SwipeRefreshLayout pullToRefresh,
                                    @NonNull RecyclerView rvJackpotList, @NonNull TextView tvSubTtile,
                                    @NonNull NoRecordsLayoutBinding viewNoData,
                                    @NonNull OfflineLayoutBinding viewNoDataOrInternet) {
    this.rootView = rootView;
    this.clSublay = clSublay;
    this.llJackpotView = llJackpotView;
    this.llToolbar = llToolbar;
    this.llmainView = llmainView;
    this.mConstraintLayout = mConstraintLayout;
    this.pullToRefresh = pullToRefresh;
    this.rvJackpotList = rvJackpotList;
    this.tvSubTtile = tvSubTtile;
    this.viewNoData = viewNoData;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JackpotMultiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JackpotMultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated; the false flag keeps the
    // inflater from adding the view, which the following branch does instead.
    View root = inflater.inflate(R.layout.jackpot_multi_layout, parent, false);
    // A true flag with a null parent makes addView run on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JackpotMultiLayoutBinding bind(@NonNull View rootView) {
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
      // Built right after the include is found; if a later ID is missing, this binding is dropped
      // with the rest.
      ToolbarBetexDetailBinding bindingllmenu = ToolbarBetexDetailBinding.bind(llToolbar);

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

      // The root is cast rather than searched; a layout whose root is not a SwipeRefreshLayout
      // fails here with ClassCastException instead of the missing-ID error.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvJackpotList;
      RecyclerView rvJackpotList= rootView.findViewById(id);
      if (rvJackpotList == null) {
        break missingId;
      }

      // Unlike the dashboard binding, this layout also requires a subtitle TextView under this
      // exact ID spelling.
      id = R.id.tvSubTtile;
      TextView tvSubTtile = rootView.findViewById(id);
      if (tvSubTtile == null) {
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

      return new JackpotMultiLayoutBinding((SwipeRefreshLayout) rootView, clSublay,
              llJackpotView,bindingllmenu,llmainView,mConstraintLayout,pullToRefresh,rvJackpotList,tvSubTtile,bindingNoData,bindingOffline);
    }
    // Because id is set before each lookup, it names the failing view; e.g. if tvSubTtile is
    // absent, id equals R.id.tvSubTtile and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
