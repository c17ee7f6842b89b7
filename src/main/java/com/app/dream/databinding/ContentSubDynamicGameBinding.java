/*
 * Gives typed access to the views of the content_sub_dynamic_game layout. inflate expands the
 * layout and passes its root to bind. bind looks up each required child by id, wraps the
 * viewNoData and viewNoDataGames includes in NoRecordsLayoutBinding objects, and hands them to the
 * private constructor. Callers then use the public final fields and getRoot. If an id is absent,
 * bind throws a NullPointerException naming that id, so renaming or removing one of these views in
 * the layout fails at bind time rather than at a later null access.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

import im.delight.android.webview.AdvancedWebView;

public final class ContentSubDynamicGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlGamesIframe;

  @NonNull
  public final NestedScrollView rlGamesListView;

  @NonNull
  public final RecyclerView rvGamesList;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final NoRecordsLayoutBinding viewNoDataGames;

  @NonNull
  public final AdvancedWebView webCasino;

  @NonNull
  public final WebView webViewNew;

  /**
   * Private, so instances come only from bind, and bind reaches this call only after every lookup
   * has returned a non-null view.
   */
  private ContentSubDynamicGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlGamesIframe, @NonNull NestedScrollView rlGamesListView,
      @NonNull RecyclerView rvGamesList, @NonNull TextView tvLoadMore,
      @NonNull NoRecordsLayoutBinding viewNoData, @NonNull NoRecordsLayoutBinding viewNoDataGames,
      @NonNull AdvancedWebView webCasino, @NonNull WebView webViewNew) {
    this.rootView = rootView;
    this.rlGamesIframe = rlGamesIframe;
    this.rlGamesListView = rlGamesListView;
    this.rvGamesList = rvGamesList;
    this.tvLoadMore = tvLoadMore;
    this.viewNoData = viewNoData;
    this.viewNoDataGames = viewNoDataGames;
    this.webCasino = webCasino;
    this.webViewNew = webViewNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSubDynamicGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: with a null parent the root gets no layout params from a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSubDynamicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which bind needs. When a parent is given it still supplies the layout params.
    // Attaching happens by hand below, so a caller passing attachToParent true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_sub_dynamic_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSubDynamicGameBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a null result breaks out of this labelled
    // block, id still holds the view that was missing and the code after the block can report it.
    missingId: {
      id = R.id.rlGamesIframe;
      RelativeLayout rlGamesIframe = rootView.findViewById(id);
      if (rlGamesIframe == null) {
        break missingId;
      }

      id = R.id.rlGamesListView;
      NestedScrollView rlGamesListView = rootView.findViewById(id);
      if (rlGamesListView == null) {
        break missingId;
      }

      id = R.id.rvGamesList;
      RecyclerView rvGamesList = rootView.findViewById(id);
      if (rvGamesList == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      TextView tvLoadMore = rootView.findViewById(id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      // The include is located as a plain View and then wrapped; the views inside it are resolved
      // by NoRecordsLayoutBinding.bind, not by the checks in this method.
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      id = R.id.viewNoDataGames;
      View viewNoDataGames = rootView.findViewById(id);
      if (viewNoDataGames == null) {
        break missingId;
      }
      NoRecordsLayoutBinding binding_viewNoDataGames = NoRecordsLayoutBinding.bind(viewNoDataGames);

      id = R.id.webCasino;
      AdvancedWebView webCasino = rootView.findViewById(id);
      if (webCasino == null) {
        break missingId;
      }

      id = R.id.webViewNew;
      WebView webViewNew = rootView.findViewById(id);
      if (webViewNew == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException rather than the missing-id error.
      return new ContentSubDynamicGameBinding((RelativeLayout) rootView, rlGamesIframe,
          rlGamesListView, rvGamesList, tvLoadMore, binding_viewNoData, binding_viewNoDataGames,
          webCasino, webViewNew);
    }
    // Reached only through a break above; getResourceName turns the numeric id into its full
    // resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
