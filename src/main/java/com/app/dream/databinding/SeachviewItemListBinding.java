/*
 * Binds the seachview_item_list layout, whose LinearLayout root holds three TextViews. inflate
 * builds the tree and can add it to a parent, and bind resolves the three TextViews by id. The
 * root is exposed twice, through getRoot and the llMain field, which refer to the same object.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class SeachviewItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvMarketName;

  private SeachviewItemListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tvDate, @NonNull TextView tvEventName, @NonNull TextView tvMarketName) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvDate = tvDate;
    this.tvEventName = tvEventName;
    this.tvMarketName = tvMarketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeachviewItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeachviewItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, parent, when given, only supplies LayoutParams; each call creates a
    // new view tree and a new binding.
    View root = inflater.inflate(R.layout.seachview_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeachviewItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast without a lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before any TextView is searched for.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvMarketName;
      TextView tvMarketName = rootView.findViewById(id);
      if (tvMarketName == null) {
        break missingId;
      }

      return new SeachviewItemListBinding((LinearLayout) rootView, llMain, tvDate, tvEventName,
          tvMarketName);
    }
    // Only the three TextView ids can be reported here, and the first one absent in the order
    // tvDate, tvEventName, tvMarketName is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
