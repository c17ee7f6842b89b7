/*
 * Binds the small custom_sub_tab_view layout, whose root is a LinearLayout exposed both as getRoot
 * and as llTabItem. It has one looked-up child, the TextView tvTabLblSub. inflate expands the
 * layout and calls bind, which casts the root, finds the label and throws a NullPointerException
 * naming the id if the label is absent.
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

public final class CustomSubTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTabItem;

  @NonNull
  public final TextView tvTabLblSub;

  /**
   * Private; bind calls it only once the label has been found.
   */
  private CustomSubTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTabItem, @NonNull TextView tvTabLblSub) {
    this.rootView = rootView;
    this.llTabItem = llTabItem;
    this.tvTabLblSub = tvTabLblSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSubTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSubTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout's root comes back for bind; a non-null parent
    // only supplies layout params, and attaching is done by hand when requested.
    View root = inflater.inflate(R.layout.custom_sub_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSubTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as llTabItem, so this step needs no id check, but a root of another
      // type throws ClassCastException.
      LinearLayout llTabItem = (LinearLayout) rootView;

      id = R.id.tvTabLblSub;
      TextView tvTabLblSub = rootView.findViewById(id);
      if (tvTabLblSub == null) {
        break missingId;
      }

      // rootView goes in as both the root and llTabItem, so the two refer to one view.
      return new CustomSubTabViewBinding((LinearLayout) rootView, llTabItem, tvTabLblSub);
    }
    // Only reached when tvTabLblSub was not found, since that is the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
