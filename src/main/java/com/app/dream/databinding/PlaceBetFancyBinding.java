/*
 * Gives typed access to the views of the place_bet_fancy layout. inflate builds the tree, bind
 * resolves each required ID under the root and wraps the keyboard subtree in a
 * KeyboardViewBinding, and the private constructor stores the results. Compared with the casino
 * form, bind here also requires the lay-side rate, amount, count and container, flSuspended1 and
 * tvSuspended1, llRightLayout, and ll_team_name. It requires tv_team_one where that form uses
 * tv_team_two, and it has no tvDigit or llDigit. Objects come only from bind, so every field of a
 * returned binding is set, and a layout lacking any of these IDs makes bind throw.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class PlaceBetFancyBinding implements ViewBinding {
  /**
   * Holds the same object as clMainView; both fields refer to the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCurrentTeam;

  /**
   * This is a binding for the keyboard subtree rather than a view; its own fields reach the keys
   * inside it.
   */
  @NonNull
  public final KeyboardViewBinding clKeyBoard;

  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final RelativeLayout constraintLayout2;

  @NonNull
  public final RelativeLayout constraintLayout3;

  /**
   * The layout must declare this ID on a FrameLayout or a subclass, or the typed lookup in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout flSuspended1;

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
  public final LinearLayout llLay;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final LinearLayout llTeamName;

  @NonNull
  public final RecyclerView rvMyAmount;

  @NonNull
  public final TextView tvBackAmount;

  /**
   * Declared as EditText, so tvBackCount and tvLayCount must be editable views in the layout,
   * while the other tv fields only need to be TextViews.
   */
  @NonNull
  public final EditText tvBackCount;

  @NonNull
  public final TextView tvBackRate;

  @NonNull
  public final TextView tvCancelBet;

  @NonNull
  public final TextView tvLayAmount;

  @NonNull
  public final EditText tvLayCount;

  @NonNull
  public final TextView tvLayRate;

  @NonNull
  public final TextView tvMaxProfit;

  @NonNull
  public final TextView tvPlaceBet;

  @NonNull
  public final TextView tvStackMinMax;

  @NonNull
  public final TextView tvSuspended1;

  @NonNull
  public final TextView tvTeamOne;

  /**
   * Private, so bind is the only path to a binding; the arguments are assigned without checks.
   */
  private PlaceBetFancyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurrentTeam, @NonNull KeyboardViewBinding clKeyBoard,
      @NonNull ConstraintLayout clMainView, @NonNull RelativeLayout constraintLayout2,
      @NonNull RelativeLayout constraintLayout3, @NonNull FrameLayout flSuspended1,
      @NonNull ImageView ivBackMinus, @NonNull ImageView ivBackPlus, @NonNull ImageView ivLayMinus,
      @NonNull ImageView ivLayPlus, @NonNull View lineBS, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llLay, @NonNull LinearLayout llRightLayout,
      @NonNull LinearLayout llTeamName, @NonNull RecyclerView rvMyAmount,
      @NonNull TextView tvBackAmount, @NonNull EditText tvBackCount, @NonNull TextView tvBackRate,
      @NonNull TextView tvCancelBet, @NonNull TextView tvLayAmount, @NonNull EditText tvLayCount,
      @NonNull TextView tvLayRate, @NonNull TextView tvMaxProfit, @NonNull TextView tvPlaceBet,
      @NonNull TextView tvStackMinMax, @NonNull TextView tvSuspended1,
      @NonNull TextView tvTeamOne) {
    this.rootView = rootView;
    this.clCurrentTeam = clCurrentTeam;
    this.clKeyBoard = clKeyBoard;
    this.clMainView = clMainView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.flSuspended1 = flSuspended1;
    this.ivBackMinus = ivBackMinus;
    this.ivBackPlus = ivBackPlus;
    this.ivLayMinus = ivLayMinus;
    this.ivLayPlus = ivLayPlus;
    this.lineBS = lineBS;
    this.llBack = llBack;
    this.llLay = llLay;
    this.llRightLayout = llRightLayout;
    this.llTeamName = llTeamName;
    this.rvMyAmount = rvMyAmount;
    this.tvBackAmount = tvBackAmount;
    this.tvBackCount = tvBackCount;
    this.tvBackRate = tvBackRate;
    this.tvCancelBet = tvCancelBet;
    this.tvLayAmount = tvLayAmount;
    this.tvLayCount = tvLayCount;
    this.tvLayRate = tvLayRate;
    this.tvMaxProfit = tvMaxProfit;
    this.tvPlaceBet = tvPlaceBet;
    this.tvStackMinMax = tvStackMinMax;
    this.tvSuspended1 = tvSuspended1;
    this.tvTeamOne = tvTeamOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment. The caller receives a detached root whose layout_
   * attributes were not resolved against any container.
   */
  @NonNull
  public static PlaceBetFancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, and the root is added by hand afterward. This
   * keeps root as the value passed to bind. With attachToParent true, a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static PlaceBetFancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.place_bet_fancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required ID is resolved in a fixed order, and only the first one missing is reported.
   * Lookups cover rootView itself and all its descendants.
   */
  @NonNull
  public static PlaceBetFancyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every assignment to id comes just before its findViewById, so a break leaves id set to the
    // absent view. For example, if flSuspended1 is missing, the checks for clCurrentTeam,
    // clKeyBoard and both RelativeLayouts pass first, and the thrown message names flSuspended1.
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
      // The keyboard's nested bind runs before the later lookups, so a problem inside the keyboard
      // subtree is raised ahead of any missing view further down this list.
      KeyboardViewBinding binding_clKeyBoard = KeyboardViewBinding.bind(clKeyBoard);

      // No lookup is needed for the main view, because it is the root. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException rather than with the missing-view
      // message.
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

      id = R.id.flSuspended1;
      FrameLayout flSuspended1 = rootView.findViewById(id);
      if (flSuspended1 == null) {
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

      // Resource names such as ll_back, ll_lay, ll_team_name, tv_back_amount, tv_lay_rate and
      // tv_team_one differ from their camel-case fields. The lookup must use the XML form.
      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_lay;
      LinearLayout llLay = rootView.findViewById(id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.llRightLayout;
      LinearLayout llRightLayout = rootView.findViewById(id);
      if (llRightLayout == null) {
        break missingId;
      }

      id = R.id.ll_team_name;
      LinearLayout llTeamName = rootView.findViewById(id);
      if (llTeamName == null) {
        break missingId;
      }

      id = R.id.rvMyAmount;
      RecyclerView rvMyAmount = rootView.findViewById(id);
      if (rvMyAmount == null) {
        break missingId;
      }

      id = R.id.tv_back_amount;
      TextView tvBackAmount = rootView.findViewById(id);
      if (tvBackAmount == null) {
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

      id = R.id.tv_lay_amount;
      TextView tvLayAmount = rootView.findViewById(id);
      if (tvLayAmount == null) {
        break missingId;
      }

      id = R.id.tvLayCount;
      EditText tvLayCount = rootView.findViewById(id);
      if (tvLayCount == null) {
        break missingId;
      }

      id = R.id.tv_lay_rate;
      TextView tvLayRate = rootView.findViewById(id);
      if (tvLayRate == null) {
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

      id = R.id.tvSuspended1;
      TextView tvSuspended1 = rootView.findViewById(id);
      if (tvSuspended1 == null) {
        break missingId;
      }

      id = R.id.tv_team_one;
      TextView tvTeamOne = rootView.findViewById(id);
      if (tvTeamOne == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded. The second cast of rootView yields the same
      // object already held as clMainView.
      return new PlaceBetFancyBinding((ConstraintLayout) rootView, clCurrentTeam, binding_clKeyBoard,
          clMainView, constraintLayout2, constraintLayout3, flSuspended1, ivBackMinus, ivBackPlus,
          ivLayMinus, ivLayPlus, lineBS, llBack, llLay, llRightLayout, llTeamName, rvMyAmount,
          tvBackAmount, tvBackCount, tvBackRate, tvCancelBet, tvLayAmount, tvLayCount, tvLayRate,
          tvMaxProfit, tvPlaceBet, tvStackMinMax, tvSuspended1, tvTeamOne);
    }
    // Converts the remaining id into its package:type/entry resource name for the error text; this
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout missing a required ID is caught when binding, not when a null
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
