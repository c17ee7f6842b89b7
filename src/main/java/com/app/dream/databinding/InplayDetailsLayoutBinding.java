/*
 * Binds the views of the inplay_details_layout resource to typed final fields, so callers reach
 * them without their own findViewById calls. A caller either inflates the layout through one of
 * the inflate methods, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required id under the root in a fixed order, wraps three included
 * sub-layouts in their own binding classes, and hands everything to the private constructor, which
 * only stores the references. If any id is absent, bind throws a NullPointerException naming that
 * id, so a returned instance never has a looked-up view left unset. Once built, the object keeps
 * no state beyond these references and does nothing more.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

/**
 * Instances can only come from bind, because the constructor is private, so every instance has
 * passed the full set of id checks in that method.
 */
public final class InplayDetailsLayoutBinding implements ViewBinding {
  /**
   * The inflated top-level view. bind casts the root it is given to CoordinatorLayout, so a layout
   * whose root is another type fails there with a ClassCastException rather than reaching this
   * field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout clFancy1Layout;

  @NonNull
  public final LinearLayout clFancy2Layout;

  @NonNull
  public final LinearLayout clLineMarketLayout;

  /**
   * Unlike its LinearLayout neighbours with the cl prefix, this one is typed as a
   * NestedScrollView, so code that treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final NestedScrollView clLiveMarketLayout;

  @NonNull
  public final LinearLayout clMeterLayout;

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

  @NonNull
  public final LinearLayout llBakLayOtherM;

  @NonNull
  public final LinearLayout llBallByBall;

  @NonNull
  public final LinearLayout llCompletedMain;

  @NonNull
  public final LinearLayout llFancy3;

  @NonNull
  public final LinearLayout llGoalMain;

  @NonNull
  public final LinearLayout llKhado;

  @NonNull
  public final LinearLayout llLayoutMarket;

  @NonNull
  public final LinearLayout llMarketHeader;

  @NonNull
  public final LinearLayout llMatchodds;

  @NonNull
  public final LinearLayout llMultiBookMaker2Main;

  @NonNull
  public final LinearLayout llMultiBookMakerMain;

  @NonNull
  public final LinearLayout llOddEven;

  @NonNull
  public final LinearLayout llPlayerRace;

  @NonNull
  public final LinearLayout llSuperOver;

  @NonNull
  public final LinearLayout llTiedMain;

  /**
   * Holds a nested binding object, not a raw view: bind finds the included view by id and then
   * builds this object from it, so its children are reached through this field's own members.
   */
  @NonNull
  public final ToolbarBetexDetailBinding llToolbar;

  @NonNull
  public final LinearLayout llTotalPL;

  /**
   * Typed as a RelativeLayout despite its ll prefix, matching the class cast that bind's lookup
   * performs on this id.
   */
  @NonNull
  public final RelativeLayout llTvViewMain;

  @NonNull
  public final LinearLayout llVirtualCricket;

  @NonNull
  public final LinearLayout llWinnerMain;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root instead of searching
   * by id, so it is public access to the root under a second name.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView otherMarketTitles;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvBallByBall;

  @NonNull
  public final RecyclerView rvBookmaker;

  @NonNull
  public final RecyclerView rvBookmaker2;

  @NonNull
  public final RecyclerView rvCompletedMatch;

  @NonNull
  public final RecyclerView rvFancy3;

  @NonNull
  public final RecyclerView rvFancyLive;

  @NonNull
  public final RecyclerView rvGoal;

  @NonNull
  public final RecyclerView rvKhado;

  @NonNull
  public final RecyclerView rvLineMarket;

  @NonNull
  public final RecyclerView rvMatchOdds;

  @NonNull
  public final RecyclerView rvMeterMarket;

  @NonNull
  public final RecyclerView rvOddEven;

  @NonNull
  public final RecyclerView rvPlayerRace;

  @NonNull
  public final RecyclerView rvSessionFancy;

  @NonNull
  public final RecyclerView rvSuperOver;

  @NonNull
  public final RecyclerView rvTiedMatch;

  @NonNull
  public final RecyclerView rvVirtualCricket;

  @NonNull
  public final RecyclerView rvWinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCashoutCM;

  @NonNull
  public final TextView tvCashoutMO;

  @NonNull
  public final TextView tvCashoutSO;

  @NonNull
  public final TextView tvCashoutTM;

  @NonNull
  public final TextView tvEventClosed;

  @NonNull
  public final TextView tvKhadoH;

  @NonNull
  public final TextView tvMatchedUnM;

  @NonNull
  public final TextView tvMeterH;

  @NonNull
  public final TextView tvNodataMarket;

  @NonNull
  public final TextView tvOddEvenH;

  @NonNull
  public final TextView tvOtherBack;

  @NonNull
  public final TextView tvOtherLay;

  @NonNull
  public final TextView tvOtherMarketH;

  @NonNull
  public final TextView tvRN1TotalPL;

  @NonNull
  public final TextView tvRN2TotalPL;

  @NonNull
  public final TextView tvRN3TotalPL;

  @NonNull
  public final TextView tvRulesMCM;

  @NonNull
  public final TextView tvRulesMMO;

  @NonNull
  public final TextView tvRulesMSO;

  @NonNull
  public final TextView tvRulesMTD;

  @NonNull
  public final TextView tvRulesWin;

  /**
   * A nested binding built from an included view, like llToolbar; the raw included view itself is
   * not kept as a field.
   */
  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  /**
   * Also a nested binding over an included view, built in bind right after that view's lookup
   * succeeds.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewRecords;

  /**
   * A plain platform WebView, unlike the two fields below it, which use the AdvancedWebView class
   * from the im.delight library.
   */
  @NonNull
  public final WebView webViewSocket;

  /**
   * Typed as the library's AdvancedWebView, so the layout must declare this id with that class for
   * the lookup to yield a usable reference.
   */
  @NonNull
  public final AdvancedWebView webviewCust;

  @NonNull
  public final AdvancedWebView webviewCustScore;

  /**
   * Only stores what bind passes in. Many parameters share a type, so the argument order in bind's
   * call must match this list exactly. Swapping two LinearLayout arguments would still compile but
   * would put each view in the other's field.
   */
  private InplayDetailsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout clFancy1Layout, @NonNull LinearLayout clFancy2Layout,
      @NonNull LinearLayout clLineMarketLayout, @NonNull NestedScrollView clLiveMarketLayout,
      @NonNull LinearLayout clMeterLayout, @NonNull CollapsingToolbarLayout ctlView,
      @NonNull FrameLayout flEventClosed, @NonNull FrameLayout flTVView,
      @NonNull FrameLayout flTVViewScore, @NonNull ImageView ivCloseTV,
      @NonNull ImageView ivSCOREButton, @NonNull ImageView ivTVButton,
      @NonNull LinearLayout llBakLayOtherM, @NonNull LinearLayout llBallByBall,
      @NonNull LinearLayout llCompletedMain, @NonNull LinearLayout llFancy3,
      @NonNull LinearLayout llGoalMain, @NonNull LinearLayout llKhado,
      @NonNull LinearLayout llLayoutMarket, @NonNull LinearLayout llMarketHeader,
      @NonNull LinearLayout llMatchodds, @NonNull LinearLayout llMultiBookMaker2Main,
      @NonNull LinearLayout llMultiBookMakerMain, @NonNull LinearLayout llOddEven,
      @NonNull LinearLayout llPlayerRace, @NonNull LinearLayout llSuperOver,
      @NonNull LinearLayout llTiedMain, @NonNull ToolbarBetexDetailBinding llToolbar,
      @NonNull LinearLayout llTotalPL, @NonNull RelativeLayout llTvViewMain,
      @NonNull LinearLayout llVirtualCricket, @NonNull LinearLayout llWinnerMain,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView otherMarketTitles,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvBallByBall,
      @NonNull RecyclerView rvBookmaker, @NonNull RecyclerView rvBookmaker2,
      @NonNull RecyclerView rvCompletedMatch, @NonNull RecyclerView rvFancy3,
      @NonNull RecyclerView rvFancyLive, @NonNull RecyclerView rvGoal,
      @NonNull RecyclerView rvKhado, @NonNull RecyclerView rvLineMarket,
      @NonNull RecyclerView rvMatchOdds, @NonNull RecyclerView rvMeterMarket,
      @NonNull RecyclerView rvOddEven, @NonNull RecyclerView rvPlayerRace,
      @NonNull RecyclerView rvSessionFancy, @NonNull RecyclerView rvSuperOver,
      @NonNull RecyclerView rvTiedMatch, @NonNull RecyclerView rvVirtualCricket,
      @NonNull RecyclerView rvWinner, @NonNull Toolbar toolbar, @NonNull TextView tvCashoutCM,
      @NonNull TextView tvCashoutMO, @NonNull TextView tvCashoutSO, @NonNull TextView tvCashoutTM,
      @NonNull TextView tvEventClosed, @NonNull TextView tvKhadoH, @NonNull TextView tvMatchedUnM,
      @NonNull TextView tvMeterH, @NonNull TextView tvNodataMarket, @NonNull TextView tvOddEvenH,
      @NonNull TextView tvOtherBack, @NonNull TextView tvOtherLay, @NonNull TextView tvOtherMarketH,
      @NonNull TextView tvRN1TotalPL, @NonNull TextView tvRN2TotalPL, @NonNull TextView tvRN3TotalPL,
      @NonNull TextView tvRulesMCM, @NonNull TextView tvRulesMMO, @NonNull TextView tvRulesMSO,
      @NonNull TextView tvRulesMTD, @NonNull TextView tvRulesWin,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet, @NonNull NoRecordsLayoutBinding viewRecords,
      @NonNull WebView webViewSocket, @NonNull AdvancedWebView webviewCust,
      @NonNull AdvancedWebView webviewCustScore) {
    // The root is stored first and is also passed again as mainContent further down, so both
    // fields end up pointing at one CoordinatorLayout.
    this.rootView = rootView;
    this.clFancy1Layout = clFancy1Layout;
    this.clFancy2Layout = clFancy2Layout;
    this.clLineMarketLayout = clLineMarketLayout;
    this.clLiveMarketLayout = clLiveMarketLayout;
    this.clMeterLayout = clMeterLayout;
    this.ctlView = ctlView;
    this.flEventClosed = flEventClosed;
    this.flTVView = flTVView;
    this.flTVViewScore = flTVViewScore;
    this.ivCloseTV = ivCloseTV;
    this.ivSCOREButton = ivSCOREButton;
    this.ivTVButton = ivTVButton;
    this.llBakLayOtherM = llBakLayOtherM;
    this.llBallByBall = llBallByBall;
    this.llCompletedMain = llCompletedMain;
    this.llFancy3 = llFancy3;
    this.llGoalMain = llGoalMain;
    this.llKhado = llKhado;
    this.llLayoutMarket = llLayoutMarket;
    this.llMarketHeader = llMarketHeader;
    this.llMatchodds = llMatchodds;
    this.llMultiBookMaker2Main = llMultiBookMaker2Main;
    this.llMultiBookMakerMain = llMultiBookMakerMain;
    this.llOddEven = llOddEven;
    this.llPlayerRace = llPlayerRace;
    this.llSuperOver = llSuperOver;
    this.llTiedMain = llTiedMain;
    // Stores the nested binding that bind built from the included toolbar view. Callers reach that
    // view's children through it.
    this.llToolbar = llToolbar;
    this.llTotalPL = llTotalPL;
    this.llTvViewMain = llTvViewMain;
    this.llVirtualCricket = llVirtualCricket;
    this.llWinnerMain = llWinnerMain;
    // The same reference as rootView, set from the cast in bind rather than from a separate
    // lookup.
    this.mainContent = mainContent;
    this.otherMarketTitles = otherMarketTitles;
    this.pullToRefresh = pullToRefresh;
    this.rvBallByBall = rvBallByBall;
    this.rvBookmaker = rvBookmaker;
    this.rvBookmaker2 = rvBookmaker2;
    this.rvCompletedMatch = rvCompletedMatch;
    this.rvFancy3 = rvFancy3;
    this.rvFancyLive = rvFancyLive;
    this.rvGoal = rvGoal;
    this.rvKhado = rvKhado;
    this.rvLineMarket = rvLineMarket;
    this.rvMatchOdds = rvMatchOdds;
    this.rvMeterMarket = rvMeterMarket;
    this.rvOddEven = rvOddEven;
    this.rvPlayerRace = rvPlayerRace;
    this.rvSessionFancy = rvSessionFancy;
    this.rvSuperOver = rvSuperOver;
    this.rvTiedMatch = rvTiedMatch;
    this.rvVirtualCricket = rvVirtualCricket;
    this.rvWinner = rvWinner;
    this.toolbar = toolbar;
    this.tvCashoutCM = tvCashoutCM;
    this.tvCashoutMO = tvCashoutMO;
    this.tvCashoutSO = tvCashoutSO;
    this.tvCashoutTM = tvCashoutTM;
    this.tvEventClosed = tvEventClosed;
    this.tvKhadoH = tvKhadoH;
    this.tvMatchedUnM = tvMatchedUnM;
    this.tvMeterH = tvMeterH;
    this.tvNodataMarket = tvNodataMarket;
    this.tvOddEvenH = tvOddEvenH;
    this.tvOtherBack = tvOtherBack;
    this.tvOtherLay = tvOtherLay;
    this.tvOtherMarketH = tvOtherMarketH;
    this.tvRN1TotalPL = tvRN1TotalPL;
    this.tvRN2TotalPL = tvRN2TotalPL;
    this.tvRN3TotalPL = tvRN3TotalPL;
    this.tvRulesMCM = tvRulesMCM;
    this.tvRulesMMO = tvRulesMMO;
    this.tvRulesMSO = tvRulesMSO;
    this.tvRulesMTD = tvRulesMTD;
    this.tvRulesWin = tvRulesWin;
    // This and viewRecords below are nested bindings, so replacing either included layout changes
    // which members are reachable through these fields.
    this.viewNoDataOrInternet = viewNoDataOrInternet;
    this.viewRecords = viewRecords;
    this.webViewSocket = webViewSocket;
    this.webviewCust = webviewCust;
    this.webviewCustScore = webviewCustScore;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. That is the view to pass to setContentView
   * or to return from a fragment's view creation.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object that mainContent holds.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. Without a parent, the root's layout
   * parameters from the XML are not turned into a parent-specific type, so the caller must attach
   * it somewhere that accepts whatever it carries.
   */
  @NonNull
  public static InplayDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent and false, so that form's attach
    // branch is skipped and the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. The parent is required whenever attachToParent
   * is true: with a null parent and true, the addView call throws a NullPointerException before
   * any binding is built.
   */
  @NonNull
  public static InplayDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks for attachment. The
    // parent is still passed so LayoutInflater can build layout parameters suited to it. Passing
    // false here means the returned value is the layout's own root, which bind needs, and not the
    // parent.
    View root = inflater.inflate(R.layout.inplay_details_layout, parent, false);
    // Attachment is done by hand after inflation, so the view passed to bind is the layout root
    // whether or not it was attached.
    if (attachToParent) {
      // Adds the root as the parent's last child. If the parent already has this view attached
      // elsewhere, addView fails and no binding is returned.
      parent.addView(root);
    }
    // All lookups and null checks happen in bind. An inflated layout missing an id therefore fails
    // at this point, after it may already have been added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding from a root that is already inflated. findViewById searches the root and all
   * its descendants, so the ids may sit at any depth. If an id appears more than once under the
   * root, the field gets whichever match findViewById returns first. Only the first missing id in
   * this order is reported, even if several are absent. For example, if both rvGoal and tvKhadoH
   * were missing, the message would name rvGoal, since it is checked earlier.
   */
  @NonNull
  public static InplayDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id still set, so the exception below can name it.
    int id;
    missingId: {
      // The id variable is updated before each lookup, so at any break it still holds the id that
      // failed. The reporting code after the block relies on that.
      id = R.id.clFancy1Layout;
      // findViewById is generic, so the result is cast to the declared local type. A view with
      // this id but an incompatible class would fail with a ClassCastException here, not with the
      // missing-view exception.
      LinearLayout clFancy1Layout = rootView.findViewById(id);
      if (clFancy1Layout == null) {
        break missingId;
      }

      id = R.id.clFancy2Layout;
      LinearLayout clFancy2Layout = rootView.findViewById(id);
      if (clFancy2Layout == null) {
        break missingId;
      }

      id = R.id.clLineMarketLayout;
      LinearLayout clLineMarketLayout = rootView.findViewById(id);
      if (clLineMarketLayout == null) {
        break missingId;
      }

      id = R.id.clLiveMarketLayout;
      NestedScrollView clLiveMarketLayout = rootView.findViewById(id);
      if (clLiveMarketLayout == null) {
        break missingId;
      }

      id = R.id.clMeterLayout;
      LinearLayout clMeterLayout = rootView.findViewById(id);
      if (clMeterLayout == null) {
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

      id = R.id.llBakLayOtherM;
      LinearLayout llBakLayOtherM = rootView.findViewById(id);
      if (llBakLayOtherM == null) {
        break missingId;
      }

      id = R.id.llBallByBall;
      LinearLayout llBallByBall = rootView.findViewById(id);
      if (llBallByBall == null) {
        break missingId;
      }

      id = R.id.llCompletedMain;
      LinearLayout llCompletedMain = rootView.findViewById(id);
      if (llCompletedMain == null) {
        break missingId;
      }

      id = R.id.llFancy3;
      LinearLayout llFancy3 = rootView.findViewById(id);
      if (llFancy3 == null) {
        break missingId;
      }

      id = R.id.llGoalMain;
      LinearLayout llGoalMain = rootView.findViewById(id);
      if (llGoalMain == null) {
        break missingId;
      }

      id = R.id.llKhado;
      LinearLayout llKhado = rootView.findViewById(id);
      if (llKhado == null) {
        break missingId;
      }

      id = R.id.llLayoutMarket;
      LinearLayout llLayoutMarket = rootView.findViewById(id);
      if (llLayoutMarket == null) {
        break missingId;
      }

      id = R.id.llMarketHeader;
      LinearLayout llMarketHeader = rootView.findViewById(id);
      if (llMarketHeader == null) {
        break missingId;
      }

      id = R.id.llMatchodds;
      LinearLayout llMatchodds = rootView.findViewById(id);
      if (llMatchodds == null) {
        break missingId;
      }

      id = R.id.llMultiBookMaker2Main;
      LinearLayout llMultiBookMaker2Main = rootView.findViewById(id);
      if (llMultiBookMaker2Main == null) {
        break missingId;
      }

      id = R.id.llMultiBookMakerMain;
      LinearLayout llMultiBookMakerMain = rootView.findViewById(id);
      if (llMultiBookMakerMain == null) {
        break missingId;
      }

      id = R.id.llOddEven;
      LinearLayout llOddEven = rootView.findViewById(id);
      if (llOddEven == null) {
        break missingId;
      }

      id = R.id.llPlayerRace;
      LinearLayout llPlayerRace = rootView.findViewById(id);
      if (llPlayerRace == null) {
        break missingId;
      }

      id = R.id.llSuperOver;
      LinearLayout llSuperOver = rootView.findViewById(id);
      if (llSuperOver == null) {
        break missingId;
      }

      id = R.id.llTiedMain;
      LinearLayout llTiedMain = rootView.findViewById(id);
      if (llTiedMain == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      // An included layout is looked up as a plain View, because its concrete type is settled by
      // the nested binding class, not here.
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // The nested binding is built immediately, before later ids are checked. Anything that
      // nested bind throws propagates straight out of this method and skips the missingId
      // reporting below.
      ToolbarBetexDetailBinding llToolbarBinding = ToolbarBetexDetailBinding.bind(llToolbar);

      // Lookups resume under the outer root. The nested binding above only covers children of the
      // included view.
      id = R.id.llTotalPL;
      LinearLayout llTotalPL = rootView.findViewById(id);
      if (llTotalPL == null) {
        break missingId;
      }

      id = R.id.llTvViewMain;
      RelativeLayout llTvViewMain = rootView.findViewById(id);
      if (llTvViewMain == null) {
        break missingId;
      }

      id = R.id.llVirtualCricket;
      LinearLayout llVirtualCricket = rootView.findViewById(id);
      if (llVirtualCricket == null) {
        break missingId;
      }

      id = R.id.llWinnerMain;
      LinearLayout llWinnerMain = rootView.findViewById(id);
      if (llWinnerMain == null) {
        break missingId;
      }

      // The root itself is used for mainContent instead of a lookup, so no id is set and no null
      // check is needed. A root that is not a CoordinatorLayout fails this cast with a
      // ClassCastException.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      // Checks continue in the same pattern. Since mainContent set no id, a failure from here on
      // still reports the id of the view that is actually missing.
      id = R.id.otherMarketTitles;
      TextView otherMarketTitles = rootView.findViewById(id);
      if (otherMarketTitles == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.rvBallByBall;
      RecyclerView rvBallByBall = rootView.findViewById(id);
      if (rvBallByBall == null) {
        break missingId;
      }

      id = R.id.rvBookmaker;
      RecyclerView rvBookmaker = rootView.findViewById(id);
      if (rvBookmaker == null) {
        break missingId;
      }

      id = R.id.rvBookmaker2;
      RecyclerView rvBookmaker2 = rootView.findViewById(id);
      if (rvBookmaker2 == null) {
        break missingId;
      }

      id = R.id.rvCompletedMatch;
      RecyclerView rvCompletedMatch = rootView.findViewById(id);
      if (rvCompletedMatch == null) {
        break missingId;
      }

      id = R.id.rvFancy3;
      RecyclerView rvFancy3 = rootView.findViewById(id);
      if (rvFancy3 == null) {
        break missingId;
      }

      id = R.id.rvFancyLive;
      RecyclerView rvFancyLive = rootView.findViewById(id);
      if (rvFancyLive == null) {
        break missingId;
      }

      id = R.id.rvGoal;
      RecyclerView rvGoal = rootView.findViewById(id);
      if (rvGoal == null) {
        break missingId;
      }

      id = R.id.rvKhado;
      RecyclerView rvKhado = rootView.findViewById(id);
      if (rvKhado == null) {
        break missingId;
      }

      id = R.id.rvLineMarket;
      RecyclerView rvLineMarket = rootView.findViewById(id);
      if (rvLineMarket == null) {
        break missingId;
      }

      id = R.id.rvMatchOdds;
      RecyclerView rvMatchOdds = rootView.findViewById(id);
      if (rvMatchOdds == null) {
        break missingId;
      }

      id = R.id.rvMeterMarket;
      RecyclerView rvMeterMarket = rootView.findViewById(id);
      if (rvMeterMarket == null) {
        break missingId;
      }

      id = R.id.rvOddEven;
      RecyclerView rvOddEven = rootView.findViewById(id);
      if (rvOddEven == null) {
        break missingId;
      }

      id = R.id.rvPlayerRace;
      RecyclerView rvPlayerRace = rootView.findViewById(id);
      if (rvPlayerRace == null) {
        break missingId;
      }

      id = R.id.rvSessionFancy;
      RecyclerView rvSessionFancy = rootView.findViewById(id);
      if (rvSessionFancy == null) {
        break missingId;
      }

      id = R.id.rvSuperOver;
      RecyclerView rvSuperOver = rootView.findViewById(id);
      if (rvSuperOver == null) {
        break missingId;
      }

      id = R.id.rvTiedMatch;
      RecyclerView rvTiedMatch = rootView.findViewById(id);
      if (rvTiedMatch == null) {
        break missingId;
      }

      id = R.id.rvVirtualCricket;
      RecyclerView rvVirtualCricket = rootView.findViewById(id);
      if (rvVirtualCricket == null) {
        break missingId;
      }

      id = R.id.rvWinner;
      RecyclerView rvWinner = rootView.findViewById(id);
      if (rvWinner == null) {
        break missingId;
      }

      // The app-compat Toolbar is looked up separately from the included llToolbar binding above.
      // These are two distinct views with their own ids.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The TextView lookups from here run in the same order as the constructor's parameters.
      // Keeping that order when adding ids makes the final constructor call easier to check
      // against the parameter list.
      id = R.id.tvCashoutCM;
      TextView tvCashoutCM = rootView.findViewById(id);
      if (tvCashoutCM == null) {
        break missingId;
      }

      id = R.id.tvCashoutMO;
      TextView tvCashoutMO = rootView.findViewById(id);
      if (tvCashoutMO == null) {
        break missingId;
      }

      id = R.id.tvCashoutSO;
      TextView tvCashoutSO = rootView.findViewById(id);
      if (tvCashoutSO == null) {
        break missingId;
      }

      id = R.id.tvCashoutTM;
      TextView tvCashoutTM = rootView.findViewById(id);
      if (tvCashoutTM == null) {
        break missingId;
      }

      id = R.id.tvEventClosed;
      TextView tvEventClosed = rootView.findViewById(id);
      if (tvEventClosed == null) {
        break missingId;
      }

      id = R.id.tvKhadoH;
      TextView tvKhadoH = rootView.findViewById(id);
      if (tvKhadoH == null) {
        break missingId;
      }

      id = R.id.tvMatchedUnM;
      TextView tvMatchedUnM = rootView.findViewById(id);
      if (tvMatchedUnM == null) {
        break missingId;
      }

      id = R.id.tvMeterH;
      TextView tvMeterH = rootView.findViewById(id);
      if (tvMeterH == null) {
        break missingId;
      }

      id = R.id.tvNodataMarket;
      TextView tvNodataMarket = rootView.findViewById(id);
      if (tvNodataMarket == null) {
        break missingId;
      }

      id = R.id.tvOddEvenH;
      TextView tvOddEvenH = rootView.findViewById(id);
      if (tvOddEvenH == null) {
        break missingId;
      }

      id = R.id.tvOtherBack;
      TextView tvOtherBack = rootView.findViewById(id);
      if (tvOtherBack == null) {
        break missingId;
      }

      id = R.id.tvOtherLay;
      TextView tvOtherLay = rootView.findViewById(id);
      if (tvOtherLay == null) {
        break missingId;
      }

      id = R.id.tvOtherMarketH;
      TextView tvOtherMarketH = rootView.findViewById(id);
      if (tvOtherMarketH == null) {
        break missingId;
      }

      id = R.id.tvRN1TotalPL;
      TextView tvRN1TotalPL = rootView.findViewById(id);
      if (tvRN1TotalPL == null) {
        break missingId;
      }

      id = R.id.tvRN2TotalPL;
      TextView tvRN2TotalPL = rootView.findViewById(id);
      if (tvRN2TotalPL == null) {
        break missingId;
      }

      id = R.id.tvRN3TotalPL;
      TextView tvRN3TotalPL = rootView.findViewById(id);
      if (tvRN3TotalPL == null) {
        break missingId;
      }

      id = R.id.tvRulesMCM;
      TextView tvRulesMCM = rootView.findViewById(id);
      if (tvRulesMCM == null) {
        break missingId;
      }

      id = R.id.tvRulesMMO;
      TextView tvRulesMMO = rootView.findViewById(id);
      if (tvRulesMMO == null) {
        break missingId;
      }

      id = R.id.tvRulesMSO;
      TextView tvRulesMSO = rootView.findViewById(id);
      if (tvRulesMSO == null) {
        break missingId;
      }

      id = R.id.tvRulesMTD;
      TextView tvRulesMTD = rootView.findViewById(id);
      if (tvRulesMTD == null) {
        break missingId;
      }

      id = R.id.tvRulesWin;
      TextView tvRulesWin = rootView.findViewById(id);
      if (tvRulesWin == null) {
        break missingId;
      }

      // A second included layout, handled like llToolbar: a raw View lookup, then a nested binding
      // built from it.
      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      // Built before viewRecords is looked up, so an exception from this nested bind hides any
      // later missing id.
      OfflineLayoutBinding viewNoDataOrInternetBinding = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      // The third included layout. The same pattern makes this nested binding the last object
      // built before the final web view lookups.
      id = R.id.viewRecords;
      View viewRecords = rootView.findViewById(id);
      if (viewRecords == null) {
        break missingId;
      }
      // This nested binding, not the raw viewRecords view, is what the constructor receives.
      NoRecordsLayoutBinding viewRecordsBinding = NoRecordsLayoutBinding.bind(viewRecords);

      // The last three lookups are web views. A web view id missing from the layout fails here
      // only after all three nested bindings have already been built.
      id = R.id.webViewSocket;
      WebView webViewSocket = rootView.findViewById(id);
      if (webViewSocket == null) {
        break missingId;
      }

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

      // Reached only when every lookup in the block succeeded. The root is cast again for the
      // constructor's first argument, which succeeds because the same cast already passed for
      // mainContent. The nested bindings are passed in place of the raw included views.
      return new InplayDetailsLayoutBinding((CoordinatorLayout) rootView, clFancy1Layout,
          clFancy2Layout, clLineMarketLayout, clLiveMarketLayout, clMeterLayout, ctlView,
          flEventClosed, flTVView, flTVViewScore, ivCloseTV, ivSCOREButton, ivTVButton,
          llBakLayOtherM, llBallByBall, llCompletedMain, llFancy3, llGoalMain, llKhado,
          llLayoutMarket, llMarketHeader, llMatchodds, llMultiBookMaker2Main, llMultiBookMakerMain,
          llOddEven, llPlayerRace, llSuperOver, llTiedMain, llToolbarBinding, llTotalPL,
          llTvViewMain, llVirtualCricket, llWinnerMain, mainContent, otherMarketTitles,
          pullToRefresh, rvBallByBall, rvBookmaker, rvBookmaker2, rvCompletedMatch, rvFancy3,
          rvFancyLive, rvGoal, rvKhado, rvLineMarket, rvMatchOdds, rvMeterMarket, rvOddEven,
          rvPlayerRace, rvSessionFancy, rvSuperOver, rvTiedMatch, rvVirtualCricket, rvWinner,
          toolbar, tvCashoutCM, tvCashoutMO, tvCashoutSO, tvCashoutTM, tvEventClosed, tvKhadoH,
          tvMatchedUnM, tvMeterH, tvNodataMarket, tvOddEvenH, tvOtherBack, tvOtherLay,
          tvOtherMarketH, tvRN1TotalPL, tvRN2TotalPL, tvRN3TotalPL, tvRulesMCM, tvRulesMMO,
          tvRulesMSO, tvRulesMTD, tvRulesWin, viewNoDataOrInternetBinding, viewRecordsBinding,
          webViewSocket, webviewCust, webviewCustScore);
    }
    // Reached only by a break, with id holding the first missing id. getResourceName gives the
    // full form "package:type/entry", so a missing rvGoal would give a name such as
    // com.app.dream:id/rvGoal.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with that name appended. For the rvGoal case above, the
    // message reads "Missing required view with ID: com.app.dream:id/rvGoal", which points
    // straight at the id that needs restoring in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
