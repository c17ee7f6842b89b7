/*
 * Binds a main in-play item: a ConstraintLayout root with an icon, a header container, a nested
 * RecyclerView and a title text. The inflate overloads build the item and delegate to bind, which
 * may also wrap an existing view; bind resolves all four children before it builds the binding and
 * otherwise throws, naming the first missing id.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class ItemInplayMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSIcon;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvDetailsList;

  @NonNull
  public final TextView tvMatchTitle;

  private ItemInplayMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSIcon,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView rvDetailsList,
      @NonNull TextView tvMatchTitle) {
    this.rootView = rootView;
    this.ivSIcon = ivSIcon;
    this.llHeader = llHeader;
    this.rvDetailsList = rvDetailsList;
    this.tvMatchTitle = tvMatchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInplayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attach false so the item root is returned for bind; when asked, addView
   * attaches it afterwards, and it throws NullPointerException if parent is null.
   */
  @NonNull
  public static ItemInplayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inplay_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInplayMainBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup; a missing llHeader, for example, breaks after one
    // successful lookup and the message ends with id/llHeader.
    missingId: {
      id = R.id.ivSIcon;
      ImageView ivSIcon = (ImageView) rootView.findViewById(id);
      if (ivSIcon == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = (LinearLayout) rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rvDetailsList;
      RecyclerView rvDetailsList = (RecyclerView) rootView.findViewById(id);
      if (rvDetailsList == null) {
        break missingId;
      }

      id = R.id.tvMatchTitle;
      TextView tvMatchTitle = (TextView) rootView.findViewById(id);
      if (tvMatchTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemInplayMainBinding((ConstraintLayout) rootView, ivSIcon, llHeader,
          rvDetailsList, tvMatchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
