/*
 * Binds the item_ballbyball_list row layout to thirteen typed child-view fields under a
 * LinearLayout root. inflate builds the view tree from the layout resource and passes it to bind.
 * bind looks up each child by ID in a fixed order, and only when all are found does it call the
 * private constructor to store them. A layout that drops or renames any of these IDs therefore
 * fails inside bind, with an exception naming the first missing ID, instead of leaving a null
 * field to fail later.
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

public final class ItemBallbyballListBinding implements ViewBinding {
  /**
   * The inflated root view, kept private and handed out only through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only FrameLayout child, and it is the first ID that bind checks.
   */
  @NonNull
  public final FrameLayout flSuspended;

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
  public final TextView tvBall;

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

  /**
   * Private, so instances come only from bind, which has already null-checked every child
   * argument.
   */
  private ItemBallbyballListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSuspended, @NonNull LinearLayout llBack, @NonNull LinearLayout llLay,
      @NonNull LinearLayout llOpenBook, @NonNull TextView tvBackAmount,
      @NonNull TextView tvBackRate, @NonNull TextView tvBall, @NonNull TextView tvBook,
      @NonNull TextView tvLayAmount, @NonNull TextView tvLayRate, @NonNull TextView tvRulesDes,
      @NonNull TextView tvSuspended, @NonNull TextView tvTeamOne) {
    this.rootView = rootView;
    this.flSuspended = flSuspended;
    this.llBack = llBack;
    this.llLay = llLay;
    this.llOpenBook = llOpenBook;
    this.tvBackAmount = tvBackAmount;
    this.tvBackRate = tvBackRate;
    this.tvBall = tvBall;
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

  /**
   * Inflates with a null parent and no attaching, so layout_* attributes on the root are not
   * resolved against any container until the caller adds the view to one.
   */
  @NonNull
  public static ItemBallbyballListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static ItemBallbyballListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually with addView still lets parent supply the root's layout
    // params, and the tree is bound the same way whether or not it was attached.
    View root = inflater.inflate(R.layout.item_ballbyball_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The local id always holds the ID of the most recent lookup, so when a lookup returns null, the
   * code after the block reports exactly that ID. Example: if ll_back is absent, flSuspended
   * passes, id becomes R.id.ll_back, the null check breaks out, and the message names ll_back.
   */
  @NonNull
  public static ItemBallbyballListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.flSuspended;
      FrameLayout flSuspended = rootView.findViewById(id);
      if (flSuspended == null) {
        break missingId;
      }

      // Resource IDs here mix snake_case (ll_back) and camelCase (flSuspended) while the fields
      // are all camelCase, so search the layout for the R.id name, not the field name.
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

      id = R.id.tvBall;
      TextView tvBall = rootView.findViewById(id);
      if (tvBall == null) {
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

      // The root is cast only here, after every lookup, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-ID message.
      return new ItemBallbyballListBinding((LinearLayout) rootView, flSuspended, llBack, llLay,
          llOpenBook, tvBackAmount, tvBackRate, tvBall, tvBook, tvLayAmount, tvLayRate, tvRulesDes,
          tvSuspended, tvTeamOne);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
