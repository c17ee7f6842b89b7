/*
 * Binds the market_pl_activity layout: a ConstraintLayout root holding a body LinearLayout, a
 * RecyclerView, a TextView and three included sub-layouts that each get their own binding object.
 * inflate creates the tree and passes it to bind. bind finds each required view, wraps the
 * included ones, and builds one holder with final fields, or throws naming the first view it could
 * not find.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class MarketPlActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBodyView;

  /**
   * Nested binding for the included toolbar view; its inner views are resolved by
   * ToolbarBetexMenuBinding.bind.
   */
  @NonNull
  public final ToolbarBetexMenuBinding llToolbar;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final RecyclerView rvMarketList;

  @NonNull
  public final TextView tvPlTotal;

  /**
   * Nested binding for the included no-records view, which must contain tvTryAgainRecords.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  private MarketPlActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBodyView, @NonNull ToolbarBetexMenuBinding llToolbar,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull RecyclerView rvMarketList,
      @NonNull TextView tvPlTotal, @NonNull NoRecordsLayoutBinding viewNoData,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet) {
    this.rootView = rootView;
    this.llBodyView = llBodyView;
    this.llToolbar = llToolbar;
    this.mConstraintLayout = mConstraintLayout;
    this.rvMarketList = rvMarketList;
    this.tvPlTotal = tvPlTotal;
    this.viewNoData = viewNoData;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketPlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketPlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_pl_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPlActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order below and stop at the first miss, with id still holding that view's
    // id; for example, with llBodyView present but llToolbar absent, id is R.id.llToolbar when the
    // block is left, and the message after it names that view.
    missingId: {
      id = R.id.llBodyView;
      LinearLayout llBodyView = (LinearLayout) rootView.findViewById(id);
      if (llBodyView == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never receives null.
      ToolbarBetexMenuBinding binding_llToolbar = ToolbarBetexMenuBinding.bind(llToolbar);

      // No lookup here: the root itself serves as mConstraintLayout, so this step cannot fail and
      // leaves id unchanged.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.rvMarketList;
      RecyclerView rvMarketList = (RecyclerView) rootView.findViewById(id);
      if (rvMarketList == null) {
        break missingId;
      }

      id = R.id.tvPlTotal;
      TextView tvPlTotal = (TextView) rootView.findViewById(id);
      if (tvPlTotal == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      // If the included view lacks tvTryAgainRecords, NoRecordsLayoutBinding.bind throws on its
      // own, and that message names the inner id rather than viewNoData.
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      // Likewise, OfflineLayoutBinding.bind throws naming tvTryAgain if the included view lacks
      // it.
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      return new MarketPlActivityBinding((ConstraintLayout) rootView, llBodyView, binding_llToolbar,
          mConstraintLayout, rvMarketList, tvPlTotal, binding_viewNoData,
          binding_viewNoDataOrInternet);
    }
    // Reached only through a break, because the path where every view is found returns inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
