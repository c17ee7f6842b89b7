/*
 * Binds content_inplay_sports: a ConstraintLayout root with a list container, an event
 * RecyclerView and an embedded no-records layout. bind resolves the three children by ID in that
 * order and wraps the no-records view in a nested binding. It throws a NullPointerException naming
 * the first missing ID. Both inflate overloads end in bind.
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

public final class ContentInplaySportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by ID, whereas rootView is whatever view was passed to bind.
   */
  @NonNull
  public final ConstraintLayout clListMain;

  @NonNull
  public final RecyclerView rvInplayEvent;

  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  private ContentInplaySportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListMain, @NonNull RecyclerView rvInplayEvent,
      @NonNull NoRecordsLayoutBinding viewNoData) {
    this.rootView = rootView;
    this.clListMain = clListMain;
    this.rvInplayEvent = rvInplayEvent;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInplaySportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInplaySportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Passing attachToParent true with a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.content_inplay_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInplaySportsBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labelled block skips construction and falls through to the exception,
    // with id naming the view that failed.
    missingId: {
      id = R.id.clListMain;
      ConstraintLayout clListMain = rootView.findViewById(id);
      if (clListMain == null) {
        break missingId;
      }

      id = R.id.rvInplayEvent;
      RecyclerView rvInplayEvent = rootView.findViewById(id);
      if (rvInplayEvent == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      // Binding the no-records view happens only after its root was found, just before
      // construction.
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      return new ContentInplaySportsBinding((ConstraintLayout) rootView, clListMain, rvInplayEvent,
          binding_viewNoData);
    }
    // For example, if clListMain and rvInplayEvent exist but viewNoData does not, id is
    // R.id.viewNoData and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
