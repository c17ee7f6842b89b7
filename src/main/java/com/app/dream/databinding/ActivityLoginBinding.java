/*
 * Inflates the login screen layout and holds 24 of its views, plus the root, in final fields. Both
 * inflate overloads produce the root and hand it to bind. bind casts the root for the
 * relativeLayout field and looks up the other 23 views by id, in the same order as the fields are
 * declared. Any lookup returning null ends the block, and bind throws with the resource name of
 * that id. Views typed as plain View need no cast, so they can be of any class.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind. The relativeLayout field holds this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final ConstraintLayout clCenterV;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clMaintenance;

  @NonNull
  public final ConstraintLayout clPassword;

  /**
   * Declared as a TextView despite its prefix. bind casts the view with id clTop to TextView, so
   * the layout must declare a TextView subclass there.
   */
  @NonNull
  public final TextView clTop;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextInputEditText edtEmailAddress;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final ImageView ivMainLogo;

  /**
   * Not looked up by id but taken from the root itself, so it is the same instance getRoot()
   * returns. Its name does not reflect its ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ConstraintLayout rlProgress;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextInputLayout tilUser;

  @NonNull
  public final TextView tvErrorLogin;

  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final TextView tvErrorUser;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMaintenance;

  @NonNull
  public final TextView tvShowPercentage;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * Declared as a TextInputLayout, like tilUser. bind casts the view with this id to that type.
   */
  @NonNull
  public final TextInputLayout tvivPasss;

  /**
   * Declared as a plain View, like viewUN below. bind does no cast for either, so any view class
   * with the matching id is accepted.
   */
  @NonNull
  public final View viewPASS;

  @NonNull
  public final View viewUN;

  /**
   * Private, so only bind can build an instance, after checking each view. The parameter order
   * matches the field order and the argument list in bind; both must change together.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar circularProgressbar, @NonNull ConstraintLayout clCenterV,
      @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clMaintenance,
      @NonNull ConstraintLayout clPassword, @NonNull TextView clTop,
      @NonNull ConstraintLayout constraintLayout9, @NonNull TextInputEditText edtEmailAddress,
      @NonNull TextInputEditText edtPassword, @NonNull ImageView ivMainLogo,
      @NonNull ConstraintLayout relativeLayout, @NonNull ConstraintLayout rlProgress,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextInputLayout tilUser,
      @NonNull TextView tvErrorLogin, @NonNull TextView tvErrorPassword,
      @NonNull TextView tvErrorUser, @NonNull TextView tvLogin, @NonNull TextView tvMaintenance,
      @NonNull TextView tvShowPercentage, @NonNull TextView tvUserTitle,
      @NonNull TextInputLayout tvivPasss, @NonNull View viewPASS, @NonNull View viewUN) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.clCenterV = clCenterV;
    this.clEmail = clEmail;
    this.clMaintenance = clMaintenance;
    this.clPassword = clPassword;
    this.clTop = clTop;
    this.constraintLayout9 = constraintLayout9;
    this.edtEmailAddress = edtEmailAddress;
    this.edtPassword = edtPassword;
    this.ivMainLogo = ivMainLogo;
    this.relativeLayout = relativeLayout;
    this.rlProgress = rlProgress;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tilUser = tilUser;
    this.tvErrorLogin = tvErrorLogin;
    this.tvErrorPassword = tvErrorPassword;
    this.tvErrorUser = tvErrorUser;
    this.tvLogin = tvLogin;
    this.tvMaintenance = tvMaintenance;
    this.tvShowPercentage = tvShowPercentage;
    this.tvUserTitle = tvUserTitle;
    this.tvivPasss = tvivPasss;
    this.viewPASS = viewPASS;
    this.viewUN = viewUN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below, while a non-null parent still sets the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      // Lookups search every descendant of the root. The first null result stops the chain,
      // leaving its id for the error message.
      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = (ProgressBar) rootView.findViewById(id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.clCenterV;
      ConstraintLayout clCenterV = (ConstraintLayout) rootView.findViewById(id);
      if (clCenterV == null) {
        break missingId;
      }

      id = R.id.clEmail;
      ConstraintLayout clEmail = (ConstraintLayout) rootView.findViewById(id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clMaintenance;
      ConstraintLayout clMaintenance = (ConstraintLayout) rootView.findViewById(id);
      if (clMaintenance == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = (ConstraintLayout) rootView.findViewById(id);
      if (clPassword == null) {
        break missingId;
      }

      // Cast to TextView even though the name suggests a layout. A view of another class with this
      // id throws ClassCastException rather than reporting a missing id.
      id = R.id.clTop;
      TextView clTop = (TextView) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.edt_email_address;
      TextInputEditText edtEmailAddress = (TextInputEditText) rootView.findViewById(id);
      if (edtEmailAddress == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = (TextInputEditText) rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.ivMainLogo;
      ImageView ivMainLogo = (ImageView) rootView.findViewById(id);
      if (ivMainLogo == null) {
        break missingId;
      }

      // Taken from the root by a direct cast in the middle of the chain. A non-ConstraintLayout
      // root therefore fails with ClassCastException only after the ten lookups above have
      // succeeded.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.rlProgress;
      ConstraintLayout rlProgress = (ConstraintLayout) rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tilUser;
      TextInputLayout tilUser = (TextInputLayout) rootView.findViewById(id);
      if (tilUser == null) {
        break missingId;
      }

      id = R.id.tvErrorLogin;
      TextView tvErrorLogin = (TextView) rootView.findViewById(id);
      if (tvErrorLogin == null) {
        break missingId;
      }

      id = R.id.tvErrorPassword;
      TextView tvErrorPassword = (TextView) rootView.findViewById(id);
      if (tvErrorPassword == null) {
        break missingId;
      }

      id = R.id.tvErrorUser;
      TextView tvErrorUser = (TextView) rootView.findViewById(id);
      if (tvErrorUser == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvMaintenance;
      TextView tvMaintenance = (TextView) rootView.findViewById(id);
      if (tvMaintenance == null) {
        break missingId;
      }

      id = R.id.tvShowPercentage;
      TextView tvShowPercentage = (TextView) rootView.findViewById(id);
      if (tvShowPercentage == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = (TextView) rootView.findViewById(id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.tvivPasss;
      TextInputLayout tvivPasss = (TextInputLayout) rootView.findViewById(id);
      if (tvivPasss == null) {
        break missingId;
      }

      id = R.id.viewPASS;
      // No cast is applied, so only absence, not type, can make this step fail.
      View viewPASS = rootView.findViewById(id);
      if (viewPASS == null) {
        break missingId;
      }

      id = R.id.viewUN;
      View viewUN = rootView.findViewById(id);
      if (viewUN == null) {
        break missingId;
      }

      // Built only after all 23 lookups succeed. rootView is cast again for the root field, so it
      // appears as both rootView and relativeLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, circularProgressbar, clCenterV,
          clEmail, clMaintenance, clPassword, clTop, constraintLayout9, edtEmailAddress,
          edtPassword, ivMainLogo, relativeLayout, rlProgress, shimmerViewContainer, tilUser,
          tvErrorLogin, tvErrorPassword, tvErrorUser, tvLogin, tvMaintenance, tvShowPercentage,
          tvUserTitle, tvivPasss, viewPASS, viewUN);
    }
    // Maps the last id tried to its resource name, in package:id/name form. For example, if viewUN
    // alone were absent, the message would name its id, because every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so callers need no try/catch. Only the first absent view in lookup
    // order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
