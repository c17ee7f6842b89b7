/*
 * Binds the item_matched_inplay layout, whose root LinearLayout is exposed twice (as getRoot and
 * as llMainView), plus four text views found by id. inflate produces the view tree and passes it
 * to bind, which casts the root first and then looks up each child in turn. A missing child stops
 * binding with an exception naming its id.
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

public final class ItemMatchedInplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind casts the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvOdd;

  @NonNull
  public final TextView tvPL;

  @NonNull
  public final TextView tvStack;

  private ItemMatchedInplayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainView, @NonNull TextView tvMarketName, @NonNull TextView tvOdd,
      @NonNull TextView tvPL, @NonNull TextView tvStack) {
    this.rootView = rootView;
    this.llMainView = llMainView;
    this.tvMarketName = tvMarketName;
    this.tvOdd = tvOdd;
    this.tvPL = tvPL;
    this.tvStack = tvStack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchedInplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchedInplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_matched_inplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchedInplayBinding bind(@NonNull View rootView) {
    // The cast runs before any id lookup, so a root of the wrong class fails with
    // ClassCastException before any missing child would be reported.
    LinearLayout llMainView = (LinearLayout) rootView;

    int id;
    // Each break jumps to the error path after the block with the id variable still holding the
    // view that was not found.
    missingId: {
      id = R.id.tvMarketName;
      TextView tvMarketName = rootView.findViewById(id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tvOdd;
      TextView tvOdd = rootView.findViewById(id);
      if (tvOdd == null) {
        break missingId;
      }

      id = R.id.tvPL;
      TextView tvPL = rootView.findViewById(id);
      if (tvPL == null) {
        break missingId;
      }

      id = R.id.tvStack;
      TextView tvStack = rootView.findViewById(id);
      if (tvStack == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llMainView, so both refer to the
      // same view.
      return new ItemMatchedInplayBinding((LinearLayout) rootView, llMainView, tvMarketName, tvOdd,
          tvPL, tvStack);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
