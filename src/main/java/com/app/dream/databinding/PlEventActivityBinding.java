/*
 * Binds the views of the pl_event_activity layout to typed public fields, so callers reach them
 * without doing their own lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required child by id, wraps the three included
 * sub-layouts in their own binding objects, and hands everything to the private constructor. The
 * root must be a ConstraintLayout, because it is cast both for rootView and for mConstraintLayout.
 * An absent child stops binding with a NullPointerException naming its id, so an instance exists
 * only when every field is filled.
 */
package com.app.dream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.dream.R;

/**
 * Every field is final and set once in the constructor, so one instance stays tied to the single
 * view tree it was bound from.
 */
public final class PlEventActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnEventPLGetStatement;

    @NonNull
    public final ConstraintLayout clSublay;

    @NonNull
    public final ImageView ivCalender;

    @NonNull
    public final LinearLayout llBodyView;

    @NonNull
    public final LinearLayout llFiltersView;

    /**
     * Holds a binding for the included toolbar layout rather than a raw view, so the toolbar's own
     * children are reached through this object.
     */
    @NonNull
    public final ToolbarBetexMenuBinding llToolbar;

    /**
     * Same object as rootView, exposed publicly because bind takes it from the root by cast rather
     * than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout mConstraintLayout;

    @NonNull
    public final RecyclerView rvEventList;

    @NonNull
    public final Spinner spinnerEventPLFilter;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvPlTotal;

    @NonNull
    public final TextView tvStartDate;

    /**
     * Binding for the included no-records layout, wrapped the same way as the toolbar.
     */
    @NonNull
    public final NoRecordsLayoutBinding viewNoData;

    @NonNull
    public final OfflineLayoutBinding viewNoDataOrInternet;

    /**
     * Private, so an instance can only come from bind, which passes a value for every argument
     * only after all lookups succeed.
     */
    private PlEventActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnEventPLGetStatement, @NonNull ConstraintLayout clSublay,
            @NonNull ImageView ivCalender, @NonNull LinearLayout llBodyView,
            @NonNull LinearLayout llFiltersView, @NonNull ToolbarBetexMenuBinding llToolbar,
            @NonNull ConstraintLayout mConstraintLayout, @NonNull RecyclerView rvEventList,
            @NonNull Spinner spinnerEventPLFilter, @NonNull TextView tvEndDate,
            @NonNull TextView tvPlTotal, @NonNull TextView tvStartDate,
            @NonNull NoRecordsLayoutBinding viewNoData,
            @NonNull OfflineLayoutBinding viewNoDataOrInternet) {
        this.rootView = rootView;
        this.btnEventPLGetStatement = btnEventPLGetStatement;
        this.clSublay = clSublay;
        this.ivCalender = ivCalender;
        this.llBodyView = llBodyView;
        this.llFiltersView = llFiltersView;
        this.llToolbar = llToolbar;
        this.mConstraintLayout = mConstraintLayout;
        this.rvEventList = rvEventList;
        this.spinnerEventPLFilter = spinnerEventPLFilter;
        this.tvEndDate = tvEndDate;
        this.tvPlTotal = tvPlTotal;
        this.tvStartDate = tvStartDate;
        this.viewNoData = viewNoData;
        this.viewNoDataOrInternet = viewNoDataOrInternet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a tree with no parent, so the caller must add getRoot() to a window or container
     * itself.
     */
    @NonNull
    public static PlEventActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlEventActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is requested, so a non-null parent
        // still supplies layout params, and then adds the root by hand below.
        View root = inflater.inflate(R.layout.pl_event_activity, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in a fixed order and reports only the first one missing: if both tvEndDate
     * and tvPlTotal are absent, the message names only tvEndDate's id.
     */
    @NonNull
    public static PlEventActivityBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still set for the error below.
        int id;
        missingId: {
            id = R.id.btnEventPLGetStatement;
            TextView btnEventPLGetStatement = rootView.findViewById(id);
            if (btnEventPLGetStatement == null) {
                break missingId;
            }

            id = R.id.clSublay;
            ConstraintLayout clSublay = rootView.findViewById(id);
            if (clSublay == null) {
                break missingId;
            }

            id = R.id.ivCalender;
            ImageView ivCalender = rootView.findViewById(id);
            if (ivCalender == null) {
                break missingId;
            }

            id = R.id.llBodyView;
            LinearLayout llBodyView = rootView.findViewById(id);
            if (llBodyView == null) {
                break missingId;
            }

            id = R.id.llFiltersView;
            LinearLayout llFiltersView = rootView.findViewById(id);
            if (llFiltersView == null) {
                break missingId;
            }

            id = R.id.llToolbar;
            View llToolbar = rootView.findViewById(id);
            if (llToolbar == null) {
                break missingId;
            }
            // Wraps the toolbar view in its own binding only after the null check above, so the
            // nested bind never receives null.
            ToolbarBetexMenuBinding binding_llToolbar = ToolbarBetexMenuBinding.bind(llToolbar);

            // No id check applies here. A root of another type fails at this cast with
            // ClassCastException, not with the missing-view error.
            ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.rvEventList;
            RecyclerView rvEventList = rootView.findViewById(id);
            if (rvEventList == null) {
                break missingId;
            }

            id = R.id.spinnerEventPLFilter;
            Spinner spinnerEventPLFilter = rootView.findViewById(id);
            if (spinnerEventPLFilter == null) {
                break missingId;
            }

            id = R.id.tvEndDate;
            TextView tvEndDate = rootView.findViewById(id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tvPlTotal;
            TextView tvPlTotal = rootView.findViewById(id);
            if (tvPlTotal == null) {
                break missingId;
            }

            id = R.id.tvStartDate;
            TextView tvStartDate = rootView.findViewById(id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.viewNoData;
            View viewNoData = rootView.findViewById(id);
            if (viewNoData == null) {
                break missingId;
            }
            NoRecordsLayoutBinding binding_viewNoData = NoRecordsLayoutBinding.bind(viewNoData);

            id = R.id.viewNoDataOrInternet;
            View viewNoDataOrInternet = rootView.findViewById(id);
            if (viewNoDataOrInternet == null) {
                break missingId;
            }
            OfflineLayoutBinding binding_viewNoDataOrInternet = OfflineLayoutBinding.bind(viewNoDataOrInternet);

            // Reached only when every lookup above returned non-null, which keeps the @NonNull
            // promise on each field.
            return new PlEventActivityBinding((ConstraintLayout) rootView, btnEventPLGetStatement,
                    clSublay, ivCalender, llBodyView, llFiltersView, binding_llToolbar,
                    mConstraintLayout, rvEventList, spinnerEventPLFilter, tvEndDate, tvPlTotal,
                    tvStartDate, binding_viewNoData, binding_viewNoDataOrInternet);
        }
        // getResourceName turns the numeric id into its full resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
