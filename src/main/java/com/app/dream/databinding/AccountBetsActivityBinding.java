/*
 * Holds typed references to the views of the account_bets_activity layout so callers skip repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by id, wraps the three included sub-layouts in their own binding classes and
 * passes everything to the private constructor. A lookup that returns null aborts binding with a
 * NullPointerException naming that id, so a returned instance has every field set.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class AccountBetsActivityBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; mConstraintLayout refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSublay;

  /**
   * Wrapper built by ToolbarBetexBinding.bind on the view found under llToolbar, giving access to
   * the included layout's children.
   */
  @NonNull
  public final ToolbarBetexBinding llToolbar;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final RecyclerView rvStatement;

  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  private AccountBetsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSublay, @NonNull ToolbarBetexBinding llToolbar,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull RecyclerView rvStatement,
      @NonNull NoRecordsLayoutBinding viewNoData,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet) {
    this.rootView = rootView;
    this.clSublay = clSublay;
    this.llToolbar = llToolbar;
    this.mConstraintLayout = mConstraintLayout;
    this.rvStatement = rvStatement;
    this.viewNoData = viewNoData;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBetsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBetsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root rather than the parent.
    // When attachToParent is true the root is added afterwards, and parent must then be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.account_bets_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBetsActivityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.clSublay;
      ConstraintLayout clSublay = rootView.findViewById(id);
      if (clSublay == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      ToolbarBetexBinding binding_llToolbar = ToolbarBetexBinding.bind(llToolbar);

      // No lookup here: this field is the root itself cast, so a root that is not a
      // ConstraintLayout fails with ClassCastException.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.rvStatement;
      RecyclerView rvStatement = rootView.findViewById(id);
      if (rvStatement == null) {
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

      return new AccountBetsActivityBinding((ConstraintLayout) rootView, clSublay, binding_llToolbar,
          mConstraintLayout, rvStatement, binding_viewNoData, binding_viewNoDataOrInternet);
    }
    // id still holds the last id tried, which is the missing one. Checks run in a fixed order, so
    // only the first absent view is reported even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
