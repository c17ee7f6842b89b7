/*
 * Gives typed access to the views of the place_bet_casino layout so callers do not look them up
 * themselves. inflate builds the view tree from that layout and passes its root to bind. bind
 * finds each required child by ID, wraps the keyboard subtree in its own KeyboardViewBinding, and
 * hands everything to the private constructor. Objects come only from bind, so a returned binding
 * always has every field set. If any required view is absent, bind throws rather than returning a
 * partly filled object.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class PlaceBetCasinoBinding implements ViewBinding {
  /**
   * Holds the same object as clMainView, because both are the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCurrentTeam;

  /**
   * This is a nested binding over the keyboard subtree, not a view, so the keyboard's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final KeyboardViewBinding clKeyBoard;

  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final RelativeLayout constraintLayout2;

  @NonNull
  public final RelativeLayout constraintLayout3;

  @NonNull
  public final ImageView ivBackMinus;

  @NonNull
  public final ImageView ivBackPlus;

  @NonNull
  public final ImageView ivLayMinus;

  @NonNull
  public final ImageView ivLayPlus;

  @NonNull
  public final View lineBS;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llDigit;

  @NonNull
  public final RecyclerView rvMyAmount;

  /**
   * Typed as EditText, unlike most text fields here, so the layout must declare this ID on an
   * EditText or a subclass; a plain TextView there fails the implicit cast inside bind.
   */
  @NonNull
  public final EditText tvBackCount;

  @NonNull
  public final TextView tvBackRate;

  @NonNull
  public final TextView tvCancelBet;

  @NonNull
  public final TextView tvDigit;

  @NonNull
  public final EditText tvLayCount;

  @NonNull
  public final TextView tvMaxProfit;

  @NonNull
  public final TextView tvPlaceBet;

  @NonNull
  public final TextView tvStackMinMax;

  @NonNull
  public final TextView tvTeamTwo;

  /**
   * Private, so the lookups in bind are the only way to build an instance; the arguments are
   * stored without further checks.
   */
  private PlaceBetCasinoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurrentTeam, @NonNull KeyboardViewBinding clKeyBoard,
      @NonNull ConstraintLayout clMainView, @NonNull RelativeLayout constraintLayout2,
      @NonNull RelativeLayout constraintLayout3, @NonNull ImageView ivBackMinus,
      @NonNull ImageView ivBackPlus, @NonNull ImageView ivLayMinus, @NonNull ImageView ivLayPlus,
      @NonNull View lineBS, @NonNull LinearLayout llBack, @NonNull LinearLayout llDigit,
      @NonNull RecyclerView rvMyAmount, @NonNull EditText tvBackCount, @NonNull TextView tvBackRate,
      @NonNull TextView tvCancelBet, @NonNull TextView tvDigit, @NonNull EditText tvLayCount,
      @NonNull TextView tvMaxProfit, @NonNull TextView tvPlaceBet, @NonNull TextView tvStackMinMax,
      @NonNull TextView tvTeamTwo) {
    this.rootView = rootView;
    this.clCurrentTeam = clCurrentTeam;
    this.clKeyBoard = clKeyBoard;
    this.clMainView = clMainView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.ivBackMinus = ivBackMinus;
    this.ivBackPlus = ivBackPlus;
    this.ivLayMinus = ivLayMinus;
    this.ivLayPlus = ivLayPlus;
    this.lineBS = lineBS;
    this.llBack = llBack;
    this.llDigit = llDigit;
    this.rvMyAmount = rvMyAmount;
    this.tvBackCount = tvBackCount;
    this.tvBackRate = tvBackRate;
    this.tvCancelBet = tvCancelBet;
    this.tvDigit = tvDigit;
    this.tvLayCount = tvLayCount;
    this.tvMaxProfit = tvMaxProfit;
    this.tvPlaceBet = tvPlaceBet;
    this.tvStackMinMax = tvStackMinMax;
    this.tvTeamTwo = tvTeamTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Layout_ attributes on the layout's root are
   * therefore not resolved against any container, and the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static PlaceBetCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params that suit it, even though the inflater
   * itself never attaches. If attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static PlaceBetCasinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.place_bet_casino, parent, false);
    // Attaching by hand after inflation keeps root as the returned view. With attach set to true,
    // LayoutInflater would return parent instead, and bind would search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required IDs in a fixed order and reports only the first one missing. findViewById
   * searches rootView and all its descendants, so the root itself can also match an ID.
   */
  @NonNull
  public static PlaceBetCasinoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block gives every failed lookup one shared exit. id is assigned before each
    // findViewById, so after a break it still holds the ID that was not found. For example, if
    // only tvDigit is absent, every earlier check passes, the break happens with id equal to
    // R.id.tvDigit, and the message names that resource.
    missingId: {
      id = R.id.clCurrentTeam;
      ConstraintLayout clCurrentTeam = rootView.findViewById(id);
      if (clCurrentTeam == null) {
        break missingId;
      }

      id = R.id.clKeyBoard;
      View clKeyBoard = rootView.findViewById(id);
      if (clKeyBoard == null) {
        break missingId;
      }
      // The nested bind runs on the found keyboard view before the remaining lookups here, so any
      // failure inside it surfaces first.
      KeyboardViewBinding binding_clKeyBoard = KeyboardViewBinding.bind(clKeyBoard);

      // The root is used directly, without a lookup. If rootView is not a ConstraintLayout, this
      // cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout clMainView = (ConstraintLayout) rootView;

      id = R.id.constraintLayout2;
      RelativeLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      RelativeLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.ivBackMinus;
      ImageView ivBackMinus = rootView.findViewById(id);
      if (ivBackMinus == null) {
        break missingId;
      }

      id = R.id.ivBackPlus;
      ImageView ivBackPlus = rootView.findViewById(id);
      if (ivBackPlus == null) {
        break missingId;
      }

      id = R.id.ivLayMinus;
      ImageView ivLayMinus = rootView.findViewById(id);
      if (ivLayMinus == null) {
        break missingId;
      }

      id = R.id.ivLayPlus;
      ImageView ivLayPlus = rootView.findViewById(id);
      if (ivLayPlus == null) {
        break missingId;
      }

      id = R.id.lineBS;
      View lineBS = rootView.findViewById(id);
      if (lineBS == null) {
        break missingId;
      }

      // Several resource names use underscores where the field names do not, such as ll_back,
      // tv_back_rate and tv_team_two. Renaming a field leaves the XML ID to match unchanged.
      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llDigit;
      LinearLayout llDigit = rootView.findViewById(id);
      if (llDigit == null) {
        break missingId;
      }

      id = R.id.rvMyAmount;
      RecyclerView rvMyAmount = rootView.findViewById(id);
      if (rvMyAmount == null) {
        break missingId;
      }

      id = R.id.tvBackCount;
      EditText tvBackCount = rootView.findViewById(id);
      if (tvBackCount == null) {
        break missingId;
      }

      id = R.id.tv_back_rate;
      TextView tvBackRate = rootView.findViewById(id);
      if (tvBackRate == null) {
        break missingId;
      }

      id = R.id.tvCancelBet;
      TextView tvCancelBet = rootView.findViewById(id);
      if (tvCancelBet == null) {
        break missingId;
      }

      id = R.id.tvDigit;
      TextView tvDigit = rootView.findViewById(id);
      if (tvDigit == null) {
        break missingId;
      }

      id = R.id.tvLayCount;
      EditText tvLayCount = rootView.findViewById(id);
      if (tvLayCount == null) {
        break missingId;
      }

      id = R.id.tvMaxProfit;
      TextView tvMaxProfit = rootView.findViewById(id);
      if (tvMaxProfit == null) {
        break missingId;
      }

      id = R.id.tvPlaceBet;
      TextView tvPlaceBet = rootView.findViewById(id);
      if (tvPlaceBet == null) {
        break missingId;
      }

      id = R.id.tvStackMinMax;
      TextView tvStackMinMax = rootView.findViewById(id);
      if (tvStackMinMax == null) {
        break missingId;
      }

      id = R.id.tv_team_two;
      TextView tvTeamTwo = rootView.findViewById(id);
      if (tvTeamTwo == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. rootView is cast again for the private root field,
      // giving the same object as clMainView.
      return new PlaceBetCasinoBinding((ConstraintLayout) rootView, clCurrentTeam,
          binding_clKeyBoard, clMainView, constraintLayout2, constraintLayout3, ivBackMinus,
          ivBackPlus, ivLayMinus, ivLayPlus, lineBS, llBack, llDigit, rvMyAmount, tvBackCount,
          tvBackRate, tvCancelBet, tvDigit, tvLayCount, tvMaxProfit, tvPlaceBet, tvStackMinMax,
          tvTeamTwo);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable. This runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required ID fails here, at bind time, rather than later when the null
    // field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
