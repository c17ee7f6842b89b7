/*
 * Binds each CasinoBetHisModelItem to an inflated item layout. The amount is formatted through
 * getRoundValue and the date through getDateTimeString24Format before display. The row count is
 * always the list's current size.
 */
package com.app.dream.ui.casino_bet_history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.databinding.ItemCasinoBetsBinding;
import com.app.dream.ui.casino_bet_history.model.CasinoBetHisModelItem;
import com.app.dream.utils.AppUtilsComman;

import java.util.List;

/**
 * Casino bet history rows with the columns of the casino export: id, description, amount, type
 * and date. The list is kept by reference, so the screen refills it in place and notifies.
 */
public class CasinoBetHistoryAdapter extends RecyclerView.Adapter<CasinoBetHistoryAdapter.ViewHolder> {

    private final List<CasinoBetHisModelItem> mBetHistoryList;

    /**
     * context is not stored; layouts are inflated from the parent's context instead.
     */
    public CasinoBetHistoryAdapter(Context context, List<CasinoBetHisModelItem> betHistoryList) {
        this.mBetHistoryList = betHistoryList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCasinoBetsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CasinoBetHisModelItem mData = mBetHistoryList.get(position);
        // getIdMU_Id() must be non-null here: a row without "_id" throws while it is being bound.
        holder.binding.tvId.setText(mData.getIdMU_Id().getId());
        holder.binding.tvDescription.setText(mData.getDescription());
        holder.binding.tvAmount.setText(AppUtilsComman.getRoundValue(mData.getAmount()));
        holder.binding.tvType.setText(mData.getType());
        holder.binding.tvDate.setText(AppUtilsComman.getDateTimeString24Format(mData.getDate()));
    }

    @Override
    public int getItemCount() {
        return mBetHistoryList.size();
    }

    /**
     * RecyclerView uses this only when stable ids are turned on; with position-based ids, an id
     * follows the slot rather than the bet.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that binding reaches the row's views without looking them up again.
         */
        final ItemCasinoBetsBinding binding;

        public ViewHolder(ItemCasinoBetsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
