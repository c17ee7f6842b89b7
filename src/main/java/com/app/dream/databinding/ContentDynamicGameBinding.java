/*
 * Wraps the content_dynamic_game layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by ID, wraps the no-records view in its own binding, and passes
 * everything to the private constructor. bind can also be called alone on a tree that already
 * exists. Every field is final and set once, so a binding always points at the tree it was built
 * from.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.dream.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ContentDynamicGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final HorizontalScrollView horizontalView;

  @NonNull
  public final ImageView ivProviders;

  @NonNull
  public final RelativeLayout rlTabParent;

  @NonNull
  public final TabLayout tabsSub;

  /**
   * A child binding rather than a raw view, so the no-records layout's own children are reached
   * through viewNoData's fields.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final ViewPager viewpagerFragmentSub;

  private ContentDynamicGameBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull HorizontalScrollView horizontalView, @NonNull ImageView ivProviders,
      @NonNull RelativeLayout rlTabParent, @NonNull TabLayout tabsSub,
      @NonNull NoRecordsLayoutBinding viewNoData, @NonNull ViewPager viewpagerFragmentSub) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.horizontalView = horizontalView;
    this.ivProviders = ivProviders;
    this.rlTabParent = rlTabParent;
    this.tabsSub = tabsSub;
    this.viewNoData = viewNoData;
    this.viewpagerFragmentSub = viewpagerFragmentSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDynamicGameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params derived from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDynamicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument to the inflater is always false here, and the parent only supplies
    // layout params. Attaching is done below by hand, so bind receives the inflated root and not
    // the parent that the inflater would return when attaching.
    View root = inflater.inflate(R.layout.content_dynamic_game, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDynamicGameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first absent
    // view. Lookups run in field order, so if ivProviders and tabsSub are both missing,
    // ivProviders is the one reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.horizontalView;
      HorizontalScrollView horizontalView = rootView.findViewById(id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.ivProviders;
      ImageView ivProviders = rootView.findViewById(id);
      if (ivProviders == null) {
        break missingId;
      }

      id = R.id.rlTabParent;
      RelativeLayout rlTabParent = rootView.findViewById(id);
      if (rlTabParent == null) {
        break missingId;
      }

      id = R.id.tabsSub;
      TabLayout tabsSub = rootView.findViewById(id);
      if (tabsSub == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      // Runs only after the no-records root is known to exist; that binding's own bind resolves
      // its children.
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      id = R.id.viewpagerFragmentSub;
      ViewPager viewpagerFragmentSub = rootView.findViewById(id);
      if (viewpagerFragmentSub == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ContentDynamicGameBinding((RelativeLayout) rootView, appbar, horizontalView,
          ivProviders, rlTabParent, tabsSub, binding_viewNoData, viewpagerFragmentSub);
    }
    // Reached only through a break. getResourceName turns the stored int into the resource name,
    // so the message shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
