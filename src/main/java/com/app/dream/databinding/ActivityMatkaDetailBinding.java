/*
 * Gives typed references to the views of the activity_matka_detail layout, so callers use fields
 * instead of calling findViewById themselves. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or hands an already-inflated root straight to
 * bind. bind looks up each ID under the root in a fixed order and wraps the three included
 * sub-layouts in their own binding classes. It then passes everything to the private constructor,
 * and the first ID it cannot find aborts the whole bind with an exception naming it. The resulting
 * object cannot be reassigned and exposes the root SwipeRefreshLayout through getRoot.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding stays tied to the one view tree it was built from, and a re-inflated layout needs a new
 * binding while an old instance keeps pointing at the previous views.
 */
public final class ActivityMatkaDetailBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the supplied root to this type, so the layout's
   * root element must be a SwipeRefreshLayout, and getRoot returns this field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NestedScrollView clLiveMarketLayout;

  @NonNull
  public final LinearLayout clSubLay;

  @NonNull
  public final EditText etDPStackV;

  @NonNull
  public final EditText etSPStackV;

  @NonNull
  public final FrameLayout flEventClosed;

  @NonNull
  public final HorizontalScrollView hsvHead;

  @NonNull
  public final ImageView ivDPAddStake;

  @NonNull
  public final ImageView ivDPRemoveStake;

  @NonNull
  public final ImageView ivDPUpDown;

  @NonNull
  public final ImageView ivSCOREButton;

  @NonNull
  public final ImageView ivSPAddStake;

  @NonNull
  public final ImageView ivSPRemoveStake;

  @NonNull
  public final ImageView ivSPUpDown;

  @NonNull
  public final ImageView ivTVButton;

  @NonNull
  public final LinearLayout llDPStakeViewButton;

  @NonNull
  public final LinearLayout llSPStakeViewButton;

  /**
   * Despite its ll prefix, this field is not a LinearLayout but the binding of an included layout.
   * Reach that layout's views through ToolbarBetexDetailBinding's own members.
   */
  @NonNull
  public final ToolbarBetexDetailBinding llToolbar;

  @NonNull
  public final RelativeLayout llTvViewMain;

  @NonNull
  public final LinearLayout llViewDoublePatti;

  @NonNull
  public final LinearLayout llViewJodi;

  @NonNull
  public final LinearLayout llViewSingle;

  @NonNull
  public final LinearLayout llViewSinglePatti;

  @NonNull
  public final LinearLayout llViewTriplePatti;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child.
   * Anything set on this field therefore applies to the screen's root view.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RelativeLayout rlDPStakeView;

  @NonNull
  public final RelativeLayout rlSPStakeView;

  /**
   * One of five RecyclerViews held here. This class only stores the references, so adapters and
   * layout managers must be attached by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvListDoublePatti;

  @NonNull
  public final RecyclerView rvListJodi;

  @NonNull
  public final RecyclerView rvListSingle;

  @NonNull
  public final RecyclerView rvListSinglePatti;

  @NonNull
  public final RecyclerView rvListTriplePatti;

  /**
   * Filled from the layout ID tvDP_SPDP, with the underscore dropped from the field name, so
   * search the layout for the underscored form. tvSPSPDP follows the same rule with tvSP_SPDP.
   */
  @NonNull
  public final TextView tvDPSPDP;

  @NonNull
  public final TextView tvEventClosed;

  @NonNull
  public final TextView tvMatchedUnM;

  @NonNull
  public final TextView tvMdoublePatti;

  @NonNull
  public final TextView tvMjodi;

  @NonNull
  public final TextView tvMsingle;

  @NonNull
  public final TextView tvMsinglePatti;

  @NonNull
  public final TextView tvMtriplePatti;

  @NonNull
  public final TextView tvSPSPDP;

  /**
   * The binding sets no listeners or text on any view, so the submit, title and total text views
   * show only what the layout defines until a caller changes them.
   */
  @NonNull
  public final TextView tvSubmitDoublePatti;

  @NonNull
  public final TextView tvSubmitJodi;

  @NonNull
  public final TextView tvSubmitSingle;

  @NonNull
  public final TextView tvSubmitSinglePatti;

  @NonNull
  public final TextView tvSubmitTriplePatti;

  @NonNull
  public final TextView tvTitleDoublePatti;

  @NonNull
  public final TextView tvTitleJodi;

  @NonNull
  public final TextView tvTitleSinglePatti;

  @NonNull
  public final TextView tvTotalDoublePatti;

  @NonNull
  public final TextView tvTotalJodi;

  @NonNull
  public final TextView tvTotalSingle;

  @NonNull
  public final TextView tvTotalSinglePatti;

  @NonNull
  public final TextView tvTotalTriplePatti;

  /**
   * Binding of an included sub-layout rather than a plain view. Like llToolbar and
   * viewNoDataOrInternet, it is created by that layout's own bind call inside this class's bind.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  /**
   * Only stores its arguments and performs no lookups or checks, so it relies on bind having
   * confirmed that each view exists. The argument order must match the call in bind exactly: many
   * neighbouring parameters share a type, and a swap would compile but wire the wrong view to a
   * field.
   */
  private ActivityMatkaDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedScrollView clLiveMarketLayout, @NonNull LinearLayout clSubLay,
      @NonNull EditText etDPStackV, @NonNull EditText etSPStackV,
      @NonNull FrameLayout flEventClosed, @NonNull HorizontalScrollView hsvHead,
      @NonNull ImageView ivDPAddStake, @NonNull ImageView ivDPRemoveStake,
      @NonNull ImageView ivDPUpDown, @NonNull ImageView ivSCOREButton,
      @NonNull ImageView ivSPAddStake, @NonNull ImageView ivSPRemoveStake,
      @NonNull ImageView ivSPUpDown, @NonNull ImageView ivTVButton,
      @NonNull LinearLayout llDPStakeViewButton, @NonNull LinearLayout llSPStakeViewButton,
      @NonNull ToolbarBetexDetailBinding llToolbar, @NonNull RelativeLayout llTvViewMain,
      @NonNull LinearLayout llViewDoublePatti, @NonNull LinearLayout llViewJodi,
      @NonNull LinearLayout llViewSingle, @NonNull LinearLayout llViewSinglePatti,
      @NonNull LinearLayout llViewTriplePatti, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RelativeLayout rlDPStakeView, @NonNull RelativeLayout rlSPStakeView,
      @NonNull RecyclerView rvListDoublePatti, @NonNull RecyclerView rvListJodi,
      @NonNull RecyclerView rvListSingle, @NonNull RecyclerView rvListSinglePatti,
      @NonNull RecyclerView rvListTriplePatti, @NonNull TextView tvDPSPDP,
      @NonNull TextView tvEventClosed, @NonNull TextView tvMatchedUnM,
      @NonNull TextView tvMdoublePatti, @NonNull TextView tvMjodi, @NonNull TextView tvMsingle,
      @NonNull TextView tvMsinglePatti, @NonNull TextView tvMtriplePatti,
      @NonNull TextView tvSPSPDP, @NonNull TextView tvSubmitDoublePatti,
      @NonNull TextView tvSubmitJodi, @NonNull TextView tvSubmitSingle,
      @NonNull TextView tvSubmitSinglePatti, @NonNull TextView tvSubmitTriplePatti,
      @NonNull TextView tvTitleDoublePatti, @NonNull TextView tvTitleJodi,
      @NonNull TextView tvTitleSinglePatti, @NonNull TextView tvTotalDoublePatti,
      @NonNull TextView tvTotalJodi, @NonNull TextView tvTotalSingle,
      @NonNull TextView tvTotalSinglePatti, @NonNull TextView tvTotalTriplePatti,
      @NonNull NoRecordsLayoutBinding viewNoData,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet) {
    this.rootView = rootView;
    this.clLiveMarketLayout = clLiveMarketLayout;
    this.clSubLay = clSubLay;
    this.etDPStackV = etDPStackV;
    this.etSPStackV = etSPStackV;
    this.flEventClosed = flEventClosed;
    this.hsvHead = hsvHead;
    this.ivDPAddStake = ivDPAddStake;
    this.ivDPRemoveStake = ivDPRemoveStake;
    this.ivDPUpDown = ivDPUpDown;
    this.ivSCOREButton = ivSCOREButton;
    this.ivSPAddStake = ivSPAddStake;
    this.ivSPRemoveStake = ivSPRemoveStake;
    this.ivSPUpDown = ivSPUpDown;
    this.ivTVButton = ivTVButton;
    this.llDPStakeViewButton = llDPStakeViewButton;
    this.llSPStakeViewButton = llSPStakeViewButton;
    this.llToolbar = llToolbar;
    this.llTvViewMain = llTvViewMain;
    this.llViewDoublePatti = llViewDoublePatti;
    this.llViewJodi = llViewJodi;
    this.llViewSingle = llViewSingle;
    this.llViewSinglePatti = llViewSinglePatti;
    this.llViewTriplePatti = llViewTriplePatti;
    this.pullToRefresh = pullToRefresh;
    this.rlDPStakeView = rlDPStakeView;
    this.rlSPStakeView = rlSPStakeView;
    this.rvListDoublePatti = rvListDoublePatti;
    this.rvListJodi = rvListJodi;
    this.rvListSingle = rvListSingle;
    this.rvListSinglePatti = rvListSinglePatti;
    this.rvListTriplePatti = rvListTriplePatti;
    this.tvDPSPDP = tvDPSPDP;
    this.tvEventClosed = tvEventClosed;
    this.tvMatchedUnM = tvMatchedUnM;
    this.tvMdoublePatti = tvMdoublePatti;
    this.tvMjodi = tvMjodi;
    this.tvMsingle = tvMsingle;
    this.tvMsinglePatti = tvMsinglePatti;
    this.tvMtriplePatti = tvMtriplePatti;
    this.tvSPSPDP = tvSPSPDP;
    this.tvSubmitDoublePatti = tvSubmitDoublePatti;
    this.tvSubmitJodi = tvSubmitJodi;
    this.tvSubmitSingle = tvSubmitSingle;
    this.tvSubmitSinglePatti = tvSubmitSinglePatti;
    this.tvSubmitTriplePatti = tvSubmitTriplePatti;
    this.tvTitleDoublePatti = tvTitleDoublePatti;
    this.tvTitleJodi = tvTitleJodi;
    this.tvTitleSinglePatti = tvTitleSinglePatti;
    this.tvTotalDoublePatti = tvTotalDoublePatti;
    this.tvTotalJodi = tvTotalJodi;
    this.tvTotalSingle = tvTotalSingle;
    this.tvTotalSinglePatti = tvTotalSinglePatti;
    this.tvTotalTriplePatti = tvTotalTriplePatti;
    this.viewNoData = viewNoData;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Satisfies ViewBinding by returning the SwipeRefreshLayout root, which is the view to hand to
    // setContentView or to a container when showing this layout.
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout parameters from a container
   * and is added nowhere. The caller places it, for example with setContentView.
   */
  @NonNull
  public static ActivityMatkaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. If attachToParent is true, parent must be
   * non-null, because the view is added to it with addView.
   */
  @NonNull
  public static ActivityMatkaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, while parent is still passed so the inflater
    // can build layout parameters suited to it. Attaching is done by hand in the check below,
    // which keeps the return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_matka_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw if the layout lacks a required ID. With attachToParent true, the view has
    // already been added to parent by then and stays there after the exception.
    return bind(root);
  }

  /**
   * Builds the binding from an existing view tree. rootView must be a SwipeRefreshLayout, or a
   * cast throws ClassCastException, and each required ID must be found on it or among its
   * descendants.
   */
  @NonNull
  public static ActivityMatkaDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is set before every findViewById, so when a
    // lookup fails and control breaks out of the block, it still names the failed view for the
    // error message.
    int id;
    // Labelled block used as a single exit for every failure: any break jumps past the return to
    // the throw below, while a full pass returns from inside the block. Lookups run in this fixed
    // order, so when several IDs are missing, only the first one in the order is reported.
    missingId: {
      id = R.id.clLiveMarketLayout;
      // findViewById searches rootView and its descendants and returns the first match. If the ID
      // belongs to a view of another type, the cast throws ClassCastException instead of yielding
      // null, so a type change in the layout shows up as that exception, not as the missing-ID
      // error.
      NestedScrollView clLiveMarketLayout = (NestedScrollView) rootView.findViewById(id);
      if (clLiveMarketLayout == null) {
        break missingId;
      }

      id = R.id.clSubLay;
      LinearLayout clSubLay = (LinearLayout) rootView.findViewById(id);
      if (clSubLay == null) {
        break missingId;
      }

      id = R.id.etDPStackV;
      EditText etDPStackV = (EditText) rootView.findViewById(id);
      if (etDPStackV == null) {
        break missingId;
      }

      id = R.id.etSPStackV;
      EditText etSPStackV = (EditText) rootView.findViewById(id);
      if (etSPStackV == null) {
        break missingId;
      }

      id = R.id.flEventClosed;
      FrameLayout flEventClosed = (FrameLayout) rootView.findViewById(id);
      if (flEventClosed == null) {
        break missingId;
      }

      id = R.id.hsvHead;
      HorizontalScrollView hsvHead = (HorizontalScrollView) rootView.findViewById(id);
      if (hsvHead == null) {
        break missingId;
      }

      id = R.id.ivDPAddStake;
      ImageView ivDPAddStake = (ImageView) rootView.findViewById(id);
      if (ivDPAddStake == null) {
        break missingId;
      }

      id = R.id.ivDPRemoveStake;
      ImageView ivDPRemoveStake = (ImageView) rootView.findViewById(id);
      if (ivDPRemoveStake == null) {
        break missingId;
      }

      id = R.id.ivDPUpDown;
      ImageView ivDPUpDown = (ImageView) rootView.findViewById(id);
      if (ivDPUpDown == null) {
        break missingId;
      }

      id = R.id.ivSCOREButton;
      ImageView ivSCOREButton = (ImageView) rootView.findViewById(id);
      if (ivSCOREButton == null) {
        break missingId;
      }

      id = R.id.ivSPAddStake;
      ImageView ivSPAddStake = (ImageView) rootView.findViewById(id);
      if (ivSPAddStake == null) {
        break missingId;
      }

      id = R.id.ivSPRemoveStake;
      ImageView ivSPRemoveStake = (ImageView) rootView.findViewById(id);
      if (ivSPRemoveStake == null) {
        break missingId;
      }

      id = R.id.ivSPUpDown;
      ImageView ivSPUpDown = (ImageView) rootView.findViewById(id);
      if (ivSPUpDown == null) {
        break missingId;
      }

      id = R.id.ivTVButton;
      ImageView ivTVButton = (ImageView) rootView.findViewById(id);
      if (ivTVButton == null) {
        break missingId;
      }

      id = R.id.llDPStakeViewButton;
      LinearLayout llDPStakeViewButton = (LinearLayout) rootView.findViewById(id);
      if (llDPStakeViewButton == null) {
        break missingId;
      }

      id = R.id.llSPStakeViewButton;
      LinearLayout llSPStakeViewButton = (LinearLayout) rootView.findViewById(id);
      if (llSPStakeViewButton == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      // Looked up as a plain View because the ID marks the root of an included layout. Its
      // children are then bound by ToolbarBetexDetailBinding.bind, which can fail on its own terms
      // if the included layout lacks views it needs.
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      ToolbarBetexDetailBinding binding_llToolbar = ToolbarBetexDetailBinding.bind(llToolbar);

      id = R.id.llTvViewMain;
      RelativeLayout llTvViewMain = (RelativeLayout) rootView.findViewById(id);
      if (llTvViewMain == null) {
        break missingId;
      }

      id = R.id.llViewDoublePatti;
      LinearLayout llViewDoublePatti = (LinearLayout) rootView.findViewById(id);
      if (llViewDoublePatti == null) {
        break missingId;
      }

      id = R.id.llViewJodi;
      LinearLayout llViewJodi = (LinearLayout) rootView.findViewById(id);
      if (llViewJodi == null) {
        break missingId;
      }

      id = R.id.llViewSingle;
      LinearLayout llViewSingle = (LinearLayout) rootView.findViewById(id);
      if (llViewSingle == null) {
        break missingId;
      }

      id = R.id.llViewSinglePatti;
      LinearLayout llViewSinglePatti = (LinearLayout) rootView.findViewById(id);
      if (llViewSinglePatti == null) {
        break missingId;
      }

      id = R.id.llViewTriplePatti;
      LinearLayout llViewTriplePatti = (LinearLayout) rootView.findViewById(id);
      if (llViewTriplePatti == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself is used. This is why the
      // constructor receives the same object twice, once as rootView and once as pullToRefresh.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rlDPStakeView;
      RelativeLayout rlDPStakeView = (RelativeLayout) rootView.findViewById(id);
      if (rlDPStakeView == null) {
        break missingId;
      }

      id = R.id.rlSPStakeView;
      RelativeLayout rlSPStakeView = (RelativeLayout) rootView.findViewById(id);
      if (rlSPStakeView == null) {
        break missingId;
      }

      id = R.id.rvListDoublePatti;
      RecyclerView rvListDoublePatti = (RecyclerView) rootView.findViewById(id);
      if (rvListDoublePatti == null) {
        break missingId;
      }

      id = R.id.rvListJodi;
      RecyclerView rvListJodi = (RecyclerView) rootView.findViewById(id);
      if (rvListJodi == null) {
        break missingId;
      }

      id = R.id.rvListSingle;
      RecyclerView rvListSingle = (RecyclerView) rootView.findViewById(id);
      if (rvListSingle == null) {
        break missingId;
      }

      id = R.id.rvListSinglePatti;
      RecyclerView rvListSinglePatti = (RecyclerView) rootView.findViewById(id);
      if (rvListSinglePatti == null) {
        break missingId;
      }

      id = R.id.rvListTriplePatti;
      RecyclerView rvListTriplePatti = (RecyclerView) rootView.findViewById(id);
      if (rvListTriplePatti == null) {
        break missingId;
      }

      id = R.id.tvDP_SPDP;
      TextView tvDPSPDP = (TextView) rootView.findViewById(id);
      if (tvDPSPDP == null) {
        break missingId;
      }

      id = R.id.tvEventClosed;
      TextView tvEventClosed = (TextView) rootView.findViewById(id);
      if (tvEventClosed == null) {
        break missingId;
      }

      id = R.id.tvMatchedUnM;
      TextView tvMatchedUnM = (TextView) rootView.findViewById(id);
      if (tvMatchedUnM == null) {
        break missingId;
      }

      id = R.id.tvMdoublePatti;
      TextView tvMdoublePatti = (TextView) rootView.findViewById(id);
      if (tvMdoublePatti == null) {
        break missingId;
      }

      id = R.id.tvMjodi;
      TextView tvMjodi = (TextView) rootView.findViewById(id);
      if (tvMjodi == null) {
        break missingId;
      }

      id = R.id.tvMsingle;
      TextView tvMsingle = (TextView) rootView.findViewById(id);
      if (tvMsingle == null) {
        break missingId;
      }

      id = R.id.tvMsinglePatti;
      TextView tvMsinglePatti = (TextView) rootView.findViewById(id);
      if (tvMsinglePatti == null) {
        break missingId;
      }

      id = R.id.tvMtriplePatti;
      TextView tvMtriplePatti = (TextView) rootView.findViewById(id);
      if (tvMtriplePatti == null) {
        break missingId;
      }

      // As with tvDP_SPDP, the underscore in this ID is dropped in the field name tvSPSPDP.
      id = R.id.tvSP_SPDP;
      TextView tvSPSPDP = (TextView) rootView.findViewById(id);
      if (tvSPSPDP == null) {
        break missingId;
      }

      id = R.id.tvSubmitDoublePatti;
      TextView tvSubmitDoublePatti = (TextView) rootView.findViewById(id);
      if (tvSubmitDoublePatti == null) {
        break missingId;
      }

      id = R.id.tvSubmitJodi;
      TextView tvSubmitJodi = (TextView) rootView.findViewById(id);
      if (tvSubmitJodi == null) {
        break missingId;
      }

      id = R.id.tvSubmitSingle;
      TextView tvSubmitSingle = (TextView) rootView.findViewById(id);
      if (tvSubmitSingle == null) {
        break missingId;
      }

      id = R.id.tvSubmitSinglePatti;
      TextView tvSubmitSinglePatti = (TextView) rootView.findViewById(id);
      if (tvSubmitSinglePatti == null) {
        break missingId;
      }

      id = R.id.tvSubmitTriplePatti;
      TextView tvSubmitTriplePatti = (TextView) rootView.findViewById(id);
      if (tvSubmitTriplePatti == null) {
        break missingId;
      }

      id = R.id.tvTitleDoublePatti;
      TextView tvTitleDoublePatti = (TextView) rootView.findViewById(id);
      if (tvTitleDoublePatti == null) {
        break missingId;
      }

      id = R.id.tvTitleJodi;
      TextView tvTitleJodi = (TextView) rootView.findViewById(id);
      if (tvTitleJodi == null) {
        break missingId;
      }

      id = R.id.tvTitleSinglePatti;
      TextView tvTitleSinglePatti = (TextView) rootView.findViewById(id);
      if (tvTitleSinglePatti == null) {
        break missingId;
      }

      id = R.id.tvTotalDoublePatti;
      TextView tvTotalDoublePatti = (TextView) rootView.findViewById(id);
      if (tvTotalDoublePatti == null) {
        break missingId;
      }

      id = R.id.tvTotalJodi;
      TextView tvTotalJodi = (TextView) rootView.findViewById(id);
      if (tvTotalJodi == null) {
        break missingId;
      }

      id = R.id.tvTotalSingle;
      TextView tvTotalSingle = (TextView) rootView.findViewById(id);
      if (tvTotalSingle == null) {
        break missingId;
      }

      id = R.id.tvTotalSinglePatti;
      TextView tvTotalSinglePatti = (TextView) rootView.findViewById(id);
      if (tvTotalSinglePatti == null) {
        break missingId;
      }

      id = R.id.tvTotalTriplePatti;
      TextView tvTotalTriplePatti = (TextView) rootView.findViewById(id);
      if (tvTotalTriplePatti == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      // Same pattern as the toolbar: the included layout is found by its root ID as a plain View
      // and then wrapped by its own binding class on the next step.
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      id = R.id.viewNoDataOrInternet;
      // Last lookup in the order, so a missing viewNoDataOrInternet is reported only when all
      // earlier IDs were found.
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      // Reached only when every lookup above succeeded, so each argument is non-null and matches
      // the @NonNull fields. The root is cast again here, and that cast cannot fail, because the
      // same cast already succeeded for pullToRefresh.
      return new ActivityMatkaDetailBinding((SwipeRefreshLayout) rootView, clLiveMarketLayout,
          clSubLay, etDPStackV, etSPStackV, flEventClosed, hsvHead, ivDPAddStake, ivDPRemoveStake,
          ivDPUpDown, ivSCOREButton, ivSPAddStake, ivSPRemoveStake, ivSPUpDown, ivTVButton,
          llDPStakeViewButton, llSPStakeViewButton, binding_llToolbar, llTvViewMain,
          llViewDoublePatti, llViewJodi, llViewSingle, llViewSinglePatti, llViewTriplePatti,
          pullToRefresh, rlDPStakeView, rlSPStakeView, rvListDoublePatti, rvListJodi,
          rvListSingle, rvListSinglePatti, rvListTriplePatti, tvDPSPDP, tvEventClosed,
          tvMatchedUnM, tvMdoublePatti, tvMjodi, tvMsingle, tvMsinglePatti, tvMtriplePatti,
          tvSPSPDP, tvSubmitDoublePatti, tvSubmitJodi, tvSubmitSingle, tvSubmitSinglePatti,
          tvSubmitTriplePatti, tvTitleDoublePatti, tvTitleJodi, tvTitleSinglePatti,
          tvTotalDoublePatti, tvTotalJodi, tvTotalSingle, tvTotalSinglePatti, tvTotalTriplePatti,
          binding_viewNoData, binding_viewNoDataOrInternet);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so the message names the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, with the ID named, stops construction at bind time, so no binding ever exists
    // with a null field behind its @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
