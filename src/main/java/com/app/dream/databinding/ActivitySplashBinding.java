/*
 * Binds the views of the activity_splash layout. inflate builds the tree and hands its root to
 * bind, which finds each required child by ID and throws NullPointerException naming the first one
 * that is absent. A returned instance therefore has every field set, and linearLayout is the root
 * view itself rather than a child that was looked up.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMLogo;

  /**
   * Same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitleS;

  @NonNull
  public final VideoView vvPlay;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMLogo,
      @NonNull RelativeLayout linearLayout, @NonNull TextView tvLogin, @NonNull TextView tvTitleS,
      @NonNull VideoView vvPlay) {
    this.rootView = rootView;
    this.ivMLogo = ivMLogo;
    this.linearLayout = linearLayout;
    this.tvLogin = tvLogin;
    this.tvTitleS = tvTitleS;
    this.vvPlay = vvPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand below, so bind gets the
    // inflated root and not parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.ivMLogo;
      ImageView ivMLogo = rootView.findViewById(id);
      if (ivMLogo == null) {
        break missingId;
      }

      // No lookup here: the root itself must be a RelativeLayout, or this cast throws
      // ClassCastException.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      // The resource ID is tv_login while the field is tvLogin, so search the layout for the
      // underscored name.
      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvTitleS;
      TextView tvTitleS = rootView.findViewById(id);
      if (tvTitleS == null) {
        break missingId;
      }

      id = R.id.vvPlay;
      VideoView vvPlay = rootView.findViewById(id);
      if (vvPlay == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, ivMLogo, linearLayout, tvLogin,
          tvTitleS, vvPlay);
    }
    // id still holds the ID that failed, and getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
