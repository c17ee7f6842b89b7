/*
 * Binds eleven views of the item_matchodd_list layout, among them a FrameLayout, two LinearLayouts
 * and eight text views, under a LinearLayout root. inflate creates the tree and always delegates
 * to bind. bind resolves each id in a fixed order and either returns a complete holder or throws
 * for the first id that is absent. Four of the resource ids are snake_case while their fields are
 * camelCase, so a field name cannot be used directly as the id when searching the layout.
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

public final class ItemMatchoddListBinding implements ViewBinding {
  /**
   * bind casts the incoming view to this type, so the layout root has to stay a LinearLayout.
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
   * Private, so every instance comes from bind with all eleven views already found.
   */
  private ItemMatchoddListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSuspended, @NonNull LinearLayout llBack, @NonNull LinearLayout llLay,
      @NonNull TextView tvBackRate, @NonNull TextView tvBackVolum, @NonNull TextView tvCurrPL,
      @NonNull TextView tvLayRate, @NonNull TextView tvLayVolum, @NonNull TextView tvProfLossTemp,
      @NonNull TextView tvSuspended, @NonNull TextView tvTeamOne) {
    this.rootView = rootView;
    this.flSuspended = flSuspended;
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
  public static ItemMatchoddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchoddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; whether the view is added is decided by the
    // flag below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_matchodd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchoddListBinding bind(@NonNull View rootView) {
    // Records the id being searched so that the code after the block can name it if the lookup
    // fails.
    int id;
    missingId: {
      id = R.id.flSuspended;
      FrameLayout flSuspended = rootView.findViewById(id);
      if (flSuspended == null) {
        break missingId;
      }

      // Resource id ll_back maps to field llBack; the same snake_case-to-camelCase change applies
      // to ll_lay, tv_back_rate, tv_lay_rate and tv_team_one, so renaming either side of such a
      // pair needs the other checked.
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

      id = R.id.tv_back_rate;
      TextView tvBackRate = rootView.findViewById(id);
      if (tvBackRate == null) {
        break missingId;
      }

      id = R.id.tvBackVolum;
      TextView tvBackVolum = rootView.findViewById(id);
      if (tvBackVolum == null) {
        break missingId;
      }

      id = R.id.tvCurrPL;
      TextView tvCurrPL = rootView.findViewById(id);
      if (tvCurrPL == null) {
        break missingId;
      }

      id = R.id.tv_lay_rate;
      TextView tvLayRate = rootView.findViewById(id);
      if (tvLayRate == null) {
        break missingId;
      }

      id = R.id.tvLayVolum;
      TextView tvLayVolum = rootView.findViewById(id);
      if (tvLayVolum == null) {
        break missingId;
      }

      id = R.id.tvProfLossTemp;
      TextView tvProfLossTemp = rootView.findViewById(id);
      if (tvProfLossTemp == null) {
        break missingId;
      }

      id = R.id.tvSuspended;
      TextView tvSuspended = rootView.findViewById(id);
      if (tvSuspended == null) {
        break missingId;
      }

      // Last lookup; the order of these checks decides which id is reported when several are
      // missing, since only the first absent id is reported.
      id = R.id.tv_team_one;
      TextView tvTeamOne = rootView.findViewById(id);
      if (tvTeamOne == null) {
        break missingId;
      }

      // Reached only when no break fired; the cast of rootView can still throw ClassCastException
      // if the root is not a LinearLayout.
      return new ItemMatchoddListBinding((LinearLayout) rootView, flSuspended, llBack, llLay,
          tvBackRate, tvBackVolum, tvCurrPL, tvLayRate, tvLayVolum, tvProfLossTemp, tvSuspended,
          tvTeamOne);
    }
    // The resource name of the failing id goes into the exception message, so a missing
    // tv_team_one is reported under that snake_case name rather than as tvTeamOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
