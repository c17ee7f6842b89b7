/*
 * Binds the sports_custom_tab layout: bind keeps the inflated root twice, as rootView and as
 * llTab, then finds the inner tab item and its label by id. Callers use these fields to fill and
 * style one tab. If either child is missing, bind throws instead of returning a binding.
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

public final class SportsCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabItem;

  @NonNull
  public final TextView tvTabLbl;

  private SportsCustomTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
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
  public static SportsCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attaching are separate steps, so a null parent with attachToParent set to true
    // fails at addView.
    View root = inflater.inflate(R.layout.sports_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsCustomTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the tab container itself, so it needs no lookup or null check; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout llTab = (LinearLayout) rootView;

      // id is set before each lookup so that the error path can name whichever lookup failed.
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

      return new SportsCustomTabBinding((LinearLayout) rootView, llTab, llTabItem, tvTabLbl);
    }
    // Only the two findViewById steps can reach this point, so id is R.id.llTabItem or
    // R.id.tvTabLbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
