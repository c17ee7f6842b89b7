/*
 * Gives typed access to the exchange_fragment layout: a ConstraintLayout root holding an
 * AppBarLayout, a HorizontalScrollView, a RelativeLayout tab parent, a TabLayout and a ViewPager.
 * inflate loads the layout without attaching it, optionally adds it to parent, and passes it to
 * bind. bind looks up five required ids in order, appbar first and viewpagerFragment last, and
 * returns an instance only when all five are found.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.dream.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ExchangeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final HorizontalScrollView horizontalView;

  @NonNull
  public final RelativeLayout rlTabParent;

  /**
   * bind only locates this TabLayout. Nothing in this class links it to viewpagerFragment.
   */
  @NonNull
  public final TabLayout tabsSports;

  @NonNull
  public final ViewPager viewpagerFragment;

  private ExchangeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull HorizontalScrollView horizontalView,
      @NonNull RelativeLayout rlTabParent, @NonNull TabLayout tabsSports,
      @NonNull ViewPager viewpagerFragment) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.horizontalView = horizontalView;
    this.rlTabParent = rlTabParent;
    this.tabsSports = tabsSports;
    this.viewpagerFragment = viewpagerFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true, the view is added manually, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.exchange_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // No public field aliases the root in this class, so every field comes from findViewById. The
    // first null breaks out with id naming that view.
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

      id = R.id.rlTabParent;
      RelativeLayout rlTabParent = rootView.findViewById(id);
      if (rlTabParent == null) {
        break missingId;
      }

      id = R.id.tabsSports;
      TabLayout tabsSports = rootView.findViewById(id);
      if (tabsSports == null) {
        break missingId;
      }

      id = R.id.viewpagerFragment;
      ViewPager viewpagerFragment = rootView.findViewById(id);
      if (viewpagerFragment == null) {
        break missingId;
      }

      // The ConstraintLayout cast covers only the root. A root of another type throws
      // ClassCastException, but only after all five lookups have succeeded.
      return new ExchangeFragmentBinding((ConstraintLayout) rootView, appbar, horizontalView,
          rlTabParent, tabsSports, viewpagerFragment);
    }
    // Builds the error from the resource name of the id that failed. For example, a missing
    // ViewPager yields a message ending in id/viewpagerFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
