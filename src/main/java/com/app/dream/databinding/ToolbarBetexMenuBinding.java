/*
 * Binds the toolbar_betex_menu layout to typed view references. inflate loads the layout and
 * passes its root to bind. bind looks up each required child by ID and either builds the holder or
 * throws an exception naming the first ID that is absent. Callers then reach the toolbar's logo,
 * containers and text views through the public fields, without repeated lookups.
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

public final class ToolbarBetexMenuBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ToolbarBetexMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeaderLogo,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llExpose,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBetexMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container. Callers that need
    // the layout's own size attributes applied should use the three-argument overload with a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBetexMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can still supply layout params for the
    // root, while adding the view stays under this method's control. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.toolbar_betex_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBetexMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // naming the missing view. Lookups run in a fixed order, and only the first gap is reported.
    missingId: {
      id = R.id.iv_header_logo;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth of the layout.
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

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ToolbarBetexMenuBinding((LinearLayout) rootView, ivHeaderLogo, llBack, llExpose,
          llMyAmounts, llRV, rlTopL, tvBalN, tvEventTitle, tvExpN, tvExpose, tvHeaderAmounts,
          tvUserName);
    }
    // getResourceName turns the numeric ID into package:type/name form. If tvExpN were absent, for
    // example, the message would end in id/tvExpN after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
