/*
 * Binds the item_fancy_list layout, a LinearLayout root with twelve children looked up by ID.
 * inflate creates the tree and optionally attaches it, then bind resolves every child in order.
 * bind returns a binding whose fields are all non-null, or throws an exception naming the first
 * absent ID. Several layout IDs use underscores while the fields are camelCase, for example
 * R.id.ll_back feeding llBack.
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

public final class ItemFancyListBinding implements ViewBinding {
  /**
   * This is the root handed to bind, cast to LinearLayout, and getRoot returns this instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSuspended;

  /**
   * Found through R.id.ll_back. llLay, tvBackAmount, tvBackRate, tvLayAmount, tvLayRate and
   * tvTeamOne likewise come from underscore IDs.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final LinearLayout llOpenBook;

  @NonNull
  public final TextView tvBackAmount;

  @NonNull
  public final TextView tvBackRate;

  @NonNull
  public final TextView tvBook;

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

  private ItemFancyListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSuspended,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llLay,
      @NonNull LinearLayout llOpenBook, @NonNull TextView tvBackAmount,
      @NonNull TextView tvBackRate, @NonNull TextView tvBook, @NonNull TextView tvLayAmount,
      @NonNull TextView tvLayRate, @NonNull TextView tvRulesDes, @NonNull TextView tvSuspended,
      @NonNull TextView tvTeamOne) {
    this.rootView = rootView;
    this.flSuspended = flSuspended;
    this.llBack = llBack;
    this.llLay = llLay;
    this.llOpenBook = llOpenBook;
    this.tvBackAmount = tvBackAmount;
    this.tvBackRate = tvBackRate;
    this.tvBook = tvBook;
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
  public static ItemFancyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFancyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root stays the return value. The parent, if
    // any, only shapes layout parameters.
    View root = inflater.inflate(R.layout.item_fancy_list, parent, false);
    // Attaching needs a non-null parent. addView runs before bind, so the view is already in the
    // parent even if bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFancyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before calling findViewById, so after a break id names exactly the view
    // that was null.
    missingId: {
      id = R.id.flSuspended;
      FrameLayout flSuspended = rootView.findViewById(id);
      if (flSuspended == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_lay;
      LinearLayout llLay = rootView.findViewById(id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.llOpenBook;
      LinearLayout llOpenBook = rootView.findViewById(id);
      if (llOpenBook == null) {
        break missingId;
      }

      id = R.id.tv_back_amount;
      TextView tvBackAmount = rootView.findViewById(id);
      if (tvBackAmount == null) {
        break missingId;
      }

      id = R.id.tv_back_rate;
      TextView tvBackRate = rootView.findViewById(id);
      if (tvBackRate == null) {
        break missingId;
      }

      id = R.id.tvBook;
      TextView tvBook = rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_lay_amount;
      TextView tvLayAmount = rootView.findViewById(id);
      if (tvLayAmount == null) {
        break missingId;
      }

      id = R.id.tv_lay_rate;
      TextView tvLayRate = rootView.findViewById(id);
      if (tvLayRate == null) {
        break missingId;
      }

      id = R.id.tvRulesDes;
      TextView tvRulesDes = rootView.findViewById(id);
      if (tvRulesDes == null) {
        break missingId;
      }

      id = R.id.tvSuspended;
      TextView tvSuspended = rootView.findViewById(id);
      if (tvSuspended == null) {
        break missingId;
      }

      id = R.id.tv_team_one;
      TextView tvTeamOne = rootView.findViewById(id);
      if (tvTeamOne == null) {
        break missingId;
      }

      return new ItemFancyListBinding((LinearLayout) rootView, flSuspended, llBack, llLay,
          llOpenBook, tvBackAmount, tvBackRate, tvBook, tvLayAmount, tvLayRate, tvRulesDes,
          tvSuspended, tvTeamOne);
    }
    // If tvBook is missing, for instance, the chain stops at the tvBook check with id equal to
    // R.id.tvBook. The message then ends in that ID's resource name in package:id/name form, and
    // the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
