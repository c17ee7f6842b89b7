/*
 * Binds the casino_list_layout views, which include a header, a refresh area, a frame, a title,
 * two web views and three included sub-layouts wrapped in their own bindings. inflate passes the
 * tree to bind. bind finds each child by id, wraps the included layouts, and throws naming the
 * first id that could not be found.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

import im.delight.android.webview.AdvancedWebView;

public final class CasinoListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTVView;

  @NonNull
  public final LinearLayout llHeaderV;

  @NonNull
  public final LinearLayout llRefreshView;

  /**
   * Holds a ToolbarBetexBinding, not a view; the toolbar's widgets are reached through its fields
   * and its root through its getRoot.
   */
  @NonNull
  public final ToolbarBetexBinding llToolbar;

  @NonNull
  public final TextView tvTtile;

  @NonNull
  public final NoRecordsLayoutBinding viewNoData;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  /**
   * webCasino and wvNormal are separate views, one an AdvancedWebView and one a plain WebView.
   * bind configures neither of them.
   */
  @NonNull
  public final AdvancedWebView webCasino;

  @NonNull
  public final WebView wvNormal;

  private CasinoListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTVView, @NonNull LinearLayout llHeaderV,
      @NonNull LinearLayout llRefreshView, @NonNull ToolbarBetexBinding llToolbar,
      @NonNull TextView tvTtile, @NonNull NoRecordsLayoutBinding viewNoData,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet, @NonNull AdvancedWebView webCasino,
      @NonNull WebView wvNormal) {
    this.rootView = rootView;
    this.flTVView = flTVView;
    this.llHeaderV = llHeaderV;
    this.llRefreshView = llRefreshView;
    this.llToolbar = llToolbar;
    this.tvTtile = tvTtile;
    this.viewNoData = viewNoData;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
    this.webCasino = webCasino;
    this.wvNormal = wvNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.casino_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoListLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.flTVView;
      FrameLayout flTVView = (FrameLayout) rootView.findViewById(id);
      if (flTVView == null) {
        break missingId;
      }

      id = R.id.llHeaderV;
      LinearLayout llHeaderV = (LinearLayout) rootView.findViewById(id);
      if (llHeaderV == null) {
        break missingId;
      }

      id = R.id.llRefreshView;
      LinearLayout llRefreshView = (LinearLayout) rootView.findViewById(id);
      if (llRefreshView == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      // The include's root is looked up as a plain View and then wrapped by
      // ToolbarBetexBinding.bind, not cast, since the field stores the binding.
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      ToolbarBetexBinding binding_llToolbar = ToolbarBetexBinding.bind(llToolbar);

      id = R.id.tvTtile;
      TextView tvTtile = (TextView) rootView.findViewById(id);
      if (tvTtile == null) {
        break missingId;
      }

      id = R.id.viewNoData;
      View viewNoData = rootView.findViewById(id);
      if (viewNoData == null) {
        break missingId;
      }
      NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      id = R.id.webCasino;
      AdvancedWebView webCasino = (AdvancedWebView) rootView.findViewById(id);
      if (webCasino == null) {
        break missingId;
      }

      id = R.id.wvNormal;
      // The cast fails with ClassCastException if this id belongs to a view that is not a WebView.
      WebView wvNormal = (WebView) rootView.findViewById(id);
      if (wvNormal == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded, so every field, including the three nested
      // bindings, is non-null.
      return new CasinoListLayoutBinding((ConstraintLayout) rootView, flTVView, llHeaderV,
          llRefreshView, binding_llToolbar, tvTtile, binding_viewNoData,
          binding_viewNoDataOrInternet, webCasino, wvNormal);
    }
    // id still holds the failed lookup, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
