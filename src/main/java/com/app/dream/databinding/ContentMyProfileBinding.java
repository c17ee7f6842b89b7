/*
 * Binds content_my_profile, a ConstraintLayout profile screen with a header bar, a user image and
 * text views for names, date, balance, exposure and wallet. bind first takes the root itself as
 * constraintLayoutView. It then finds thirteen children by ID in field order, and the first one
 * missing ends binding with a NullPointerException naming its ID. The inflate overloads create the
 * tree and pass its root to bind. All fields are final and public apart from rootView, which is
 * reachable through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ContentMyProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutView;

  /**
   * Filled from R.id.iv_header_logo; the field name drops the underscores.
   */
  @NonNull
  public final ImageView ivHeaderLogo;

  @NonNull
  public final ImageView ivUserImg;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlTopL;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvPersonalDate;

  @NonNull
  public final TextView tvPersonalName;

  @NonNull
  public final TextView tvPersonalUserName;

  @NonNull
  public final TextView tvProfileBalance;

  @NonNull
  public final TextView tvProfileExposure;

  @NonNull
  public final TextView tvProfileMyWallet;

  /**
   * Filled from R.id.tv_UserName, not from R.id.tvUserName.
   */
  @NonNull
  public final TextView tvUserName;

  /**
   * Filled from R.id.tvUserName. That ID differs from the one behind tvUserName only by the
   * underscore, so the two fields point at different views.
   */
  @NonNull
  public final TextView tvUserName1;

  private ContentMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutView, @NonNull ImageView ivHeaderLogo,
      @NonNull ImageView ivUserImg, @NonNull LinearLayout llBack, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rlTopL, @NonNull TextView tvEventTitle,
      @NonNull TextView tvPersonalDate, @NonNull TextView tvPersonalName,
      @NonNull TextView tvPersonalUserName, @NonNull TextView tvProfileBalance,
      @NonNull TextView tvProfileExposure, @NonNull TextView tvProfileMyWallet,
      @NonNull TextView tvUserName, @NonNull TextView tvUserName1) {
    this.rootView = rootView;
    this.constraintLayoutView = constraintLayoutView;
    this.ivHeaderLogo = ivHeaderLogo;
    this.ivUserImg = ivUserImg;
    this.llBack = llBack;
    this.llRight = llRight;
    this.rlTopL = rlTopL;
    this.tvEventTitle = tvEventTitle;
    this.tvPersonalDate = tvPersonalDate;
    this.tvPersonalName = tvPersonalName;
    this.tvPersonalUserName = tvPersonalUserName;
    this.tvProfileBalance = tvProfileBalance;
    this.tvProfileExposure = tvProfileExposure;
    this.tvProfileMyWallet = tvProfileMyWallet;
    this.tvUserName = tvUserName;
    this.tvUserName1 = tvUserName1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, which is also the object held in constraintLayoutView.
    return rootView;
  }

  @NonNull
  public static ContentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the layout root and bind
    // can cast it.
    View root = inflater.inflate(R.layout.content_my_profile, parent, false);
    // Needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMyProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-view NullPointerException.
      ConstraintLayout constraintLayoutView = (ConstraintLayout) rootView;

      id = R.id.iv_header_logo;
      ImageView ivHeaderLogo = rootView.findViewById(id);
      if (ivHeaderLogo == null) {
        break missingId;
      }

      id = R.id.ivUserImg;
      ImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rlTopL;
      RelativeLayout rlTopL = rootView.findViewById(id);
      if (rlTopL == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextView tvEventTitle = rootView.findViewById(id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonalDate;
      TextView tvPersonalDate = rootView.findViewById(id);
      if (tvPersonalDate == null) {
        break missingId;
      }

      id = R.id.tvPersonalName;
      TextView tvPersonalName = rootView.findViewById(id);
      if (tvPersonalName == null) {
        break missingId;
      }

      id = R.id.tvPersonalUserName;
      TextView tvPersonalUserName = rootView.findViewById(id);
      if (tvPersonalUserName == null) {
        break missingId;
      }

      // The three profile amount views are resolved in the order balance, exposure, wallet, which
      // decides which ID is reported if several are absent.
      id = R.id.tvProfileBalance;
      TextView tvProfileBalance = rootView.findViewById(id);
      if (tvProfileBalance == null) {
        break missingId;
      }

      id = R.id.tvProfileExposure;
      TextView tvProfileExposure = rootView.findViewById(id);
      if (tvProfileExposure == null) {
        break missingId;
      }

      id = R.id.tvProfileMyWallet;
      TextView tvProfileMyWallet = rootView.findViewById(id);
      if (tvProfileMyWallet == null) {
        break missingId;
      }

      // The underscored ID is looked up first. If both user-name views are missing, the message
      // names tv_UserName.
      id = R.id.tv_UserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The second user-name view uses the ID without the underscore, and its result is stored
      // under the local name tvUserName1.
      id = R.id.tvUserName;
      TextView tvUserName1 = rootView.findViewById(id);
      if (tvUserName1 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintLayoutView.
      return new ContentMyProfileBinding((ConstraintLayout) rootView, constraintLayoutView,
          ivHeaderLogo, ivUserImg, llBack, llRight, rlTopL, tvEventTitle, tvPersonalDate,
          tvPersonalName, tvPersonalUserName, tvProfileBalance, tvProfileExposure, tvProfileMyWallet,
          tvUserName, tvUserName1);
    }
    // id still holds the last ID assigned before the break. For example, if everything up to
    // tvProfileExposure was found, it holds R.id.tvProfileMyWallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
