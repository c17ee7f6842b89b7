/*
 * Binds the app_loading_matka_dialog_accept layout. inflate builds the tree, and bind looks up the
 * single child tvMatkaBetTitle and then casts the root to LinearLayout. If the child is absent,
 * bind throws NullPointerException carrying that ID's resource name.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class AppLoadingMatkaDialogAcceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID under the root in bind; it is never null in a returned instance.
   */
  @NonNull
  public final TextView tvMatkaBetTitle;

  private AppLoadingMatkaDialogAcceptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMatkaBetTitle) {
    this.rootView = rootView;
    this.tvMatkaBetTitle = tvMatkaBetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLoadingMatkaDialogAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLoadingMatkaDialogAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_loading_matka_dialog_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLoadingMatkaDialogAcceptBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.tvMatkaBetTitle;
      TextView tvMatkaBetTitle = rootView.findViewById(id);
      if (tvMatkaBetTitle == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing title is reported before a
      // wrong root type would be.
      return new AppLoadingMatkaDialogAcceptBinding((LinearLayout) rootView, tvMatkaBetTitle);
    }
    // id can only be R.id.tvMatkaBetTitle here; getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
