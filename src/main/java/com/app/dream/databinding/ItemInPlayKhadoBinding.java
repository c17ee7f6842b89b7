/*
 * Binds the views of a row that has a LinearLayout root and thirteen required children: three
 * linear layouts, a frame layout and nine text views. The inflate overloads build that row from
 * its layout and delegate to bind, and bind can also be used alone on an existing row view.
 * Lookups run in a fixed order and stop at the first absent id, which is reported in a
 * NullPointerException instead of leaving a field null.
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

public final class ItemInPlayKhadoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the same view that was passed to bind.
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
   * Reached only from bind, once all thirteen children have been found, so no field is ever null.
   */
  private ItemInPlayKhadoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSuspended,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llLay, @NonNull LinearLayout llOpenBook,
      @NonNull TextView tvBackAmount, @NonNull TextView tvBackRate, @NonNull TextView tvBall,
      @NonNull TextView tvBook, @NonNull TextView tvLayAmount, @NonNull TextView tvLayRate,
      @NonNull TextView tvRulesDes, @NonNull TextView tvSuspended, @NonNull TextView tvTeamOne) {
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
   * Delegates with a null parent and attach false, so the root's layout_ params are not resolved
   * against a parent and the view stays detached.
   */
  @NonNull
  public static ItemInPlayKhadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInPlayKhadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so inflate returns the row root, not the parent; with
    // attachToParent true and parent null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_in_play_khado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInPlayKhadoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit: break skips the return and falls
    // through to the exception.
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

      id = R.id.llOpenBook;
      LinearLayout llOpenBook = (LinearLayout) rootView.findViewById(id);
      if (llOpenBook == null) {
        break missingId;
      }

      // tv_back_amount is snake_case while tvBall is camelCase; each R.id reference must match the
      // layout id, whatever the field name is.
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

      id = R.id.tvBall;
      TextView tvBall = (TextView) rootView.findViewById(id);
      if (tvBall == null) {
        break missingId;
      }

      id = R.id.tvBook;
      TextView tvBook = (TextView) rootView.findViewById(id);
      if (tvBook == null) {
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

      // Casting the root throws ClassCastException if the view given to bind is not a
      // LinearLayout.
      return new ItemInPlayKhadoBinding((LinearLayout) rootView, flSuspended, llBack, llLay,
          llOpenBook, tvBackAmount, tvBackRate, tvBall, tvBook, tvLayAmount, tvLayRate, tvRulesDes,
          tvSuspended, tvTeamOne);
    }
    // If only tvBall is missing, six lookups pass, id holds R.id.tvBall, and the message ends with
    // id/tvBall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
