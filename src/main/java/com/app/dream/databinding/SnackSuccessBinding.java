/*
 * Binds the snack_success layout in the same way: inflate builds the tree, and bind collects the
 * close icon and message text from under the LinearLayout root. Callers then use those views
 * without their own findViewById calls. A layout that lacks either view makes bind throw instead
 * of returning a partial binding.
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

public final class SnackSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseMessage;

  @NonNull
  public final TextView tvMessage;

  private SnackSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseMessage,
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
  public static SnackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the root is added to parent
    // only after inflation; parent must not be null when it is true.
    View root = inflater.inflate(R.layout.snack_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, because the error path below reads id to say which view
      // was absent.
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups passed.
      return new SnackSuccessBinding((LinearLayout) rootView, ivCloseMessage, tvMessage);
    }
    // getResourceName turns the numeric id back into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
