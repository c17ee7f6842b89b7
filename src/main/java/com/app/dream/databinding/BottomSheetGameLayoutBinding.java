/*
 * Ties the bottom_sheet_game_layout views (two TextViews, a FrameLayout and an AdvancedWebView
 * under a LinearLayout root) to final fields. inflate builds the hierarchy and hands it to bind,
 * which looks up each child in order and throws, naming the first id it cannot find.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

import im.delight.android.webview.AdvancedWebView;

public final class BottomSheetGameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCloseBS;

  @NonNull
  public final FrameLayout tvFramGame;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final AdvancedWebView webCasino;

  private BottomSheetGameLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCloseBS,
      @NonNull FrameLayout tvFramGame, @NonNull TextView tvGameTitle,
      @NonNull AdvancedWebView webCasino) {
    this.rootView = rootView;
    this.tvCloseBS = tvCloseBS;
    this.tvFramGame = tvFramGame;
    this.tvGameTitle = tvGameTitle;
    this.webCasino = webCasino;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and its layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGameLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.tvCloseBS;
      TextView tvCloseBS = (TextView) rootView.findViewById(id);
      if (tvCloseBS == null) {
        break missingId;
      }

      id = R.id.tvFramGame;
      FrameLayout tvFramGame = (FrameLayout) rootView.findViewById(id);
      if (tvFramGame == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = (TextView) rootView.findViewById(id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.webCasino;
      // The web view is only located here; bind loads no page and sets no client or listener on
      // it.
      AdvancedWebView webCasino = (AdvancedWebView) rootView.findViewById(id);
      if (webCasino == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, so each field is non-null.
      return new BottomSheetGameLayoutBinding((LinearLayout) rootView, tvCloseBS, tvFramGame,
          tvGameTitle, webCasino);
    }
    // id still holds the id of the lookup that returned null, so the message names that exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
