/*
 * Binds the item_pl_sports layout: a LinearLayout root with a sport name text and a profit/loss
 * value text. inflate makes the views and passes the root to bind. bind treats the root itself as
 * llSportView and finds the two texts by ID, throwing with the name of whichever is missing first.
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

public final class ItemPlSportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSportView;

  @NonNull
  public final TextView tvProfitLossValue;

  @NonNull
  public final TextView tvSportName;

  private ItemPlSportsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSportView,
      @NonNull TextView tvProfitLossValue, @NonNull TextView tvSportName) {
    this.rootView = rootView;
    this.llSportView = llSportView;
    this.tvProfitLossValue = tvProfitLossValue;
    this.tvSportName = tvSportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The addView below attaches on request, and parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.item_pl_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlSportsBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, control breaks past the return to the throw, and id names the text
    // that was not found.
    missingId: {
      // llSportView is the root itself, not a child lookup, so it is the same object getRoot()
      // returns. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llSportView = (LinearLayout) rootView;

      id = R.id.tvProfitLossValue;
      TextView tvProfitLossValue = (TextView) rootView.findViewById(id);
      if (tvProfitLossValue == null) {
        break missingId;
      }

      id = R.id.tvSportName;
      TextView tvSportName = (TextView) rootView.findViewById(id);
      if (tvSportName == null) {
        break missingId;
      }

      // rootView fills both the root slot and llSportView.
      return new ItemPlSportsBinding((LinearLayout) rootView, llSportView, tvProfitLossValue,
          tvSportName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
