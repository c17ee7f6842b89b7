/*
 * Binds the casino_bet_history layout: filter controls, date fields, a list, two buttons, and
 * three included sub-layouts, each wrapped in its own binding. inflate produces the view tree and
 * passes it to bind. bind resolves the children in a fixed order, turns each include into a nested
 * binding by calling that binding's own bind, and builds the instance only when every lookup
 * succeeded. The nested bindings share views with this one, so a visibility change made through
 * viewNoData or viewNoDataOrInternet acts on the same hierarchy.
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

/**
 * incLay, viewNoData and viewNoDataOrInternet are binding objects, not views. Reach their widgets
 * through their own fields and their root views through their getRoot.
 */
public final class CasinoBetHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTBetHistoryCancelBet;

  @NonNull
  public final TextView btnTBetHistoryGetStatement;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself to this field.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutBetHistory;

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

  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  private CasinoBetHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTBetHistoryCancelBet, @NonNull TextView btnTBetHistoryGetStatement,
      @NonNull ConstraintLayout constraintLayoutBetHistory, @NonNull ToolbarBetexExportBinding incLay,
      @NonNull ImageView ivCalender, @NonNull LinearLayout llBetHistoryActivityFilters,
      @NonNull LinearLayout llBetHistoryMain, @NonNull LinearLayout llButton,
      @NonNull RecyclerView rvTeenpattiBets, @NonNull Spinner spinnerTBetHistoryFilter,
      @NonNull TextView tvTBetHistoryFromDate, @NonNull TextView tvTBetHistoryToDate,
      @NonNull NoRecordsLayoutBinding viewNoData,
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
  public static CasinoBetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoBetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The view is attached below when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.casino_bet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoBetHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btnTBetHistoryCancelBet;
      TextView btnTBetHistoryCancelBet = (TextView) rootView.findViewById(id);
      if (btnTBetHistoryCancelBet == null) {
        break missingId;
      }

      id = R.id.btnTBetHistoryGetStatement;
      TextView btnTBetHistoryGetStatement = (TextView) rootView.findViewById(id);
      if (btnTBetHistoryGetStatement == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. It involves no id, so it can never lead
      // to the missing-view path.
      ConstraintLayout constraintLayoutBetHistory = (ConstraintLayout) rootView;

      id = R.id.incLay;
      // An include is found by the id on its include tag, then handed as a plain View to the
      // nested binding's bind.
      View incLay = rootView.findViewById(id);
      if (incLay == null) {
        break missingId;
      }
      // The nested bind receives the included root and resolves that layout's own children.
      ToolbarBetexExportBinding binding_incLay = ToolbarBetexExportBinding.bind(incLay);

      id = R.id.ivCalender;
      ImageView ivCalender = (ImageView) rootView.findViewById(id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.llBetHistoryActivityFilters;
      LinearLayout llBetHistoryActivityFilters = (LinearLayout) rootView.findViewById(id);
      if (llBetHistoryActivityFilters == null) {
        break missingId;
      }

      id = R.id.llBetHistoryMain;
      LinearLayout llBetHistoryMain = (LinearLayout) rootView.findViewById(id);
      if (llBetHistoryMain == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rvTeenpattiBets;
      RecyclerView rvTeenpattiBets = (RecyclerView) rootView.findViewById(id);
      if (rvTeenpattiBets == null) {
        break missingId;
      }

      // The Spinner is bound with no adapter or selection listener; whoever holds the binding
      // supplies them.
      id = R.id.spinnerTBetHistoryFilter;
      Spinner spinnerTBetHistoryFilter = (Spinner) rootView.findViewById(id);
      if (spinnerTBetHistoryFilter == null) {
        break missingId;
      }

      id = R.id.tvTBetHistoryFromDate;
      TextView tvTBetHistoryFromDate = (TextView) rootView.findViewById(id);
      if (tvTBetHistoryFromDate == null) {
        break missingId;
      }

      id = R.id.tvTBetHistoryToDate;
      TextView tvTBetHistoryToDate = (TextView) rootView.findViewById(id);
      if (tvTBetHistoryToDate == null) {
        break missingId;
      }

      // Both remaining includes follow the same two steps: find the included root by id, break if
      // it is absent, then wrap it in its binding.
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

      // Reached only after all lookups succeeded. The root appears twice in the arguments, once as
      // rootView and once as constraintLayoutBetHistory.
      return new CasinoBetHistoryBinding((ConstraintLayout) rootView, btnTBetHistoryCancelBet,
          btnTBetHistoryGetStatement, constraintLayoutBetHistory, binding_incLay, ivCalender,
          llBetHistoryActivityFilters, llBetHistoryMain, llButton, rvTeenpattiBets,
          spinnerTBetHistoryFilter, tvTBetHistoryFromDate, tvTBetHistoryToDate, binding_viewNoData,
          binding_viewNoDataOrInternet);
    }
    // Control arrives here only through a break, with id naming the failed lookup. For example, if
    // everything up to llBetHistoryMain resolved but llButton was null, the message names
    // llButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
