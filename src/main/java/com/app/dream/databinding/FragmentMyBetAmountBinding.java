/*
 * Holds typed references to the views of the bet-amount fragment layout: the stake button, the
 * stake input and its wrapper, the list, the toolbar and the offline view. Callers get an instance
 * from inflate, which inflates R.layout.fragment_my_bet_amount and passes the root to bind, or
 * they call bind on a root they already have. bind looks up each child by ID in a fixed order and
 * throws on the first one it cannot find. A returned binding therefore has every field filled, and
 * the fields never change after the constructor sets them.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMyBetAmountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnAddStake;

  @NonNull
  public final TextInputEditText etAddStake;

  @NonNull
  public final LinearLayout llAddStakeView;

  @NonNull
  public final RecyclerView rvMyBetAmount;

  /**
   * Holds the binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBetexBinding toolbar;

  @NonNull
  public final TextInputLayout tvAddStake;

  @NonNull
  public final OfflineLayoutBinding viewNoDataOrInternet;

  private FragmentMyBetAmountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnAddStake, @NonNull TextInputEditText etAddStake,
      @NonNull LinearLayout llAddStakeView, @NonNull RecyclerView rvMyBetAmount,
      @NonNull ToolbarBetexBinding toolbar, @NonNull TextInputLayout tvAddStake,
      @NonNull OfflineLayoutBinding viewNoDataOrInternet) {
    this.rootView = rootView;
    this.btnAddStake = btnAddStake;
    this.etAddStake = etAddStake;
    this.llAddStakeView = llAddStakeView;
    this.rvMyBetAmount = rvMyBetAmount;
    this.toolbar = toolbar;
    this.tvAddStake = tvAddStake;
    this.viewNoDataOrInternet = viewNoDataOrInternet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBetAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBetAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout params from
    // parent without adding it; the add happens below only when asked. With the one-argument
    // overload parent is null, so the root's own layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.fragment_my_bet_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBetAmountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      id = R.id.btnAddStake;
      TextView btnAddStake = rootView.findViewById(id);
      if (btnAddStake == null) {
        break missingId;
      }

      id = R.id.etAddStake;
      TextInputEditText etAddStake = rootView.findViewById(id);
      if (etAddStake == null) {
        break missingId;
      }

      id = R.id.llAddStakeView;
      LinearLayout llAddStakeView = rootView.findViewById(id);
      if (llAddStakeView == null) {
        break missingId;
      }

      id = R.id.rvMyBetAmount;
      RecyclerView rvMyBetAmount = rootView.findViewById(id);
      if (rvMyBetAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is wrapped right away, before later checks, so if a view further down is
      // missing this nested binding is simply discarded with the exception.
      ToolbarBetexBinding binding_toolbar = ToolbarBetexBinding.bind(toolbar);

      id = R.id.tvAddStake;
      TextInputLayout tvAddStake = rootView.findViewById(id);
      if (tvAddStake == null) {
        break missingId;
      }

      id = R.id.viewNoDataOrInternet;
      View viewNoDataOrInternet = rootView.findViewById(id);
      if (viewNoDataOrInternet == null) {
        break missingId;
      }
      OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

      // Reached only when all seven lookups returned non-null, which is what lets the
      // constructor's @NonNull fields hold.
      return new FragmentMyBetAmountBinding((CoordinatorLayout) rootView, btnAddStake, etAddStake,
          llAddStakeView, rvMyBetAmount, binding_toolbar, tvAddStake, binding_viewNoDataOrInternet);
    }
    // id still holds the last ID tried, so the message names the first missing view; e.g. if
    // etAddStake is absent, id is R.id.etAddStake and btnAddStake, already found, is not
    // mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
