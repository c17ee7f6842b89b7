/*
 * Binds the item_matka_event layout, whose root is a RelativeLayout, into six final view fields.
 * inflate builds the tree, optionally attaches it, and passes it to bind. bind finds the logo,
 * date/time container and three text views by id, and uses the root itself as rlMain. Binding
 * either returns a full holder or throws for the first id it cannot find.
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

public final class ItemMatkaEventBinding implements ViewBinding {
  /**
   * Unlike the other item bindings, the root here is a RelativeLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llDateTimeEvent;

  /**
   * Not looked up by id: bind reuses the root view, so rlMain and getRoot are the same object.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventTime;

  private ItemMatkaEventBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llDateTimeEvent, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvEventDate, @NonNull TextView tvEventName, @NonNull TextView tvEventTime) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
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
  public static ItemMatkaEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatkaEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but without attaching, so bind always receives
    // the layout's own RelativeLayout root.
    View root = inflater.inflate(R.layout.item_matka_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatkaEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llDateTimeEvent;
      LinearLayout llDateTimeEvent = rootView.findViewById(id);
      if (llDateTimeEvent == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong class is detected only after ivLogo
      // and llDateTimeEvent have been found.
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

      // The root is passed both as the root and as rlMain, so the two fields refer to the same
      // view.
      return new ItemMatkaEventBinding((RelativeLayout) rootView, ivLogo, llDateTimeEvent, rlMain,
          tvEventDate, tvEventName, tvEventTime);
    }
    // id still holds the last id tried, which getResourceName turns into the readable name placed
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
