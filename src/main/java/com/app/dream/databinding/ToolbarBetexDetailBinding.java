/*
 * Binds the toolbar_betex_detail layout to a LinearLayout root and twelve child views with the
 * same IDs and types as the plain toolbar binding. Construction always goes through bind, reached
 * either directly or after one of the inflate methods. bind requires every listed view to exist,
 * so adding or renaming an ID in the layout means changing the field list, the constructor and
 * bind together.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ToolbarBetexDetailBinding implements ViewBinding {
  /**
   * Outer view of the detail toolbar layout. The unchecked cast in bind makes LinearLayout a
   * requirement for that layout's root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeaderLogo;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llExpose;

  @NonNull
  public final LinearLayout llMyAmounts;

  @NonNull
  public final LinearLayout llRV;

  @NonNull
  public final RelativeLayout rlTopL;

  @NonNull
  public final TextView tvBalN;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvExpN;

  @NonNull
  public final TextView tvExpose;

  @NonNull
  public final TextView tvHeaderAmounts;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after each argument has been found, so the fields are never null once
   * the object exists.
   */
  private ToolbarBetexDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeaderLogo, @NonNull LinearLayout llBack, @NonNull LinearLayout llExpose,
      @NonNull LinearLayout llMyAmounts, @NonNull LinearLayout llRV,
      @NonNull RelativeLayout rlTopL, @NonNull TextView tvBalN, @NonNull TextView tvEventTitle,
      @NonNull TextView tvExpN, @NonNull TextView tvExpose, @NonNull TextView tvHeaderAmounts,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeaderLogo = ivHeaderLogo;
    this.llBack = llBack;
    this.llExpose = llExpose;
    this.llMyAmounts = llMyAmounts;
    this.llRV = llRV;
    this.rlTopL = rlTopL;
    this.tvBalN = tvBalN;
    this.tvEventTitle = tvEventTitle;
    this.tvExpN = tvExpN;
    this.tvExpose = tvExpose;
    this.tvHeaderAmounts = tvHeaderAmounts;
    this.tvUserName = tvUserName;
  }

  /**
   * Gives back the root stored at construction, the value the ViewBinding contract asks for.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no container and no attachment. The returned root has to be
   * placed in a hierarchy by the caller.
   */
  @NonNull
  public static ToolbarBetexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBetexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attach set to false. The attachToParent
    // flag then decides whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_betex_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated tree by resolving every required child ID beneath
   * rootView. It returns on success and throws on the first lookup that comes back null.
   */
  @NonNull
  public static ToolbarBetexDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break from this block means a lookup failed. Control lands after the block, where id
    // names the view that could not be found.
    missingId: {
      id = R.id.iv_header_logo;
      ImageView ivHeaderLogo = rootView.findViewById(id);
      if (ivHeaderLogo == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llExpose;
      LinearLayout llExpose = rootView.findViewById(id);
      if (llExpose == null) {
        break missingId;
      }

      id = R.id.ll_my_amounts;
      LinearLayout llMyAmounts = rootView.findViewById(id);
      if (llMyAmounts == null) {
        break missingId;
      }

      id = R.id.llRV;
      LinearLayout llRV = rootView.findViewById(id);
      if (llRV == null) {
        break missingId;
      }

      id = R.id.rlTopL;
      RelativeLayout rlTopL = rootView.findViewById(id);
      if (rlTopL == null) {
        break missingId;
      }

      id = R.id.tvBalN;
      TextView tvBalN = rootView.findViewById(id);
      if (tvBalN == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextView tvEventTitle = rootView.findViewById(id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tvExpN;
      TextView tvExpN = rootView.findViewById(id);
      if (tvExpN == null) {
        break missingId;
      }

      id = R.id.tvExpose;
      TextView tvExpose = rootView.findViewById(id);
      if (tvExpose == null) {
        break missingId;
      }

      id = R.id.tvHeaderAmounts;
      TextView tvHeaderAmounts = rootView.findViewById(id);
      if (tvHeaderAmounts == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments are passed in constructor order. rootView is cast without a check, so a
      // non-LinearLayout root throws ClassCastException here.
      return new ToolbarBetexDetailBinding((LinearLayout) rootView, ivHeaderLogo, llBack, llExpose,
          llMyAmounts, llRV, rlTopL, tvBalN, tvEventTitle, tvExpN, tvExpose, tvHeaderAmounts,
          tvUserName);
    }
    // getResourceName maps the int ID back to its package:id/name form so the exception text names
    // the missing view, e.g. one ending in id/tvUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
