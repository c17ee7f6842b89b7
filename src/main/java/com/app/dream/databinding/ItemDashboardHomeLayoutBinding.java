/*
 * Binds the item_dashboard_home_layout tree, whose root is a RelativeLayout. inflate creates the
 * tree and may attach it to a parent. bind checks four child IDs in turn and reuses the root
 * itself as rlMainView, then returns the binding or throws with the first missing ID.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemDashboardHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFavIcon;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Refers to the same RelativeLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final RelativeLayout rlMainView;

  @NonNull
  public final TextView tvNewSport;

  @NonNull
  public final TextView tvTitle;

  private ItemDashboardHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFavIcon, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlMainView, @NonNull TextView tvNewSport,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFavIcon = ivFavIcon;
    this.ivLogo = ivLogo;
    this.rlMainView = rlMainView;
    this.tvNewSport = tvNewSport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root instead of the parent, which is
    // what bind needs. The parent only supplies layout parameters, and the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.item_dashboard_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardHomeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivFavIcon;
      ImageView ivFavIcon = rootView.findViewById(id);
      if (ivFavIcon == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup happens here, because the root is taken as rlMainView. As a result id keeps
      // R.id.ivLogo, and a root that is not a RelativeLayout throws ClassCastException instead of
      // the missing-view error.
      RelativeLayout rlMainView = (RelativeLayout) rootView;

      id = R.id.tvNewSport;
      TextView tvNewSport = rootView.findViewById(id);
      if (tvNewSport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDashboardHomeLayoutBinding((RelativeLayout) rootView, ivFavIcon, ivLogo,
          rlMainView, tvNewSport, tvTitle);
    }
    // This is reached only by a break, so id names the lookup that returned null, for example
    // R.id.tvNewSport when that view is absent. getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
