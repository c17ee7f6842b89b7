/*
 * Binds the item_rules_list_items layout: the inflate overloads produce the root view and pass it
 * to bind, which collects the inner ConstraintLayout, header, icon, detail and title by id. bind
 * builds an instance from them. A missing child id ends in a NullPointerException naming that id,
 * so callers never receive a partly filled binding.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemRulesListItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Refers to the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout cvTabView;

  @NonNull
  public final ImageView ivExpandCollapseIcon;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private ItemRulesListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull LinearLayout cvTabView,
      @NonNull ImageView ivExpandCollapseIcon, @NonNull RelativeLayout llHeader,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.cvTabView = cvTabView;
    this.ivExpandCollapseIcon = ivExpandCollapseIcon;
    this.llHeader = llHeader;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRulesListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRulesListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, not parent, while parent still
    // supplies layout parameters. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_rules_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRulesListItemsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the failed id to the exception below. Lookups follow field
    // order, so if both llHeader and tvTitle were absent, the message would name llHeader.
    missingId: {
      id = R.id.clItem;
      ConstraintLayout clItem = rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

      // Taken from the root without a search, so it can never trigger the missing-id path; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout cvTabView = (LinearLayout) rootView;

      id = R.id.ivExpandCollapseIcon;
      ImageView ivExpandCollapseIcon = rootView.findViewById(id);
      if (ivExpandCollapseIcon == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRulesListItemsBinding((LinearLayout) rootView, clItem, cvTabView,
          ivExpandCollapseIcon, llHeader, tvDetail, tvTitle);
    }
    // Resolves the numeric id left in id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
