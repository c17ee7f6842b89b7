/*
 * Holds typed references into the item_pl_event layout: an expand/collapse icon, six container
 * layouts and five texts. inflate builds the tree and bind fills the fields by searching under the
 * root. bind stops with the name of the first ID it cannot find. One field, llBetDetailsMain, is
 * not looked up: it is the root view itself, so it and getRoot() return the same object. All
 * fields are final and set once in the private constructor, so a holder always points at the views
 * it was bound with.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemPlEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconExpandCollapse;

  /**
   * Refers to the root view, not a child, because bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout llBetDetailsMain;

  @NonNull
  public final LinearLayout llDetailsView;

  @NonNull
  public final LinearLayout llEventPL;

  @NonNull
  public final LinearLayout llEventPLDetailsID;

  @NonNull
  public final LinearLayout llEventPLDetailsName;

  @NonNull
  public final LinearLayout llSettledDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEventID;

  @NonNull
  public final TextView tvIdText;

  @NonNull
  public final TextView tvPL;

  @NonNull
  public final TextView tvSName;

  private ItemPlEventBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconExpandCollapse, @NonNull LinearLayout llBetDetailsMain,
      @NonNull LinearLayout llDetailsView, @NonNull LinearLayout llEventPL,
      @NonNull LinearLayout llEventPLDetailsID, @NonNull LinearLayout llEventPLDetailsName,
      @NonNull LinearLayout llSettledDate, @NonNull TextView tvDate, @NonNull TextView tvEventID,
      @NonNull TextView tvIdText, @NonNull TextView tvPL, @NonNull TextView tvSName) {
    this.rootView = rootView;
    this.ivIconExpandCollapse = ivIconExpandCollapse;
    this.llBetDetailsMain = llBetDetailsMain;
    this.llDetailsView = llDetailsView;
    this.llEventPL = llEventPL;
    this.llEventPLDetailsID = llEventPLDetailsID;
    this.llEventPLDetailsName = llEventPLDetailsName;
    this.llSettledDate = llSettledDate;
    this.tvDate = tvDate;
    this.tvEventID = tvEventID;
    this.tvIdText = tvIdText;
    this.tvPL = tvPL;
    this.tvSName = tvSName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent but does not attach. The addView below
    // attaches when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_pl_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlEventBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break the throw below reports exactly the ID that
    // returned null. Lookups after that one are never run.
    missingId: {
      id = R.id.ivIconExpandCollapse;
      ImageView ivIconExpandCollapse = (ImageView) rootView.findViewById(id);
      if (ivIconExpandCollapse == null) {
        break missingId;
      }

      // There is no lookup here. The root is reused, so id keeps ivIconExpandCollapse's ID. If the
      // root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view exception.
      LinearLayout llBetDetailsMain = (LinearLayout) rootView;

      id = R.id.llDetailsView;
      LinearLayout llDetailsView = (LinearLayout) rootView.findViewById(id);
      if (llDetailsView == null) {
        break missingId;
      }

      id = R.id.llEventPL;
      LinearLayout llEventPL = (LinearLayout) rootView.findViewById(id);
      if (llEventPL == null) {
        break missingId;
      }

      id = R.id.llEventPLDetailsID;
      LinearLayout llEventPLDetailsID = (LinearLayout) rootView.findViewById(id);
      if (llEventPLDetailsID == null) {
        break missingId;
      }

      id = R.id.llEventPLDetailsName;
      LinearLayout llEventPLDetailsName = (LinearLayout) rootView.findViewById(id);
      if (llEventPLDetailsName == null) {
        break missingId;
      }

      id = R.id.llSettledDate;
      LinearLayout llSettledDate = (LinearLayout) rootView.findViewById(id);
      if (llSettledDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEventID;
      TextView tvEventID = (TextView) rootView.findViewById(id);
      if (tvEventID == null) {
        break missingId;
      }

      id = R.id.tvIdText;
      TextView tvIdText = (TextView) rootView.findViewById(id);
      if (tvIdText == null) {
        break missingId;
      }

      id = R.id.tvPL;
      TextView tvPL = (TextView) rootView.findViewById(id);
      if (tvPL == null) {
        break missingId;
      }

      id = R.id.tvSName;
      TextView tvSName = (TextView) rootView.findViewById(id);
      if (tvSName == null) {
        break missingId;
      }

      // rootView is passed as the root and, through llBetDetailsMain, as a field too, so both
      // refer to one LinearLayout.
      return new ItemPlEventBinding((LinearLayout) rootView, ivIconExpandCollapse, llBetDetailsMain,
          llDetailsView, llEventPL, llEventPLDetailsID, llEventPLDetailsName, llSettledDate, tvDate,
          tvEventID, tvIdText, tvPL, tvSName);
    }
    // getResourceName gives the readable resource name of the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
