/*
 * Binds the item_casino_in_play layout to a RelativeLayout root, also exposed as rlMain, and four
 * TextViews. inflate creates the tree from the layout resource and hands it to bind. bind checks
 * ivInplayCC, tvEventDate, tvEventTime and tvTeam1 in order, casting the root after the first. It
 * builds the binding only when every view is present; otherwise it throws, naming the first
 * missing ID.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemCasinoInPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID and typed as TextView, so calls on it compile against TextView methods.
   */
  @NonNull
  public final TextView ivInplayCC;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvTeam1;

  /**
   * Private; its only caller is bind, after all lookups have passed.
   */
  private ItemCasinoInPlayBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivInplayCC,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvEventDate, @NonNull TextView tvEventTime,
      @NonNull TextView tvTeam1) {
    this.rootView = rootView;
    this.ivInplayCC = ivInplayCC;
    this.rlMain = rlMain;
    this.tvEventDate = tvEventDate;
    this.tvEventTime = tvEventTime;
    this.tvTeam1 = tvTeam1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes wait until the view is added
   * somewhere.
   */
  @NonNull
  public static ItemCasinoInPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemCasinoInPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_casino_in_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoInPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Each lookup updates id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.ivInplayCC;
      TextView ivInplayCC = rootView.findViewById(id);
      if (ivInplayCC == null) {
        break missingId;
      }

      // Cast after the first lookup: a non-RelativeLayout root passes the ivInplayCC check, then
      // throws ClassCastException before the date and time lookups.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tvEventDate;
      TextView tvEventDate = rootView.findViewById(id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tvEventTime;
      TextView tvEventTime = rootView.findViewById(id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tvTeam1;
      TextView tvTeam1 = rootView.findViewById(id);
      if (tvTeam1 == null) {
        break missingId;
      }

      return new ItemCasinoInPlayBinding((RelativeLayout) rootView, ivInplayCC, rlMain, tvEventDate,
          tvEventTime, tvTeam1);
    }
    // Turns the int in id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
