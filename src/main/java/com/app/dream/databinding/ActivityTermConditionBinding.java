/*
 * Binds the views of the activity_term_condition layout. inflate creates the tree, and bind looks
 * up each required child by ID in a fixed order. bind either returns an instance with every field
 * set or throws NullPointerException naming the first missing ID. clMain is not searched for; it
 * is the root view cast to ConstraintLayout.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ActivityTermConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDisagree;

  private ActivityTermConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout constraintLayout9,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvAgree,
      @NonNull TextView tvDetails, @NonNull TextView tvDisagree) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.constraintLayout9 = constraintLayout9;
    this.nestedScrollView = nestedScrollView;
    this.tvAgree = tvAgree;
    this.tvDetails = tvDetails;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the manual addView below attaches the root, and it
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_term_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermConditionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // and never reaches the missing-view message.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = rootView.findViewById(id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The IDs tv_agree and tv_disagree use underscores, while their fields use camel case.
      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      // The first two arguments are both the root view, one for rootView and one for clMain.
      return new ActivityTermConditionBinding((ConstraintLayout) rootView, clMain, constraintLayout9,
          nestedScrollView, tvAgree, tvDetails, tvDisagree);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
