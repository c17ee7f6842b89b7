/*
 * Binds the bets_layout_pl layout, exposing its views as typed final fields for a screen that
 * lists bets in a RecyclerView with filter and date controls. inflate creates the view tree and
 * then calls bind, which can also be used alone on an existing root. bind resolves each id in
 * turn, wraps the included toolbar, no-records and offline layouts in their own bindings, and
 * hands all results to the private constructor. If any lookup returns null, binding stops with a
 * NullPointerException naming the missing id, and no instance is made.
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
 * A view binding class for the layout file bets_layout_pl.xml.
 */
public final class BetsLayoutPlBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as mConstraintLayout, because bind uses the passed
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBetPLGetStatement;

  /**
   * Unlike the root, this ConstraintLayout is a separate view found by id under the root.
   */
  @NonNull
  public final ConstraintLayout clSublay;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final LinearLayout llFiltersView;

  /**
   * A ToolbarBetexMenuBinding built over the view with the llToolbar id, not the view itself. Its
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBetexMenuBinding llToolbar;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final RecyclerView rvPLBets;

  @NonNull
  public final Spinner spinnerBetPLFilter;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPriceT;

  @NonNull
  public final TextView tvSideTypeT;

  @NonNull
  public final TextView tvStackT;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatusT;

  /**
   * This field and viewNoDataOrInternet are also nested bindings over included layouts.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded. That is what lets
   * each field be marked non-null.
   */
  private BetsLayoutPlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBetPLGetStatement, @NonNull ConstraintLayout clSublay,
      @NonNull ImageView ivCalender, @NonNull LinearLayout llFiltersView,
      @NonNull ToolbarBetexMenuBinding llToolbar, @NonNull ConstraintLayout mConstraintLayout,
      @NonNull RecyclerView rvPLBets, @NonNull Spinner spinnerBetPLFilter,
      @NonNull TextView tvEndDate, @NonNull TextView tvPriceT, @NonNull TextView tvSideTypeT,
      @NonNull TextView tvStackT, @NonNull TextView tvStartDate, @NonNull TextView tvStatusT,
      @NonNull NoRecordsLayoutBinding viewNoData,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet) {
    this.rootView = rootView;
    this.btnBetPLGetStatement = btnBetPLGetStatement;
    this.clSublay = clSublay;
    this.ivCalender = ivCalender;
    this.llFiltersView = llFiltersView;
    this.llToolbar = llToolbar;
    this.mConstraintLayout = mConstraintLayout;
    this.rvPLBets = rvPLBets;
    this.spinnerBetPLFilter = spinnerBetPLFilter;
    this.tvEndDate = tvEndDate;
    this.tvPriceT = tvPriceT;
    this.tvSideTypeT = tvSideTypeT;
    this.tvStackT = tvStackT;
    this.tvStartDate = tvStartDate;
    this.tvStatusT = tvStatusT;
    this.viewNoData = viewNoData;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetsLayoutPlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching. The caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetsLayoutPlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. With attachToParent true, the root is added
    // through parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.bets_layout_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetsLayoutPlBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view's resource id. A break out of this block then
    // carries the failing id to the error message below. Lookups run in this order and stop at the
    // first missing view.
    missingId: {
      id = R.id.btnBetPLGetStatement;
      TextView btnBetPLGetStatement = rootView.findViewById(id);
      if (btnBetPLGetStatement == null) {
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

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // Binding the toolbar here runs its own lookups inside llToolbar, which can throw before the
      // remaining views of this layout are checked.
      ToolbarBetexMenuBinding binding_llToolbar = ToolbarBetexMenuBinding.bind(llToolbar);

      // No lookup: the root itself fills this field, and the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.rvPLBets;
      RecyclerView rvPLBets = rootView.findViewById(id);
      if (rvPLBets == null) {
        break missingId;
      }

      id = R.id.spinnerBetPLFilter;
      Spinner spinnerBetPLFilter = rootView.findViewById(id);
      if (spinnerBetPLFilter == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvPriceT;
      TextView tvPriceT = rootView.findViewById(id);
      if (tvPriceT == null) {
        break missingId;
      }

      id = R.id.tvSideTypeT;
      TextView tvSideTypeT = rootView.findViewById(id);
      if (tvSideTypeT == null) {
        break missingId;
      }

      id = R.id.tvStackT;
      TextView tvStackT = rootView.findViewById(id);
      if (tvStackT == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStatusT;
      TextView tvStatusT = rootView.findViewById(id);
      if (tvStatusT == null) {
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

      return new BetsLayoutPlBinding((ConstraintLayout) rootView, btnBetPLGetStatement, clSublay,
          ivCalender, llFiltersView, binding_llToolbar, mConstraintLayout, rvPLBets,
          spinnerBetPLFilter, tvEndDate, tvPriceT, tvSideTypeT, tvStackT, tvStartDate, tvStatusT,
          binding_viewNoData, binding_viewNoDataOrInternet);
    }
    // Only reached by a break, with id still holding the view that was not found. getResourceName
    // gives its full resource name, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
