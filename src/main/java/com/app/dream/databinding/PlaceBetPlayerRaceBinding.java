/*
 * Holds typed references to the views of the place_bet_player_race layout, so callers can use its
 * two EditTexts, its LinearLayout, a divider View and its TextViews without repeated lookups. An
 * instance comes either from inflate, which inflates the layout and hands the root to bind, or
 * from calling bind on a root the caller already inflated. bind is the only path to the private
 * constructor and resolves every required child by id. A layout lacking any listed id makes bind
 * throw instead of returning a partly filled binding, so every public field of a returned instance
 * is non-null.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

public final class PlaceBetPlayerRaceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCurrentTeam;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both, so anything
   * set through clMainView applies to the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final RelativeLayout constraintLayout2;

  @NonNull
  public final RelativeLayout constraintLayout3;

  @NonNull
  public final RelativeLayout constraintLayout4;

  @NonNull
  public final EditText etDiff;

  @NonNull
  public final EditText etRun;

  @NonNull
  public final View lineBS;

  @NonNull
  public final LinearLayout llDigit;

  @NonNull
  public final TextView tvCancelBet;

  @NonNull
  public final TextView tvHintDiff;

  @NonNull
  public final TextView tvHintPL;

  @NonNull
  public final TextView tvHintRun;

  @NonNull
  public final TextView tvMaxProfit;

  @NonNull
  public final TextView tvOldPL;

  @NonNull
  public final TextView tvPLpr;

  @NonNull
  public final TextView tvPlaceBet;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvStackMinMax;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null; the constructor itself does no checking and only stores references.
   */
  private PlaceBetPlayerRaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurrentTeam, @NonNull ConstraintLayout clMainView,
      @NonNull RelativeLayout constraintLayout2, @NonNull RelativeLayout constraintLayout3,
      @NonNull RelativeLayout constraintLayout4, @NonNull EditText etDiff,
      @NonNull EditText etRun, @NonNull View lineBS, @NonNull LinearLayout llDigit,
      @NonNull TextView tvCancelBet, @NonNull TextView tvHintDiff, @NonNull TextView tvHintPL,
      @NonNull TextView tvHintRun, @NonNull TextView tvMaxProfit, @NonNull TextView tvOldPL,
      @NonNull TextView tvPLpr, @NonNull TextView tvPlaceBet, @NonNull TextView tvPlayerName,
      @NonNull TextView tvStackMinMax) {
    this.rootView = rootView;
    this.clCurrentTeam = clCurrentTeam;
    this.clMainView = clMainView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.etDiff = etDiff;
    this.etRun = etRun;
    this.lineBS = lineBS;
    this.llDigit = llDigit;
    this.tvCancelBet = tvCancelBet;
    this.tvHintDiff = tvHintDiff;
    this.tvHintPL = tvHintPL;
    this.tvHintRun = tvHintRun;
    this.tvMaxProfit = tvMaxProfit;
    this.tvOldPL = tvOldPL;
    this.tvPLpr = tvPLpr;
    this.tvPlaceBet = tvPlaceBet;
    this.tvPlayerName = tvPlayerName;
    this.tvStackMinMax = tvStackMinMax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceBetPlayerRaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without LayoutParams from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceBetPlayerRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so the inflater returns the layout root itself rather than
    // the parent; parent is still passed so the root gets LayoutParams generated by it. Attaching
    // happens afterwards through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.place_bet_player_race, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceBetPlayerRaceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break out of the labeled block the code below knows
    // which view was missing.
    int id;
    missingId: {
      id = R.id.clCurrentTeam;
      // findViewById searches rootView and its descendants. The checks run in this fixed order and
      // stop at the first absent id, so when several are missing only the first in this sequence
      // is reported.
      ConstraintLayout clCurrentTeam = rootView.findViewById(id);
      if (clCurrentTeam == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, so this cast throws ClassCastException
      // when bind gets a root that is not a ConstraintLayout, before any later id is checked.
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

      id = R.id.constraintLayout4;
      RelativeLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.etDiff;
      EditText etDiff = rootView.findViewById(id);
      if (etDiff == null) {
        break missingId;
      }

      id = R.id.etRun;
      EditText etRun = rootView.findViewById(id);
      if (etRun == null) {
        break missingId;
      }

      id = R.id.lineBS;
      View lineBS = rootView.findViewById(id);
      if (lineBS == null) {
        break missingId;
      }

      id = R.id.llDigit;
      LinearLayout llDigit = rootView.findViewById(id);
      if (llDigit == null) {
        break missingId;
      }

      id = R.id.tvCancelBet;
      TextView tvCancelBet = rootView.findViewById(id);
      if (tvCancelBet == null) {
        break missingId;
      }

      id = R.id.tvHintDiff;
      TextView tvHintDiff = rootView.findViewById(id);
      if (tvHintDiff == null) {
        break missingId;
      }

      id = R.id.tvHintPL;
      TextView tvHintPL = rootView.findViewById(id);
      if (tvHintPL == null) {
        break missingId;
      }

      id = R.id.tvHintRun;
      TextView tvHintRun = rootView.findViewById(id);
      if (tvHintRun == null) {
        break missingId;
      }

      id = R.id.tvMaxProfit;
      TextView tvMaxProfit = rootView.findViewById(id);
      if (tvMaxProfit == null) {
        break missingId;
      }

      id = R.id.tvOldPL;
      TextView tvOldPL = rootView.findViewById(id);
      if (tvOldPL == null) {
        break missingId;
      }

      id = R.id.tvPLpr;
      TextView tvPLpr = rootView.findViewById(id);
      if (tvPLpr == null) {
        break missingId;
      }

      id = R.id.tvPlaceBet;
      TextView tvPlaceBet = rootView.findViewById(id);
      if (tvPlaceBet == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = rootView.findViewById(id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvStackMinMax;
      TextView tvStackMinMax = rootView.findViewById(id);
      if (tvStackMinMax == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the root cast here repeats the one
      // done for clMainView.
      return new PlaceBetPlayerRaceBinding((ConstraintLayout) rootView, clCurrentTeam, clMainView,
          constraintLayout2, constraintLayout3, constraintLayout4, etDiff, etRun, lineBS, llDigit,
          tvCancelBet, tvHintDiff, tvHintPL, tvHintRun, tvMaxProfit, tvOldPL, tvPLpr, tvPlaceBet,
          tvPlayerName, tvStackMinMax);
    }
    // For example, if the lookup of R.id.tvPlaceBet returned null, id still holds that value here
    // and getResourceName turns it into a package:type/entry name ending in id/tvPlaceBet for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
