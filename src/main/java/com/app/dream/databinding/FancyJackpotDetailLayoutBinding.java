/*
 * Binds the fancy_jackpot_detail_layout screen. It has a SwipeRefreshLayout root, a
 * NestedScrollView, three RecyclerViews, a toolbar, header and status texts, score and TV image
 * views, an event-closed frame with its text, and two placeholder panels for no connection and no
 * records. inflate feeds the loaded root to bind, which resolves the fields in declaration order,
 * three of them through nested bindings for included layouts. A missing id stops the process and
 * raises an exception naming it, so callers never see a partly filled object. rootView and
 * pullToRefresh refer to the same SwipeRefreshLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class FancyJackpotDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Despite its cl prefix, this field is a NestedScrollView. The declared type, not the name, is
   * what the found view must match.
   */
  @NonNull
  public final NestedScrollView clLiveMarketLayout;

  @NonNull
  public final LinearLayout clSubLay;

  @NonNull
  public final FrameLayout flEventClosed;

  /**
   * The score and TV image views are both required. A layout lacking either one makes bind throw
   * rather than leaving the field null.
   */
  @NonNull
  public final ImageView ivSCOREButton;

  @NonNull
  public final ImageView ivTVButton;

  @NonNull
  public final LinearLayout llFancy3;

  @NonNull
  public final LinearLayout llFancyHeader;

  @NonNull
  public final LinearLayout llKhado;

  /**
   * Nested binding for the included toolbar. It uses ToolbarBetexDetailBinding, not the
   * ToolbarBetexEventBinding that the event list screen uses.
   */
  @NonNull
  public final ToolbarBetexDetailBinding llToolbar;

  @NonNull
  public final RelativeLayout llTvViewMain;

  /**
   * Same instance as rootView and getRoot(), so anything set on one affects the single root view.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvFancy3Jackpot;

  @NonNull
  public final RecyclerView rvFancyJackpot;

  @NonNull
  public final RecyclerView rvKhado;

  @NonNull
  public final TextView tvEventClosed;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvMatchedUnM;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  @NonNull
  public final NoRecordsLayoutBinding viewNoRecords;

  /**
   * Private, so instances exist only through bind, which has already null-checked every argument
   * it passes.
   */
  private FancyJackpotDetailLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedScrollView clLiveMarketLayout, @NonNull LinearLayout clSubLay,
      @NonNull FrameLayout flEventClosed, @NonNull ImageView ivSCOREButton,
      @NonNull ImageView ivTVButton, @NonNull LinearLayout llFancy3,
      @NonNull LinearLayout llFancyHeader, @NonNull LinearLayout llKhado,
      @NonNull ToolbarBetexDetailBinding llToolbar, @NonNull RelativeLayout llTvViewMain,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvFancy3Jackpot,
      @NonNull RecyclerView rvFancyJackpot, @NonNull RecyclerView rvKhado,
      @NonNull TextView tvEventClosed, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvMatchedUnM, @NonNull OfflineLayoutBinding viewNoDataOrInternet,
      @NonNull NoRecordsLayoutBinding viewNoRecords) {
    this.rootView = rootView;
    this.clLiveMarketLayout = clLiveMarketLayout;
    this.clSubLay = clSubLay;
    this.flEventClosed = flEventClosed;
    this.ivSCOREButton = ivSCOREButton;
    this.ivTVButton = ivTVButton;
    this.llFancy3 = llFancy3;
    this.llFancyHeader = llFancyHeader;
    this.llKhado = llKhado;
    this.llToolbar = llToolbar;
    this.llTvViewMain = llTvViewMain;
    this.pullToRefresh = pullToRefresh;
    this.rvFancy3Jackpot = rvFancy3Jackpot;
    this.rvFancyJackpot = rvFancyJackpot;
    this.rvKhado = rvKhado;
    this.tvEventClosed = tvEventClosed;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvMatchedUnM = tvMatchedUnM;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
    this.viewNoRecords = viewNoRecords;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyJackpotDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyJackpotDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true. In that case a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.fancy_jackpot_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyJackpotDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eighteen lookups below sets id before calling findViewById, so when one returns
    // null the break leaves id at exactly that view. For example, a missing rvKhado leaves id
    // equal to R.id.rvKhado even though rvFancy3Jackpot and rvFancyJackpot were found before it.
    missingId: {
      id = R.id.clLiveMarketLayout;
      NestedScrollView clLiveMarketLayout = rootView.findViewById(id);
      if (clLiveMarketLayout == null) {
        break missingId;
      }

      id = R.id.clSubLay;
      LinearLayout clSubLay = rootView.findViewById(id);
      if (clSubLay == null) {
        break missingId;
      }

      id = R.id.flEventClosed;
      FrameLayout flEventClosed = rootView.findViewById(id);
      if (flEventClosed == null) {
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

      id = R.id.llFancy3;
      LinearLayout llFancy3 = rootView.findViewById(id);
      if (llFancy3 == null) {
        break missingId;
      }

      id = R.id.llFancyHeader;
      LinearLayout llFancyHeader = rootView.findViewById(id);
      if (llFancyHeader == null) {
        break missingId;
      }

      id = R.id.llKhado;
      LinearLayout llKhado = rootView.findViewById(id);
      if (llKhado == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      // Found as a plain View and passed to the nested bind only after the null check, so a
      // missing include is reported under llToolbar's id.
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

      // Taken from the root by a cast, not a lookup, so it adds no id check. It is the only one of
      // the nineteen fields filled this way.
      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvFancy3Jackpot;
      RecyclerView rvFancy3Jackpot = rootView.findViewById(id);
      if (rvFancy3Jackpot == null) {
        break missingId;
      }

      id = R.id.rvFancyJackpot;
      RecyclerView rvFancyJackpot = rootView.findViewById(id);
      if (rvFancyJackpot == null) {
        break missingId;
      }

      id = R.id.rvKhado;
      RecyclerView rvKhado = rootView.findViewById(id);
      if (rvKhado == null) {
        break missingId;
      }

      id = R.id.tvEventClosed;
      TextView tvEventClosed = rootView.findViewById(id);
      if (tvEventClosed == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvMatchedUnM;
      TextView tvMatchedUnM = rootView.findViewById(id);
      if (tvMatchedUnM == null) {
        break missingId;
      }

      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      // The two placeholder panels are wrapped in the same OfflineLayoutBinding and
      // NoRecordsLayoutBinding classes that the other screens use.
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      id = R.id.viewNoRecords;
      View viewNoRecords = rootView.findViewById(id);
      if (viewNoRecords == null) {
        break missingId;
      }
      NoRecordsLayoutBinding binding_viewNoRecords = NoRecordsLayoutBinding.bind(viewNoRecords);

      // Arguments must follow the constructor's parameter order. Several parameters share a type,
      // such as the three RecyclerViews, three TextViews and two SwipeRefreshLayouts, so a swap
      // would still compile but would cross the fields.
      return new FancyJackpotDetailLayoutBinding((SwipeRefreshLayout) rootView, clLiveMarketLayout,
          clSubLay, flEventClosed, ivSCOREButton, ivTVButton, llFancy3, llFancyHeader, llKhado,
          binding_llToolbar, llTvViewMain, pullToRefresh, rvFancy3Jackpot, rvFancyJackpot, rvKhado,
          tvEventClosed, tvHeaderTitle, tvMatchedUnM, binding_viewNoDataOrInternet,
          binding_viewNoRecords);
    }
    // Builds the message from the failing id's resource name. For example, if every view up to
    // tvMatchedUnM is present but the offline panel is absent, the message ends in
    // id/viewNoDataOrInternet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
