/*
 * Binds content_indian_game, a ConstraintLayout root holding a games RecyclerView and an embedded
 * no-records layout. bind looks up both by ID and wraps the no-records view in its own binding. It
 * fails with a NullPointerException naming the first ID it cannot find. inflate routes newly built
 * trees through bind.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ContentIndianGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGamesList;

  /**
   * A nested binding; the no-records views are reached through its fields.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  private ContentIndianGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGamesList, @NonNull NoRecordsLayoutBinding viewNoData) {
    this.rootView = rootView;
    this.rvGamesList = rvGamesList;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIndianGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIndianGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so bind always gets the new root; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.content_indian_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIndianGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvGamesList is checked first, so if both views are absent the message names rvGamesList.
      id = R.id.rvGamesList;
      RecyclerView rvGamesList = rootView.findViewById(id);
      if (rvGamesList == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      // The cast comes after the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once both children were found.
      return new ContentIndianGameBinding((ConstraintLayout) rootView, rvGamesList,
          binding_viewNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
