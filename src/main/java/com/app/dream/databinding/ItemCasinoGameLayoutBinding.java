/*
 * Binds the item_casino_game_layout layout, a RelativeLayout root that also fills rlMainView, plus
 * one ImageView found by ID. inflate builds the tree, and bind either returns the binding or
 * throws when that ImageView is absent.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemCasinoGameLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The root itself, assigned by cast in bind, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlMainView;

  private ItemCasinoGameLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlMainView) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlMainView = rlMainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the view is returned detached.
   */
  @NonNull
  public static ItemCasinoGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemCasinoGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_casino_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoGameLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Only one lookup exists, so the error path can name only ivLogo.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after ivLogo has been
      // found.
      RelativeLayout rlMainView = (RelativeLayout) rootView;

      return new ItemCasinoGameLayoutBinding((RelativeLayout) rootView, ivLogo, rlMainView);
    }
    // Converts R.id.ivLogo to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
