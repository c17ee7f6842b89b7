/*
 * Wraps the livebets_shimmer layout, whose only exposed view is its LinearLayout root, with no
 * child lookups. The inflate overloads create the tree and call bind, which casts the root and
 * stores it.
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

public final class LivebetsShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LivebetsShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivebetsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivebetsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.livebets_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivebetsShimmerBinding bind(@NonNull View rootView) {
    // With no child IDs to search, a null root is the only failure checked here, and the message
    // names the parameter instead of a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LivebetsShimmerBinding((LinearLayout) rootView);
  }
}
