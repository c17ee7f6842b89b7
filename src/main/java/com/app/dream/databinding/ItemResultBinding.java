/*
 * Holds typed references to the views of the item_result layout so callers can use them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * child by id in field order and hands them all to the private constructor. As a result, a
 * returned instance has every field set, and the first absent id stops construction with an
 * exception instead.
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

public final class ItemResultBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind also exposes this same object as
   * llResultsMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconExpandCollapse;

  @NonNull
  public final LinearLayout llDetailsView;

  @NonNull
  public final LinearLayout llEventPL;

  @NonNull
  public final LinearLayout llEventPLDetailsID;

  @NonNull
  public final LinearLayout llEventPLDetailsName;

  /**
   * Same object as rootView, because bind takes the root itself rather than searching for a child
   * with this id.
   */
  @NonNull
  public final LinearLayout llResultsMain;

  @NonNull
  public final LinearLayout llSettledDate;

  @NonNull
  public final TextView tvEventID;

  @NonNull
  public final TextView tvIdText;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvResultsDate;

  @NonNull
  public final TextView tvResultsWinner;

  /**
   * Private, so instances only come from bind, which has already checked each looked-up view for
   * null.
   */
  private ItemResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconExpandCollapse,
      @NonNull LinearLayout llDetailsView, @NonNull LinearLayout llEventPL,
      @NonNull LinearLayout llEventPLDetailsID, @NonNull LinearLayout llEventPLDetailsName,
      @NonNull LinearLayout llResultsMain, @NonNull LinearLayout llSettledDate,
      @NonNull TextView tvEventID, @NonNull TextView tvIdText, @NonNull TextView tvResultDesc,
      @NonNull TextView tvResultsDate, @NonNull TextView tvResultsWinner) {
    this.rootView = rootView;
    this.ivIconExpandCollapse = ivIconExpandCollapse;
    this.llDetailsView = llDetailsView;
    this.llEventPL = llEventPL;
    this.llEventPLDetailsID = llEventPLDetailsID;
    this.llEventPLDetailsName = llEventPLDetailsName;
    this.llResultsMain = llResultsMain;
    this.llSettledDate = llSettledDate;
    this.tvEventID = tvEventID;
    this.tvIdText = tvIdText;
    this.tvResultDesc = tvResultDesc;
    this.tvResultsDate = tvResultsDate;
    this.tvResultsWinner = tvResultsWinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no layout parameters from a container, so the
   * caller must supply them when adding it somewhere.
   */
  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return parent rather
    // than the inflated root, and bind would get the wrong view. If attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; a failed lookup breaks out with it still set, so the message
    // below can name it.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the exception.
    // Lookups run in field order, so if both tvEventID and tvResultDesc were absent, tvEventID is
    // reported.
    missingId: {
      id = R.id.ivIconExpandCollapse;
      ImageView ivIconExpandCollapse = rootView.findViewById(id);
      if (ivIconExpandCollapse == null) {
        break missingId;
      }

      id = R.id.llDetailsView;
      LinearLayout llDetailsView = rootView.findViewById(id);
      if (llDetailsView == null) {
        break missingId;
      }

      id = R.id.llEventPL;
      LinearLayout llEventPL = rootView.findViewById(id);
      if (llEventPL == null) {
        break missingId;
      }

      id = R.id.llEventPLDetailsID;
      LinearLayout llEventPLDetailsID = rootView.findViewById(id);
      if (llEventPLDetailsID == null) {
        break missingId;
      }

      id = R.id.llEventPLDetailsName;
      LinearLayout llEventPLDetailsName = rootView.findViewById(id);
      if (llEventPLDetailsName == null) {
        break missingId;
      }

      // No lookup here because the root carries this id, so it is cast directly; a root that is
      // not a LinearLayout throws ClassCastException instead of reaching the missing-id path.
      LinearLayout llResultsMain = (LinearLayout) rootView;

      id = R.id.llSettledDate;
      LinearLayout llSettledDate = rootView.findViewById(id);
      if (llSettledDate == null) {
        break missingId;
      }

      id = R.id.tvEventID;
      TextView tvEventID = rootView.findViewById(id);
      if (tvEventID == null) {
        break missingId;
      }

      id = R.id.tvIdText;
      TextView tvIdText = rootView.findViewById(id);
      if (tvIdText == null) {
        break missingId;
      }

      id = R.id.tvResultDesc;
      TextView tvResultDesc = rootView.findViewById(id);
      if (tvResultDesc == null) {
        break missingId;
      }

      id = R.id.tvResultsDate;
      TextView tvResultsDate = rootView.findViewById(id);
      if (tvResultsDate == null) {
        break missingId;
      }

      id = R.id.tvResultsWinner;
      TextView tvResultsWinner = rootView.findViewById(id);
      if (tvResultsWinner == null) {
        break missingId;
      }

      return new ItemResultBinding((LinearLayout) rootView, ivIconExpandCollapse, llDetailsView,
          llEventPL, llEventPLDetailsID, llEventPLDetailsName, llResultsMain, llSettledDate,
          tvEventID, tvIdText, tvResultDesc, tvResultsDate, tvResultsWinner);
    }
    // getResourceName turns the numeric id into its full resource name; an absent tvResultsWinner,
    // for example, gives a name of the form package:id/tvResultsWinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
