/*
 * Maps the item_meter_list layout onto ten public view fields: an overlay frame, two row
 * containers each with a rate and an amount text, and texts for rules, suspension and a team name.
 * The inflate methods create the tree and pass its root to bind. bind finds every child by ID in
 * the order the fields are declared and returns a holder only when all ten exist. getRoot returns
 * the LinearLayout that was passed to bind, and callers place that view on screen.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemMeterListBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot. It is typed as LinearLayout to
   * match the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSuspended;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final TextView tvBackAmount;

  @NonNull
  public final TextView tvBackRate;

  @NonNull
  public final TextView tvLayAmount;

  @NonNull
  public final TextView tvLayRate;

  @NonNull
  public final TextView tvRulesDes;

  @NonNull
  public final TextView tvSuspended;

  @NonNull
  public final TextView tvTeamOne;

  private ItemMeterListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSuspended, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llLay, @NonNull TextView tvBackAmount, @NonNull TextView tvBackRate,
      @NonNull TextView tvLayAmount, @NonNull TextView tvLayRate, @NonNull TextView tvRulesDes,
      @NonNull TextView tvSuspended, @NonNull TextView tvTeamOne) {
    this.rootView = rootView;
    this.flSuspended = flSuspended;
    this.llBack = llBack;
    this.llLay = llLay;
    this.tvBackAmount = tvBackAmount;
    this.tvBackRate = tvBackRate;
    this.tvLayAmount = tvLayAmount;
    this.tvLayRate = tvLayRate;
    this.tvRulesDes = tvRulesDes;
    this.tvSuspended = tvSuspended;
    this.tvTeamOne = tvTeamOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached, so the
    // caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only so it can build layout params. Attaching happens in the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_meter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeterListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first one that returns null jumps past the return to
    // the throw. Because id is reassigned before each lookup, a layout that has flSuspended and
    // ll_back but no ll_lay reports ll_lay.
    missingId: {
      id = R.id.flSuspended;
      FrameLayout flSuspended = (FrameLayout) rootView.findViewById(id);
      if (flSuspended == null) {
        break missingId;
      }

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

      id = R.id.tv_back_amount;
      TextView tvBackAmount = (TextView) rootView.findViewById(id);
      if (tvBackAmount == null) {
        break missingId;
      }

      id = R.id.tv_back_rate;
      TextView tvBackRate = (TextView) rootView.findViewById(id);
      if (tvBackRate == null) {
        break missingId;
      }

      id = R.id.tv_lay_amount;
      TextView tvLayAmount = (TextView) rootView.findViewById(id);
      if (tvLayAmount == null) {
        break missingId;
      }

      id = R.id.tv_lay_rate;
      TextView tvLayRate = (TextView) rootView.findViewById(id);
      if (tvLayRate == null) {
        break missingId;
      }

      id = R.id.tvRulesDes;
      TextView tvRulesDes = (TextView) rootView.findViewById(id);
      if (tvRulesDes == null) {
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

      // The root itself is cast to LinearLayout here. A layout whose top element is another type
      // fails with ClassCastException even when every child was found.
      return new ItemMeterListBinding((LinearLayout) rootView, flSuspended, llBack, llLay,
          tvBackAmount, tvBackRate, tvLayAmount, tvLayRate, tvRulesDes, tvSuspended, tvTeamOne);
    }
    // getResourceName turns the numeric ID into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
