/*
 * Gives typed access to the 39 views of the place_bet_mo layout that the code requires, one of
 * them through a nested KeyboardViewBinding. The inflate overloads create the tree and pass its
 * root on to bind, and code that already holds an inflated root calls bind itself. bind searches
 * below the root id by id, in the same order the fields are declared. It abandons the search at
 * the first absent view and throws with that view's resource name. Only when every lookup succeeds
 * does it call the private constructor, which copies the views into final public fields read by
 * callers.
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

/**
 * The type Place bet mo binding.
 */
public final class PlaceBetMoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind supplies the same object for clMainView, so both fields refer
   * to a single ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Cl book three.
   */
  @NonNull
  public final ConstraintLayout clBookThree;

  /**
   * The Cl book two.
   */
  @NonNull
  public final ConstraintLayout clBookTwo;

  /**
   * The Cl current team.
   */
  @NonNull
  public final ConstraintLayout clCurrentTeam;

  /**
   * The Cl key board.
   */
  @NonNull
  public final KeyboardViewBinding clKeyBoard;

  /**
   * The Cl main view.
   */
  @NonNull
  public final ConstraintLayout clMainView;

  /**
   * The Constraint layout 2.
   */
  @NonNull
  public final RelativeLayout constraintLayout2;

  /**
   * The Constraint layout 3.
   */
  @NonNull
  public final RelativeLayout constraintLayout3;

  /**
   * The Fl suspended.
   */
  @NonNull
  public final FrameLayout flSuspended;

  /**
   * The Iv back minus.
   */
  @NonNull
  public final ImageView ivBackMinus;

  /**
   * The Iv back plus.
   */
  @NonNull
  public final ImageView ivBackPlus;

  /**
   * The Iv lay minus.
   */
  @NonNull
  public final ImageView ivLayMinus;

  /**
   * The Iv lay plus.
   */
  @NonNull
  public final ImageView ivLayPlus;

  /**
   * The Line bs.
   */
  @NonNull
  public final View lineBS;

  /**
   * The Line bottom bs.
   */
  @NonNull
  public final View lineBottomBS;

  /**
   * The Ll back.
   */
  @NonNull
  public final LinearLayout llBack;

  /**
   * The Ll lay.
   */
  @NonNull
  public final LinearLayout llLay;

  /**
   * The Ll right layout.
   */
  @NonNull
  public final LinearLayout llRightLayout;

  /**
   * The Ll team name.
   */
  @NonNull
  public final LinearLayout llTeamName;

  /**
   * The Rv my amount.
   */
  @NonNull
  public final RecyclerView rvMyAmount;

  /**
   * The Tv back amount.
   */
  @NonNull
  public final TextView tvBackAmount;

  /**
   * The Tv back count.
   */
  @NonNull
  public final EditText tvBackCount;

  /**
   * The Tv back rate.
   */
  @NonNull
  public final TextView tvBackRate;

  /**
   * The Tv cancel bet.
   */
  @NonNull
  public final TextView tvCancelBet;

  /**
   * The Tv lay amount.
   */
  @NonNull
  public final TextView tvLayAmount;

  /**
   * The Tv lay count.
   */
  @NonNull
  public final EditText tvLayCount;

  /**
   * The Tv lay rate.
   */
  @NonNull
  public final TextView tvLayRate;

  /**
   * The Tv max profit.
   */
  @NonNull
  public final TextView tvMaxProfit;

  /**
   * The Tv place bet.
   */
  @NonNull
  public final TextView tvPlaceBet;

  /**
   * The Tv prof loss new.
   */
  @NonNull
  public final TextView tvProfLossNew;

  /**
   * The Tv prof loss old.
   */
  @NonNull
  public final TextView tvProfLossOld;

  /**
   * The Tv stack min max.
   */
  @NonNull
  public final TextView tvStackMinMax;

  /**
   * The Tv suspended.
   */
  @NonNull
  public final TextView tvSuspended;

  /**
   * The Tv team 2.
   */
  @NonNull
  public final TextView tvTeam2;

  /**
   * The Tv team 2 book new.
   */
  @NonNull
  public final TextView tvTeam2BookNew;

  /**
   * The Tv team 2 book old.
   */
  @NonNull
  public final TextView tvTeam2BookOld;

  /**
   * The Tv team 3.
   */
  @NonNull
  public final TextView tvTeam3;

  /**
   * The Tv team 3 book new.
   */
  @NonNull
  public final TextView tvTeam3BookNew;

  /**
   * The Tv team 3 book old.
   */
  @NonNull
  public final TextView tvTeam3BookOld;

  /**
   * The Tv team one.
   */
  @NonNull
  public final TextView tvTeamOne;

  /**
   * Takes 40 views in a fixed positional order and is private, so the only route to an instance is
   * bind after all of them have been found. Adding a view means adding a field, a parameter here,
   * a lookup in bind and an argument in the same position of the call at the end of bind.
   */
  private PlaceBetMoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBookThree,
      @NonNull ConstraintLayout clBookTwo, @NonNull ConstraintLayout clCurrentTeam,
      @NonNull KeyboardViewBinding clKeyBoard, @NonNull ConstraintLayout clMainView,
      @NonNull RelativeLayout constraintLayout2, @NonNull RelativeLayout constraintLayout3,
      @NonNull FrameLayout flSuspended, @NonNull ImageView ivBackMinus, @NonNull ImageView ivBackPlus,
      @NonNull ImageView ivLayMinus, @NonNull ImageView ivLayPlus, @NonNull View lineBS,
      @NonNull View lineBottomBS, @NonNull LinearLayout llBack, @NonNull LinearLayout llLay,
      @NonNull LinearLayout llRightLayout, @NonNull LinearLayout llTeamName,
      @NonNull RecyclerView rvMyAmount, @NonNull TextView tvBackAmount, @NonNull EditText tvBackCount,
      @NonNull TextView tvBackRate, @NonNull TextView tvCancelBet, @NonNull TextView tvLayAmount,
      @NonNull EditText tvLayCount, @NonNull TextView tvLayRate, @NonNull TextView tvMaxProfit,
      @NonNull TextView tvPlaceBet, @NonNull TextView tvProfLossNew, @NonNull TextView tvProfLossOld,
      @NonNull TextView tvStackMinMax, @NonNull TextView tvSuspended, @NonNull TextView tvTeam2,
      @NonNull TextView tvTeam2BookNew, @NonNull TextView tvTeam2BookOld, @NonNull TextView tvTeam3,
      @NonNull TextView tvTeam3BookNew, @NonNull TextView tvTeam3BookOld,
      @NonNull TextView tvTeamOne) {
    // Every field is final and set once here, so the object is a fixed snapshot of the hierarchy
    // at bind time and never re-queries the layout.
    this.rootView = rootView;
    this.clBookThree = clBookThree;
    this.clBookTwo = clBookTwo;
    this.clCurrentTeam = clCurrentTeam;
    this.clKeyBoard = clKeyBoard;
    this.clMainView = clMainView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.flSuspended = flSuspended;
    this.ivBackMinus = ivBackMinus;
    this.ivBackPlus = ivBackPlus;
    this.ivLayMinus = ivLayMinus;
    this.ivLayPlus = ivLayPlus;
    this.lineBS = lineBS;
    this.lineBottomBS = lineBottomBS;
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
    this.tvProfLossNew = tvProfLossNew;
    this.tvProfLossOld = tvProfLossOld;
    this.tvStackMinMax = tvStackMinMax;
    this.tvSuspended = tvSuspended;
    this.tvTeam2 = tvTeam2;
    this.tvTeam2BookNew = tvTeam2BookNew;
    this.tvTeam2BookOld = tvTeam2BookOld;
    this.tvTeam3 = tvTeam3;
    this.tvTeam3BookNew = tvTeam3BookNew;
    this.tvTeam3BookOld = tvTeam3BookOld;
    this.tvTeamOne = tvTeamOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the stored root untouched; the views in the public fields all sit beneath it.
    return rootView;
  }

  /**
   * Inflate place bet mo binding.
   *
   * @param inflater the inflater
   * @return the place bet mo binding
   */
  @NonNull
  public static PlaceBetMoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the root's layout_ attributes then have no
    // parent to be resolved against until the caller adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate place bet mo binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent the attach to parent
   * @return the place bet mo binding
   */
  @NonNull
  public static PlaceBetMoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because that would make it return parent rather than
    // the layout root that bind must search and cast; parent only supplies layout params for the
    // root here.
    View root = inflater.inflate(R.layout.place_bet_mo, parent, false);
    // Attachment is manual: with attachToParent true, parent has to be non-null because addView is
    // invoked on it, while with false the parent argument only affects layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated roots and externally supplied roots go
    // through the same checks.
    return bind(root);
  }

  /**
   * Bind place bet mo binding.
   *
   * @param rootView the root view
   * @return the place bet mo binding
   */
  @NonNull
  public static PlaceBetMoBinding bind(@NonNull View rootView) {
    // Remembers which id is being looked up; because it is updated before each search, after a
    // break it still identifies the view that failed.
    int id;
    // Breaking out of this labeled block jumps past the return to the exception code below; the
    // block cannot finish normally because its last statement is a return.
    missingId: {
      // Lookups go through in field order and halt at the first null, so with clBookThree and
      // tvTeamOne both absent only clBookThree appears in the error.
      id = R.id.clBookThree;
      ConstraintLayout clBookThree = rootView.findViewById(id);
      if (clBookThree == null) {
        break missingId;
      }

      id = R.id.clBookTwo;
      ConstraintLayout clBookTwo = rootView.findViewById(id);
      if (clBookTwo == null) {
        break missingId;
      }

      id = R.id.clCurrentTeam;
      ConstraintLayout clCurrentTeam = rootView.findViewById(id);
      if (clCurrentTeam == null) {
        break missingId;
      }

      id = R.id.clKeyBoard;
      // The included keyboard is found as a generic View and then wrapped by
      // KeyboardViewBinding.bind; the null test comes first so that call only sees a real view.
      View clKeyBoard = rootView.findViewById(id);
      if (clKeyBoard == null) {
        break missingId;
      }
      KeyboardViewBinding binding_clKeyBoard = KeyboardViewBinding.bind(clKeyBoard);

      // clMainView is not searched for; it is the root cast to ConstraintLayout. A root of another
      // class fails here with ClassCastException, after the first four lookups but before the
      // remaining ones.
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

      id = R.id.flSuspended;
      // Assigning the generic findViewById result to a FrameLayout casts it at this point, so a
      // view of another class carrying this id throws ClassCastException rather than a
      // missing-view message; the same applies to every typed lookup in this method.
      FrameLayout flSuspended = rootView.findViewById(id);
      if (flSuspended == null) {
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

      id = R.id.lineBottomBS;
      View lineBottomBS = rootView.findViewById(id);
      if (lineBottomBS == null) {
        break missingId;
      }

      // Some ids use underscores in the XML and are camel-cased in code: ll_back, ll_lay,
      // ll_team_name, tv_back_amount, tv_back_rate, tv_lay_amount, tv_lay_rate and tv_team_one;
      // search the layout by the underscore form.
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

      // tvBackCount and tvLayCount are typed EditText, unlike the other tv-prefixed fields, so the
      // layout must declare an EditText or a subclass of it under these two ids.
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

      id = R.id.tvProfLossNew;
      TextView tvProfLossNew = rootView.findViewById(id);
      if (tvProfLossNew == null) {
        break missingId;
      }

      id = R.id.tvProfLossOld;
      TextView tvProfLossOld = rootView.findViewById(id);
      if (tvProfLossOld == null) {
        break missingId;
      }

      id = R.id.tvStackMinMax;
      TextView tvStackMinMax = rootView.findViewById(id);
      if (tvStackMinMax == null) {
        break missingId;
      }

      id = R.id.tvSuspended;
      TextView tvSuspended = rootView.findViewById(id);
      if (tvSuspended == null) {
        break missingId;
      }

      id = R.id.tvTeam2;
      TextView tvTeam2 = rootView.findViewById(id);
      if (tvTeam2 == null) {
        break missingId;
      }

      id = R.id.tvTeam2BookNew;
      TextView tvTeam2BookNew = rootView.findViewById(id);
      if (tvTeam2BookNew == null) {
        break missingId;
      }

      id = R.id.tvTeam2BookOld;
      TextView tvTeam2BookOld = rootView.findViewById(id);
      if (tvTeam2BookOld == null) {
        break missingId;
      }

      id = R.id.tvTeam3;
      TextView tvTeam3 = rootView.findViewById(id);
      if (tvTeam3 == null) {
        break missingId;
      }

      id = R.id.tvTeam3BookNew;
      TextView tvTeam3BookNew = rootView.findViewById(id);
      if (tvTeam3BookNew == null) {
        break missingId;
      }

      id = R.id.tvTeam3BookOld;
      TextView tvTeam3BookOld = rootView.findViewById(id);
      if (tvTeam3BookOld == null) {
        break missingId;
      }

      id = R.id.tv_team_one;
      TextView tvTeamOne = rootView.findViewById(id);
      if (tvTeamOne == null) {
        break missingId;
      }

      // Runs only after all 38 lookups returned views. The arguments must follow the constructor's
      // parameter order exactly; many are TextViews, so a swap between two of them would still
      // compile and bind a field to the wrong view.
      return new PlaceBetMoBinding((ConstraintLayout) rootView, clBookThree, clBookTwo,
          clCurrentTeam, binding_clKeyBoard, clMainView, constraintLayout2, constraintLayout3,
          flSuspended, ivBackMinus, ivBackPlus, ivLayMinus, ivLayPlus, lineBS, lineBottomBS, llBack,
          llLay, llRightLayout, llTeamName, rvMyAmount, tvBackAmount, tvBackCount, tvBackRate,
          tvCancelBet, tvLayAmount, tvLayCount, tvLayRate, tvMaxProfit, tvPlaceBet, tvProfLossNew,
          tvProfLossOld, tvStackMinMax, tvSuspended, tvTeam2, tvTeam2BookNew, tvTeam2BookOld,
          tvTeam3, tvTeam3BookNew, tvTeam3BookOld, tvTeamOne);
    }
    // Converts the failing numeric id into its full resource name, for instance one ending in
    // id/tvSuspended when that is the first view not found, so the error names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on failure; the caller gets a NullPointerException whose message is
    // the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
