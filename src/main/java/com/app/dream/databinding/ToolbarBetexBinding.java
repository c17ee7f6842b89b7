/*
 * Wraps the view tree inflated from the toolbar_betex layout and exposes its twelve required child
 * views as final fields. Callers either inflate the layout through one of the inflate methods or
 * pass an existing tree to bind. Both paths end in bind, which looks up every child by ID and
 * throws if any of them is absent. After construction the object only holds references and never
 * searches the tree again.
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

public final class ToolbarBetexBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the root it receives to LinearLayout, so the layout's
   * outer element has to be one.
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
   * Private so that instances come only from bind, which has already checked every child lookup
   * for null before calling here.
   */
  private ToolbarBetexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeaderLogo,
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

  /**
   * Satisfies ViewBinding by returning the exact root view that was handed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ToolbarBetexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBetexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and this method adds the view itself when asked.
    // Passing parent still lets the inflater build layout params suited to it. A true
    // attachToParent with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.toolbar_betex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID in a fixed order and builds the
   * binding only if all of them are found. The first ID that yields null ends the search and is
   * the one reported.
   */
  @NonNull
  public static ToolbarBetexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return below and falls through to the error
    // path, with id still holding the ID that was not found.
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ToolbarBetexBinding((LinearLayout) rootView, ivHeaderLogo, llBack, llExpose,
          llMyAmounts, llRV, rlTopL, tvBalN, tvEventTitle, tvExpN, tvExpose, tvHeaderAmounts,
          tvUserName);
    }
    // Turns the numeric ID into its resource name for the message. For example, a missing tvExpN
    // gives a message ending in id/tvExpN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
