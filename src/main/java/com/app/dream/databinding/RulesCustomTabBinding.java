/*
 * Binds the rules_custom_tab layout, a LinearLayout root holding a nested LinearLayout and a
 * TextView. inflate builds the tree, and bind resolves the two children by id, throwing with the
 * id's resource name if either is absent.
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

public final class RulesCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabItem;

  @NonNull
  public final TextView tvTabLbl;

  private RulesCustomTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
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
  public static RulesCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rules_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesCustomTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root instead of looked up, so this cast throws ClassCastException when the
      // root is not a LinearLayout, before either id is checked.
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

      return new RulesCustomTabBinding((LinearLayout) rootView, llTab, llTabItem, tvTabLbl);
    }
    // Only R.id.llTabItem or R.id.tvTabLbl can reach here, since llTab involves no lookup; a
    // missing llTabItem is reported even if tvTabLbl is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
