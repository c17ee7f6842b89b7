/*
 * Holds references into the toolbar_betex_event layout, which has the twelve toolbar views plus an
 * ImageView with ID ivSportsIcon, thirteen in total. Callers get an instance from inflate, which
 * inflates and then delegates to bind, or by calling bind on a tree they already have. bind checks
 * the views in a fixed order and stops at the first one missing, so only one absent ID is reported
 * per failure.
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

public final class ToolbarBetexEventBinding implements ViewBinding {
  /**
   * Root of the event toolbar layout. It must be a LinearLayout because bind casts the incoming
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeaderLogo;

  /**
   * Looked up second in bind, right after the header logo.
   */
  @NonNull
  public final ImageView ivSportsIcon;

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
   * Private so that bind is the only way in, and bind never passes a null view.
   */
  private ToolbarBetexEventBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeaderLogo,
      @NonNull ImageView ivSportsIcon, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llExpose, @NonNull LinearLayout llMyAmounts,
      @NonNull LinearLayout llRV, @NonNull RelativeLayout rlTopL, @NonNull TextView tvBalN,
      @NonNull TextView tvEventTitle, @NonNull TextView tvExpN, @NonNull TextView tvExpose,
      @NonNull TextView tvHeaderAmounts, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeaderLogo = ivHeaderLogo;
    this.ivSportsIcon = ivSportsIcon;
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
   * Returns the LinearLayout root captured when the binding was built.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent layout params. Use the three-argument form to have the root
   * sized for or added to a container.
   */
  @NonNull
  public static ToolbarBetexEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBetexEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in the inflater call and the view is added manually below if requested.
    // With attachToParent true, parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_betex_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView in the order the fields are declared. All fourteen
   * references are handed to the constructor only after every lookup succeeds.
   */
  @NonNull
  public static ToolbarBetexEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label marks the block that a failed lookup leaves early. The code after it builds the
    // error from whatever ID was tried last.
    missingId: {
      id = R.id.iv_header_logo;
      ImageView ivHeaderLogo = rootView.findViewById(id);
      if (ivHeaderLogo == null) {
        break missingId;
      }

      // Because this check follows the header logo check, a tree lacking both views reports only
      // iv_header_logo.
      id = R.id.ivSportsIcon;
      ImageView ivSportsIcon = rootView.findViewById(id);
      if (ivSportsIcon == null) {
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

      // The cast to LinearLayout is unchecked and throws ClassCastException for any other root
      // type.
      return new ToolbarBetexEventBinding((LinearLayout) rootView, ivHeaderLogo, ivSportsIcon,
          llBack, llExpose, llMyAmounts, llRV, rlTopL, tvBalN, tvEventTitle, tvExpN, tvExpose,
          tvHeaderAmounts, tvUserName);
    }
    // Converts the failed int ID into its resource name. A missing ivSportsIcon would produce a
    // message ending in id/ivSportsIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
