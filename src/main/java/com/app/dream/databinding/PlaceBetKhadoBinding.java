/*
 * Binds the place_bet_khado layout to typed fields, one for each required child view plus a nested
 * KeyboardViewBinding for the keyboard child. The inflate overloads create the view tree and then
 * delegate to bind, and bind can also be called directly on a root that is already inflated. bind
 * looks up every child by id in a fixed order and stops at the first one that is missing. Only
 * when all lookups succeed does it cast the root to ConstraintLayout and call the private
 * constructor, so a returned instance has every field filled from a single tree.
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
 * Fields are final and set once by the private constructor, so one instance stays tied to the tree
 * it was bound from.
 */
public final class PlaceBetKhadoBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; the other fields are views found by id within
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCurrentTeam;

    /**
     * A nested binding over the keyboard child, built in bind after that child's null check.
     */
    @NonNull
    public final KeyboardViewBinding clKeyBoard;

    @NonNull
    public final RelativeLayout constraintLayout2;

    @NonNull
    public final RelativeLayout constraintLayout3;

    /**
     * The implicit cast in bind requires a FrameLayout, or a subclass of it, under this id; any
     * other view type fails with ClassCastException.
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

    /**
     * Typed as RelativeLayout although its name starts like the LinearLayout fields; the type
     * comes from what bind casts to, not from the name.
     */
    @NonNull
    public final RelativeLayout llTeamName;

    @NonNull
    public final RecyclerView rvMyAmount;

    @NonNull
    public final TextView tvBackAmount;

    /**
     * An EditText rather than a TextView despite the tv prefix; the same holds for tvLayCount.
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
     * Takes one argument per field in declaration order and only assigns them; bind supplies each
     * argument after its null check.
     */
    private PlaceBetKhadoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCurrentTeam, @NonNull KeyboardViewBinding clKeyBoard,
            @NonNull RelativeLayout constraintLayout2, @NonNull RelativeLayout constraintLayout3,
            @NonNull FrameLayout flSuspended1, @NonNull ImageView ivBackMinus,
            @NonNull ImageView ivBackPlus, @NonNull ImageView ivLayMinus,
            @NonNull ImageView ivLayPlus, @NonNull View lineBS, @NonNull LinearLayout llBack,
            @NonNull LinearLayout llLay, @NonNull LinearLayout llRightLayout,
            @NonNull RelativeLayout llTeamName, @NonNull RecyclerView rvMyAmount,
            @NonNull TextView tvBackAmount, @NonNull EditText tvBackCount,
            @NonNull TextView tvBackRate, @NonNull TextView tvBall, @NonNull TextView tvCancelBet,
            @NonNull TextView tvLayAmount, @NonNull EditText tvLayCount, @NonNull TextView tvLayRate,
            @NonNull TextView tvMaxProfit, @NonNull TextView tvPlaceBet,
            @NonNull TextView tvStackMinMax, @NonNull TextView tvSuspended1,
            @NonNull TextView tvTeamOne) {
        this.rootView = rootView;
        this.clCurrentTeam = clCurrentTeam;
        this.clKeyBoard = clKeyBoard;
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
    public static PlaceBetKhadoBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree without a parent and without attaching it, leaving placement to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceBetKhadoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for it. false keeps the
        // inflater from attaching, so the returned view is the layout root rather than parent.
        View root = inflater.inflate(R.layout.place_bet_khado, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a lookup failure in bind leaves the view already
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static PlaceBetKhadoBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Every lookup sets id before it searches, so a break carries out exactly the id that was
        // not found, and the code after the block can name it.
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
            // This wrap happens before the remaining lookups, so the nested binding exists even
            // when a later lookup fails and bind throws.
            KeyboardViewBinding binding_clKeyBoard = KeyboardViewBinding.bind(clKeyBoard);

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

            // The resource name uses underscores while the field is camel case, so renaming the
            // field does not change which id is searched.
            id = R.id.ll_team_name;
            RelativeLayout llTeamName = rootView.findViewById(id);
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

            // This is the last required lookup; when tv_team_one is missing, the thrown message
            // names it even though all earlier views were found.
            id = R.id.tv_team_one;
            TextView tvTeamOne = rootView.findViewById(id);
            if (tvTeamOne == null) {
                break missingId;
            }

            // Here the root is cast to ConstraintLayout only after every lookup has passed, so a
            // root of another type fails with ClassCastException rather than the missing-view
            // exception. The argument order must match the constructor's parameters.
            return new PlaceBetKhadoBinding((ConstraintLayout) rootView, clCurrentTeam,
                    binding_clKeyBoard, constraintLayout2, constraintLayout3, flSuspended1,
                    ivBackMinus, ivBackPlus, ivLayMinus, ivLayPlus, lineBS, llBack, llLay,
                    llRightLayout, llTeamName, rvMyAmount, tvBackAmount, tvBackCount, tvBackRate,
                    tvBall, tvCancelBet, tvLayAmount, tvLayCount, tvLayRate, tvMaxProfit,
                    tvPlaceBet, tvStackMinMax, tvSuspended1, tvTeamOne);
        }
        // The local missingId is a separate name from the block label, because Java keeps labels
        // apart from variables. Example: a missing tvBall leaves id as R.id.tvBall, which
        // getResourceName turns into a package:id/tvBall string.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException carries the resolved name, so a layout that lacks a required view
        // fails at bind time instead of later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
