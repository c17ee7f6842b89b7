/*
 * Inflates the full-screen web view layout and holds its eight required child views in final
 * fields. Both inflate overloads create the root view and pass it to bind. bind looks up each
 * child by id in a fixed order and builds the instance only if every lookup succeeds. If any
 * lookup fails, bind throws and names the first id that was absent.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityFullscreenWebViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it receives to FrameLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dummyButton;

  @NonNull
  public final TextView fullscreenContent;

  @NonNull
  public final LinearLayout fullscreenContentControls;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlTopL;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * Typed as the library's AdvancedWebView, while webViewNew below is a plain platform WebView;
   * bind requires both.
   */
  @NonNull
  public final AdvancedWebView webCasinoFS;

  @NonNull
  public final WebView webViewNew;

  /**
   * Private, so instances come only from bind after every reference has been checked non-null. The
   * argument order here must match the call in bind.
   */
  private ActivityFullscreenWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull Button dummyButton, @NonNull TextView fullscreenContent,
      @NonNull LinearLayout fullscreenContentControls, @NonNull LinearLayout llBack,
      @NonNull RelativeLayout rlTopL, @NonNull TextView tvEventTitle,
      @NonNull AdvancedWebView webCasinoFS, @NonNull WebView webViewNew) {
    this.rootView = rootView;
    this.dummyButton = dummyButton;
    this.fullscreenContent = fullscreenContent;
    this.fullscreenContentControls = fullscreenContentControls;
    this.llBack = llBack;
    this.rlTopL = rlTopL;
    this.tvEventTitle = tvEventTitle;
    this.webCasinoFS = webCasinoFS;
    this.webViewNew = webViewNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, but the parent, if given, still
    // shapes the root's layout params. Attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_fullscreen_web_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenWebViewBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.dummy_button;
      Button dummyButton = (Button) rootView.findViewById(id);
      if (dummyButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_content;
      TextView fullscreenContent = (TextView) rootView.findViewById(id);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.id.fullscreen_content_controls;
      LinearLayout fullscreenContentControls = (LinearLayout) rootView.findViewById(id);
      if (fullscreenContentControls == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rlTopL;
      RelativeLayout rlTopL = (RelativeLayout) rootView.findViewById(id);
      if (rlTopL == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextView tvEventTitle = (TextView) rootView.findViewById(id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.webCasinoFS;
      AdvancedWebView webCasinoFS = (AdvancedWebView) rootView.findViewById(id);
      if (webCasinoFS == null) {
        break missingId;
      }

      id = R.id.webViewNew;
      WebView webViewNew = (WebView) rootView.findViewById(id);
      if (webViewNew == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root's FrameLayout cast happens here,
      // after the children are checked.
      return new ActivityFullscreenWebViewBinding((FrameLayout) rootView, dummyButton,
          fullscreenContent, fullscreenContentControls, llBack, rlTopL, tvEventTitle, webCasinoFS,
          webViewNew);
    }
    // Turns the numeric id of the failed lookup into its resource name, in package:id/name form,
    // so the message names the view. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
