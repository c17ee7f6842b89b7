/*
 * Binds the pr_rules_dialog layout: inflate builds the view tree and passes its root to bind,
 * which looks up six required children by id and stores them with the root in final fields.
 * Callers use the public fields to fill the TextViews or attach a listener to the ImageView, and
 * getRoot supplies the view to add to a container. A layout missing any of the ids makes bind
 * throw a NullPointerException naming that id.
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

public final class PrRulesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView ivCloseView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvPRRules;

  @NonNull
  public final TextView tvTitleRules;

  @NonNull
  public final View viewTitleBG;

  /**
   * Only bind calls this, after confirming that each view is non-null.
   */
  private PrRulesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout9, @NonNull ImageView ivCloseView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvPRRules,
      @NonNull TextView tvTitleRules, @NonNull View viewTitleBG) {
    this.rootView = rootView;
    this.constraintLayout9 = constraintLayout9;
    this.ivCloseView = ivCloseView;
    this.nestedScrollView = nestedScrollView;
    this.tvPRRules = tvPRRules;
    this.tvTitleRules = tvTitleRules;
    this.viewTitleBG = viewTitleBG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrRulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrRulesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the inflated root itself; parent, if any, only
    // supplies LayoutParams. Attaching happens in the next step, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pr_rules_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrRulesDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, and a null result breaks out of this block with id still
    // set, skipping the constructor call.
    missingId: {
      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = rootView.findViewById(id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.ivCloseView;
      ImageView ivCloseView = rootView.findViewById(id);
      if (ivCloseView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvPRRules;
      TextView tvPRRules = rootView.findViewById(id);
      if (tvPRRules == null) {
        break missingId;
      }

      id = R.id.tvTitleRules;
      TextView tvTitleRules = rootView.findViewById(id);
      if (tvTitleRules == null) {
        break missingId;
      }

      id = R.id.viewTitleBG;
      View viewTitleBG = rootView.findViewById(id);
      if (viewTitleBG == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException even after all six lookups succeeded.
      return new PrRulesDialogBinding((ConstraintLayout) rootView, constraintLayout9, ivCloseView,
          nestedScrollView, tvPRRules, tvTitleRules, viewTitleBG);
    }
    // Only the first missing id in lookup order is reported: a missing ivCloseView is named even
    // if tvPRRules is also absent, because ivCloseView is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
