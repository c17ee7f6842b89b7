/*
 * Binds the sports_pl_activity screen: inflate builds the tree, and bind collects the statement
 * button, date fields, filter spinner, list, total label, scroll body and three included
 * sub-layouts into final fields. The included toolbar, empty-state and offline views are wrapped
 * in their own binding classes, so callers reach their children through llToolbar, viewNoData and
 * viewNoDataOrInternet. Lookups run in a fixed order, and the first one that returns null stops
 * bind with an exception that names the missing id. rootView and mConstraintLayout always refer to
 * the same ConstraintLayout.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class SportsPlActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnProfitLossGetStatement;

  @NonNull
  public final ConstraintLayout clSublay;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final LinearLayout llFiltersView;

  @NonNull
  public final LinearLayout llProfitLossTotalView;

  /**
   * The included toolbar is exposed as its own binding rather than as a plain view.
   */
  @NonNull
  public final ToolbarBetexBinding llToolbar;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final NestedScrollView nsBody;

  @NonNull
  public final RecyclerView rvSportList;

  @NonNull
  public final Spinner spinnerProfitLossFilter;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvHintFilter;

  @NonNull
  public final TextView tvPlTotal;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Both the empty-state and offline views are included layouts held as nested bindings; the
   * caller chooses which one to show.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  private SportsPlActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnProfitLossGetStatement, @NonNull ConstraintLayout clSublay,
      @NonNull ImageView ivCalender, @NonNull LinearLayout llFiltersView,
      @NonNull LinearLayout llProfitLossTotalView, @NonNull ToolbarBetexBinding llToolbar,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull NestedScrollView nsBody,
      @NonNull RecyclerView rvSportList, @NonNull Spinner spinnerProfitLossFilter,
      @NonNull TextView tvEndDate, @NonNull TextView tvHintFilter, @NonNull TextView tvPlTotal,
      @NonNull TextView tvStartDate, @NonNull NoRecordsLayoutBinding viewNoData,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet) {
    this.rootView = rootView;
    this.btnProfitLossGetStatement = btnProfitLossGetStatement;
    this.clSublay = clSublay;
    this.ivCalender = ivCalender;
    this.llFiltersView = llFiltersView;
    this.llProfitLossTotalView = llProfitLossTotalView;
    this.llToolbar = llToolbar;
    this.mConstraintLayout = mConstraintLayout;
    this.nsBody = nsBody;
    this.rvSportList = rvSportList;
    this.spinnerProfitLossFilter = spinnerProfitLossFilter;
    this.tvEndDate = tvEndDate;
    this.tvHintFilter = tvHintFilter;
    this.tvPlTotal = tvPlTotal;
    this.tvStartDate = tvStartDate;
    this.viewNoData = viewNoData;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsPlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsPlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching follows in a separate step, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.sports_pl_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsPlActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also searches the root's descendants, so each of these views may sit at any
      // depth inside the layout.
      id = R.id.btnProfitLossGetStatement;
      TextView btnProfitLossGetStatement = rootView.findViewById(id);
      if (btnProfitLossGetStatement == null) {
        break missingId;
      }

      id = R.id.clSublay;
      ConstraintLayout clSublay = rootView.findViewById(id);
      if (clSublay == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = rootView.findViewById(id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.llFiltersView;
      LinearLayout llFiltersView = rootView.findViewById(id);
      if (llFiltersView == null) {
        break missingId;
      }

      id = R.id.llProfitLossTotalView;
      LinearLayout llProfitLossTotalView = rootView.findViewById(id);
      if (llProfitLossTotalView == null) {
        break missingId;
      }

      // An include is found by its include id as a plain View, because its type depends on the
      // included layout.
      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // The nested bind receives only the include's root, so it can resolve only views inside that
      // sub-layout.
      ToolbarBetexBinding binding_llToolbar = ToolbarBetexBinding.bind(llToolbar);

      // The screen's root is also exposed as mConstraintLayout. This step does no lookup and
      // leaves id unchanged, so a failure in the next lookup still reports nsBody.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.nsBody;
      NestedScrollView nsBody = rootView.findViewById(id);
      if (nsBody == null) {
        break missingId;
      }

      id = R.id.rvSportList;
      RecyclerView rvSportList = rootView.findViewById(id);
      if (rvSportList == null) {
        break missingId;
      }

      id = R.id.spinnerProfitLossFilter;
      Spinner spinnerProfitLossFilter = rootView.findViewById(id);
      if (spinnerProfitLossFilter == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvHintFilter;
      TextView tvHintFilter = rootView.findViewById(id);
      if (tvHintFilter == null) {
        break missingId;
      }

      id = R.id.tvPlTotal;
      TextView tvPlTotal = rootView.findViewById(id);
      if (tvPlTotal == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The empty-state include is checked for null before it is wrapped, so a missing include is
      // reported by this class rather than by the nested bind.
      id = R.id.viewNoData;
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      // Last required view: reaching the constructor means all fourteen lookups found their views.
      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      // The root is cast to ConstraintLayout here; a root of another type throws
      // ClassCastException even after every lookup succeeded.
      return new SportsPlActivityBinding((ConstraintLayout) rootView, btnProfitLossGetStatement,
          clSublay, ivCalender, llFiltersView, llProfitLossTotalView, binding_llToolbar,
          mConstraintLayout, nsBody, rvSportList, spinnerProfitLossFilter, tvEndDate, tvHintFilter,
          tvPlTotal, tvStartDate, binding_viewNoData, binding_viewNoDataOrInternet);
    }
    // id holds the first failed lookup, for example R.id.tvEndDate if only that view is missing,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
