/*
 * Wraps the item_my_bet_amount layout: a RelativeLayout root holding a delete image and a stake
 * amount text. inflate creates the views and bind finds the two children by ID, returning a holder
 * only when both exist and throwing otherwise.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemMyBetAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeleteStake;

  @NonNull
  public final TextView tvStakeAmount;

  private ItemMyBetAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeleteStake, @NonNull TextView tvStakeAmount) {
    this.rootView = rootView;
    this.ivDeleteStake = ivDeleteStake;
    this.tvStakeAmount = tvStakeAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBetAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBetAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without attaching. The addView
    // below attaches only on request, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_bet_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBetAmountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives both lookups one exit. A null result breaks to the throw with id
    // naming the missing view; for example, a missing tvStakeAmount is reported even though
    // ivDeleteStake was found.
    missingId: {
      id = R.id.ivDeleteStake;
      ImageView ivDeleteStake = (ImageView) rootView.findViewById(id);
      if (ivDeleteStake == null) {
        break missingId;
      }

      id = R.id.tvStakeAmount;
      TextView tvStakeAmount = (TextView) rootView.findViewById(id);
      if (tvStakeAmount == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ItemMyBetAmountBinding((RelativeLayout) rootView, ivDeleteStake, tvStakeAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
