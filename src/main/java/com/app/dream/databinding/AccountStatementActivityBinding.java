/*
 * Binds the account_statement_activity layout, whose root is a RelativeLayout exposed both by
 * getRoot and as clAccountStatement. inflate creates the tree detached and passes it to bind. bind
 * looks up twelve required children in a fixed order, wraps the included toolbar, no-records and
 * offline layouts in their binding classes, and only then calls the private constructor. If any
 * lookup yields null, bind throws a NullPointerException carrying that view's resource name
 * instead of returning a partial binding.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class AccountStatementActivityBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout returned by getRoot; clAccountStatement holds the same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView, so bind requires the view with this id to be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView btnAccStatGetStatement;

  @NonNull
  public final RelativeLayout clAccountStatement;

  /**
   * Binding of the included layout found under incLay, through which that layout's own children
   * are reached.
   */
  @NonNull
  public final ToolbarBetexExportBinding incLay;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final LinearLayout llAccountStatementMain;

  @NonNull
  public final RelativeLayout llDateFilter;

  @NonNull
  public final LinearLayout llFiltersView;

  @NonNull
  public final RecyclerView rvAccountStatement;

  @NonNull
  public final Spinner spinnerAccStatFilter;

  @NonNull
  public final TextView tvAccStatFromDate;

  @NonNull
  public final TextView tvAccStatToDate;

  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private AccountStatementActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAccStatGetStatement, @NonNull RelativeLayout clAccountStatement,
      @NonNull ToolbarBetexExportBinding incLay, @NonNull ImageView ivCalender,
      @NonNull LinearLayout llAccountStatementMain, @NonNull RelativeLayout llDateFilter,
      @NonNull LinearLayout llFiltersView, @NonNull RecyclerView rvAccountStatement,
      @NonNull Spinner spinnerAccStatFilter, @NonNull TextView tvAccStatFromDate,
      @NonNull TextView tvAccStatToDate, @NonNull NoRecordsLayoutBinding viewNoData,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet) {
    this.rootView = rootView;
    this.btnAccStatGetStatement = btnAccStatGetStatement;
    this.clAccountStatement = clAccountStatement;
    this.incLay = incLay;
    this.ivCalender = ivCalender;
    this.llAccountStatementMain = llAccountStatementMain;
    this.llDateFilter = llDateFilter;
    this.llFiltersView = llFiltersView;
    this.rvAccountStatement = rvAccountStatement;
    this.spinnerAccStatFilter = spinnerAccStatFilter;
    this.tvAccStatFromDate = tvAccStatFromDate;
    this.tvAccStatToDate = tvAccStatToDate;
    this.viewNoData = viewNoData;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountStatementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. Otherwise LayoutInflater returns parent rather than the
    // inflated root, and bind would search from the wrong view and cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.account_statement_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws a NullPointerException
      // despite the @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountStatementActivityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.btnAccStatGetStatement;
      TextView btnAccStatGetStatement = rootView.findViewById(id);
      if (btnAccStatGetStatement == null) {
        break missingId;
      }

      // Reuses the root instead of looking it up; a root that is not a RelativeLayout throws
      // ClassCastException before the remaining checks run.
      RelativeLayout clAccountStatement = (RelativeLayout) rootView;

      id = R.id.incLay;
      View incLay = rootView.findViewById(id);
      if (incLay == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class, which performs the lookups
      // inside that layout.
      ToolbarBetexExportBinding binding_incLay = ToolbarBetexExportBinding.bind(incLay);

      id = R.id.ivCalender;
      ImageView ivCalender = rootView.findViewById(id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.llAccountStatementMain;
      LinearLayout llAccountStatementMain = rootView.findViewById(id);
      if (llAccountStatementMain == null) {
        break missingId;
      }

      id = R.id.llDateFilter;
      RelativeLayout llDateFilter = rootView.findViewById(id);
      if (llDateFilter == null) {
        break missingId;
      }

      id = R.id.llFiltersView;
      LinearLayout llFiltersView = rootView.findViewById(id);
      if (llFiltersView == null) {
        break missingId;
      }

      id = R.id.rvAccountStatement;
      RecyclerView rvAccountStatement = rootView.findViewById(id);
      if (rvAccountStatement == null) {
        break missingId;
      }

      id = R.id.spinnerAccStatFilter;
      // Generic findViewById takes its type from the variable, so a view with this id of another
      // class fails the cast instead of returning null.
      Spinner spinnerAccStatFilter = rootView.findViewById(id);
      if (spinnerAccStatFilter == null) {
        break missingId;
      }

      id = R.id.tvAccStatFromDate;
      TextView tvAccStatFromDate = rootView.findViewById(id);
      if (tvAccStatFromDate == null) {
        break missingId;
      }

      id = R.id.tvAccStatToDate;
      TextView tvAccStatToDate = rootView.findViewById(id);
      if (tvAccStatToDate == null) {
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

      return new AccountStatementActivityBinding((RelativeLayout) rootView, btnAccStatGetStatement,
          clAccountStatement, binding_incLay, ivCalender, llAccountStatementMain, llDateFilter,
          llFiltersView, rvAccountStatement, spinnerAccStatFilter, tvAccStatFromDate, tvAccStatToDate,
          binding_viewNoData, binding_viewNoDataOrInternet);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view. Each step assigns id before searching, so it identifies the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
