/*
 * Binds the inflated lg3_bet_history tree to an object whose final fields expose its required
 * views: two TextViews named as buttons, a calendar ImageView, three LinearLayouts, a
 * RecyclerView, a Spinner, two date TextViews and three included layouts. inflate builds the tree
 * and calls bind. bind finds each ID in turn inside nested else blocks and wraps the toolbar
 * include, the no-records include and the offline include in their binding classes. It then
 * constructs the instance. The root must be a ConstraintLayout and is stored both as rootView and
 * as constraintLayoutBetHistory. Any absent ID leaves the labelled block and ends in a
 * NullPointerException that names the resource.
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

public final class Lg3BetHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTBetHistoryCancelBet;

  @NonNull
  public final TextView btnTBetHistoryGetStatement;

  /**
   * Same object as rootView; bind assigns it from the root cast rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutBetHistory;

  /**
   * Holds the binding over the included toolbar, built with ToolbarBetexExportBinding, not the
   * included view.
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
   * The two no-data includes are also held as bindings, built by their own classes' bind methods.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  private Lg3BetHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTBetHistoryCancelBet, @NonNull TextView btnTBetHistoryGetStatement,
      @NonNull ConstraintLayout constraintLayoutBetHistory,
      @NonNull ToolbarBetexExportBinding incLay, @NonNull ImageView ivCalender,
      @NonNull LinearLayout llBetHistoryActivityFilters,
      @NonNull LinearLayout llBetHistoryMain,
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
  public static Lg3BetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg3BetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching, when asked
    // for, happens in the branch below.
    View root = inflater.inflate(R.layout.lg3_bet_history, parent, false);
    // When attachToParent is true, parent must be non-null or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg3BetHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block so its resource name can be reported.
    int id;
    missingId: {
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

      // The root is cast with no ID check; a root of another type throws ClassCastException here,
      // before any missing-ID handling.
      ConstraintLayout constraintLayoutBetHistory = (ConstraintLayout) rootView;

      // From here the checks are nested in else blocks, but a labelled break exits every level at
      // once. The flow therefore matches the flat sequence in the other bindings: the first null
      // lookup jumps straight to the error path with id still set to that view's ID.
      id = R.id.incLay;
      View incLay = rootView.findViewById(id);
      if (incLay == null) {
        break missingId;
      }else{
        // The toolbar binding is built before the remaining lookups; if one of them then fails, it
        // is discarded.
        ToolbarBetexExportBinding incLayBind = ToolbarBetexExportBinding.bind(incLay);
        id = R.id.ivCalender;
        ImageView ivCalender = rootView.findViewById(id);
        if (ivCalender == null) {
          break missingId;
        }else{
          id = R.id.llBetHistoryActivityFilters;
          LinearLayout llBetHistoryActivityFilters = rootView.findViewById(id);
          if (llBetHistoryActivityFilters == null) {
            break missingId;
          }else{
            id = R.id.llBetHistoryMain;
            LinearLayout llBetHistoryMain = rootView.findViewById(id);
            if (llBetHistoryMain == null) {
              break missingId;
            }else{
              id = R.id.llButton;
              LinearLayout llButton = rootView.findViewById(id);
              if (llButton == null) {
                break missingId;
              }else {
                id = R.id.rvTeenpattiBets;
                RecyclerView rvTeenpattiBets = rootView.findViewById(id);
                // This check has no else branch; this changes nothing, because break leaves the
                // labelled block and the later code only runs when the RecyclerView was found.
                if (rvTeenpattiBets == null) {
                  break missingId;
                }
                // Lookup order decides which ID is reported; e.g. if both the Spinner and
                // tvTBetHistoryToDate are absent, the Spinner's ID is named because it is checked
                // first.
                id = R.id.spinnerTBetHistoryFilter;
                Spinner spinnerTBetHistoryFilter = rootView.findViewById(id);
                if (spinnerTBetHistoryFilter == null) {
                  break missingId;
                }else {
                  id = R.id.tvTBetHistoryFromDate;
                TextView tvTBetHistoryFromDate = rootView.findViewById(id);
                if (tvTBetHistoryFromDate == null) {
                  break missingId;
                }else {
                  id = R.id.tvTBetHistoryToDate;
                  TextView tvTBetHistoryToDate = rootView.findViewById(id);
                  if (tvTBetHistoryToDate == null) {
                    break missingId;
                  }else {

                    id = R.id.viewNoData;
                    View viewNoData = rootView.findViewById(id);
                    if (viewNoData == null) {
                      break missingId;
                    }
                    // Built as soon as the view is found; if the offline view below is missing,
                    // this binding is dropped with the rest.
                    NoRecordsLayoutBinding bindingNodata = NoRecordsLayoutBinding.bind(viewNoData);

                    id = R.id.viewNoDataOrInternet;
                    View viewNoDataOrInternet = rootView.findViewById(id);
                    if (viewNoDataOrInternet == null) {
                      break missingId;
                    }
                    OfflineLayoutBinding bindingOffline = OfflineLayoutBinding.bind(viewNoDataOrInternet);

                    // The root appears twice in this call, as rootView and as
                    // constraintLayoutBetHistory, matching the cast made earlier.
                    return new Lg3BetHistoryBinding((ConstraintLayout) rootView, btnTBetHistoryCancelBet,
                            btnTBetHistoryGetStatement, constraintLayoutBetHistory, incLayBind,ivCalender,llBetHistoryActivityFilters,llBetHistoryMain,llButton,rvTeenpattiBets,spinnerTBetHistoryFilter,tvTBetHistoryFromDate,tvTBetHistoryToDate,bindingNodata,bindingOffline);

                  }
                }
              }
            }
          }
        }
      }
    }
    }
    // Reached only through a break, so id holds the ID whose lookup returned null and
    // getResourceName turns it into the resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
