/*
 * Binds the item_current_bet_header_um layout, which needs only two children found by ID. inflate
 * creates the root and optionally attaches it, then bind looks both views up and throws an
 * exception naming the first one missing.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemCurrentBetHeaderUmBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout, and getRoot hands back this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBetList;

  @NonNull
  public final TextView tvTypeTittle;

  private ItemCurrentBetHeaderUmBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBetList, @NonNull TextView tvTypeTittle) {
    this.rootView = rootView;
    this.rvBetList = rvBetList;
    this.tvTypeTittle = tvTypeTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentBetHeaderUmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentBetHeaderUmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_current_bet_header_um, parent, false);
    // Attachment happens here rather than inside the inflater. Asking for it requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentBetHeaderUmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, rvBetList then tvTypeTittle. If rvBetList is absent, the block exits
    // with id still R.id.rvBetList, so only that first missing name reaches the exception message.
    missingId: {
      id = R.id.rvBetList;
      RecyclerView rvBetList = rootView.findViewById(id);
      if (rvBetList == null) {
        break missingId;
      }

      id = R.id.tvTypeTittle;
      TextView tvTypeTittle = rootView.findViewById(id);
      if (tvTypeTittle == null) {
        break missingId;
      }

      return new ItemCurrentBetHeaderUmBinding((LinearLayout) rootView, rvBetList, tvTypeTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
