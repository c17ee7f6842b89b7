/*
 * Binds the item_election_in_play layout, a RelativeLayout root with seven children fetched by ID.
 * inflate creates the tree, adds it to the parent only when asked, and passes it to bind. bind
 * fills every field or throws on the first ID it cannot find, so a returned binding never holds a
 * null view.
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

public final class ItemElectionInPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDateTimeEvent;

  /**
   * Not a separate child: bind assigns the root to it, so this field and getRoot return the same
   * view.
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
  public final TextView tvIsFancy;

  @NonNull
  public final TextView tvLive;

  private ItemElectionInPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDateTimeEvent, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvBM, @NonNull TextView tvEventDate, @NonNull TextView tvEventName,
      @NonNull TextView tvEventTime, @NonNull TextView tvIsFancy, @NonNull TextView tvLive) {
    this.rootView = rootView;
    this.llDateTimeEvent = llDateTimeEvent;
    this.rlMain = rlMain;
    this.tvBM = tvBM;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
    this.tvIsFancy = tvIsFancy;
    this.tvLive = tvLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectionInPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload takes no parent, so the view is neither attached nor given a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectionInPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Passing false keeps the returned view as the
    // layout root rather than the parent, which bind relies on.
    View root = inflater.inflate(R.layout.item_election_in_play, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, and the view is added before bind checks its
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectionInPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in this order: llDateTimeEvent, tvBM, tvEventDate, tvEventName, tvEventTime,
    // tvIsFancy, tvLive. The first null lookup breaks out with id still set to its ID.
    missingId: {
      id = R.id.llDateTimeEvent;
      LinearLayout llDateTimeEvent = rootView.findViewById(id);
      if (llDateTimeEvent == null) {
        break missingId;
      }

      // The root is reused without a lookup, so id still holds R.id.llDateTimeEvent at this point.
      // A root that is not a RelativeLayout fails with ClassCastException.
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

      id = R.id.tvIsFancy;
      TextView tvIsFancy = rootView.findViewById(id);
      if (tvIsFancy == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      return new ItemElectionInPlayBinding((RelativeLayout) rootView, llDateTimeEvent, rlMain,
          tvBM, tvEventDate, tvEventName, tvEventTime, tvIsFancy, tvLive);
    }
    // For example, a layout lacking tvEventTime reaches here with id equal to R.id.tvEventTime,
    // and tvIsFancy and tvLive are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
