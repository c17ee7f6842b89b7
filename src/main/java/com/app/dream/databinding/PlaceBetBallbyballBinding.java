/*
 * Binds the views of the place_bet_ballbyball layout to typed public fields for a screen with back
 * and lay rows, amount entry, a suspended overlay and an embedded keyboard. Both inflate overloads
 * build the tree from that layout and pass its root to bind. bind looks up each required child by
 * id in a fixed order, wraps the included keyboard layout in its own binding object, and passes
 * the results to the private constructor. The root must be a ConstraintLayout, since it is cast
 * both for rootView and for clMainView. The first absent child ends binding with a
 * NullPointerException naming that id, so a returned instance has every field set.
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
 * All fields are final and assigned once, so one instance always refers to the view tree it was
 * bound from and is never rebound.
 */
public final class PlaceBetBallbyballBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCurrentTeam;

    /**
     * Holds the included keyboard layout as its own binding, so its keys are reached through this
     * object rather than through a direct view.
     */
    @NonNull
    public final KeyboardViewBinding clKeyBoard;

    /**
     * Same object as rootView, obtained by casting the root in bind rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout clMainView;

    /**
     * Declared as RelativeLayout. The assignment in bind casts to this type, so if the layout used
     * another view class there, binding would fail with ClassCastException.
     */
    @NonNull
    public final RelativeLayout constraintLayout2;

    @NonNull
    public final RelativeLayout constraintLayout3;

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

    /**
     * Typed as a plain View because bind requests it as View, so any view class in the layout is
     * accepted for this id.
     */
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
     * An EditText, so the back amount can be typed or changed, unlike the TextView fields around
     * it.
     */
    @NonNull
    public final EditText tvBackCount;

    @NonNull
    public final TextView tvBackRate;

    @NonNull
    public final TextView tvBall;

    @NonNull
    public final TextView tvCancelBet;

    @NonNull
    public final TextView tvLayAmount;

    /**
     * Also an EditText, matching tvBackCount on the lay side.
     */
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
     * Private, so bind is the only way to construct an instance, and it supplies each argument
     * only after its lookup succeeds.
     */
    private PlaceBetBallbyballBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCurrentTeam, @NonNull KeyboardViewBinding clKeyBoard,
            @NonNull ConstraintLayout clMainView, @NonNull RelativeLayout constraintLayout2,
            @NonNull RelativeLayout constraintLayout3, @NonNull FrameLayout flSuspended1,
            @NonNull ImageView ivBackMinus, @NonNull ImageView ivBackPlus,
            @NonNull ImageView ivLayMinus, @NonNull ImageView ivLayPlus, @NonNull View lineBS,
            @NonNull LinearLayout llBack, @NonNull LinearLayout llLay,
            @NonNull LinearLayout llRightLayout, @NonNull LinearLayout llTeamName,
            @NonNull RecyclerView rvMyAmount, @NonNull TextView tvBackAmount,
            @NonNull EditText tvBackCount, @NonNull TextView tvBackRate, @NonNull TextView tvBall,
            @NonNull TextView tvCancelBet, @NonNull TextView tvLayAmount,
            @NonNull EditText tvLayCount, @NonNull TextView tvLayRate, @NonNull TextView tvMaxProfit,
            @NonNull TextView tvPlaceBet, @NonNull TextView tvStackMinMax,
            @NonNull TextView tvSuspended1, @NonNull TextView tvTeamOne) {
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
        this.tvBall = tvBall;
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

    @NonNull
    public static PlaceBetBallbyballBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach request, so the caller must place getRoot() into a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceBetBallbyballBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false regardless of the flag, so a supplied parent can still
        // provide layout params, and then attaches manually below.
        View root = inflater.inflate(R.layout.place_bet_ballbyball, parent, false);
        // Requesting attachment while passing a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks children up in a fixed order and reports only the first missing id, so fixing one
     * missing view can reveal the next one on the following run.
     */
    @NonNull
    public static PlaceBetBallbyballBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still set for the error below.
        int id;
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
            // Binding the keyboard happens only after its null check, so KeyboardViewBinding.bind
            // is never handed null.
            KeyboardViewBinding binding_clKeyBoard = KeyboardViewBinding.bind(clKeyBoard);

            // The cast runs after the clCurrentTeam and clKeyBoard checks. If the root is not a
            // ConstraintLayout and one of those two is missing, the missing-view error is thrown.
            // If both are present, the ClassCastException is thrown here.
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

            // The layout's id here is ll_back, not the field name. Changing an id in the layout
            // requires changing this lookup, and the same applies to the other underscore ids
            // below.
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

            // Assigned to an EditText, so a plain TextView under this id would fail the cast with
            // ClassCastException rather than the missing-view error.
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

            id = R.id.tvBall;
            TextView tvBall = rootView.findViewById(id);
            if (tvBall == null) {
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

            // Reached only if all lookups returned non-null. clMainView and the first argument are
            // the same root object, passed twice.
            return new PlaceBetBallbyballBinding((ConstraintLayout) rootView, clCurrentTeam,
                    binding_clKeyBoard, clMainView, constraintLayout2, constraintLayout3,
                    flSuspended1, ivBackMinus, ivBackPlus, ivLayMinus, ivLayPlus, lineBS, llBack,
                    llLay, llRightLayout, llTeamName, rvMyAmount, tvBackAmount, tvBackCount,
                    tvBackRate, tvBall, tvCancelBet, tvLayAmount, tvLayCount, tvLayRate, tvMaxProfit,
                    tvPlaceBet, tvStackMinMax, tvSuspended1, tvTeamOne);
        }
        // getResourceName converts the numeric id left set by the failed check into its full
        // resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
