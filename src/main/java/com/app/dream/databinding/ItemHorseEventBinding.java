/*
 * Binds the item_horse_event layout, a RelativeLayout root with four children found by ID. inflate
 * creates the tree and optionally attaches it. bind returns a binding with every field set, or
 * throws an exception naming the first ID it could not find.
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

public final class ItemHorseEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDateTimeEvent;

  /**
   * Not looked up: bind stores the root here, so rlMain and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventTime;

  private ItemHorseEventBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDateTimeEvent, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvEventDate, @NonNull TextView tvEventName, @NonNull TextView tvEventTime) {
    this.rootView = rootView;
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

  @NonNull
  public static ItemHorseEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorseEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated root itself for bind. Any parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_horse_event, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, and the view is attached before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorseEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llDateTimeEvent;
      LinearLayout llDateTimeEvent = rootView.findViewById(id);
      if (llDateTimeEvent == null) {
        break missingId;
      }

      // id still holds R.id.llDateTimeEvent here, since the root needs no search. A root that is
      // not a RelativeLayout throws ClassCastException.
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

      return new ItemHorseEventBinding((RelativeLayout) rootView, llDateTimeEvent, rlMain,
          tvEventDate, tvEventName, tvEventTime);
    }
    // For example, a layout without tvEventName breaks out with id at R.id.tvEventName and skips
    // tvEventTime. The message then ends with that ID's package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
