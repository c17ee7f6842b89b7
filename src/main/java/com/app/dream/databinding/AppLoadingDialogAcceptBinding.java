/*
 * Wraps the app_loading_dialog_accept layout, whose root is a LinearLayout with no child views
 * bound, so the binding holds only that root.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class AppLoadingDialogAcceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AppLoadingDialogAcceptBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLoadingDialogAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLoadingDialogAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching by hand keeps bind working on the inflated
    // root, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.app_loading_dialog_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLoadingDialogAcceptBinding bind(@NonNull View rootView) {
    // There are no lookups that would touch rootView, so this explicit check is what makes a null
    // argument fail, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new AppLoadingDialogAcceptBinding((LinearLayout) rootView);
  }
}
