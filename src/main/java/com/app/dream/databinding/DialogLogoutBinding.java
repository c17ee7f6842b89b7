/*
 * Holds typed references to the dialog_logout layout's views: an alert image, a description text,
 * a yes/no row and yes and no text views. inflate loads the layout and hands its root to bind,
 * which checks each required id in a fixed order and throws on the first one absent, so a returned
 * object always has every field set. The root LinearLayout is reachable twice, through getRoot and
 * through the public llAlertMain field.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlertImageView;

  /**
   * Same object as the root returned by getRoot. bind assigns it by casting the root, not by an id
   * lookup, so it can never be the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout llAlertMain;

  @NonNull
  public final LinearLayout llYesOrNoView;

  @NonNull
  public final TextView tvAlertDescription;

  @NonNull
  public final TextView tvNoButton;

  @NonNull
  public final TextView tvYesButton;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlertImageView,
      @NonNull LinearLayout llAlertMain, @NonNull LinearLayout llYesOrNoView,
      @NonNull TextView tvAlertDescription, @NonNull TextView tvNoButton,
      @NonNull TextView tvYesButton) {
    this.rootView = rootView;
    this.ivAlertImageView = ivAlertImageView;
    this.llAlertMain = llAlertMain;
    this.llYesOrNoView = llYesOrNoView;
    this.tvAlertDescription = tvAlertDescription;
    this.tvNoButton = tvNoButton;
    this.tvYesButton = tvYesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added manually only when attachToParent is true. A
    // null parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each failure jumps past the return. That leaves id set to
    // the missing view's id, so the code after the block can name it.
    missingId: {
      id = R.id.iv_alert_imageView;
      ImageView ivAlertImageView = rootView.findViewById(id);
      if (ivAlertImageView == null) {
        break missingId;
      }

      // The root is this view, so no lookup is needed. The cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout llAlertMain = (LinearLayout) rootView;

      id = R.id.ll_yesOrNo_view;
      LinearLayout llYesOrNoView = rootView.findViewById(id);
      if (llYesOrNoView == null) {
        break missingId;
      }

      id = R.id.tv_alert_description;
      TextView tvAlertDescription = rootView.findViewById(id);
      if (tvAlertDescription == null) {
        break missingId;
      }

      id = R.id.tv_no_button;
      TextView tvNoButton = rootView.findViewById(id);
      if (tvNoButton == null) {
        break missingId;
      }

      id = R.id.tv_yes_button;
      TextView tvYesButton = rootView.findViewById(id);
      if (tvYesButton == null) {
        break missingId;
      }

      return new DialogLogoutBinding((LinearLayout) rootView, ivAlertImageView, llAlertMain,
          llYesOrNoView, tvAlertDescription, tvNoButton, tvYesButton);
    }
    // Turns the numeric id into its package:type/entry name. For example, a missing tv_no_button
    // is reported with a name ending in id/tv_no_button, after ivAlertImageView, llYesOrNoView and
    // tvAlertDescription were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
