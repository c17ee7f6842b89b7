/*
 * Binds the custom_tab_view layout to typed fields. The root LinearLayout is exposed as llTab as
 * well as through getRoot. bind also looks up a nested LinearLayout, llTabItem, and the label
 * tvTabLbl by id. inflate expands the layout and passes the root to bind, which throws a
 * NullPointerException naming the first missing id.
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

public final class CustomTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as the root; bind assigns it by casting rootView, not by lookup.
   */
  @NonNull
  public final LinearLayout llTab;

  /**
   * A separate view inside the root, found by id, unlike llTabItem in CustomSubTabViewBinding,
   * which is that layout's root.
   */
  @NonNull
  public final LinearLayout llTabItem;

  @NonNull
  public final TextView tvTabLbl;

  private CustomTabViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTabItem, @NonNull TextView tvTabLbl) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.llTabItem = llTabItem;
    this.tvTabLbl = tvTabLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; when attachToParent is
    // true the caller must pass a non-null parent for the manual attach below.
    View root = inflater.inflate(R.layout.custom_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast, not a lookup, so id is still unset here; only the two lookups below can take the
      // missing-id path.
      LinearLayout llTab = (LinearLayout) rootView;

      id = R.id.llTabItem;
      LinearLayout llTabItem = rootView.findViewById(id);
      if (llTabItem == null) {
        break missingId;
      }

      id = R.id.tvTabLbl;
      TextView tvTabLbl = rootView.findViewById(id);
      if (tvTabLbl == null) {
        break missingId;
      }

      // rootView fills both the root and llTab, so they are one object.
      return new CustomTabViewBinding((LinearLayout) rootView, llTab, llTabItem, tvTabLbl);
    }
    // id holds whichever of llTabItem or tvTabLbl was not found, because each is assigned just
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
