/*
 * Holds typed references to the views of the item_jackpot_details layout, which is rooted at a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind, and bind can
 * also wrap a root inflated elsewhere. bind looks up eleven child views by ID, in the same order
 * as the constructor arguments. It stops at the first view not found and throws with that view's
 * resource name, so an instance exists only when all eleven are present. The fields are final and
 * public, so callers read views straight from them.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemJackpotDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is not one of the looked-up views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSuspended;

  @NonNull
  public final LinearLayout llJackLeft;

  @NonNull
  public final RelativeLayout llJackRate;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvJackpotPL;

  @NonNull
  public final TextView tvPlayer1;

  @NonNull
  public final TextView tvPlayer2;

  @NonNull
  public final TextView tvSuspended;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final TextView tvValue;

  private ItemJackpotDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSuspended, @NonNull LinearLayout llJackLeft,
      @NonNull RelativeLayout llJackRate, @NonNull LinearLayout llValue,
      @NonNull TextView tvJackpotPL, @NonNull TextView tvPlayer1, @NonNull TextView tvPlayer2,
      @NonNull TextView tvSuspended, @NonNull TextView tvTeam1, @NonNull TextView tvTeam2,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.flSuspended = flSuspended;
    this.llJackLeft = llJackLeft;
    this.llJackRate = llJackRate;
    this.llValue = llValue;
    this.tvJackpotPL = tvJackpotPL;
    this.tvPlayer1 = tvPlayer1;
    this.tvPlayer2 = tvPlayer2;
    this.tvSuspended = tvSuspended;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJackpotDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root element are not turned into layout
    // params and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJackpotDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater would return the parent
    // rather than the new root that bind needs. Attaching happens below.
    View root = inflater.inflate(R.layout.item_jackpot_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJackpotDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below. Only a run in which all
    // eleven views are found reaches the return.
    missingId: {
      id = R.id.flSuspended;
      FrameLayout flSuspended = rootView.findViewById(id);
      if (flSuspended == null) {
        break missingId;
      }

      // The ID here is ll_JackLeft while the field is llJackLeft, so searching the layout for the
      // field name will not find it.
      id = R.id.ll_JackLeft;
      LinearLayout llJackLeft = rootView.findViewById(id);
      if (llJackLeft == null) {
        break missingId;
      }

      id = R.id.llJackRate;
      RelativeLayout llJackRate = rootView.findViewById(id);
      if (llJackRate == null) {
        break missingId;
      }

      id = R.id.llValue;
      LinearLayout llValue = rootView.findViewById(id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.tvJackpotPL;
      TextView tvJackpotPL = rootView.findViewById(id);
      if (tvJackpotPL == null) {
        break missingId;
      }

      id = R.id.tvPlayer1;
      TextView tvPlayer1 = rootView.findViewById(id);
      if (tvPlayer1 == null) {
        break missingId;
      }

      id = R.id.tvPlayer2;
      TextView tvPlayer2 = rootView.findViewById(id);
      if (tvPlayer2 == null) {
        break missingId;
      }

      id = R.id.tvSuspended;
      TextView tvSuspended = rootView.findViewById(id);
      if (tvSuspended == null) {
        break missingId;
      }

      id = R.id.tvTeam1;
      TextView tvTeam1 = rootView.findViewById(id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.tvTeam2;
      TextView tvTeam2 = rootView.findViewById(id);
      if (tvTeam2 == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemJackpotDetailsBinding((LinearLayout) rootView, flSuspended, llJackLeft,
          llJackRate, llValue, tvJackpotPL, tvPlayer1, tvPlayer2, tvSuspended, tvTeam1, tvTeam2,
          tvValue);
    }
    // id still holds the ID that failed, because every step sets id before its lookup. For
    // example, it holds tvPlayer2 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
