/*
 * Gives typed references to three child views of the item_all_jackpot_layout resource plus its
 * RelativeLayout root, which is also exposed as llItemView. inflate builds the layout detached,
 * optionally adds it to a parent, and passes it to bind. bind returns an instance only when every
 * id is found and otherwise throws a NullPointerException naming the first missing one.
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

public final class ItemAllJackpotLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJackpotItem;

  /**
   * Not found by id: bind stores the root here, so this is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout llItemView;

  @NonNull
  public final TextView tvAmount;

  /**
   * Typed ImageView, so the view at R.id.tvCount must be an ImageView or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView tvCount;

  private ItemAllJackpotLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivJackpotItem, @NonNull RelativeLayout llItemView,
      @NonNull TextView tvAmount, @NonNull ImageView tvCount) {
    this.rootView = rootView;
    this.ivJackpotItem = ivJackpotItem;
    this.llItemView = llItemView;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllJackpotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllJackpotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_jackpot_layout, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it by hand here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllJackpotLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivJackpotItem;
      ImageView ivJackpotItem = rootView.findViewById(id);
      if (ivJackpotItem == null) {
        break missingId;
      }

      // No lookup here: the root itself is stored as llItemView, so rootView must be a
      // RelativeLayout or this cast throws ClassCastException.
      RelativeLayout llItemView = (RelativeLayout) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      ImageView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemAllJackpotLayoutBinding((RelativeLayout) rootView, ivJackpotItem, llItemView,
          tvAmount, tvCount);
    }
    // Only the first missing id in lookup order is named, for example com.app.dream:id/tvAmount
    // when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
