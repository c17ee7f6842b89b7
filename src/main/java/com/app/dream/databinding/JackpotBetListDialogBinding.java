/*
 * Binds the jackpot_bet_list_dialog layout: a ConstraintLayout root with a header area, a close
 * image, a RecyclerView of bets, column text views and an included no-records section. bind finds
 * each view by id in field order. It then hands the included section's view to
 * NoRecordsLayoutBinding.bind and stores that nested binding instead of the raw view. Both inflate
 * overloads go through bind, so one missing id stops construction with a NullPointerException
 * naming it.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class JackpotBetListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyBets;

  @NonNull
  public final ConstraintLayout clbetsHeaderView;

  @NonNull
  public final ImageView ivCloseView;

  @NonNull
  public final RecyclerView rvJackpotBets;

  @NonNull
  public final TextView tvBookTitleMain;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvOdd;

  @NonNull
  public final TextView tvPL;

  @NonNull
  public final TextView tvStack;

  /**
   * Holds the binding made from the view with id viewNoData, rather than that view itself.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  private JackpotBetListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyBets, @NonNull ConstraintLayout clbetsHeaderView,
      @NonNull ImageView ivCloseView, @NonNull RecyclerView rvJackpotBets,
      @NonNull TextView tvBookTitleMain, @NonNull TextView tvMarketName, @NonNull TextView tvOdd,
      @NonNull TextView tvPL, @NonNull TextView tvStack,
      @NonNull NoRecordsLayoutBinding viewNoData) {
    this.rootView = rootView;
    this.clMyBets = clMyBets;
    this.clbetsHeaderView = clbetsHeaderView;
    this.ivCloseView = ivCloseView;
    this.rvJackpotBets = rvJackpotBets;
    this.tvBookTitleMain = tvBookTitleMain;
    this.tvMarketName = tvMarketName;
    this.tvOdd = tvOdd;
    this.tvPL = tvPL;
    this.tvStack = tvStack;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JackpotBetListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JackpotBetListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root rather than parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.jackpot_bet_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JackpotBetListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from clMyBets through viewNoData; the first null breaks out with id left at that
    // id, and later views are not searched.
    missingId: {
      id = R.id.clMyBets;
      ConstraintLayout clMyBets = rootView.findViewById(id);
      if (clMyBets == null) {
        break missingId;
      }

      id = R.id.clbetsHeaderView;
      ConstraintLayout clbetsHeaderView = rootView.findViewById(id);
      if (clbetsHeaderView == null) {
        break missingId;
      }

      id = R.id.ivCloseView;
      ImageView ivCloseView = rootView.findViewById(id);
      if (ivCloseView == null) {
        break missingId;
      }

      id = R.id.rvJackpotBets;
      RecyclerView rvJackpotBets = rootView.findViewById(id);
      if (rvJackpotBets == null) {
        break missingId;
      }

      id = R.id.tvBookTitleMain;
      TextView tvBookTitleMain = rootView.findViewById(id);
      if (tvBookTitleMain == null) {
        break missingId;
      }

      id = R.id.tvMarketName;
      TextView tvMarketName = rootView.findViewById(id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tvOdd;
      TextView tvOdd = rootView.findViewById(id);
      if (tvOdd == null) {
        break missingId;
      }

      id = R.id.tvPL;
      TextView tvPL = rootView.findViewById(id);
      if (tvPL == null) {
        break missingId;
      }

      id = R.id.tvStack;
      TextView tvStack = rootView.findViewById(id);
      if (tvStack == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      // Fetched as a plain View because this class stores it wrapped in its own binding rather
      // than typed here.
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      // Runs only after the null check above, so NoRecordsLayoutBinding.bind always receives a
      // non-null view.
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      // The root is cast to ConstraintLayout here; every view passed alongside it was checked for
      // null above.
      return new JackpotBetListDialogBinding((ConstraintLayout) rootView, clMyBets, clbetsHeaderView,
          ivCloseView, rvJackpotBets, tvBookTitleMain, tvMarketName, tvOdd, tvPL, tvStack,
          binding_viewNoData);
    }
    // Names the id reached when the block was left; an absent rvJackpotBets, for example, gives a
    // name ending in id/rvJackpotBets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
