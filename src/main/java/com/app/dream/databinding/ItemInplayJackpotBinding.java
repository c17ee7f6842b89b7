/*
 * Binds a row whose RelativeLayout root holds a LinearLayout container and five text views.
 * inflate creates the row from its layout and delegates to bind, which may also be called on an
 * existing view. bind checks six child ids in a fixed order and throws naming the first absent
 * one; rlMainItem comes from the root itself and is not looked up.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemInplayJackpotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Holds the same object as rootView, so changes made through it and through getRoot affect one
   * view.
   */
  @NonNull
  public final RelativeLayout rlMainItem;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvIsFancy;

  @NonNull
  public final TextView tvIsGhoda;

  @NonNull
  public final TextView tvIsJackpot;

  @NonNull
  public final TextView tvTeam1;

  private ItemInplayJackpotBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlMainItem,
      @NonNull TextView tvCloseTime, @NonNull TextView tvIsFancy, @NonNull TextView tvIsGhoda,
      @NonNull TextView tvIsJackpot, @NonNull TextView tvTeam1) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.rlMainItem = rlMainItem;
    this.tvCloseTime = tvCloseTime;
    this.tvIsFancy = tvIsFancy;
    this.tvIsGhoda = tvIsGhoda;
    this.tvIsJackpot = tvIsJackpot;
    this.tvTeam1 = tvTeam1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInplayJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInplayJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the row root, which bind needs; the parent only supplies
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.item_inplay_jackpot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInplayJackpotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llRight;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      // The root layout itself is the main item.
      RelativeLayout rlMainItem = (RelativeLayout) rootView;

      // rlMainItem needed no lookup, so it cannot trigger the missing-id exception; only llRight
      // and the five text views can.
      id = R.id.tvCloseTime;
      TextView tvCloseTime = (TextView) rootView.findViewById(id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvIsFancy;
      TextView tvIsFancy = (TextView) rootView.findViewById(id);
      if (tvIsFancy == null) {
        break missingId;
      }

      id = R.id.tvIsGhoda;
      TextView tvIsGhoda = (TextView) rootView.findViewById(id);
      if (tvIsGhoda == null) {
        break missingId;
      }

      id = R.id.tvIsJackpot;
      TextView tvIsJackpot = (TextView) rootView.findViewById(id);
      if (tvIsJackpot == null) {
        break missingId;
      }

      id = R.id.tvTeam1;
      TextView tvTeam1 = (TextView) rootView.findViewById(id);
      if (tvTeam1 == null) {
        break missingId;
      }

      // The root is cast twice to RelativeLayout, once for rlMainItem and once here; a root of
      // another type throws ClassCastException at the first of those casts.
      return new ItemInplayJackpotBinding((RelativeLayout) rootView, llRight, rlMainItem,
          tvCloseTime, tvIsFancy, tvIsGhoda, tvIsJackpot, tvTeam1);
    }
    // With tvIsGhoda missing, llRight and two text views are found first, and the message ends
    // with id/tvIsGhoda.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
