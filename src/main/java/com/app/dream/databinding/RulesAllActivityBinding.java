/*
 * Binds the rules_all_activity layout, pairing plain views (an AppBarLayout, a RelativeLayout, a
 * TabLayout and a ViewPager) with two nested bindings for included sub-layouts. bind finds each
 * child by id in a fixed order. For the two included roots it delegates to
 * ToolbarBetexBinding.bind and OfflineLayoutBinding.bind, so their own children are resolved as
 * well. Both kinds of reference are exposed as public final fields, and getRoot returns the
 * ConstraintLayout root. If any required id is absent, bind throws instead of returning.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.dream.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class RulesAllActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A nested binding built from the view found under R.id.llToolbar, so the included layout's
   * children are reached through this object rather than as fields of this class.
   */
  @NonNull
  public final ToolbarBetexBinding llToolbar;

  @NonNull
  public final RelativeLayout rlMainView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  @NonNull
  public final ViewPager viewpagerFragment;

  private RulesAllActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ToolbarBetexBinding llToolbar,
      @NonNull RelativeLayout rlMainView, @NonNull TabLayout tabs,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet, @NonNull ViewPager viewpagerFragment) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.llToolbar = llToolbar;
    this.rlMainView = rlMainView;
    this.tabs = tabs;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
    this.viewpagerFragment = viewpagerFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesAllActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root, not parent, is returned and bound; attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rules_all_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesAllActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      // Looked up as a plain View because its children are resolved by the nested binding rather
      // than here.
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // The nested bind runs before rlMainView and the later ids are checked, so anything it
      // throws propagates out of this method before those lookups happen.
      ToolbarBetexBinding binding_llToolbar = ToolbarBetexBinding.bind(llToolbar);

      id = R.id.rlMainView;
      RelativeLayout rlMainView = rootView.findViewById(id);
      if (rlMainView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      // Same pattern as the toolbar: OfflineLayoutBinding resolves the included view's own
      // children, and whatever it throws propagates unchanged.
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      id = R.id.viewpagerFragment;
      ViewPager viewpagerFragment = rootView.findViewById(id);
      if (viewpagerFragment == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the raw included views, so callers reach those
      // sub-layouts only through llToolbar and viewNoDataOrInternet.
      return new RulesAllActivityBinding((ConstraintLayout) rootView, appbar, binding_llToolbar,
          rlMainView, tabs, binding_viewNoDataOrInternet, viewpagerFragment);
    }
    // id names the first lookup that returned null, in the order appbar, llToolbar, rlMainView,
    // tabs, viewNoDataOrInternet, viewpagerFragment; failures inside the nested binds never reach
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
