/*
 * Gives typed access to the twelve child views of a market list row: a frame layout, an image, two
 * linear layouts and eight text views. inflate builds the row from its layout and hands it to
 * bind, and bind also works alone on an existing row view. All twelve ids are checked in a fixed
 * order before the constructor runs, so callers get either a complete binding or an exception
 * naming the first absent view.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemHrMarketListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSuspended;

  @NonNull
  public final ImageView ivHrImg;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final TextView tvBackRate;

  @NonNull
  public final TextView tvBackVolum;

  @NonNull
  public final TextView tvCurrPL;

  @NonNull
  public final TextView tvLayRate;

  @NonNull
  public final TextView tvLayVolum;

  @NonNull
  public final TextView tvProfLossTemp;

  @NonNull
  public final TextView tvSuspended;

  @NonNull
  public final TextView tvTeamOne;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; each argument
   * is stored unchanged.
   */
  private ItemHrMarketListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSuspended, @NonNull ImageView ivHrImg, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llLay, @NonNull TextView tvBackRate, @NonNull TextView tvBackVolum,
      @NonNull TextView tvCurrPL, @NonNull TextView tvLayRate, @NonNull TextView tvLayVolum,
      @NonNull TextView tvProfLossTemp, @NonNull TextView tvSuspended,
      @NonNull TextView tvTeamOne) {
    this.rootView = rootView;
    this.flSuspended = flSuspended;
    this.ivHrImg = ivHrImg;
    this.llBack = llBack;
    this.llLay = llLay;
    this.tvBackRate = tvBackRate;
    this.tvBackVolum = tvBackVolum;
    this.tvCurrPL = tvCurrPL;
    this.tvLayRate = tvLayRate;
    this.tvLayVolum = tvLayVolum;
    this.tvProfLossTemp = tvProfLossTemp;
    this.tvSuspended = tvSuspended;
    this.tvTeamOne = tvTeamOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHrMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row root's layout_ attributes have no parent to resolve against, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHrMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row root rather than the parent, and bind must receive the
    // row root; when attaching is requested, addView below does it.
    View root = inflater.inflate(R.layout.item_hr_market_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHrMarketListBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and lands on the exception below, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.flSuspended;
      FrameLayout flSuspended = (FrameLayout) rootView.findViewById(id);
      if (flSuspended == null) {
        break missingId;
      }

      id = R.id.ivHrImg;
      ImageView ivHrImg = (ImageView) rootView.findViewById(id);
      if (ivHrImg == null) {
        break missingId;
      }

      // Some ids are snake_case, such as ll_back, while the fields are camelCase, so renaming an
      // id in the layout means changing this R.id reference, not the field.
      id = R.id.ll_back;
      LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_lay;
      LinearLayout llLay = (LinearLayout) rootView.findViewById(id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.tv_back_rate;
      TextView tvBackRate = (TextView) rootView.findViewById(id);
      if (tvBackRate == null) {
        break missingId;
      }

      id = R.id.tvBackVolum;
      TextView tvBackVolum = (TextView) rootView.findViewById(id);
      if (tvBackVolum == null) {
        break missingId;
      }

      id = R.id.tvCurrPL;
      TextView tvCurrPL = (TextView) rootView.findViewById(id);
      if (tvCurrPL == null) {
        break missingId;
      }

      id = R.id.tv_lay_rate;
      TextView tvLayRate = (TextView) rootView.findViewById(id);
      if (tvLayRate == null) {
        break missingId;
      }

      id = R.id.tvLayVolum;
      TextView tvLayVolum = (TextView) rootView.findViewById(id);
      if (tvLayVolum == null) {
        break missingId;
      }

      id = R.id.tvProfLossTemp;
      TextView tvProfLossTemp = (TextView) rootView.findViewById(id);
      if (tvProfLossTemp == null) {
        break missingId;
      }

      id = R.id.tvSuspended;
      TextView tvSuspended = (TextView) rootView.findViewById(id);
      if (tvSuspended == null) {
        break missingId;
      }

      id = R.id.tv_team_one;
      TextView tvTeamOne = (TextView) rootView.findViewById(id);
      if (tvTeamOne == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ItemHrMarketListBinding((LinearLayout) rootView, flSuspended, ivHrImg, llBack,
          llLay, tvBackRate, tvBackVolum, tvCurrPL, tvLayRate, tvLayVolum, tvProfLossTemp,
          tvSuspended, tvTeamOne);
    }
    // getResourceName returns the package:type/entry form, so a missing tvTeamOne yields a message
    // ending in id/tv_team_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
