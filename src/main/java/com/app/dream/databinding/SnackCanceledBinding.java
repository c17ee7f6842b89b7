/*
 * Wraps the snack_canceled layout so callers get its close icon and message text as typed fields
 * instead of searching for them. inflate builds the view tree and passes its root to bind, which
 * finds each child by id and stores it, with the LinearLayout root, in final fields. The
 * constructor is private, so a binding exists only after every required view was found.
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

public final class SnackCanceledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseMessage;

  @NonNull
  public final TextView tvMessage;

  private SnackCanceledBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseMessage,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivCloseMessage = ivCloseMessage;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // done in the next step, so a null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.snack_canceled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackCanceledBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // below.
    missingId: {
      id = R.id.ivCloseMessage;
      ImageView ivCloseMessage = rootView.findViewById(id);
      if (ivCloseMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new SnackCanceledBinding((LinearLayout) rootView, ivCloseMessage, tvMessage);
    }
    // id still holds the first lookup that returned null, so the message names that view, for
    // example a name ending in id/tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
