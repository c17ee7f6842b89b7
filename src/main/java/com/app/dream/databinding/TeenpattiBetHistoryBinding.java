/*
 * Binds the teenpatti_bet_history screen: inflate builds the tree, and bind collects the cancel
 * and statement buttons, date fields, filter spinner, bets list, button row and filter containers
 * into final fields. The included toolbar, empty-state and offline layouts are wrapped as nested
 * bindings (incLay, viewNoData, viewNoDataOrInternet), so their children are reached through those
 * objects. Lookups run in a fixed order, and the first missing view ends bind with an exception
 * that names its id. rootView and constraintLayoutBetHistory always refer to the same
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class TeenpattiBetHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTBetHistoryCancelBet;

  @NonNull
  public final TextView btnTBetHistoryGetStatement;

  @NonNull
  public final ConstraintLayout constraintLayoutBetHistory;

  /**
   * The toolbar include is held as its own binding, so its child views are reached through incLay.
   */
  @NonNull
  public final ToolbarBetexExportBinding incLay;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final LinearLayout llBetHistoryActivityFilters;

  @NonNull
  public final LinearLayout llBetHistoryMain;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView rvTeenpattiBets;

  @NonNull
  public final Spinner spinnerTBetHistoryFilter;

  @NonNull
  public final TextView tvTBetHistoryFromDate;

  @NonNull
  public final TextView tvTBetHistoryToDate;

  /**
   * The no-records and offline sub-layouts are both held as bindings; which one is visible is
   * decided by the caller.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  private TeenpattiBetHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTBetHistoryCancelBet, @NonNull TextView btnTBetHistoryGetStatement,
      @NonNull ConstraintLayout constraintLayoutBetHistory,
      @NonNull ToolbarBetexExportBinding incLay, @NonNull ImageView ivCalender,
      @NonNull LinearLayout llBetHistoryActivityFilters, @NonNull LinearLayout llBetHistoryMain,
      @NonNull LinearLayout llButton, @NonNull RecyclerView rvTeenpattiBets,
      @NonNull Spinner spinnerTBetHistoryFilter, @NonNull TextView tvTBetHistoryFromDate,
      @NonNull TextView tvTBetHistoryToDate, @NonNull NoRecordsLayoutBinding viewNoData,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet) {
    this.rootView = rootView;
    this.btnTBetHistoryCancelBet = btnTBetHistoryCancelBet;
    this.btnTBetHistoryGetStatement = btnTBetHistoryGetStatement;
    this.constraintLayoutBetHistory = constraintLayoutBetHistory;
    this.incLay = incLay;
    this.ivCalender = ivCalender;
    this.llBetHistoryActivityFilters = llBetHistoryActivityFilters;
    this.llBetHistoryMain = llBetHistoryMain;
    this.llButton = llButton;
    this.rvTeenpattiBets = rvTeenpattiBets;
    this.spinnerTBetHistoryFilter = spinnerTBetHistoryFilter;
    this.tvTBetHistoryFromDate = tvTBetHistoryFromDate;
    this.tvTBetHistoryToDate = tvTBetHistoryToDate;
    this.viewNoData = viewNoData;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeenpattiBetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeenpattiBetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params without attaching it;
    // attachToParent then decides addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.teenpatti_bet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeenpattiBetHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first, because the error path after the block reads id to report
      // which view was missing.
      id = R.id.btnTBetHistoryCancelBet;
      TextView btnTBetHistoryCancelBet = rootView.findViewById(id);
      if (btnTBetHistoryCancelBet == null) {
        break missingId;
      }

      id = R.id.btnTBetHistoryGetStatement;
      TextView btnTBetHistoryGetStatement = rootView.findViewById(id);
      if (btnTBetHistoryGetStatement == null) {
        break missingId;
      }

      // The root itself serves as constraintLayoutBetHistory, so it needs no lookup and leaves id
      // untouched; if the root is not a ConstraintLayout, ClassCastException is thrown here.
      ConstraintLayout constraintLayoutBetHistory = (ConstraintLayout) rootView;

      // The include is found as a plain View by its include id and null-checked here, so a missing
      // include is reported by this class before the nested bind runs.
      id = R.id.incLay;
      View incLay = rootView.findViewById(id);
      if (incLay == null) {
        break missingId;
      }
      // ToolbarBetexExportBinding.bind works only on the include's subtree, not on the whole
      // screen.
      ToolbarBetexExportBinding binding_incLay = ToolbarBetexExportBinding.bind(incLay);

      id = R.id.ivCalender;
      ImageView ivCalender = rootView.findViewById(id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.llBetHistoryActivityFilters;
      LinearLayout llBetHistoryActivityFilters = rootView.findViewById(id);
      if (llBetHistoryActivityFilters == null) {
        break missingId;
      }

      id = R.id.llBetHistoryMain;
      LinearLayout llBetHistoryMain = rootView.findViewById(id);
      if (llBetHistoryMain == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rvTeenpattiBets;
      RecyclerView rvTeenpattiBets = rootView.findViewById(id);
      if (rvTeenpattiBets == null) {
        break missingId;
      }

      id = R.id.spinnerTBetHistoryFilter;
      Spinner spinnerTBetHistoryFilter = rootView.findViewById(id);
      if (spinnerTBetHistoryFilter == null) {
        break missingId;
      }

      id = R.id.tvTBetHistoryFromDate;
      TextView tvTBetHistoryFromDate = rootView.findViewById(id);
      if (tvTBetHistoryFromDate == null) {
        break missingId;
      }

      id = R.id.tvTBetHistoryToDate;
      TextView tvTBetHistoryToDate = rootView.findViewById(id);
      if (tvTBetHistoryToDate == null) {
        break missingId;
      }

      // The empty-state include follows the same pattern as incLay: find it, check it, then wrap
      // it in its own binding.
      id = R.id.viewNoData;
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      // Last lookup: reaching the constructor means all thirteen required views were found.
      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      // Fields are passed in declaration order, with the nested bindings in place of the raw
      // include views.
      return new TeenpattiBetHistoryBinding((ConstraintLayout) rootView, btnTBetHistoryCancelBet,
          btnTBetHistoryGetStatement, constraintLayoutBetHistory, binding_incLay, ivCalender,
          llBetHistoryActivityFilters, llBetHistoryMain, llButton, rvTeenpattiBets,
          spinnerTBetHistoryFilter, tvTBetHistoryFromDate, tvTBetHistoryToDate, binding_viewNoData,
          binding_viewNoDataOrInternet);
    }
    // For example, if rvTeenpattiBets is absent, every earlier lookup succeeds, id stops at
    // R.id.rvTeenpattiBets, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
