/*
 * Ties the place_bet_matka layout to typed references of its child views, so the rest of the app
 * reads them as fields instead of calling findViewById each time. Both inflate overloads build the
 * view tree and then hand its root to bind. A caller that already holds an inflated root can call
 * bind directly. bind looks up every required id beneath that root in a fixed order and stops at
 * the first absent one, throwing with its resource name. Otherwise it passes all views to the
 * private constructor, which keeps them in final fields.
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
 * The type Place bet matka binding.
 */
public final class PlaceBetMatkaBinding implements ViewBinding {
    /**
     * Top-level view of the layout, handed out by getRoot; bind passes the same object here and as
     * clMainView, so the two fields always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;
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
     * The Ll back.
     */
    @NonNull
    public final LinearLayout llBack;
    /**
     * The Ll digit.
     */
    @NonNull
    public final LinearLayout llDigit;
    /**
     * The Rv my amount.
     */
    @NonNull
    public final RecyclerView rvMyAmount;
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
     * The Tv lay count.
     */
    @NonNull
    public final EditText tvLayCount;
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
     * The Tv rn title.
     */
    @NonNull
    public final TextView tvRnTitle;
    /**
     * The Tv stack min max.
     */
    @NonNull
    public final TextView tvStackMinMax;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * it passes was found; callers can therefore use the public fields without null checks.
     */
    private PlaceBetMatkaBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout clCurrentTeam, @NonNull KeyboardViewBinding clKeyBoard,
                                 @NonNull ConstraintLayout clMainView, @NonNull RelativeLayout constraintLayout2,
                                 @NonNull RelativeLayout constraintLayout3, @NonNull ImageView ivBackMinus,
                                 @NonNull ImageView ivBackPlus, @NonNull ImageView ivLayMinus, @NonNull ImageView ivLayPlus,
                                 @NonNull View lineBS, @NonNull LinearLayout llBack, @NonNull LinearLayout llDigit,
                                 @NonNull RecyclerView rvMyAmount, @NonNull EditText tvBackCount,
                                 @NonNull TextView tvBackRate, @NonNull TextView tvCancelBet, @NonNull EditText tvLayCount,
                                 @NonNull TextView tvMaxProfit, @NonNull TextView tvPlaceBet,
                                 @NonNull TextView tvProfLossNew, @NonNull TextView tvProfLossOld,
                                 @NonNull TextView tvRnTitle, @NonNull TextView tvStackMinMax) {
        // Plain assignments into final fields: the binding stays tied to the views present when
        // bind ran, so if a child is later removed or swapped in the hierarchy these references
        // are not updated.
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
        this.tvLayCount = tvLayCount;
        this.tvMaxProfit = tvMaxProfit;
        this.tvPlaceBet = tvPlaceBet;
        this.tvProfLossNew = tvProfLossNew;
        this.tvProfLossOld = tvProfLossOld;
        this.tvRnTitle = tvRnTitle;
        this.tvStackMinMax = tvStackMinMax;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root; this is the view a caller attaches or shows, while the public
        // fields point into its subtree.
        return rootView;
    }

    /**
     * Inflate place bet matka binding.
     *
     * @param inflater the inflater
     * @return the place bet matka binding
     */
    @NonNull
    public static PlaceBetMatkaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no parent to generate layout params from, so the layout_
        // attributes on the layout's root element are not applied until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate place bet matka binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the place bet matka binding
     */
    @NonNull
    public static PlaceBetMatkaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because with true the inflater would return parent
        // instead of the layout's own root, and bind needs that root to search its children and
        // cast it to ConstraintLayout; parent, when given, is still used to build the root's
        // layout params.
        View root = inflater.inflate(R.layout.place_bet_matka, parent, false);
        // Attaching is done by hand after inflating; when attachToParent is true the parent must
        // be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind place bet matka binding.
     *
     * @param rootView the root view
     * @return the place bet matka binding
     */
    @NonNull
    public static PlaceBetMatkaBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; each step writes it before searching, so after a
        // break it names exactly the view that was not found.
        int id;
        // Labeled block: any break leaves it and skips the return, landing on the throw after it,
        // so the only normal exit is the return once all lookups succeed.
        missingId:
        {
            // Lookups run in this fixed order and the first missing id stops the search, so if
            // several ids are absent only the earliest in this sequence is reported.
            id = R.id.clCurrentTeam;
            ConstraintLayout clCurrentTeam = rootView.findViewById(id);
            if (clCurrentTeam == null) {
                break missingId;
            }

            id = R.id.clKeyBoard;
            // Fetched as a plain View because it is wrapped in its own KeyboardViewBinding rather
            // than stored directly; the null check runs first so that the nested bind never
            // receives null.
            View clKeyBoard = rootView.findViewById(id);
            if (clKeyBoard == null) {
                break missingId;
            }
            KeyboardViewBinding binding_clKeyBoard = KeyboardViewBinding.bind(clKeyBoard);

            // No lookup: the main view is the root itself. If the root is not a ConstraintLayout
            // this cast throws ClassCastException after only two lookups, before the later ids are
            // checked, so a missing later view would not be the error seen.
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

            // Field names are camel-cased from the XML ids, so this view is ll_back in the layout
            // but llBack in code; the same holds for tv_back_rate below.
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

            // findViewById is generic, so the cast to EditText happens at this assignment; if the
            // layout puts a different view class under this id, a ClassCastException is thrown
            // here rather than a missing-view error.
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

            id = R.id.tvRnTitle;
            TextView tvRnTitle = rootView.findViewById(id);
            if (tvRnTitle == null) {
                break missingId;
            }

            id = R.id.tvStackMinMax;
            TextView tvStackMinMax = rootView.findViewById(id);
            if (tvStackMinMax == null) {
                break missingId;
            }

            // Reached only when all 22 id lookups succeeded. Arguments are positional and several
            // share the TextView type, so reordering them or the constructor parameters can
            // compile yet wire a field to the wrong view.
            return new PlaceBetMatkaBinding((ConstraintLayout) rootView, clCurrentTeam, binding_clKeyBoard,
                    clMainView, constraintLayout2, constraintLayout3, ivBackMinus, ivBackPlus, ivLayMinus,
                    ivLayPlus, lineBS, llBack, llDigit, rvMyAmount, tvBackCount, tvBackRate,
                    tvCancelBet, tvLayCount, tvMaxProfit, tvPlaceBet, tvProfLossNew, tvProfLossOld,
                    tvRnTitle, tvStackMinMax);
        }
        // Turns the numeric id left in id into its full resource name, for example one ending in
        // id/tvRnTitle when that view is the first absent one, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException with the prefix shown plus that name;
        // nothing is returned, so a binding never exists with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
