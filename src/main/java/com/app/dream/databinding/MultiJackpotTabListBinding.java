/*
 * Binds the multi_jackpot_tab_list layout, whose RelativeLayout root also serves as llMain and
 * contains a TextView tvTitle. inflate builds the tree and passes it to bind, which finds tvTitle
 * and returns a holder with the root, llMain and the text view.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class MultiJackpotTabListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final TextView tvTitle;

  private MultiJackpotTabListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiJackpotTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiJackpotTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.multi_jackpot_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiJackpotTabListBinding bind(@NonNull View rootView) {
    // The root view itself is the llMain container.
    RelativeLayout llMain = (RelativeLayout) rootView;

    int id = R.id.tvTitle;
    TextView tvTitle = (TextView) rootView.findViewById(id);
    // A tree without tvTitle fails here with an exception naming that id, so no binding is built
    // with a null field.
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and llMain receive the same object; the cast fails with ClassCastException if the
    // root is not a RelativeLayout.
    return new MultiJackpotTabListBinding((RelativeLayout) rootView, llMain, tvTitle);
  }
}
