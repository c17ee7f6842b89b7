/*
 * Binds content_rules_list, whose root is a NestedScrollView holding another NestedScrollView, a
 * RecyclerView and an embedded no-records layout. bind finds the three children by ID in that
 * order and wraps the no-records view in a nested binding. It throws a NullPointerException naming
 * the first ID it cannot find. inflate builds the tree and hands its root to bind.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ContentRulesListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found by R.id.clSubLay, unlike rootView, which is the view handed to bind.
   */
  @NonNull
  public final NestedScrollView clSubLay;

  @NonNull
  public final RecyclerView rvInPlay;

  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  private ContentRulesListBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView clSubLay, @NonNull RecyclerView rvInPlay,
      @NonNull NoRecordsLayoutBinding viewNoData) {
    this.rootView = rootView;
    this.clSubLay = clSubLay;
    this.rvInPlay = rvInPlay;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRulesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRulesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true with a null parent fails at the
    // addView below.
    View root = inflater.inflate(R.layout.content_rules_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRulesListBinding bind(@NonNull View rootView) {
    int id;
    // Each break lands after this block with id set to the view that was not found.
    missingId: {
      id = R.id.clSubLay;
      NestedScrollView clSubLay = rootView.findViewById(id);
      if (clSubLay == null) {
        break missingId;
      }

      id = R.id.rvInPlay;
      RecyclerView rvInPlay = rootView.findViewById(id);
      if (rvInPlay == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      // Runs only after viewNoData has been confirmed present.
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      // A root that is not a NestedScrollView throws ClassCastException here, after all three
      // lookups succeed.
      return new ContentRulesListBinding((NestedScrollView) rootView, clSubLay, rvInPlay,
          binding_viewNoData);
    }
    // For example, if clSubLay is found but rvInPlay is not, id holds R.id.rvInPlay and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
