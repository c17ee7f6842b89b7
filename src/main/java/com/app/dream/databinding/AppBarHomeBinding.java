/*
 * Binds the views of the app_bar_home layout. inflate builds the tree and passes its root to bind,
 * which casts the root to CoordinatorLayout for homeMainView and then finds each required child by
 * ID in a fixed order. The child with ID incBottom is wrapped in a ContentHomeFragmentBinding, so
 * the views inside it are reached through that nested object. A missing ID ends bind with a
 * NullPointerException that names it; otherwise every field is set.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class AppBarHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a separate child: bind fills it from the root view, so it equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout homeMainView;

  /**
   * Nested binding built from the view found under the incBottom ID.
   */
  @NonNull
  public final ContentHomeFragmentBinding incBottom;

  @NonNull
  public final LinearLayout llExpose;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMyAmounts;

  @NonNull
  public final RelativeLayout rlTopL;

  @NonNull
  public final TextView tvBalN;

  @NonNull
  public final TextView tvExpN;

  @NonNull
  public final TextView tvExpose;

  @NonNull
  public final TextView tvHeaderAmounts;

  private AppBarHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout homeMainView, @NonNull ContentHomeFragmentBinding incBottom,
      @NonNull LinearLayout llExpose, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llMyAmounts, @NonNull RelativeLayout rlTopL, @NonNull TextView tvBalN,
      @NonNull TextView tvExpN, @NonNull TextView tvExpose, @NonNull TextView tvHeaderAmounts) {
    this.rootView = rootView;
    this.homeMainView = homeMainView;
    this.incBottom = incBottom;
    this.llExpose = llExpose;
    this.llMenu = llMenu;
    this.llMyAmounts = llMyAmounts;
    this.rlTopL = rlTopL;
    this.tvBalN = tvBalN;
    this.tvExpN = tvExpN;
    this.tvExpose = tvExpose;
    this.tvHeaderAmounts = tvHeaderAmounts;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's own root; parent only
    // provides layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The root must be a CoordinatorLayout, or this cast throws ClassCastException before any
      // lookup.
      CoordinatorLayout homeMainView = (CoordinatorLayout) rootView;

      id = R.id.incBottom;
      View incBottom = rootView.findViewById(id);
      if (incBottom == null) {
        break missingId;
      }
      // Called as soon as incBottom is found, so ContentHomeFragmentBinding.bind runs before
      // llExpose and the later views are checked.
      ContentHomeFragmentBinding incBottomBinding = ContentHomeFragmentBinding.bind(incBottom);

      id = R.id.llExpose;
      LinearLayout llExpose = rootView.findViewById(id);
      if (llExpose == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      // The resource ID is ll_my_amounts; the field name drops the underscores.
      id = R.id.ll_my_amounts;
      LinearLayout llMyAmounts = rootView.findViewById(id);
      if (llMyAmounts == null) {
        break missingId;
      }

      id = R.id.rlTopL;
      RelativeLayout rlTopL = rootView.findViewById(id);
      if (rlTopL == null) {
        break missingId;
      }

      id = R.id.tvBalN;
      TextView tvBalN = rootView.findViewById(id);
      if (tvBalN == null) {
        break missingId;
      }

      id = R.id.tvExpN;
      TextView tvExpN = rootView.findViewById(id);
      if (tvExpN == null) {
        break missingId;
      }

      id = R.id.tvExpose;
      TextView tvExpose = rootView.findViewById(id);
      if (tvExpose == null) {
        break missingId;
      }

      id = R.id.tvHeaderAmounts;
      TextView tvHeaderAmounts = rootView.findViewById(id);
      if (tvHeaderAmounts == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as homeMainView.
      return new AppBarHomeBinding((CoordinatorLayout) rootView, homeMainView, incBottomBinding,
          llExpose, llMenu, llMyAmounts, rlTopL, tvBalN, tvExpN, tvExpose, tvHeaderAmounts);
    }
    // id names the first ID in the order above whose lookup returned null; getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
