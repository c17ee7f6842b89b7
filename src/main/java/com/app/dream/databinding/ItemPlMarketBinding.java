/*
 * Binds the item_pl_market layout to twelve public view fields plus a private root. The shape
 * matches the event profit/loss row, but two containers differ: market ID and market name
 * containers in place of the event ones. inflate produces the tree and bind resolves the children
 * by ID, throwing on the first one absent. The llBetDetailsMain field is the root cast to
 * LinearLayout, not a looked-up child. Because of this, code that changes that field changes the
 * whole row returned by getRoot().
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

public final class ItemPlMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconExpandCollapse;

  /**
   * Set by bind to the root view itself, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout llBetDetailsMain;

  @NonNull
  public final LinearLayout llDetailsView;

  @NonNull
  public final LinearLayout llEventPL;

  @NonNull
  public final LinearLayout llMarketPLDetailsID;

  @NonNull
  public final LinearLayout llMarketPLDetailsName;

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

  private ItemPlMarketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconExpandCollapse, @NonNull LinearLayout llBetDetailsMain,
      @NonNull LinearLayout llDetailsView, @NonNull LinearLayout llEventPL,
      @NonNull LinearLayout llMarketPLDetailsID, @NonNull LinearLayout llMarketPLDetailsName,
      @NonNull LinearLayout llSettledDate, @NonNull TextView tvDate, @NonNull TextView tvEventID,
      @NonNull TextView tvIdText, @NonNull TextView tvPL, @NonNull TextView tvSName) {
    this.rootView = rootView;
    this.ivIconExpandCollapse = ivIconExpandCollapse;
    this.llBetDetailsMain = llBetDetailsMain;
    this.llDetailsView = llDetailsView;
    this.llEventPL = llEventPL;
    this.llMarketPLDetailsID = llMarketPLDetailsID;
    this.llMarketPLDetailsName = llMarketPLDetailsName;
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
  public static ItemPlMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the row detached and without parent layout params. Callers must add
    // getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to the addView below, which is reached
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pl_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlMarketBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block. The code after it then reads id, which
    // still names that lookup. For example, a missing llMarketPLDetailsName is reported even
    // though the lookups before it succeeded.
    missingId: {
      id = R.id.ivIconExpandCollapse;
      ImageView ivIconExpandCollapse = (ImageView) rootView.findViewById(id);
      if (ivIconExpandCollapse == null) {
        break missingId;
      }

      // The root is taken as this field with no ID check, so id is not updated here. A root of
      // another type makes this cast throw ClassCastException.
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

      id = R.id.llMarketPLDetailsID;
      LinearLayout llMarketPLDetailsID = (LinearLayout) rootView.findViewById(id);
      if (llMarketPLDetailsID == null) {
        break missingId;
      }

      id = R.id.llMarketPLDetailsName;
      LinearLayout llMarketPLDetailsName = (LinearLayout) rootView.findViewById(id);
      if (llMarketPLDetailsName == null) {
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

      // The constructor receives rootView twice, once as the root and once as llBetDetailsMain.
      return new ItemPlMarketBinding((LinearLayout) rootView, ivIconExpandCollapse, llBetDetailsMain,
          llDetailsView, llEventPL, llMarketPLDetailsID, llMarketPLDetailsName, llSettledDate,
          tvDate, tvEventID, tvIdText, tvPL, tvSName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
