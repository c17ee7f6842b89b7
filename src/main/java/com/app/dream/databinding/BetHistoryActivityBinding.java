/*
 * Wraps the bet_history_activity layout so callers reach its views through typed final fields
 * instead of repeated lookups. A caller either calls inflate, which inflates the layout and passes
 * its root to bind, or calls bind on a root it already holds. bind finds each required view by id
 * in a fixed order and wraps the three included layouts in their own binding classes. It then
 * passes everything to the private constructor, so every field is set once and is non-null. A
 * missing view stops binding with a NullPointerException that names that view's id resource.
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
 * A view binding class for the layout file bet_history_activity.xml.
 */
public final class BetHistoryActivityBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. bind gets it by casting the view it was given, not by
   * looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBetHistoryCancelBet;

  @NonNull
  public final TextView btnBetHistoryGetStatement;

  /**
   * Never looked up by id: bind assigns the root itself here, so this field refers to the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutBetHistory;

  /**
   * Holds the binding for the included toolbar layout rather than a raw view. The toolbar's own
   * views are reached through this object.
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
  public final RecyclerView rvBetHistory;

  @NonNull
  public final Spinner spinnerBetHistoryFilter;

  @NonNull
  public final TextView tvBetHistoryFromDate;

  @NonNull
  public final TextView tvBetHistoryToDate;

  /**
   * Like incLay, this field and viewNoDataOrInternet hold nested bindings that bind builds from
   * the views found under their include ids.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  /**
   * Private, so bind is the only way to build an instance. The arguments are stored unchanged.
   */
  private BetHistoryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBetHistoryCancelBet, @NonNull TextView btnBetHistoryGetStatement,
      @NonNull ConstraintLayout constraintLayoutBetHistory, @NonNull ToolbarBetexExportBinding incLay,
      @NonNull ImageView ivCalender, @NonNull LinearLayout llBetHistoryActivityFilters,
      @NonNull LinearLayout llBetHistoryMain, @NonNull LinearLayout llButton,
      @NonNull RecyclerView rvBetHistory, @NonNull Spinner spinnerBetHistoryFilter,
      @NonNull TextView tvBetHistoryFromDate, @NonNull TextView tvBetHistoryToDate,
      @NonNull NoRecordsLayoutBinding viewNoData,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet) {
    this.rootView = rootView;
    this.btnBetHistoryCancelBet = btnBetHistoryCancelBet;
    this.btnBetHistoryGetStatement = btnBetHistoryGetStatement;
    this.constraintLayoutBetHistory = constraintLayoutBetHistory;
    this.incLay = incLay;
    this.ivCalender = ivCalender;
    this.llBetHistoryActivityFilters = llBetHistoryActivityFilters;
    this.llBetHistoryMain = llBetHistoryMain;
    this.llButton = llButton;
    this.rvBetHistory = rvBetHistory;
    this.spinnerBetHistoryFilter = spinnerBetHistoryFilter;
    this.tvBetHistoryFromDate = tvBetHistoryFromDate;
    this.tvBetHistoryToDate = tvBetHistoryToDate;
    this.viewNoData = viewNoData;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, but attaching is always left
    // to the addView below. Passing attachToParent as true with a null parent therefore throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.bet_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetHistoryActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before the lookup. When a view is missing, the break
    // out of this labelled block leaves id naming exactly that view. Views are checked in this
    // order, and only the first missing one is reported.
    missingId: {
      id = R.id.btnBetHistoryCancelBet;
      TextView btnBetHistoryCancelBet = rootView.findViewById(id);
      if (btnBetHistoryCancelBet == null) {
        break missingId;
      }

      id = R.id.btnBetHistoryGetStatement;
      TextView btnBetHistoryGetStatement = rootView.findViewById(id);
      if (btnBetHistoryGetStatement == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout constraintLayoutBetHistory = (ConstraintLayout) rootView;

      id = R.id.incLay;
      View incLay = rootView.findViewById(id);
      if (incLay == null) {
        break missingId;
      }
      // The nested bind looks up the toolbar's own views inside incLay and throws its own
      // exception if one of them is missing.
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

      id = R.id.rvBetHistory;
      RecyclerView rvBetHistory = rootView.findViewById(id);
      if (rvBetHistory == null) {
        break missingId;
      }

      id = R.id.spinnerBetHistoryFilter;
      Spinner spinnerBetHistoryFilter = rootView.findViewById(id);
      if (spinnerBetHistoryFilter == null) {
        break missingId;
      }

      id = R.id.tvBetHistoryFromDate;
      TextView tvBetHistoryFromDate = rootView.findViewById(id);
      if (tvBetHistoryFromDate == null) {
        break missingId;
      }

      id = R.id.tvBetHistoryToDate;
      TextView tvBetHistoryToDate = rootView.findViewById(id);
      if (tvBetHistoryToDate == null) {
        break missingId;
      }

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

      return new BetHistoryActivityBinding((ConstraintLayout) rootView, btnBetHistoryCancelBet,
          btnBetHistoryGetStatement, constraintLayoutBetHistory, binding_incLay, ivCalender,
          llBetHistoryActivityFilters, llBetHistoryMain, llButton, rvBetHistory,
          spinnerBetHistoryFilter, tvBetHistoryFromDate, tvBetHistoryToDate, binding_viewNoData,
          binding_viewNoDataOrInternet);
    }
    // Reached only through a break. getResourceName turns the stored id into its full package,
    // type and entry name for the message. The label and this local variable can share the name
    // missingId because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
