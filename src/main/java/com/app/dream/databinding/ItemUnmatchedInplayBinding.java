/*
 * Holds the views of the item_unmatched_inplay layout: a delete icon and its container, the root
 * row, and text fields for market name, odd, PL and stack. inflate creates the hierarchy and calls
 * bind. bind looks up each child by id, stops at the first one not found and reports it, and
 * otherwise builds the instance through the private constructor.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemUnmatchedInplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvOdd;

  @NonNull
  public final TextView tvPL;

  @NonNull
  public final TextView tvStack;

  private ItemUnmatchedInplayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llMain, @NonNull TextView tvMarketName,
      @NonNull TextView tvOdd, @NonNull TextView tvPL, @NonNull TextView tvStack) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llDelete = llDelete;
    this.llMain = llMain;
    this.tvMarketName = tvMarketName;
    this.tvOdd = tvOdd;
    this.tvPL = tvPL;
    this.tvStack = tvStack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnmatchedInplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnmatchedInplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root instead of parent; the
    // manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_unmatched_inplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnmatchedInplayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still holding the failed id; an absent tvOdd, for
    // example, leaves id at R.id.tvOdd, and the tvPL and tvStack lookups are skipped.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      // Cast from the root, so llMain never leads to the missing-id path.
      LinearLayout llMain = (LinearLayout) rootView;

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

      return new ItemUnmatchedInplayBinding((LinearLayout) rootView, ivDelete, llDelete, llMain,
          tvMarketName, tvOdd, tvPL, tvStack);
    }
    // The message names only the first id not found, since the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
