/*
 * Turns the item_current_bet_header layout into typed view fields. inflate builds the view tree,
 * optionally adds it to a parent, then passes it to bind. bind finds each required child by ID and
 * either returns a binding holding them all or throws an exception naming the first ID it could
 * not find.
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

public final class ItemCurrentBetHeaderBinding implements ViewBinding {
  /**
   * This is the same object bind received, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlayerRaceTitle;

  @NonNull
  public final RecyclerView rvBetList;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvTypeTittle;

  private ItemCurrentBetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlayerRaceTitle, @NonNull RecyclerView rvBetList,
      @NonNull TextView tvMarketName, @NonNull TextView tvTypeTittle) {
    this.rootView = rootView;
    this.llPlayerRaceTitle = llPlayerRaceTitle;
    this.rvBetList = rvBetList;
    this.tvMarketName = tvMarketName;
    this.tvTypeTittle = tvTypeTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentBetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentBetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. The addView below
    // attaches the view when asked, and a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_current_bet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentBetHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so breaking out leaves id at the failing one. For
    // example, a layout lacking tvMarketName exits here with id set to R.id.tvMarketName, and
    // tvTypeTittle is never looked up.
    missingId: {
      id = R.id.llPlayerRaceTitle;
      LinearLayout llPlayerRaceTitle = rootView.findViewById(id);
      if (llPlayerRaceTitle == null) {
        break missingId;
      }

      id = R.id.rvBetList;
      RecyclerView rvBetList = rootView.findViewById(id);
      if (rvBetList == null) {
        break missingId;
      }

      id = R.id.tvMarketName;
      TextView tvMarketName = rootView.findViewById(id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tvTypeTittle;
      TextView tvTypeTittle = rootView.findViewById(id);
      if (tvTypeTittle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top element is a
      // LinearLayout.
      return new ItemCurrentBetHeaderBinding((LinearLayout) rootView, llPlayerRaceTitle, rvBetList,
          tvMarketName, tvTypeTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
