/*
 * Holds typed references to the views of the item_lottery_new_layout layout, whose root is a
 * LinearLayout. Callers get an instance either from an inflate overload, which inflates the layout
 * and passes its root to bind, or from bind on a root they already have. bind looks up ten child
 * views by ID in constructor-argument order. The first one not found ends the lookups, and its
 * resource name goes into a NullPointerException, so an instance always has every field filled.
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
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemLotteryNewLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; all the child fields below sit inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeaderArrow;

  @NonNull
  public final LinearLayout llBodyCasino;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvDownNumber;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPlaceBet;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvUpNumber;

  /**
   * Private; bind is the only caller, and it passes each view only after that view's null check.
   */
  private ItemLotteryNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeaderArrow, @NonNull LinearLayout llBodyCasino,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvBook, @NonNull TextView tvDownNumber,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvNumber, @NonNull TextView tvPlaceBet,
      @NonNull TextView tvRate, @NonNull TextView tvUpNumber) {
    this.rootView = rootView;
    this.ivHeaderArrow = ivHeaderArrow;
    this.llBodyCasino = llBodyCasino;
    this.rlHeader = rlHeader;
    this.tvBook = tvBook;
    this.tvDownNumber = tvDownNumber;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvNumber = tvNumber;
    this.tvPlaceBet = tvPlaceBet;
    this.tvRate = tvRate;
    this.tvUpNumber = tvUpNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ attributes on the root element are not applied and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, because with true the inflater returns the parent, not this root, and
    // bind needs the root. Attaching is done below.
    View root = inflater.inflate(R.layout.item_lottery_new_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the view that failed. For
    // example, it names rlHeader when that view is absent, since ivHeaderArrow and llBodyCasino
    // are checked first.
    missingId: {
      id = R.id.ivHeaderArrow;
      ImageView ivHeaderArrow = rootView.findViewById(id);
      if (ivHeaderArrow == null) {
        break missingId;
      }

      id = R.id.llBodyCasino;
      LinearLayout llBodyCasino = rootView.findViewById(id);
      if (llBodyCasino == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvBook;
      TextView tvBook = rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tvDownNumber;
      TextView tvDownNumber = rootView.findViewById(id);
      if (tvDownNumber == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPlaceBet;
      TextView tvPlaceBet = rootView.findViewById(id);
      if (tvPlaceBet == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvUpNumber;
      TextView tvUpNumber = rootView.findViewById(id);
      if (tvUpNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with a different top element fails with
      // ClassCastException only after all ten lookups have succeeded.
      return new ItemLotteryNewLayoutBinding((LinearLayout) rootView, ivHeaderArrow, llBodyCasino,
          rlHeader, tvBook, tvDownNumber, tvHeaderTitle, tvNumber, tvPlaceBet, tvRate, tvUpNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
