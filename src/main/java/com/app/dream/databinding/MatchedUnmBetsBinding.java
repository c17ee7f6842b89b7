/*
 * Binds the matched_unm_bets layout: a ConstraintLayout root with LinearLayout containers, an
 * ImageView, two plain Views, two RecyclerViews, seven TextViews and an included no-records view.
 * inflate builds the tree and hands it to bind. bind looks up each of the eighteen child views in
 * a fixed order, wraps the included one in its own binding, and returns one holder with every
 * field set. If any lookup finds nothing, construction stops and an exception names that view's
 * id.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class MatchedUnmBetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clMatchedInplayList;

  @NonNull
  public final LinearLayout clTypeHeader;

  @NonNull
  public final LinearLayout clUnMatchedInplayList;

  @NonNull
  public final ImageView ivCloseView;

  /**
   * Typed as plain View, and bind makes no cast for it, so any view class with this id is
   * accepted.
   */
  @NonNull
  public final View lineMatched;

  @NonNull
  public final View lineUnMatched;

  @NonNull
  public final LinearLayout llbuttonView;

  @NonNull
  public final LinearLayout lllineView;

  @NonNull
  public final RecyclerView rvMatchedInPlayList;

  @NonNull
  public final RecyclerView rvUnMatchedInPlayList;

  @NonNull
  public final TextView tvBookTitleMain;

  @NonNull
  public final TextView tvMatched;

  @NonNull
  public final TextView tvOdd;

  @NonNull
  public final TextView tvPL;

  @NonNull
  public final TextView tvStack;

  @NonNull
  public final TextView tvTypeTittle;

  @NonNull
  public final TextView tvUnMatched;

  /**
   * Nested binding for the included no-records view, which must itself contain tvTryAgainRecords.
   */
  @NonNull
  public final NoRecordsLayoutBinding viewRecords;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check.
   */
  private MatchedUnmBetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clMatchedInplayList, @NonNull LinearLayout clTypeHeader,
      @NonNull LinearLayout clUnMatchedInplayList, @NonNull ImageView ivCloseView,
      @NonNull View lineMatched, @NonNull View lineUnMatched, @NonNull LinearLayout llbuttonView,
      @NonNull LinearLayout lllineView, @NonNull RecyclerView rvMatchedInPlayList,
      @NonNull RecyclerView rvUnMatchedInPlayList, @NonNull TextView tvBookTitleMain,
      @NonNull TextView tvMatched, @NonNull TextView tvOdd, @NonNull TextView tvPL,
      @NonNull TextView tvStack, @NonNull TextView tvTypeTittle, @NonNull TextView tvUnMatched,
      @NonNull NoRecordsLayoutBinding viewRecords) {
    this.rootView = rootView;
    this.clMatchedInplayList = clMatchedInplayList;
    this.clTypeHeader = clTypeHeader;
    this.clUnMatchedInplayList = clUnMatchedInplayList;
    this.ivCloseView = ivCloseView;
    this.lineMatched = lineMatched;
    this.lineUnMatched = lineUnMatched;
    this.llbuttonView = llbuttonView;
    this.lllineView = lllineView;
    this.rvMatchedInPlayList = rvMatchedInPlayList;
    this.rvUnMatchedInPlayList = rvUnMatchedInPlayList;
    this.tvBookTitleMain = tvBookTitleMain;
    this.tvMatched = tvMatched;
    this.tvOdd = tvOdd;
    this.tvPL = tvPL;
    this.tvStack = tvStack;
    this.tvTypeTittle = tvTypeTittle;
    this.tvUnMatched = tvUnMatched;
    this.viewRecords = viewRecords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchedUnmBetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchedUnmBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.matched_unm_bets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchedUnmBetsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view; for
    // example, if the first four views are found but lineMatched is absent, id equals
    // R.id.lineMatched when the block is left, and the views after it are never looked up.
    missingId: {
      id = R.id.clMatchedInplayList;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // LinearLayout; only a view that is absent is reported through the id message below.
      LinearLayout clMatchedInplayList = (LinearLayout) rootView.findViewById(id);
      if (clMatchedInplayList == null) {
        break missingId;
      }

      id = R.id.clTypeHeader;
      LinearLayout clTypeHeader = (LinearLayout) rootView.findViewById(id);
      if (clTypeHeader == null) {
        break missingId;
      }

      id = R.id.clUnMatchedInplayList;
      LinearLayout clUnMatchedInplayList = (LinearLayout) rootView.findViewById(id);
      if (clUnMatchedInplayList == null) {
        break missingId;
      }

      id = R.id.ivCloseView;
      ImageView ivCloseView = (ImageView) rootView.findViewById(id);
      if (ivCloseView == null) {
        break missingId;
      }

      id = R.id.lineMatched;
      // No cast, so a view of any type with this id passes.
      View lineMatched = rootView.findViewById(id);
      if (lineMatched == null) {
        break missingId;
      }

      id = R.id.lineUnMatched;
      View lineUnMatched = rootView.findViewById(id);
      if (lineUnMatched == null) {
        break missingId;
      }

      id = R.id.llbuttonView;
      LinearLayout llbuttonView = (LinearLayout) rootView.findViewById(id);
      if (llbuttonView == null) {
        break missingId;
      }

      id = R.id.lllineView;
      LinearLayout lllineView = (LinearLayout) rootView.findViewById(id);
      if (lllineView == null) {
        break missingId;
      }

      id = R.id.rvMatchedInPlayList;
      // Both RecyclerViews are required; the layout must declare each id or bind fails at the
      // first absent one.
      RecyclerView rvMatchedInPlayList = (RecyclerView) rootView.findViewById(id);
      if (rvMatchedInPlayList == null) {
        break missingId;
      }

      id = R.id.rvUnMatchedInPlayList;
      RecyclerView rvUnMatchedInPlayList = (RecyclerView) rootView.findViewById(id);
      if (rvUnMatchedInPlayList == null) {
        break missingId;
      }

      id = R.id.tvBookTitleMain;
      TextView tvBookTitleMain = (TextView) rootView.findViewById(id);
      if (tvBookTitleMain == null) {
        break missingId;
      }

      id = R.id.tvMatched;
      TextView tvMatched = (TextView) rootView.findViewById(id);
      if (tvMatched == null) {
        break missingId;
      }

      id = R.id.tvOdd;
      TextView tvOdd = (TextView) rootView.findViewById(id);
      if (tvOdd == null) {
        break missingId;
      }

      id = R.id.tvPL;
      TextView tvPL = (TextView) rootView.findViewById(id);
      if (tvPL == null) {
        break missingId;
      }

      id = R.id.tvStack;
      TextView tvStack = (TextView) rootView.findViewById(id);
      if (tvStack == null) {
        break missingId;
      }

      id = R.id.tvTypeTittle;
      TextView tvTypeTittle = (TextView) rootView.findViewById(id);
      if (tvTypeTittle == null) {
        break missingId;
      }

      id = R.id.tvUnMatched;
      TextView tvUnMatched = (TextView) rootView.findViewById(id);
      if (tvUnMatched == null) {
        break missingId;
      }

      id = R.id.viewRecords;
      View viewRecords = rootView.findViewById(id);
      if (viewRecords == null) {
        break missingId;
      }
      // NoRecordsLayoutBinding.bind throws by itself if tvTryAgainRecords is absent inside the
      // included view, and that message names the inner id.
      NoRecordsLayoutBinding binding_viewRecords = NoRecordsLayoutBinding.bind(viewRecords);

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after all eighteen lookups succeed.
      return new MatchedUnmBetsBinding((ConstraintLayout) rootView, clMatchedInplayList,
          clTypeHeader, clUnMatchedInplayList, ivCloseView, lineMatched, lineUnMatched,
          llbuttonView, lllineView, rvMatchedInPlayList, rvUnMatchedInPlayList, tvBookTitleMain,
          tvMatched, tvOdd, tvPL, tvStack, tvTypeTittle, tvUnMatched, binding_viewRecords);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
