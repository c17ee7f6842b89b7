/*
 * Gives typed access to fifteen views inside the item_main_makta_detail layout, so callers never
 * call findViewById themselves. An instance comes either from inflate, which builds the layout and
 * then hands the result to bind, or from bind directly on a view tree that already exists. bind
 * looks up each view by id in a fixed order and builds the holder only when every lookup succeeds.
 * The first id that is not found stops the process with an exception naming that id. The fields
 * are final, so each instance stays tied to the one view tree it was bound to.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemMainMaktaDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts whatever view it receives to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMStackV;

  @NonNull
  public final ImageView ivAddStake;

  @NonNull
  public final ImageView ivRemoveStake;

  @NonNull
  public final ImageView ivUpDownSP;

  @NonNull
  public final LinearLayout llMinMaxView;

  @NonNull
  public final LinearLayout llMinMaxView2;

  @NonNull
  public final LinearLayout llStakeView;

  @NonNull
  public final RelativeLayout rlMatkaStakeView;

  @NonNull
  public final RecyclerView rvHeaderMakta;

  @NonNull
  public final TextView tvMatkaHeader;

  @NonNull
  public final TextView tvMixMaxStake;

  @NonNull
  public final TextView tvMixMaxStake2;

  @NonNull
  public final TextView tvProfLimit;

  @NonNull
  public final TextView tvProfLimit2;

  @NonNull
  public final TextView tvSPDP;

  /**
   * Private, so instances come only from bind, after every argument has been found and checked
   * against null.
   */
  private ItemMainMaktaDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etMStackV,
      @NonNull ImageView ivAddStake, @NonNull ImageView ivRemoveStake,
      @NonNull ImageView ivUpDownSP, @NonNull LinearLayout llMinMaxView,
      @NonNull LinearLayout llMinMaxView2, @NonNull LinearLayout llStakeView,
      @NonNull RelativeLayout rlMatkaStakeView, @NonNull RecyclerView rvHeaderMakta,
      @NonNull TextView tvMatkaHeader, @NonNull TextView tvMixMaxStake,
      @NonNull TextView tvMixMaxStake2, @NonNull TextView tvProfLimit,
      @NonNull TextView tvProfLimit2, @NonNull TextView tvSPDP) {
    this.rootView = rootView;
    this.etMStackV = etMStackV;
    this.ivAddStake = ivAddStake;
    this.ivRemoveStake = ivRemoveStake;
    this.ivUpDownSP = ivUpDownSP;
    this.llMinMaxView = llMinMaxView;
    this.llMinMaxView2 = llMinMaxView2;
    this.llStakeView = llStakeView;
    this.rlMatkaStakeView = rlMatkaStakeView;
    this.rvHeaderMakta = rvHeaderMakta;
    this.tvMatkaHeader = tvMatkaHeader;
    this.tvMixMaxStake = tvMixMaxStake;
    this.tvMixMaxStake2 = tvMixMaxStake2;
    this.tvProfLimit = tvProfLimit;
    this.tvProfLimit2 = tvProfLimit2;
    this.tvSPDP = tvSPDP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: with no parent, the root gets no parent-derived layout params
   * and is attached nowhere.
   */
  @NonNull
  public static ItemMainMaktaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMaktaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that suit the parent
    // without adding the view, and makes inflate return the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_main_makta_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMaktaDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on an early exit, it holds exactly the id that was not
    // found.
    int id;
    // Any break skips the constructor and falls through to the error path after the block;
    // reaching the return means all fifteen lookups succeeded.
    missingId: {
      id = R.id.etMStackV;
      // findViewById searches rootView and all its descendants, and returns null only when no view
      // in that tree carries this id.
      EditText etMStackV = rootView.findViewById(id);
      if (etMStackV == null) {
        break missingId;
      }

      id = R.id.ivAddStake;
      ImageView ivAddStake = rootView.findViewById(id);
      if (ivAddStake == null) {
        break missingId;
      }

      id = R.id.ivRemoveStake;
      ImageView ivRemoveStake = rootView.findViewById(id);
      if (ivRemoveStake == null) {
        break missingId;
      }

      id = R.id.ivUpDownSP;
      ImageView ivUpDownSP = rootView.findViewById(id);
      if (ivUpDownSP == null) {
        break missingId;
      }

      id = R.id.llMinMaxView;
      LinearLayout llMinMaxView = rootView.findViewById(id);
      if (llMinMaxView == null) {
        break missingId;
      }

      id = R.id.llMinMaxView2;
      LinearLayout llMinMaxView2 = rootView.findViewById(id);
      if (llMinMaxView2 == null) {
        break missingId;
      }

      id = R.id.llStakeView;
      LinearLayout llStakeView = rootView.findViewById(id);
      if (llStakeView == null) {
        break missingId;
      }

      id = R.id.rlMatkaStakeView;
      RelativeLayout rlMatkaStakeView = rootView.findViewById(id);
      if (rlMatkaStakeView == null) {
        break missingId;
      }

      id = R.id.rvHeaderMakta;
      RecyclerView rvHeaderMakta = rootView.findViewById(id);
      if (rvHeaderMakta == null) {
        break missingId;
      }

      id = R.id.tvMatkaHeader;
      TextView tvMatkaHeader = rootView.findViewById(id);
      if (tvMatkaHeader == null) {
        break missingId;
      }

      id = R.id.tvMixMaxStake;
      TextView tvMixMaxStake = rootView.findViewById(id);
      if (tvMixMaxStake == null) {
        break missingId;
      }

      id = R.id.tvMixMaxStake2;
      TextView tvMixMaxStake2 = rootView.findViewById(id);
      if (tvMixMaxStake2 == null) {
        break missingId;
      }

      id = R.id.tvProfLimit;
      TextView tvProfLimit = rootView.findViewById(id);
      if (tvProfLimit == null) {
        break missingId;
      }

      id = R.id.tvProfLimit2;
      TextView tvProfLimit2 = rootView.findViewById(id);
      if (tvProfLimit2 == null) {
        break missingId;
      }

      id = R.id.tvSPDP;
      TextView tvSPDP = rootView.findViewById(id);
      if (tvSPDP == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout,
      // even though every child lookup passed.
      return new ItemMainMaktaDetailBinding((LinearLayout) rootView, etMStackV, ivAddStake,
          ivRemoveStake, ivUpDownSP, llMinMaxView, llMinMaxView2, llStakeView, rlMatkaStakeView,
          rvHeaderMakta, tvMatkaHeader, tvMixMaxStake, tvMixMaxStake2, tvProfLimit, tvProfLimit2,
          tvSPDP);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so a missing
    // tvSPDP is reported by that entry name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
