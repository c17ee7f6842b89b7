/*
 * Binds the custom_toast_failure layout to typed fields. The root RelativeLayout is exposed both
 * as getRoot and as customToastContainer. bind looks up the ImageView ivSuccess and the TextView
 * text by id. inflate expands the layout and hands it to bind, and a missing id makes bind throw a
 * NullPointerException that names it.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class CustomToastFailureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, taken by casting rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout customToastContainer;

  /**
   * The name is used as it stands; this is the single ImageView the layout must provide under that
   * id.
   */
  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView text;

  private CustomToastFailureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customToastContainer, @NonNull ImageView ivSuccess,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.ivSuccess = ivSuccess;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent gives layout params and nothing is attached, which suits building
    // the view on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root is returned for bind; the explicit addView
    // below means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toast_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastFailureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException before any
      // id is checked.
      RelativeLayout customToastContainer = (RelativeLayout) rootView;

      id = R.id.ivSuccess;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      // The id is the generic name text, so the lookup returns the first view under the root that
      // carries it.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // rootView supplies both the root and customToastContainer, so they are the same view.
      return new CustomToastFailureBinding((RelativeLayout) rootView, customToastContainer,
          ivSuccess, text);
    }
    // Only a failed lookup of ivSuccess or text leads here, and id still holds the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
