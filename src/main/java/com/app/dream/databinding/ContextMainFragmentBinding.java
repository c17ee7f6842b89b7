/*
 * Binds the context_main_fragment layout, whose root is a SwipeRefreshLayout, to typed fields.
 * inflate expands the layout and calls bind. bind looks up each child by id, including two
 * ViewPagers (pager and viewpagerFragment), a TabLayout, an AppBarLayout, a CirclePageIndicator
 * from the viewpagerindicator library and the app's own ScrollViewText, and wraps the
 * viewNoDataOrInternet include in OfflineLayoutBinding. The root is stored both as the private
 * root and as pullToRefresh. A missing id makes bind throw a NullPointerException that names it.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.dream.R;
import com.app.dream.helper.ScrollViewText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.viewpagerindicator.CirclePageIndicator;

public final class ContextMainFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText etSeachData;

  @NonNull
  public final HorizontalScrollView horizontalView;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ImageView ivSeachIcon;

  @NonNull
  public final RelativeLayout mainViewV;

  /**
   * This ViewPager and viewpagerFragment are separate lookups of two distinct ids; code using them
   * must pick the right field.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * Same object as getRoot's result; bind assigns it from the root, not from an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RelativeLayout rlSliderView;

  @NonNull
  public final RelativeLayout rlTabParent;

  @NonNull
  public final TabLayout tabs;

  /**
   * ScrollViewText is the app's own view class. The lookup relies on the layout declaring
   * tvSupport as that type; findViewById's generic return is cast implicitly, so a different type
   * would fail with ClassCastException.
   */
  @NonNull
  public final ScrollViewText tvSupport;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  @NonNull
  public final ViewPager viewpagerFragment;

  /**
   * Private: bind is the only caller, and it gets here only after every lookup has returned
   * non-null.
   */
  private ContextMainFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EditText etSeachData,
      @NonNull HorizontalScrollView horizontalView, @NonNull CirclePageIndicator indicator,
      @NonNull ImageView ivSeachIcon, @NonNull RelativeLayout mainViewV, @NonNull ViewPager pager,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RelativeLayout rlSliderView,
      @NonNull RelativeLayout rlTabParent, @NonNull TabLayout tabs,
      @NonNull ScrollViewText tvSupport, @NonNull OfflineLayoutBinding viewNoDataOrInternet,
      @NonNull ViewPager viewpagerFragment) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etSeachData = etSeachData;
    this.horizontalView = horizontalView;
    this.indicator = indicator;
    this.ivSeachIcon = ivSeachIcon;
    this.mainViewV = mainViewV;
    this.pager = pager;
    this.pullToRefresh = pullToRefresh;
    this.rlSliderView = rlSliderView;
    this.rlTabParent = rlTabParent;
    this.tabs = tabs;
    this.tvSupport = tvSupport;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
    this.viewpagerFragment = viewpagerFragment;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContextMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value that bind needs, while a non-null
    // parent still provides its layout params. Attaching happens in the next step, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.context_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the error path: each null lookup breaks out with id still set to the
    // id it was looking for.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.etSeachData;
      EditText etSeachData = rootView.findViewById(id);
      if (etSeachData == null) {
        break missingId;
      }

      id = R.id.horizontalView;
      HorizontalScrollView horizontalView = rootView.findViewById(id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivSeachIcon;
      ImageView ivSeachIcon = rootView.findViewById(id);
      if (ivSeachIcon == null) {
        break missingId;
      }

      id = R.id.mainViewV;
      RelativeLayout mainViewV = rootView.findViewById(id);
      if (mainViewV == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // Taken from the root by cast, with no null check. A root that is not a SwipeRefreshLayout
      // throws ClassCastException here rather than the missing-id error.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rlSliderView;
      RelativeLayout rlSliderView = rootView.findViewById(id);
      if (rlSliderView == null) {
        break missingId;
      }

      id = R.id.rlTabParent;
      RelativeLayout rlTabParent = rootView.findViewById(id);
      if (rlTabParent == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      ScrollViewText tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      // The include's inner views are resolved by OfflineLayoutBinding.bind; this method checks
      // only that the include itself exists.
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      id = R.id.viewpagerFragment;
      ViewPager viewpagerFragment = rootView.findViewById(id);
      if (viewpagerFragment == null) {
        break missingId;
      }

      // The constructor argument order must match its parameter list exactly; several arguments
      // share a type (three RelativeLayouts, two ViewPagers), so a swapped argument would still
      // compile.
      return new ContextMainFragmentBinding((SwipeRefreshLayout) rootView, appbar, etSeachData,
          horizontalView, indicator, ivSeachIcon, mainViewV, pager, pullToRefresh, rlSliderView,
          rlTabParent, tabs, tvSupport, binding_viewNoDataOrInternet, viewpagerFragment);
    }
    // Only a break leads here; the resource name makes the exception identify the absent view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
