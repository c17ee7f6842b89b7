/*
 * Binds the item_book_fancy_two layout to a ConstraintLayout root, two nested ConstraintLayouts,
 * and two TextViews. inflate turns the layout resource into views, and bind resolves each child by
 * ID before constructing the binding. If a child is absent, bind throws with the name of the first
 * missing ID. mainView and rootView hold the same root object.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemBookFancyTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clRight;

  /**
   * Not a lookup: bind fills this by casting the root, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView tvBall;

  @NonNull
  public final TextView tvProfit;

  /**
   * Only bind constructs instances, after checking clItem, clRight, tvBall and tvProfit for null.
   */
  private ItemBookFancyTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ConstraintLayout clRight,
      @NonNull ConstraintLayout mainView, @NonNull TextView tvBall, @NonNull TextView tvProfit) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.clRight = clRight;
    this.mainView = mainView;
    this.tvBall = tvBall;
    this.tvProfit = tvProfit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach, so root layout params stay unresolved until the view is added to a
   * container.
   */
  @NonNull
  public static ItemBookFancyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemBookFancyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_fancy_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFancyTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookup order is clItem, clRight, tvBall, tvProfit; with several IDs missing, only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.clItem;
      ConstraintLayout clItem = rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.clRight;
      ConstraintLayout clRight = rootView.findViewById(id);
      if (clRight == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the two nested
      // layouts have been found.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.tvBall;
      TextView tvBall = rootView.findViewById(id);
      if (tvBall == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      return new ItemBookFancyTwoBinding((ConstraintLayout) rootView, clItem, clRight, mainView,
          tvBall, tvProfit);
    }
    // Maps the last attempted id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
