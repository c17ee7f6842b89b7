/*
 * Wraps the item_select_bet_amount layout, whose root LinearLayout is exposed both as the root and
 * as llMain, plus one TextView for the amount. Both inflate overloads end in bind, which checks
 * only that the amount view exists.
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

public final class ItemSelectBetAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvAmount;

  private ItemSelectBetAmountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBetAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBetAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the root returned is the inflated view; if attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_select_bet_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBetAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is this field's view, so it is cast rather than looked up, and id is not yet
      // assigned; the tvAmount lookup below is the only path that can fail.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      return new ItemSelectBetAmountBinding((LinearLayout) rootView, llMain, tvAmount);
    }
    // Reached only when tvAmount is absent, since that is the sole break, so the message always
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
