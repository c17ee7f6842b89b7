/*
 * Binds the book_fancy_three_dialog layout, exposing its containers, dividers, header texts, close
 * icon and RecyclerView as typed final fields. inflate builds the view tree and passes its root to
 * bind, which can also be called on a root that already exists. bind looks up each of the 23 child
 * views by id in a fixed order and passes them with the root to the private constructor. Unlike
 * some layouts, this one has no included sub-layouts, so every field is a plain view. The first id
 * that is not found ends binding with a NullPointerException naming it.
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
 * A view binding class for the layout file book_fancy_three_dialog.xml.
 */
public final class BookFancyThreeDialogBinding implements ViewBinding {
  /**
   * The layout's root, given to bind and cast to ConstraintLayout there. None of the public fields
   * below refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds a child view found by its own id under the root, and is set once by
   * the constructor.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clMyBets;

  @NonNull
  public final ConstraintLayout clMyBook;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final LinearLayout clTypeHeader;

  @NonNull
  public final ConstraintLayout clbetsHeaderView;

  @NonNull
  public final ImageView ivCloseView;

  /**
   * This field and lineBook are held as plain View, so bind only checks them for null and casts
   * them to no subtype.
   */
  @NonNull
  public final View lineBet;

  @NonNull
  public final View lineBook;

  @NonNull
  public final LinearLayout llbuttonView;

  @NonNull
  public final LinearLayout lllineView;

  /**
   * The list view inside the dialog. This binding only supplies it, and the adapter and layout
   * manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView rvMatchedInPlayList;

  @NonNull
  public final TextView tvBackPL;

  @NonNull
  public final TextView tvBackT;

  @NonNull
  public final TextView tvBetsTitle;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvBookTitleMain;

  @NonNull
  public final TextView tvLayPL;

  @NonNull
  public final TextView tvLayT;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvOdd;

  @NonNull
  public final TextView tvPL;

  @NonNull
  public final TextView tvStack;

  /**
   * Private, so bind is the only way to create an instance. It runs only after all 23 lookups have
   * returned a view.
   */
  private BookFancyThreeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ConstraintLayout clMyBets,
      @NonNull ConstraintLayout clMyBook, @NonNull ConstraintLayout clRight,
      @NonNull LinearLayout clTypeHeader, @NonNull ConstraintLayout clbetsHeaderView,
      @NonNull ImageView ivCloseView, @NonNull View lineBet, @NonNull View lineBook,
      @NonNull LinearLayout llbuttonView, @NonNull LinearLayout lllineView,
      @NonNull RecyclerView rvMatchedInPlayList, @NonNull TextView tvBackPL,
      @NonNull TextView tvBackT, @NonNull TextView tvBetsTitle, @NonNull TextView tvBookTitle,
      @NonNull TextView tvBookTitleMain, @NonNull TextView tvLayPL, @NonNull TextView tvLayT,
      @NonNull TextView tvMarketName, @NonNull TextView tvOdd, @NonNull TextView tvPL,
      @NonNull TextView tvStack) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.clMyBets = clMyBets;
    this.clMyBook = clMyBook;
    this.clRight = clRight;
    this.clTypeHeader = clTypeHeader;
    this.clbetsHeaderView = clbetsHeaderView;
    this.ivCloseView = ivCloseView;
    this.lineBet = lineBet;
    this.lineBook = lineBook;
    this.llbuttonView = llbuttonView;
    this.lllineView = lllineView;
    this.rvMatchedInPlayList = rvMatchedInPlayList;
    this.tvBackPL = tvBackPL;
    this.tvBackT = tvBackT;
    this.tvBetsTitle = tvBetsTitle;
    this.tvBookTitle = tvBookTitle;
    this.tvBookTitleMain = tvBookTitleMain;
    this.tvLayPL = tvLayPL;
    this.tvLayT = tvLayT;
    this.tvMarketName = tvMarketName;
    this.tvOdd = tvOdd;
    this.tvPL = tvPL;
    this.tvStack = tvStack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookFancyThreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    // The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookFancyThreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is left false. The
    // root is added by addView when attachToParent is true, and a null parent then throws there.
    View root = inflater.inflate(R.layout.book_fancy_three_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookFancyThreeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The assignment to id always precedes its lookup. A break out of this labelled block
    // therefore leaves id on the first view that was not found. Views after it in this order are
    // not checked.
    missingId: {
      id = R.id.clItem;
      // findViewById returns the type the result is assigned to. A view with this id but of
      // another class fails with ClassCastException instead of the missing-view error below, and
      // the same holds for each typed lookup.
      ConstraintLayout clItem = rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.clMyBets;
      ConstraintLayout clMyBets = rootView.findViewById(id);
      if (clMyBets == null) {
        break missingId;
      }

      id = R.id.clMyBook;
      ConstraintLayout clMyBook = rootView.findViewById(id);
      if (clMyBook == null) {
        break missingId;
      }

      id = R.id.clRight;
      ConstraintLayout clRight = rootView.findViewById(id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.clTypeHeader;
      LinearLayout clTypeHeader = rootView.findViewById(id);
      if (clTypeHeader == null) {
        break missingId;
      }

      id = R.id.clbetsHeaderView;
      ConstraintLayout clbetsHeaderView = rootView.findViewById(id);
      if (clbetsHeaderView == null) {
        break missingId;
      }

      id = R.id.ivCloseView;
      ImageView ivCloseView = rootView.findViewById(id);
      if (ivCloseView == null) {
        break missingId;
      }

      id = R.id.lineBet;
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
      LinearLayout llbuttonView = rootView.findViewById(id);
      if (llbuttonView == null) {
        break missingId;
      }

      id = R.id.lllineView;
      LinearLayout lllineView = rootView.findViewById(id);
      if (lllineView == null) {
        break missingId;
      }

      id = R.id.rvMatchedInPlayList;
      RecyclerView rvMatchedInPlayList = rootView.findViewById(id);
      if (rvMatchedInPlayList == null) {
        break missingId;
      }

      id = R.id.tvBackPL;
      TextView tvBackPL = rootView.findViewById(id);
      if (tvBackPL == null) {
        break missingId;
      }

      id = R.id.tvBackT;
      TextView tvBackT = rootView.findViewById(id);
      if (tvBackT == null) {
        break missingId;
      }

      id = R.id.tvBetsTitle;
      TextView tvBetsTitle = rootView.findViewById(id);
      if (tvBetsTitle == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      TextView tvBookTitle = rootView.findViewById(id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tvBookTitleMain;
      TextView tvBookTitleMain = rootView.findViewById(id);
      if (tvBookTitleMain == null) {
        break missingId;
      }

      id = R.id.tvLayPL;
      TextView tvLayPL = rootView.findViewById(id);
      if (tvLayPL == null) {
        break missingId;
      }

      id = R.id.tvLayT;
      TextView tvLayT = rootView.findViewById(id);
      if (tvLayT == null) {
        break missingId;
      }

      id = R.id.tvMarketName;
      TextView tvMarketName = rootView.findViewById(id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tvOdd;
      TextView tvOdd = rootView.findViewById(id);
      if (tvOdd == null) {
        break missingId;
      }

      id = R.id.tvPL;
      TextView tvPL = rootView.findViewById(id);
      if (tvPL == null) {
        break missingId;
      }

      id = R.id.tvStack;
      TextView tvStack = rootView.findViewById(id);
      if (tvStack == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A root of another type
      // therefore fails after every child has been found.
      return new BookFancyThreeDialogBinding((ConstraintLayout) rootView, clItem, clMyBets,
          clMyBook, clRight, clTypeHeader, clbetsHeaderView, ivCloseView, lineBet, lineBook,
          llbuttonView, lllineView, rvMatchedInPlayList, tvBackPL, tvBackT, tvBetsTitle,
          tvBookTitle, tvBookTitleMain, tvLayPL, tvLayT, tvMarketName, tvOdd, tvPL, tvStack);
    }
    // Reached only through a break. getResourceName expands the stored id into its full package,
    // type and entry name, which is appended to the message. The local variable may reuse the
    // label's name because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
