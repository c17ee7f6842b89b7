/*
 * Binds the transactional_repo_activity layout to typed references. The layout has a
 * RelativeLayout root holding date filters, a statement list and three included sub-layouts.
 * inflate loads the layout and passes its root to bind. bind looks up each child by ID, wraps the
 * three included layouts in their own binding classes, and throws an exception naming the first
 * absent ID. The root itself doubles as clAccountStatement, so one view is exposed through two
 * fields.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class TransactionalRepoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAccStatGetStatement;

  @NonNull
  public final RelativeLayout clAccountStatement;

  /**
   * Binding for an included toolbar layout. Its own child views are reached through this object
   * rather than through fields of this class.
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
  public final TextView tvAccStatFromDate;

  @NonNull
  public final TextView tvAccStatToDate;

  /**
   * viewNoData and viewNoDataOrInternet are also nested bindings for included layouts, each built
   * by the matching class's bind method.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  /**
   * Private, so only bind creates instances, and only after every lookup and nested bind has
   * succeeded.
   */
  private TransactionalRepoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAccStatGetStatement, @NonNull RelativeLayout clAccountStatement,
      @NonNull ToolbarBetexExportBinding incLay, @NonNull ImageView ivCalender,
      @NonNull LinearLayout llAccountStatementMain, @NonNull RelativeLayout llDateFilter,
      @NonNull LinearLayout llFiltersView, @NonNull RecyclerView rvAccountStatement,
      @NonNull TextView tvAccStatFromDate, @NonNull TextView tvAccStatToDate,
      @NonNull NoRecordsLayoutBinding viewNoData,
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
  public static TransactionalRepoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params. Use the
    // three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionalRepoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws. The parent is
    // always passed so it can supply layout params for the root.
    View root = inflater.inflate(R.layout.transactional_repo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionalRepoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID in lookup
    // order.
    missingId: {
      id = R.id.btnAccStatGetStatement;
      TextView btnAccStatGetStatement = rootView.findViewById(id);
      if (btnAccStatGetStatement == null) {
        break missingId;
      }

      // Taken from the root directly, with no ID lookup or null check. Because this cast runs
      // before the later lookups, a root that is not a RelativeLayout fails with
      // ClassCastException, not with the missing-view message.
      RelativeLayout clAccountStatement = (RelativeLayout) rootView;

      id = R.id.incLay;
      // Found as a plain View so that ToolbarBetexExportBinding.bind can check the included
      // layout's own children. That call may throw its own missing-view exception, which ends this
      // bind early.
      View incLay = rootView.findViewById(id);
      if (incLay == null) {
        break missingId;
      }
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
      // Same two-step pattern as incLay: find the include's root here, then let its binding class
      // resolve the children inside it.
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      // The root argument and clAccountStatement are the same view object.
      return new TransactionalRepoActivityBinding((RelativeLayout) rootView,
          btnAccStatGetStatement, clAccountStatement, binding_incLay, ivCalender,
          llAccountStatementMain, llDateFilter, llFiltersView, rvAccountStatement,
          tvAccStatFromDate, tvAccStatToDate, binding_viewNoData, binding_viewNoDataOrInternet);
    }
    // If rvAccountStatement were absent, for example, id still holds R.id.rvAccountStatement, and
    // the message ends in id/rvAccountStatement after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
