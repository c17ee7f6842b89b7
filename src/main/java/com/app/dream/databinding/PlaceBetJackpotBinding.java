/*
 * Holds typed references to the views of the place_bet_jackpot layout, so callers do not need
 * their own lookups. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated root to bind. Both paths end in bind, which finds each required child
 * by id, wraps the keyboard child in a KeyboardViewBinding, and passes everything to the private
 * constructor. A missing view stops binding with a NullPointerException naming its id, so a
 * returned instance has every field set.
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

/**
 * Instances are built only by bind, so every field refers to a view from the same inflated tree,
 * and no field changes after construction.
 */
public final class PlaceBetJackpotBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as clMainView, because bind uses the root cast
     * for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCurrentTeam;

    /**
     * Holds a nested binding over the keyboard child rather than the raw view, so that child's own
     * fields are reached through this field.
     */
    @NonNull
    public final KeyboardViewBinding clKeyBoard;

    /**
     * Not looked up by id like the other fields; it is the layout root itself.
     */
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
     * Typed as EditText although its name matches the TextView fields; the implicit cast in bind
     * fails with ClassCastException unless the layout declares an EditText, or a subclass of it,
     * under this id.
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
     * Private so that only bind can create an instance; it stores the references and runs no
     * checks, relying on bind having already rejected null views.
     */
    private PlaceBetJackpotBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCurrentTeam, @NonNull KeyboardViewBinding clKeyBoard,
            @NonNull ConstraintLayout clMainView, @NonNull RelativeLayout constraintLayout2,
            @NonNull RelativeLayout constraintLayout3, @NonNull ImageView ivBackMinus,
            @NonNull ImageView ivBackPlus, @NonNull ImageView ivLayMinus,
            @NonNull ImageView ivLayPlus, @NonNull View lineBS, @NonNull LinearLayout llBack,
            @NonNull LinearLayout llDigit, @NonNull RecyclerView rvMyAmount,
            @NonNull EditText tvBackCount, @NonNull TextView tvBackRate,
            @NonNull TextView tvCancelBet, @NonNull TextView tvDigit, @NonNull EditText tvLayCount,
            @NonNull TextView tvMaxProfit, @NonNull TextView tvPlaceBet,
            @NonNull TextView tvStackMinMax, @NonNull TextView tvTeamTwo) {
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

    @NonNull
    public static PlaceBetJackpotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until
        // someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceBetJackpotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params that suit parent without
        // attaching the view. The attach is done separately so that bind receives the layout's own
        // root; with true, LayoutInflater.inflate returns the parent instead.
        View root = inflater.inflate(R.layout.place_bet_jackpot, parent, false);
        // When attachToParent is true, parent must be non-null; the one-argument overload passes
        // its null parent only together with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaceBetJackpotBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The labeled block gives one exit for every failure: each failed lookup breaks out with
        // id still holding the id it failed on, and only a complete run reaches the return inside
        // the block.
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
            // The keyboard child is wrapped only after its null check, so KeyboardViewBinding.bind
            // never receives null.
            KeyboardViewBinding binding_clKeyBoard = KeyboardViewBinding.bind(clKeyBoard);

            // No lookup happens here; the root is cast directly. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException at this point, after the
            // first two lookups have already passed.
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

            // Arguments must follow the constructor's parameter order. The root is passed twice,
            // once as rootView and once as clMainView.
            return new PlaceBetJackpotBinding((ConstraintLayout) rootView, clCurrentTeam,
                    binding_clKeyBoard, clMainView, constraintLayout2, constraintLayout3,
                    ivBackMinus, ivBackPlus, ivLayMinus, ivLayPlus, lineBS, llBack, llDigit,
                    rvMyAmount, tvBackCount, tvBackRate, tvCancelBet, tvDigit, tvLayCount,
                    tvMaxProfit, tvPlaceBet, tvStackMinMax, tvTeamTwo);
        }
        // Example: if tv_back_rate is absent, id still holds R.id.tv_back_rate, and
        // getResourceName returns it in the package:id/tv_back_rate form, which is appended to the
        // message below.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means callers never receive a partly bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
