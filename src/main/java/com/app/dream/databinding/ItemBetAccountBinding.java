/*
 * Binds the item_bet_account row layout to a LinearLayout root and eight TextView fields. inflate
 * creates the view tree and hands it to bind. bind checks each TextView ID in turn and constructs
 * the binding only after all are found; otherwise it throws, naming the first absent ID. The root
 * is stored twice, as rootView and llMain, so both references point to the same view.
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

public final class ItemBetAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up as a child: bind assigns the root itself here, so llMain and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvPL;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemBetAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvID,
      @NonNull TextView tvPL, @NonNull TextView tvPrice, @NonNull TextView tvSide,
      @NonNull TextView tvSize, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvID = tvID;
    this.tvPL = tvPL;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and does not attach, so the root's layout_* attributes wait until the
   * caller places the view in a container.
   */
  @NonNull
  public static ItemBetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, so supply a parent whenever
   * attaching.
   */
  @NonNull
  public static ItemBetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bet_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // This cast runs before any ID check, so a layout whose root is not a LinearLayout throws
      // ClassCastException immediately.
      LinearLayout llMain = (LinearLayout) rootView;

      // Each lookup stores its ID in id before searching, which lets the code after the block name
      // whichever lookup failed.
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

      id = R.id.tvID;
      TextView tvID = rootView.findViewById(id);
      if (tvID == null) {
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

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemBetAccountBinding((LinearLayout) rootView, llMain, tvDate, tvDescription, tvID,
          tvPL, tvPrice, tvSide, tvSize, tvStatus);
    }
    // Converts the failing int ID to its resource name. For example, a layout without tvPL leaves
    // id at R.id.tvPL, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
