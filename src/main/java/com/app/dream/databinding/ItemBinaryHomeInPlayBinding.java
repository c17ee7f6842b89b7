/*
 * Binds the item_binary_home_in_play layout to a RelativeLayout root and five children: four
 * TextViews and one LinearLayout. inflate produces the tree and bind resolves each child by ID,
 * interleaving a cast of the root to fill rlMain. A binding is constructed only after every lookup
 * succeeds; otherwise an exception names the ID that was not found.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemBinaryHomeInPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound and typed as a TextView, so calls on this field compile against TextView methods.
   */
  @NonNull
  public final TextView ivInplay;

  @NonNull
  public final LinearLayout llDateTimeEvent;

  /**
   * The root itself, assigned by cast in bind; it is the same view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventTime;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private ItemBinaryHomeInPlayBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivInplay,
      @NonNull LinearLayout llDateTimeEvent, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvEventDate, @NonNull TextView tvEventName, @NonNull TextView tvEventTime) {
    this.rootView = rootView;
    this.ivInplay = ivInplay;
    this.llDateTimeEvent = llDateTimeEvent;
    this.rlMain = rlMain;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the view detached and its root layout_* attributes
   * unresolved.
   */
  @NonNull
  public static ItemBinaryHomeInPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since it receives addView directly.
   */
  @NonNull
  public static ItemBinaryHomeInPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_binary_home_in_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinaryHomeInPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // id tracks the lookup in progress; leaving the block with break carries that value to the
    // error message below.
    missingId: {
      id = R.id.ivInplay;
      TextView ivInplay = rootView.findViewById(id);
      if (ivInplay == null) {
        break missingId;
      }

      id = R.id.llDateTimeEvent;
      LinearLayout llDateTimeEvent = rootView.findViewById(id);
      if (llDateTimeEvent == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a RelativeLayout passes the first
      // two ID checks and then throws ClassCastException before tvEventDate is checked.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tvEventDate;
      TextView tvEventDate = rootView.findViewById(id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = rootView.findViewById(id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvEventTime;
      TextView tvEventTime = rootView.findViewById(id);
      if (tvEventTime == null) {
        break missingId;
      }

      return new ItemBinaryHomeInPlayBinding((RelativeLayout) rootView, ivInplay, llDateTimeEvent,
          rlMain, tvEventDate, tvEventName, tvEventTime);
    }
    // Resolves the int in id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
