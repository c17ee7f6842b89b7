/*
 * Holds typed references to the views of the item_lg3_h_bets layout: the root LinearLayout, which
 * is also exposed as llMain, and eight TextViews. The inflate overloads inflate the layout and
 * pass its root to bind, which can also wrap a root inflated elsewhere. bind looks up the
 * TextViews by ID one at a time and throws, naming the first missing ID, unless all of them are
 * found.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemLg3HBetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPL;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final TextView tvStake;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; only bind calls it, after checking each view for null.
   */
  private ItemLg3HBetsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvId,
      @NonNull TextView tvPL, @NonNull TextView tvPrice, @NonNull TextView tvSide,
      @NonNull TextView tvStake, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvId = tvId;
    this.tvPL = tvPL;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvStake = tvStake;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLg3HBetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLg3HBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because the inflater would otherwise return the parent
    // instead of this root. Attaching is done below.
    View root = inflater.inflate(R.layout.item_lg3_h_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLg3HBetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself, cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here. This step cannot break, so id is always set by a later lookup
      // before any break.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvPL;
      TextView tvPL = rootView.findViewById(id);
      if (tvPL == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSide;
      TextView tvSide = rootView.findViewById(id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tvStake;
      TextView tvStake = rootView.findViewById(id);
      if (tvStake == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemLg3HBetsBinding((LinearLayout) rootView, llMain, tvDate, tvDescription, tvId,
          tvPL, tvPrice, tvSide, tvStake, tvStatus);
    }
    // Turns the failed ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is unchecked, so a layout that lacks one of these views makes binding crash
    // at run time unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
