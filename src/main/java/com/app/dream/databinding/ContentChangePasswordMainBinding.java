/*
 * Binds the change-password layout rooted in a NestedScrollView to typed fields. These cover the
 * three password edit texts with their input layouts, the hint and error texts, a logo image, a
 * user title text and container views. Either inflate overload inflates the layout and delegates
 * to bind. bind searches the root for each of twenty-one required ids in turn and constructs the
 * private instance only after all are found. Any absent id ends bind with a NullPointerException
 * naming that resource; no nested bindings are used, so every field is a plain view taken from the
 * tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContentChangePasswordMainBinding implements ViewBinding {
  /**
   * The scroll container returned by getRoot(); unlike the root in ContentChangePasswordBinding,
   * it is not also exposed through a public field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clConfNewPassword;

  @NonNull
  public final ConstraintLayout clOldPass;

  @NonNull
  public final ConstraintLayout clPassword;

  /**
   * Typed as TextView; bind casts the view under R.id.clTop to TextView, so changing its class in
   * the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView clTop;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Found by id under the scroll view, so it is a child distinct from rootView. Code shared with
   * ContentChangePasswordBinding must not assume this field is the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutView;

  @NonNull
  public final TextInputEditText edtConfPassword;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputEditText edtOldPassword;

  @NonNull
  public final ImageView ivMainLogo;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvConfPasshint;

  @NonNull
  public final TextView tvErrorCP;

  @NonNull
  public final TextView tvNewPasshint;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final TextInputLayout tvivConfPassword;

  @NonNull
  public final TextInputLayout tvivCurPass;

  @NonNull
  public final TextInputLayout tvivNewPassword;

  @NonNull
  public final View viewConfPass;

  @NonNull
  public final View viewCurrPass;

  @NonNull
  public final View viewNewPass;

  /**
   * Callable only from bind, after every lookup has succeeded; it stores the references as given
   * and does no checks.
   */
  private ContentChangePasswordMainBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clConfNewPassword, @NonNull ConstraintLayout clOldPass,
      @NonNull ConstraintLayout clPassword, @NonNull TextView clTop,
      @NonNull ConstraintLayout constraintLayout9, @NonNull ConstraintLayout constraintLayoutView,
      @NonNull TextInputEditText edtConfPassword, @NonNull TextInputEditText edtNewPassword,
      @NonNull TextInputEditText edtOldPassword, @NonNull ImageView ivMainLogo,
      @NonNull TextView tvChangePassword, @NonNull TextView tvConfPasshint,
      @NonNull TextView tvErrorCP, @NonNull TextView tvNewPasshint, @NonNull TextView tvUserTitle,
      @NonNull TextInputLayout tvivConfPassword, @NonNull TextInputLayout tvivCurPass,
      @NonNull TextInputLayout tvivNewPassword, @NonNull View viewConfPass,
      @NonNull View viewCurrPass, @NonNull View viewNewPass) {
    this.rootView = rootView;
    this.clConfNewPassword = clConfNewPassword;
    this.clOldPass = clOldPass;
    this.clPassword = clPassword;
    this.clTop = clTop;
    this.constraintLayout9 = constraintLayout9;
    this.constraintLayoutView = constraintLayoutView;
    this.edtConfPassword = edtConfPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPassword = edtOldPassword;
    this.ivMainLogo = ivMainLogo;
    this.tvChangePassword = tvChangePassword;
    this.tvConfPasshint = tvConfPasshint;
    this.tvErrorCP = tvErrorCP;
    this.tvNewPasshint = tvNewPasshint;
    this.tvUserTitle = tvUserTitle;
    this.tvivConfPassword = tvivConfPassword;
    this.tvivCurPass = tvivCurPass;
    this.tvivNewPassword = tvivNewPassword;
    this.viewConfPass = viewConfPass;
    this.viewCurrPass = viewCurrPass;
    this.viewNewPass = viewNewPass;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChangePasswordMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from its parent, so the caller
    // supplies them when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChangePasswordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually afterwards, so the inflated root, not the parent, is
    // what bind receives. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_change_password_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChangePasswordMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups stop at the first absent id, so with several views missing only the earliest one
      // in this order is reported.
      id = R.id.clConfNewPassword;
      ConstraintLayout clConfNewPassword = (ConstraintLayout) rootView.findViewById(id);
      if (clConfNewPassword == null) {
        break missingId;
      }

      id = R.id.clOldPass;
      ConstraintLayout clOldPass = (ConstraintLayout) rootView.findViewById(id);
      if (clOldPass == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = (ConstraintLayout) rootView.findViewById(id);
      if (clPassword == null) {
        break missingId;
      }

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

      // This field needs its own lookup because the root here is a NestedScrollView, not a
      // ConstraintLayout.
      id = R.id.constraintLayoutView;
      ConstraintLayout constraintLayoutView = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayoutView == null) {
        break missingId;
      }

      id = R.id.edt_conf_password;
      TextInputEditText edtConfPassword = (TextInputEditText) rootView.findViewById(id);
      if (edtConfPassword == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      TextInputEditText edtNewPassword = (TextInputEditText) rootView.findViewById(id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_old_password;
      TextInputEditText edtOldPassword = (TextInputEditText) rootView.findViewById(id);
      if (edtOldPassword == null) {
        break missingId;
      }

      // ivMainLogo and tvUserTitle have no counterpart in ContentChangePasswordBinding; a layout
      // lacking either fails bind at its step.
      id = R.id.ivMainLogo;
      ImageView ivMainLogo = (ImageView) rootView.findViewById(id);
      if (ivMainLogo == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = (TextView) rootView.findViewById(id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvConfPasshint;
      TextView tvConfPasshint = (TextView) rootView.findViewById(id);
      if (tvConfPasshint == null) {
        break missingId;
      }

      id = R.id.tvErrorCP;
      TextView tvErrorCP = (TextView) rootView.findViewById(id);
      if (tvErrorCP == null) {
        break missingId;
      }

      id = R.id.tvNewPasshint;
      TextView tvNewPasshint = (TextView) rootView.findViewById(id);
      if (tvNewPasshint == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = (TextView) rootView.findViewById(id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.tvivConfPassword;
      TextInputLayout tvivConfPassword = (TextInputLayout) rootView.findViewById(id);
      if (tvivConfPassword == null) {
        break missingId;
      }

      id = R.id.tvivCurPass;
      TextInputLayout tvivCurPass = (TextInputLayout) rootView.findViewById(id);
      if (tvivCurPass == null) {
        break missingId;
      }

      id = R.id.tvivNewPassword;
      TextInputLayout tvivNewPassword = (TextInputLayout) rootView.findViewById(id);
      if (tvivNewPassword == null) {
        break missingId;
      }

      id = R.id.viewConfPass;
      View viewConfPass = rootView.findViewById(id);
      if (viewConfPass == null) {
        break missingId;
      }

      id = R.id.viewCurrPass;
      View viewCurrPass = rootView.findViewById(id);
      if (viewCurrPass == null) {
        break missingId;
      }

      id = R.id.viewNewPass;
      View viewNewPass = rootView.findViewById(id);
      if (viewNewPass == null) {
        break missingId;
      }

      // Casting rootView to NestedScrollView throws ClassCastException if bind is given the root
      // of another layout. The twenty-one views must follow the constructor's parameter order,
      // since many neighbours share a type.
      return new ContentChangePasswordMainBinding((NestedScrollView) rootView, clConfNewPassword,
          clOldPass, clPassword, clTop, constraintLayout9, constraintLayoutView, edtConfPassword,
          edtNewPassword, edtOldPassword, ivMainLogo, tvChangePassword, tvConfPasshint, tvErrorCP,
          tvNewPasshint, tvUserTitle, tvivConfPassword, tvivCurPass, tvivNewPassword, viewConfPass,
          viewCurrPass, viewNewPass);
    }
    // Only reachable by break; the id set just before the failed lookup becomes a resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
