/*
 * Binds the item_playerrace_market layout to three text views held under a LinearLayout root.
 * inflate creates the tree and bind finds each text by ID in declaration order, returning a holder
 * only when all three exist. The fields are final, so each holder keeps the views it was bound
 * with. getRoot gives the row's top view for adding to a container.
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

public final class ItemPlayerraceMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPr1;

  @NonNull
  public final TextView tvPr2;

  @NonNull
  public final TextView tvRate;

  private ItemPlayerraceMarketBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPr1,
      @NonNull TextView tvPr2, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.tvPr1 = tvPr1;
    this.tvPr2 = tvPr2;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerraceMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the row without a parent. Callers must attach getRoot()
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerraceMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built. The addView below attaches when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_playerrace_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerraceMarketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, which jumps to the throw. Since id is set before each
    // lookup, a layout with tvPr1 and tvPr2 but no tvRate is reported as missing tvRate.
    missingId: {
      id = R.id.tvPr1;
      TextView tvPr1 = (TextView) rootView.findViewById(id);
      if (tvPr1 == null) {
        break missingId;
      }

      id = R.id.tvPr2;
      TextView tvPr2 = (TextView) rootView.findViewById(id);
      if (tvPr2 == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = (TextView) rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout, or it throws ClassCastException.
      return new ItemPlayerraceMarketBinding((LinearLayout) rootView, tvPr1, tvPr2, tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
