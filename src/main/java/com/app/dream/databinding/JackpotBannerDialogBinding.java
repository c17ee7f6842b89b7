/*
 * Gives typed access to the jackpot_banner_dialog layout, whose ConstraintLayout root holds a
 * banner image, a close image and a header text. bind requires all three children and checks them
 * in that order. The inflate overloads create the view tree and delegate to bind, so every path to
 * an instance runs the same checks.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class JackpotBannerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBannerImag;

  @NonNull
  public final ImageView ivCloseBanner;

  @NonNull
  public final TextView tvHeader;

  private JackpotBannerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBannerImag, @NonNull ImageView ivCloseBanner,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ivBannerImag = ivBannerImag;
    this.ivCloseBanner = ivCloseBanner;
    this.tvHeader = tvHeader;
  }

  /**
   * Returns the ConstraintLayout root; no other field in this class refers to it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JackpotBannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JackpotBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns this layout's root, not parent;
    // attaching happens separately only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.jackpot_banner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JackpotBannerDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with its id kept in id, skipping the
    // constructor.
    missingId: {
      id = R.id.ivBannerImag;
      ImageView ivBannerImag = rootView.findViewById(id);
      if (ivBannerImag == null) {
        break missingId;
      }

      id = R.id.ivCloseBanner;
      ImageView ivCloseBanner = rootView.findViewById(id);
      if (ivCloseBanner == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here; a root of another type throws
      // ClassCastException rather than the missing-id NullPointerException.
      return new JackpotBannerDialogBinding((ConstraintLayout) rootView, ivBannerImag,
          ivCloseBanner, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
