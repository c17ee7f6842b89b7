/*
 * Holds typed references to the views of the item_inplay_sub layout, so callers reach each view
 * without doing their own lookup. Both inflate overloads inflate that layout and hand the root to
 * bind, and bind can also be called on a root that was inflated elsewhere. bind finds the nine
 * child views by ID in a fixed order and builds the holder only if every one of them is present.
 * Otherwise it throws with the name of the first missing ID. The root must be a RelativeLayout,
 * and it is exposed both through getRoot and as rlMain.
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
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemInplaySubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivInplay;

  @NonNull
  public final ImageView ivIstv;

  @NonNull
  public final LinearLayout llDateTimeEvent;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvBM;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvGM;

  @NonNull
  public final TextView tvIsFancy;

  /**
   * Private, so every instance comes from bind after each of its arguments has passed the null
   * checks there.
   */
  private ItemInplaySubBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivInplay,
      @NonNull ImageView ivIstv, @NonNull LinearLayout llDateTimeEvent,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvBM, @NonNull TextView tvEventDate,
      @NonNull TextView tvEventName, @NonNull TextView tvEventTime, @NonNull TextView tvGM,
      @NonNull TextView tvIsFancy) {
    this.rootView = rootView;
    this.ivInplay = ivInplay;
    this.ivIstv = ivIstv;
    this.llDateTimeEvent = llDateTimeEvent;
    this.rlMain = rlMain;
    this.tvBM = tvBM;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
    this.tvGM = tvGM;
    this.tvIsFancy = tvIsFancy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInplaySubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInplaySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater would return the parent
    // instead of the new root that bind needs. A non-null parent still supplies the root's layout
    // params, and attaching is done below.
    View root = inflater.inflate(R.layout.item_inplay_sub, parent, false);
    // If attachToParent is true and parent is null, the addView call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInplaySubBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.ivInplay;
      TextView ivInplay = rootView.findViewById(id);
      if (ivInplay == null) {
        break missingId;
      }

      id = R.id.ivIstv;
      ImageView ivIstv = rootView.findViewById(id);
      if (ivIstv == null) {
        break missingId;
      }

      id = R.id.llDateTimeEvent;
      LinearLayout llDateTimeEvent = rootView.findViewById(id);
      if (llDateTimeEvent == null) {
        break missingId;
      }

      // This view is not looked up: the root itself is cast. A root that is not a RelativeLayout
      // therefore throws ClassCastException here rather than the missing-ID error.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tvBM;
      TextView tvBM = rootView.findViewById(id);
      if (tvBM == null) {
        break missingId;
      }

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

      id = R.id.tvGM;
      TextView tvGM = rootView.findViewById(id);
      if (tvGM == null) {
        break missingId;
      }

      id = R.id.tvIsFancy;
      TextView tvIsFancy = rootView.findViewById(id);
      if (tvIsFancy == null) {
        break missingId;
      }

      return new ItemInplaySubBinding((RelativeLayout) rootView, ivInplay, ivIstv, llDateTimeEvent,
          rlMain, tvBM, tvEventDate, tvEventName, tvEventTime, tvGM, tvIsFancy);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
