/*
 * Binds content_other_game, a ConstraintLayout root with a games RecyclerView and an embedded
 * no-records layout. bind finds both children by ID and wraps the no-records view in a nested
 * binding before constructing. An absent child raises a NullPointerException carrying its resource
 * name. The inflate overloads feed fresh trees into bind.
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

public final class ContentOtherGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGamesList;

  /**
   * Holds the no-records layout as its own binding, so its children are accessed through that
   * object.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  private ContentOtherGameBinding(@NonNull ConstraintLayout rootView,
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
  public static ContentOtherGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOtherGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when requested, it is done below, so bind still
    // receives the layout root.
    View root = inflater.inflate(R.layout.content_other_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOtherGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is resolved first, so it is the ID reported when both views are missing.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups pass.
      return new ContentOtherGameBinding((ConstraintLayout) rootView, rvGamesList,
          binding_viewNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
