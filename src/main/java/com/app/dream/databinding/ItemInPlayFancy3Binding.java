/*
 * Binds the views of a row that has a LinearLayout root and thirteen required children: four
 * linear layouts, a frame layout and eight text views. Both inflate overloads build the row from
 * its layout and pass it to bind, which may also be called directly on an existing row. bind
 * resolves each child in a fixed order and builds the binding only when all are found; otherwise
 * it throws with the name of the first one missing.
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

public final class ItemInPlayFancy3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up and cast as a LinearLayout, so the layout must declare this id on a LinearLayout or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final FrameLayout flSuspended;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final LinearLayout llOpenBook;

  @NonNull
  public final TextView tvBackPL;

  @NonNull
  public final TextView tvBackRate;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvLayPL;

  @NonNull
  public final TextView tvLayRate;

  @NonNull
  public final TextView tvRulesDes;

  @NonNull
  public final TextView tvSuspended;

  @NonNull
  public final TextView tvTeamOne;

  /**
   * Private; its only caller is bind, which passes the root and the thirteen lookups in
   * declaration order.
   */
  private ItemInPlayFancy3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout clMain,
      @NonNull FrameLayout flSuspended, @NonNull LinearLayout llBack, @NonNull LinearLayout llLay,
      @NonNull LinearLayout llOpenBook, @NonNull TextView tvBackPL, @NonNull TextView tvBackRate,
      @NonNull TextView tvBook, @NonNull TextView tvLayPL, @NonNull TextView tvLayRate,
      @NonNull TextView tvRulesDes, @NonNull TextView tvSuspended, @NonNull TextView tvTeamOne) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.flSuspended = flSuspended;
    this.llBack = llBack;
    this.llLay = llLay;
    this.llOpenBook = llOpenBook;
    this.tvBackPL = tvBackPL;
    this.tvBackRate = tvBackRate;
    this.tvBook = tvBook;
    this.tvLayPL = tvLayPL;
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
   * Same as calling the three-argument form with no parent and no attach, so the returned root is
   * detached.
   */
  @NonNull
  public static ItemInPlayFancy3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInPlayFancy3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_in_play_fancy3, parent, false);
    // The view is added only after inflating with attach false, so the inflater returns the row
    // root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInPlayFancy3Binding bind(@NonNull View rootView) {
    int id;
    // findViewById checks the root and its descendants; if an id occurs more than once, the first
    // match found wins.
    missingId: {
      id = R.id.clMain;
      LinearLayout clMain = (LinearLayout) rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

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

      id = R.id.tvBackPL;
      TextView tvBackPL = (TextView) rootView.findViewById(id);
      if (tvBackPL == null) {
        break missingId;
      }

      // Ids here mix styles such as tv_back_rate and tvBackPL; each R.id name must match the
      // layout exactly, whatever the field is called.
      id = R.id.tv_back_rate;
      TextView tvBackRate = (TextView) rootView.findViewById(id);
      if (tvBackRate == null) {
        break missingId;
      }

      id = R.id.tvBook;
      TextView tvBook = (TextView) rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tvLayPL;
      TextView tvLayPL = (TextView) rootView.findViewById(id);
      if (tvLayPL == null) {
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

      // The root cast throws ClassCastException if bind was handed a view that is not a
      // LinearLayout.
      return new ItemInPlayFancy3Binding((LinearLayout) rootView, clMain, flSuspended, llBack,
          llLay, llOpenBook, tvBackPL, tvBackRate, tvBook, tvLayPL, tvLayRate, tvRulesDes,
          tvSuspended, tvTeamOne);
    }
    // For example, with llOpenBook absent, four lookups pass, id is R.id.llOpenBook, and the
    // message ends with id/llOpenBook.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
