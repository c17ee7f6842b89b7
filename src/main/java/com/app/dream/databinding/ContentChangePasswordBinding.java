/*
 * Binds the change-password content layout, whose root is a ConstraintLayout, to typed fields.
 * These cover the three password edit texts, their input layouts, the hint and error texts, the
 * toolbar binding and several container views. inflate builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order, stops at the first one absent, and
 * calls the private constructor only when all are found. The toolbar child is wrapped through
 * ToolbarBetexBinding.bind rather than kept as a plain view.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContentChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind also stores this same object as constraintLayoutView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConfNewPassword;

  @NonNull
  public final ConstraintLayout clOldPass;

  @NonNull
  public final ConstraintLayout clPassword;

  /**
   * Typed as TextView: bind casts the view found under R.id.clTop to TextView, so giving that view
   * another class in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView clTop;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Not looked up by id: bind fills it with the root, so it is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayoutView;

  @NonNull
  public final TextInputEditText edtConfPassword;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputEditText edtOldPassword;

  /**
   * A nested binding rather than a view, built by ToolbarBetexBinding.bind from the view found
   * under R.id.llToolbar.
   */
  @NonNull
  public final ToolbarBetexBinding llToolbar;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvConfPasshint;

  @NonNull
  public final TextView tvErrorCP;

  @NonNull
  public final TextView tvNewPasshint;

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
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private ContentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConfNewPassword, @NonNull ConstraintLayout clOldPass,
      @NonNull ConstraintLayout clPassword, @NonNull TextView clTop,
      @NonNull ConstraintLayout constraintLayout9, @NonNull ConstraintLayout constraintLayoutView,
      @NonNull TextInputEditText edtConfPassword, @NonNull TextInputEditText edtNewPassword,
      @NonNull TextInputEditText edtOldPassword, @NonNull ToolbarBetexBinding llToolbar,
      @NonNull TextView tvChangePassword, @NonNull TextView tvConfPasshint,
      @NonNull TextView tvErrorCP, @NonNull TextView tvNewPasshint,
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
    this.llToolbar = llToolbar;
    this.tvChangePassword = tvChangePassword;
    this.tvConfPasshint = tvConfPasshint;
    this.tvErrorCP = tvErrorCP;
    this.tvNewPasshint = tvNewPasshint;
    this.tvivConfPassword = tvivConfPassword;
    this.tvivCurPass = tvivCurPass;
    this.tvivNewPassword = tvivNewPassword;
    this.viewConfPass = viewConfPass;
    this.viewCurrPass = viewCurrPass;
    this.viewNewPass = viewNewPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so the caller
    // supplies them when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built against it. attachToRoot false
    // means the root comes back rather than the parent. The manual attach below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent id, so when several views are
      // missing only the first one in this sequence is reported.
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

      // Reuses the root for constraintLayoutView; every other view field comes from findViewById
      // on the root.
      ConstraintLayout constraintLayoutView = (ConstraintLayout) rootView;

      // The three edit fields are found under the ids edt_conf_password, edt_new_password and
      // edt_old_password, which differ in form from the field names; search the layout by these
      // ids.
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

      id = R.id.llToolbar;
      // This step only confirms that the included toolbar view exists; its typed children come
      // from the ToolbarBetexBinding built next.
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      ToolbarBetexBinding binding_llToolbar = ToolbarBetexBinding.bind(llToolbar);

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

      // Reached only when all nineteen lookups succeeded. Arguments must follow the constructor's
      // parameter order, because several neighbours share a type and a swap would still compile.
      return new ContentChangePasswordBinding((ConstraintLayout) rootView, clConfNewPassword,
          clOldPass, clPassword, clTop, constraintLayout9, constraintLayoutView, edtConfPassword,
          edtNewPassword, edtOldPassword, binding_llToolbar, tvChangePassword, tvConfPasshint,
          tvErrorCP, tvNewPasshint, tvivConfPassword, tvivCurPass, tvivNewPassword, viewConfPass,
          viewCurrPass, viewNewPass);
    }
    // Only reachable by break; getResourceName turns the integer id of the failed step into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
