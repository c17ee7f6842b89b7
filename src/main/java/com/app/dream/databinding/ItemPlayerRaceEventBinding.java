/*
 * Binds the item_player_race_event layout, whose RelativeLayout root is also exposed as rlMain, to
 * a single team/player text. The inflate methods build the view tree and pass its root to bind.
 * With only one child to find, bind checks it inline instead of using a labeled exit block.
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

public final class ItemPlayerRaceEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvPlayerTeamN;

  private ItemPlayerRaceEventBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvPlayerTeamN) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.tvPlayerTeamN = tvPlayerTeamN;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerRaceEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerRaceEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater applies the parent's layout params without attaching. The addView below
    // attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_player_race_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerRaceEventBinding bind(@NonNull View rootView) {
    // rlMain is the cast root, not a looked-up child, so rlMain and getRoot() are the same view.
    RelativeLayout rlMain = (RelativeLayout) rootView;

    int id = R.id.tvPlayerTeamN;
    TextView tvPlayerTeamN = (TextView) rootView.findViewById(id);
    // When the one lookup fails, the exception names tvPlayerTeamN and no holder is created.
    if (tvPlayerTeamN == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPlayerRaceEventBinding((RelativeLayout) rootView, rlMain, tvPlayerTeamN);
  }
}
