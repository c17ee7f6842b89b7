/*
 * Holds typed references to the views of the results fragment layout: a toolbar include,
 * date-range and event filter controls with two spinners, a results list and two status includes.
 * inflate inflates R.layout.fragment_result and forwards the root to bind, which can also be used
 * alone on an existing root. bind resolves each child by ID in a fixed order; the first absent ID
 * ends the lookup and raises an exception naming it. So a binding is only ever built with all
 * fifteen fields filled, and none of them change afterwards.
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

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnResultGetStatement;

  @NonNull
  public final ConstraintLayout clSublay;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final LinearLayout llEventFilter;

  @NonNull
  public final LinearLayout llFilterView;

  @NonNull
  public final LinearLayout llResultsActivityFilters;

  /**
   * Holds the binding of the included toolbar layout, even though its name suggests a
   * LinearLayout.
   */
  @NonNull
  public final ToolbarBetexBinding llToolbar;

  /**
   * Taken from the root itself in bind, not by ID lookup, so it always matches getRoot().
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final Spinner spinnerResultEventFilter;

  @NonNull
  public final Spinner spinnerResultFilter;

  @NonNull
  public final TextView tvResultFromDate;

  @NonNull
  public final TextView tvResultToDate;

  /**
   * Both status slots are includes but of different layouts: this one wraps a
   * NoRecordsLayoutBinding, viewNoDataOrInternet an OfflineLayoutBinding.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  private FragmentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnResultGetStatement, @NonNull ConstraintLayout clSublay,
      @NonNull ImageView ivCalender, @NonNull LinearLayout llEventFilter,
      @NonNull LinearLayout llFilterView, @NonNull LinearLayout llResultsActivityFilters,
      @NonNull ToolbarBetexBinding llToolbar, @NonNull ConstraintLayout mConstraintLayout,
      @NonNull RecyclerView rvResult, @NonNull Spinner spinnerResultEventFilter,
      @NonNull Spinner spinnerResultFilter, @NonNull TextView tvResultFromDate,
      @NonNull TextView tvResultToDate, @NonNull NoRecordsLayoutBinding viewNoData,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet) {
    this.rootView = rootView;
    this.btnResultGetStatement = btnResultGetStatement;
    this.clSublay = clSublay;
    this.ivCalender = ivCalender;
    this.llEventFilter = llEventFilter;
    this.llFilterView = llFilterView;
    this.llResultsActivityFilters = llResultsActivityFilters;
    this.llToolbar = llToolbar;
    this.mConstraintLayout = mConstraintLayout;
    this.rvResult = rvResult;
    this.spinnerResultEventFilter = spinnerResultEventFilter;
    this.spinnerResultFilter = spinnerResultFilter;
    this.tvResultFromDate = tvResultFromDate;
    this.tvResultToDate = tvResultToDate;
    this.viewNoData = viewNoData;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; the explicit addView below is the only attach,
    // done only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    // Lookups run top to bottom, so when several views are missing the error reports only the
    // first in this order, e.g. btnResultGetStatement before clSublay.
    missingId: {
      id = R.id.btnResultGetStatement;
      TextView btnResultGetStatement = rootView.findViewById(id);
      if (btnResultGetStatement == null) {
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

      id = R.id.llEventFilter;
      LinearLayout llEventFilter = rootView.findViewById(id);
      if (llEventFilter == null) {
        break missingId;
      }

      id = R.id.llFilterView;
      LinearLayout llFilterView = rootView.findViewById(id);
      if (llFilterView == null) {
        break missingId;
      }

      id = R.id.llResultsActivityFilters;
      LinearLayout llResultsActivityFilters = rootView.findViewById(id);
      if (llResultsActivityFilters == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // The include is bound at once, before the remaining checks; if a later view is missing this
      // binding is thrown away.
      ToolbarBetexBinding binding_llToolbar = ToolbarBetexBinding.bind(llToolbar);

      // Needs no null check because it is the root; a root that is not a ConstraintLayout fails
      // with ClassCastException here, before rvResult is looked up.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.rvResult;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.spinnerResultEventFilter;
      Spinner spinnerResultEventFilter = rootView.findViewById(id);
      if (spinnerResultEventFilter == null) {
        break missingId;
      }

      id = R.id.spinnerResultFilter;
      Spinner spinnerResultFilter = rootView.findViewById(id);
      if (spinnerResultFilter == null) {
        break missingId;
      }

      id = R.id.tvResultFromDate;
      TextView tvResultFromDate = rootView.findViewById(id);
      if (tvResultFromDate == null) {
        break missingId;
      }

      id = R.id.tvResultToDate;
      TextView tvResultToDate = rootView.findViewById(id);
      if (tvResultToDate == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      // Bound through the no-records layout's binding class, unlike the next include, which uses
      // the offline layout's.
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      // Reached only after all lookups succeed; the argument order must match the constructor,
      // since several pairs share a type, such as the two spinners, the two date TextViews and the
      // three LinearLayouts, and a swap would still compile.
      return new FragmentResultBinding((ConstraintLayout) rootView, btnResultGetStatement, clSublay,
          ivCalender, llEventFilter, llFilterView, llResultsActivityFilters, binding_llToolbar,
          mConstraintLayout, rvResult, spinnerResultEventFilter, spinnerResultFilter,
          tvResultFromDate, tvResultToDate, binding_viewNoData, binding_viewNoDataOrInternet);
    }
    // Resolves the ID left by the break into its package:type/entry name, so the thrown
    // NullPointerException names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
