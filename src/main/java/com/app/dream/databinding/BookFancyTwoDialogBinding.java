/*
 * Binds the views of the book_fancy_two_dialog layout to typed fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind
 * resolves every child id under the root in a fixed order. It either returns an instance holding
 * all of them or throws an exception that names the first id it could not find. The instance holds
 * only references set once in the constructor, so it shares its views with the hierarchy they live
 * in.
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

/**
 * Holds one final reference per looked-up view plus the root. No field can be null once
 * construction succeeds, because bind checks each view before calling the constructor.
 */
public final class BookFancyTwoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clMyBets;

  @NonNull
  public final ConstraintLayout clMyBook;

  @NonNull
  public final LinearLayout clTypeHeader;

  @NonNull
  public final ConstraintLayout clbetsHeaderView;

  @NonNull
  public final ImageView ivCloseView;

  @NonNull
  public final View lineBet;

  @NonNull
  public final View lineBook;

  @NonNull
  public final LinearLayout llbuttonView;

  @NonNull
  public final LinearLayout lllineView;

  @NonNull
  public final RecyclerView rvBookList;

  @NonNull
  public final RecyclerView rvMatchedInPlayList;

  @NonNull
  public final TextView tvBall;

  @NonNull
  public final TextView tvBetsTitle;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvBookTitleMain;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvOdd;

  @NonNull
  public final TextView tvPL;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvStack;

  /**
   * Private, so bind is the only way to get an instance, and that keeps every null check in one
   * place.
   */
  private BookFancyTwoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ConstraintLayout clMyBets,
      @NonNull ConstraintLayout clMyBook, @NonNull LinearLayout clTypeHeader,
      @NonNull ConstraintLayout clbetsHeaderView, @NonNull ImageView ivCloseView,
      @NonNull View lineBet, @NonNull View lineBook, @NonNull LinearLayout llbuttonView,
      @NonNull LinearLayout lllineView, @NonNull RecyclerView rvBookList,
      @NonNull RecyclerView rvMatchedInPlayList, @NonNull TextView tvBall,
      @NonNull TextView tvBetsTitle, @NonNull TextView tvBookTitle,
      @NonNull TextView tvBookTitleMain, @NonNull TextView tvMarketName, @NonNull TextView tvOdd,
      @NonNull TextView tvPL, @NonNull TextView tvProfit, @NonNull TextView tvStack) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.clMyBets = clMyBets;
    this.clMyBook = clMyBook;
    this.clTypeHeader = clTypeHeader;
    this.clbetsHeaderView = clbetsHeaderView;
    this.ivCloseView = ivCloseView;
    this.lineBet = lineBet;
    this.lineBook = lineBook;
    this.llbuttonView = llbuttonView;
    this.lllineView = lllineView;
    this.rvBookList = rvBookList;
    this.rvMatchedInPlayList = rvMatchedInPlayList;
    this.tvBall = tvBall;
    this.tvBetsTitle = tvBetsTitle;
    this.tvBookTitle = tvBookTitle;
    this.tvBookTitleMain = tvBookTitleMain;
    this.tvMarketName = tvMarketName;
    this.tvOdd = tvOdd;
    this.tvPL = tvPL;
    this.tvProfit = tvProfit;
    this.tvStack = tvStack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFancyTwoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's own layout attributes have no parent to be
    // resolved against. The returned root is detached, and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFancyTwoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so parent only supplies layout params for the root, and the
    // addView below does the attaching. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.book_fancy_two_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate checks nothing itself; every lookup and null check happens in bind.
    return bind(root);
  }

  @NonNull
  public static BookFancyTwoDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // id always holds the last id tried, so after a break it names the view that was null. For
    // example, if clItem and clMyBets resolve but clMyBook does not, id is R.id.clMyBook when
    // control reaches the throw.
    missingId: {
      id = R.id.clItem;
      // The type is checked only by this cast after a successful lookup. A view with this id but a
      // different class throws ClassCastException here, not the named exception.
      ConstraintLayout clItem = (ConstraintLayout) rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.clMyBets;
      ConstraintLayout clMyBets = (ConstraintLayout) rootView.findViewById(id);
      if (clMyBets == null) {
        break missingId;
      }

      id = R.id.clMyBook;
      ConstraintLayout clMyBook = (ConstraintLayout) rootView.findViewById(id);
      if (clMyBook == null) {
        break missingId;
      }

      id = R.id.clTypeHeader;
      LinearLayout clTypeHeader = (LinearLayout) rootView.findViewById(id);
      if (clTypeHeader == null) {
        break missingId;
      }

      id = R.id.clbetsHeaderView;
      ConstraintLayout clbetsHeaderView = (ConstraintLayout) rootView.findViewById(id);
      if (clbetsHeaderView == null) {
        break missingId;
      }

      id = R.id.ivCloseView;
      ImageView ivCloseView = (ImageView) rootView.findViewById(id);
      if (ivCloseView == null) {
        break missingId;
      }

      id = R.id.lineBet;
      // lineBet and lineBook are kept as plain View, so a widget of any type with these ids passes
      // without a cast.
      View lineBet = rootView.findViewById(id);
      if (lineBet == null) {
        break missingId;
      }

      id = R.id.lineBook;
      View lineBook = rootView.findViewById(id);
      if (lineBook == null) {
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

      id = R.id.rvBookList;
      // bind attaches no adapter or layout manager to either RecyclerView, so whoever holds the
      // binding has to supply them.
      RecyclerView rvBookList = (RecyclerView) rootView.findViewById(id);
      if (rvBookList == null) {
        break missingId;
      }

      id = R.id.rvMatchedInPlayList;
      RecyclerView rvMatchedInPlayList = (RecyclerView) rootView.findViewById(id);
      if (rvMatchedInPlayList == null) {
        break missingId;
      }

      id = R.id.tvBall;
      TextView tvBall = (TextView) rootView.findViewById(id);
      if (tvBall == null) {
        break missingId;
      }

      id = R.id.tvBetsTitle;
      TextView tvBetsTitle = (TextView) rootView.findViewById(id);
      if (tvBetsTitle == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      TextView tvBookTitle = (TextView) rootView.findViewById(id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tvBookTitleMain;
      TextView tvBookTitleMain = (TextView) rootView.findViewById(id);
      if (tvBookTitleMain == null) {
        break missingId;
      }

      id = R.id.tvMarketName;
      TextView tvMarketName = (TextView) rootView.findViewById(id);
      if (tvMarketName == null) {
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

      id = R.id.tvProfit;
      TextView tvProfit = (TextView) rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvStack;
      TextView tvStack = (TextView) rootView.findViewById(id);
      if (tvStack == null) {
        break missingId;
      }

      // Reached only when all twenty-one child lookups succeeded, so every field passed here is
      // non-null.
      return new BookFancyTwoDialogBinding((ConstraintLayout) rootView, clItem, clMyBets, clMyBook,
          clTypeHeader, clbetsHeaderView, ivCloseView, lineBet, lineBook, llbuttonView, lllineView,
          rvBookList, rvMatchedInPlayList, tvBall, tvBetsTitle, tvBookTitle, tvBookTitleMain,
          tvMarketName, tvOdd, tvPL, tvProfit, tvStack);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. This
    // line is reached only by a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    // The fields are declared non-null, so a missing view fails here at bind time instead of at
    // its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
