/*
 * Binds the cricket sports content layout to typed fields for its header row, the in-play event
 * list and an included no-records placeholder. inflate creates the view tree and passes it to
 * bind. bind checks each required id, wraps the placeholder in NoRecordsLayoutBinding and then
 * calls the private constructor. If a view is absent, bind throws a NullPointerException naming
 * it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ContentCricketSportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout clListMain;

  @NonNull
  public final ImageView ivSIcon;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvInplayEvent;

  @NonNull
  public final TextView tvSname;

  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  /**
   * Reached only through bind, so every argument has already been found; the constructor only
   * stores them.
   */
  private ContentCricketSportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clListMain, @NonNull ImageView ivSIcon,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView rvInplayEvent,
      @NonNull TextView tvSname, @NonNull NoRecordsLayoutBinding viewNoData) {
    this.rootView = rootView;
    this.clListMain = clListMain;
    this.ivSIcon = ivSIcon;
    this.llHeader = llHeader;
    this.rvInplayEvent = rvInplayEvent;
    this.tvSname = tvSname;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCricketSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCricketSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked, which requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.content_cricket_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCricketSportsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The root is itself clListMain, so the first id-based check is ivSIcon and only five
      // lookups follow.
      ConstraintLayout clListMain = (ConstraintLayout) rootView;

      id = R.id.ivSIcon;
      ImageView ivSIcon = (ImageView) rootView.findViewById(id);
      if (ivSIcon == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = (LinearLayout) rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rvInplayEvent;
      RecyclerView rvInplayEvent = (RecyclerView) rootView.findViewById(id);
      if (rvInplayEvent == null) {
        break missingId;
      }

      id = R.id.tvSname;
      TextView tvSname = (TextView) rootView.findViewById(id);
      if (tvSname == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      // The placeholder is kept as a binding over the found view, so callers reach its children
      // through viewNoData rather than a raw View.
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      return new ContentCricketSportsBinding((ConstraintLayout) rootView, clListMain, ivSIcon,
          llHeader, rvInplayEvent, tvSname, binding_viewNoData);
    }
    // Only a break reaches here; the exception message names the resource of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
