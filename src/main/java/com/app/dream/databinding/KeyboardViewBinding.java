/*
 * Binds the inflated keyboard_view layout, whose root is a ConstraintLayout, to an object exposing
 * its child views as final fields. The inflate methods produce the tree and pass it to bind. bind
 * looks up clClearNum and the twelve TextViews tv0 to tv9, tv00 and tvDot under the root, one ID
 * at a time. It stores the root twice: once as rootView and once as clKeyBoard. The first absent
 * ID ends bind with a NullPointerException naming that resource.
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

public final class KeyboardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClearNum;

  /**
   * Same object as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clKeyBoard;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv00;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvDot;

  private KeyboardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClearNum, @NonNull ConstraintLayout clKeyBoard,
      @NonNull TextView tv0, @NonNull TextView tv00, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvDot) {
    this.rootView = rootView;
    this.clClearNum = clClearNum;
    this.clKeyBoard = clKeyBoard;
    this.tv0 = tv0;
    this.tv00 = tv00;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the inflater build layout params from it while the
    // view stays detached until the branch below.
    View root = inflater.inflate(R.layout.keyboard_view, parent, false);
    // The attach branch requires a non-null parent, since it calls addView on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.clClearNum;
      ConstraintLayout clClearNum = rootView.findViewById(id);
      if (clClearNum == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if keyboard_view's root is not a
      // ConstraintLayout; no ID is checked for this field.
      ConstraintLayout clKeyBoard = (ConstraintLayout) rootView;

      // The twelve text lookups run in a fixed order, so when several are absent the reported one
      // is the first in this sequence; e.g. with tv3 and tv7 both missing, the message names tv3.
      id = R.id.tv0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv00;
      TextView tv00 = rootView.findViewById(id);
      if (tv00 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clKeyBoard, because the layout has no
      // separate keyboard container under the root.
      return new KeyboardViewBinding((ConstraintLayout) rootView, clClearNum, clKeyBoard, tv0, tv00,
          tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvDot);
    }
    // id holds the ID of the lookup that returned null, since each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
