/*
 * Holds typed references to the views of the item_main_bookmaker_detail layout: a RecyclerView and
 * three TextViews under a LinearLayout root. An inflate overload inflates the layout and passes
 * the root to bind, which can also wrap a root inflated elsewhere. bind looks up the four views by
 * ID in order. It throws with the name of the first missing ID instead of returning a partly
 * filled holder.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemMainBookmakerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held here; no adapter or layout manager is set, so the caller must set
   * both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvHeaderBookmaker;

  @NonNull
  public final TextView tvBookmakerHeader;

  @NonNull
  public final TextView tvCashoutBM;

  @NonNull
  public final TextView tvRulesDes;

  private ItemMainBookmakerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHeaderBookmaker, @NonNull TextView tvBookmakerHeader,
      @NonNull TextView tvCashoutBM, @NonNull TextView tvRulesDes) {
    this.rootView = rootView;
    this.rvHeaderBookmaker = rvHeaderBookmaker;
    this.tvBookmakerHeader = tvBookmakerHeader;
    this.tvCashoutBM = tvCashoutBM;
    this.tvRulesDes = tvRulesDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBookmakerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBookmakerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because true would make the inflater return the parent
    // instead of this root.
    View root = inflater.inflate(R.layout.item_main_bookmaker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBookmakerDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvHeaderBookmaker;
      RecyclerView rvHeaderBookmaker = rootView.findViewById(id);
      if (rvHeaderBookmaker == null) {
        break missingId;
      }

      id = R.id.tvBookmakerHeader;
      TextView tvBookmakerHeader = rootView.findViewById(id);
      if (tvBookmakerHeader == null) {
        break missingId;
      }

      id = R.id.tvCashoutBM;
      TextView tvCashoutBM = rootView.findViewById(id);
      if (tvCashoutBM == null) {
        break missingId;
      }

      id = R.id.tvRulesDes;
      TextView tvRulesDes = rootView.findViewById(id);
      if (tvRulesDes == null) {
        break missingId;
      }

      return new ItemMainBookmakerDetailBinding((LinearLayout) rootView, rvHeaderBookmaker,
          tvBookmakerHeader, tvCashoutBM, tvRulesDes);
    }
    // id names the lookup that failed, since each step sets it just before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
