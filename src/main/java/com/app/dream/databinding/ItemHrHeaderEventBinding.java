/*
 * Holds typed references to a header item's views: a header container, an arrow image, a nested
 * RecyclerView and a title text. Both inflate overloads build the item from its layout and end in
 * bind, which can also be called on a view that already exists. bind looks up all four children by
 * id before it builds the instance, so a returned binding has every field set, and a layout that
 * lacks any of them fails at creation rather than later.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemHrHeaderEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout RlHeader;

  @NonNull
  public final ImageView ivHrArrow;

  @NonNull
  public final RecyclerView rvDetailsList;

  @NonNull
  public final TextView tvMatchTitle;

  private ItemHrHeaderEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RlHeader, @NonNull ImageView ivHrArrow,
      @NonNull RecyclerView rvDetailsList, @NonNull TextView tvMatchTitle) {
    this.rootView = rootView;
    this.RlHeader = RlHeader;
    this.ivHrArrow = ivHrArrow;
    this.rvDetailsList = rvDetailsList;
    this.tvMatchTitle = tvMatchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHrHeaderEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false so the call returns the item's own root, which bind needs; the
   * parent only supplies layout params, and addView does the attaching. With attachToParent true
   * and a null parent, addView throws NullPointerException.
   */
  @NonNull
  public static ItemHrHeaderEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hr_header_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHrHeaderEventBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first null breaks out with id naming that view; if only
    // tvMatchTitle is absent, three lookups pass and the message names tvMatchTitle.
    missingId: {
      id = R.id.RlHeader;
      RelativeLayout RlHeader = (RelativeLayout) rootView.findViewById(id);
      if (RlHeader == null) {
        break missingId;
      }

      id = R.id.ivHrArrow;
      ImageView ivHrArrow = (ImageView) rootView.findViewById(id);
      if (ivHrArrow == null) {
        break missingId;
      }

      id = R.id.rvDetailsList;
      RecyclerView rvDetailsList = (RecyclerView) rootView.findViewById(id);
      if (rvDetailsList == null) {
        break missingId;
      }

      id = R.id.tvMatchTitle;
      TextView tvMatchTitle = (TextView) rootView.findViewById(id);
      if (tvMatchTitle == null) {
        break missingId;
      }

      return new ItemHrHeaderEventBinding((ConstraintLayout) rootView, RlHeader, ivHrArrow,
          rvDetailsList, tvMatchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
