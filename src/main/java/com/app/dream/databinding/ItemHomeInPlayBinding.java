/*
 * Binds the item_home_in_play layout: a RelativeLayout root plus nine children fetched by ID.
 * inflate builds the tree and attaches it only when told to, then bind resolves each child in a
 * fixed order, reusing the root as rlMain. bind returns a fully populated binding or throws an
 * exception naming the first missing ID.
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

public final class ItemHomeInPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed TextView, and bind assigns the result of the R.id.ivInplay lookup to it.
   * The element with that ID must therefore be a TextView or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivInplay;

  @NonNull
  public final ImageView ivIstv;

  @NonNull
  public final LinearLayout llDateTimeEvent;

  /**
   * Same object as rootView, because bind assigns the root to it directly.
   */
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

  private ItemHomeInPlayBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivInplay,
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
  public static ItemHomeInPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, so bind
    // always sees the inflated tree.
    View root = inflater.inflate(R.layout.item_home_in_play, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent. The view is added before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in this order: ivInplay, ivIstv, llDateTimeEvent, tvBM, tvEventDate, tvEventName,
    // tvEventTime, tvGM, tvIsFancy. Each check stores its ID in id before searching.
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

      // The root stands in for rlMain without a lookup, so id is unchanged here. A root of another
      // type throws ClassCastException rather than the missing-view error.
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

      return new ItemHomeInPlayBinding((RelativeLayout) rootView, ivInplay, ivIstv, llDateTimeEvent,
          rlMain, tvBM, tvEventDate, tvEventName, tvEventTime, tvGM, tvIsFancy);
    }
    // This is reached only via break. If, say, tvGM is absent, id is R.id.tvGM and tvIsFancy is
    // never searched, and getResourceName gives the package:id/name text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
