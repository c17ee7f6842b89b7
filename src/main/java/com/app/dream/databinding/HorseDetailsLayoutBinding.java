/*
 * Gives typed, final references to the named views of the horse_details_layout resource, so
 * callers can reach them without their own lookups. Both inflate methods build that layout
 * detached, optionally add it to the given parent, and pass the result to bind. bind looks up each
 * id under the root in a fixed order and turns the included llToolbar, viewNoDataOrInternet and
 * viewRecords views into their own binding objects. It then either returns a fully populated
 * instance or throws a NullPointerException naming the first id it could not find. No field is
 * reassigned after construction.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import im.delight.android.webview.AdvancedWebView;

public final class HorseDetailsLayoutBinding implements ViewBinding {
  /**
   * The view that bind received, cast to CoordinatorLayout; getRoot returns it, and mainContent
   * holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView clLiveMarketLayout;

  @NonNull
  public final CollapsingToolbarLayout ctlView;

  @NonNull
  public final FrameLayout flEventClosed;

  @NonNull
  public final FrameLayout flTVView;

  @NonNull
  public final FrameLayout flTVViewScore;

  @NonNull
  public final ImageView ivCloseTV;

  @NonNull
  public final ImageView ivSCOREButton;

  @NonNull
  public final ImageView ivTVButton;

  /**
   * Not a view but a nested binding, made by ToolbarBetexDetailBinding.bind from the view found at
   * R.id.llToolbar; reach that layout's children through this object.
   */
  @NonNull
  public final ToolbarBetexDetailBinding llToolbar;

  @NonNull
  public final RelativeLayout llTvViewMain;

  @NonNull
  public final LinearLayout llWinnerMain;

  /**
   * Never looked up by id: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvWinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEventClosed;

  @NonNull
  public final TextView tvHRMtitle;

  @NonNull
  public final TextView tvHRstartTime;

  @NonNull
  public final TextView tvHrstatus;

  @NonNull
  public final TextView tvMatchedUnM;

  @NonNull
  public final TextView tvRulesWin;

  /**
   * Nested binding made by OfflineLayoutBinding.bind from the view at R.id.viewNoDataOrInternet,
   * reached the same way as llToolbar.
   */
  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  /**
   * Nested binding made by NoRecordsLayoutBinding.bind from the view at R.id.viewRecords.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewRecords;

  @NonNull
  public final AdvancedWebView webviewCust;

  @NonNull
  public final AdvancedWebView webviewCustScore;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * succeeded and so passes a non-null value for each parameter.
   */
  private HorseDetailsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView clLiveMarketLayout, @NonNull CollapsingToolbarLayout ctlView,
      @NonNull FrameLayout flEventClosed, @NonNull FrameLayout flTVView,
      @NonNull FrameLayout flTVViewScore, @NonNull ImageView ivCloseTV,
      @NonNull ImageView ivSCOREButton, @NonNull ImageView ivTVButton,
      @NonNull ToolbarBetexDetailBinding llToolbar, @NonNull RelativeLayout llTvViewMain,
      @NonNull LinearLayout llWinnerMain, @NonNull CoordinatorLayout mainContent,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvWinner,
      @NonNull Toolbar toolbar, @NonNull TextView tvEventClosed, @NonNull TextView tvHRMtitle,
      @NonNull TextView tvHRstartTime, @NonNull TextView tvHrstatus, @NonNull TextView tvMatchedUnM,
      @NonNull TextView tvRulesWin, @NonNull OfflineLayoutBinding viewNoDataOrInternet,
      @NonNull NoRecordsLayoutBinding viewRecords, @NonNull AdvancedWebView webviewCust,
      @NonNull AdvancedWebView webviewCustScore) {
    this.rootView = rootView;
    this.clLiveMarketLayout = clLiveMarketLayout;
    this.ctlView = ctlView;
    this.flEventClosed = flEventClosed;
    this.flTVView = flTVView;
    this.flTVViewScore = flTVViewScore;
    this.ivCloseTV = ivCloseTV;
    this.ivSCOREButton = ivSCOREButton;
    this.ivTVButton = ivTVButton;
    this.llToolbar = llToolbar;
    this.llTvViewMain = llTvViewMain;
    this.llWinnerMain = llWinnerMain;
    this.mainContent = mainContent;
    this.pullToRefresh = pullToRefresh;
    this.rvWinner = rvWinner;
    this.toolbar = toolbar;
    this.tvEventClosed = tvEventClosed;
    this.tvHRMtitle = tvHRMtitle;
    this.tvHRstartTime = tvHRstartTime;
    this.tvHrstatus = tvHrstatus;
    this.tvMatchedUnM = tvMatchedUnM;
    this.tvRulesWin = tvRulesWin;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
    this.viewRecords = viewRecords;
    this.webviewCust = webviewCust;
    this.webviewCustScore = webviewCustScore;
  }

  /**
   * Returns CoordinatorLayout rather than the plain View that the ViewBinding interface declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorseDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent the root takes no layout params from
    // one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorseDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root instead of the
    // parent; the parent, if given, still supplies the layout params.
    View root = inflater.inflate(R.layout.horse_details_layout, parent, false);
    // The root is added by hand, so a true attachToParent needs a non-null parent, because addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorseDetailsLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that failed; the
    // steps stop at the first miss, and later ids are never checked.
    missingId: {
      id = R.id.clLiveMarketLayout;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the id, which is the case each check here tests.
      NestedScrollView clLiveMarketLayout = rootView.findViewById(id);
      if (clLiveMarketLayout == null) {
        break missingId;
      }

      id = R.id.ctlView;
      CollapsingToolbarLayout ctlView = rootView.findViewById(id);
      if (ctlView == null) {
        break missingId;
      }

      id = R.id.flEventClosed;
      FrameLayout flEventClosed = rootView.findViewById(id);
      if (flEventClosed == null) {
        break missingId;
      }

      id = R.id.flTVView;
      FrameLayout flTVView = rootView.findViewById(id);
      if (flTVView == null) {
        break missingId;
      }

      id = R.id.flTVViewScore;
      FrameLayout flTVViewScore = rootView.findViewById(id);
      if (flTVViewScore == null) {
        break missingId;
      }

      id = R.id.ivCloseTV;
      ImageView ivCloseTV = rootView.findViewById(id);
      if (ivCloseTV == null) {
        break missingId;
      }

      id = R.id.ivSCOREButton;
      ImageView ivSCOREButton = rootView.findViewById(id);
      if (ivSCOREButton == null) {
        break missingId;
      }

      id = R.id.ivTVButton;
      ImageView ivTVButton = rootView.findViewById(id);
      if (ivTVButton == null) {
        break missingId;
      }

      // Included layouts are looked up as plain View and wrapped only once found, so a missing
      // include is reported under its own id.
      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      ToolbarBetexDetailBinding binding_llToolbar = ToolbarBetexDetailBinding.bind(llToolbar);

      id = R.id.llTvViewMain;
      RelativeLayout llTvViewMain = rootView.findViewById(id);
      if (llTvViewMain == null) {
        break missingId;
      }

      id = R.id.llWinnerMain;
      LinearLayout llWinnerMain = rootView.findViewById(id);
      if (llWinnerMain == null) {
        break missingId;
      }

      // No lookup here: rootView must itself be a CoordinatorLayout, or this cast throws
      // ClassCastException instead of the NullPointerException below.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.rvWinner;
      RecyclerView rvWinner = rootView.findViewById(id);
      if (rvWinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEventClosed;
      TextView tvEventClosed = rootView.findViewById(id);
      if (tvEventClosed == null) {
        break missingId;
      }

      id = R.id.tvHRMtitle;
      TextView tvHRMtitle = rootView.findViewById(id);
      if (tvHRMtitle == null) {
        break missingId;
      }

      id = R.id.tvHRstartTime;
      TextView tvHRstartTime = rootView.findViewById(id);
      if (tvHRstartTime == null) {
        break missingId;
      }

      id = R.id.tvHrstatus;
      TextView tvHrstatus = rootView.findViewById(id);
      if (tvHrstatus == null) {
        break missingId;
      }

      id = R.id.tvMatchedUnM;
      TextView tvMatchedUnM = rootView.findViewById(id);
      if (tvMatchedUnM == null) {
        break missingId;
      }

      id = R.id.tvRulesWin;
      TextView tvRulesWin = rootView.findViewById(id);
      if (tvRulesWin == null) {
        break missingId;
      }

      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      id = R.id.viewRecords;
      View viewRecords = rootView.findViewById(id);
      if (viewRecords == null) {
        break missingId;
      }
      NoRecordsLayoutBinding binding_viewRecords = NoRecordsLayoutBinding.bind(viewRecords);

      id = R.id.webviewCust;
      AdvancedWebView webviewCust = rootView.findViewById(id);
      if (webviewCust == null) {
        break missingId;
      }

      id = R.id.webviewCustScore;
      AdvancedWebView webviewCustScore = rootView.findViewById(id);
      if (webviewCustScore == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast once more for the
      // rootView field.
      return new HorseDetailsLayoutBinding((CoordinatorLayout) rootView, clLiveMarketLayout, ctlView,
          flEventClosed, flTVView, flTVViewScore, ivCloseTV, ivSCOREButton, ivTVButton,
          binding_llToolbar, llTvViewMain, llWinnerMain, mainContent, pullToRefresh, rvWinner,
          toolbar, tvEventClosed, tvHRMtitle, tvHRstartTime, tvHrstatus, tvMatchedUnM, tvRulesWin,
          binding_viewNoDataOrInternet, binding_viewRecords, webviewCust, webviewCustScore);
    }
    // getResourceName turns the int id into its full name, for example com.app.dream:id/toolbar if
    // the toolbar lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
