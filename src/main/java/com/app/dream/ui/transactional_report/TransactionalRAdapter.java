/*
 * Renders account statement entries as expandable rows in a RecyclerView, one row per AccountData
 * in the list given to the constructor. Each bind sets the voucher id, underlined description,
 * balance, amounts and formatted date. It also colours the row by entry type and status, and
 * attaches a click handler that expands or collapses the details section. The adapter keeps the
 * caller's list reference, so counts and binding reflect later changes to it once the caller
 * notifies the adapter.
 */
package com.app.dream.ui.transactional_report;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.account_statement.response.AccountData;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.ExpandCollapseAnimationUtils;

import java.util.List;

public class TransactionalRAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AccountData> mData;
    private Context context;

    public TransactionalRAdapter(Context mContext, List<AccountData> mData) {
        this.mData = mData;
        this.context = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every row uses the same layout, so viewType is not consulted.
        View view = inflater.inflate(R.layout.item_account_statement, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns this class's ViewHolder.
        populateItemRows((ViewHolder) holder, position);
    }

    private void populateItemRows(final ViewHolder holder, final int position) {
        final AccountData mItemsItem = mData.get(position);
        holder.tvVoucherIdValue.setText(mItemsItem.getId());
        // The underline flag is OR-ed into the existing flags, so it stays set. The strike-through
        // flag below is set or cleared on every bind because recycled holders keep the flags from
        // their previous item.
        holder.tvAccStatNarrationValue.setText(mItemsItem.getDescription() + " >> ");
        holder.tvAccStatNarrationValue.setPaintFlags(holder.tvAccStatNarrationValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvAccStatBalanceValue.setText(mItemsItem.getBalance());

        // The type comparison ignores case, so "debit" and "Debit" both match. Every other type
        // value goes to the credit branch.
        if (mItemsItem.getType().equalsIgnoreCase("DEBIT")) {
            // Status 1 gets the type's line colour, white text and no strike-through. Any other
            // status gets the cancel colour for both background and text and is struck through.
            // The amount goes in the type's own column and the other column reads 0.00, so a DEBIT
            // entry shows its amount under debit and 0.00 under credit.
            if (mItemsItem.getStatus() == 1) {
                holder.llAccStatVoucherID.setBackgroundColor(context.getResources().getColor(R.color.acc_debit_bg_line));
                holder.tvAccStatNarrationValue.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvAccStatNarrationValue.setPaintFlags(holder.tvAccStatNarrationValue.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvAccStatDebitValue.setText(mItemsItem.getAmount());
                holder.tvAccStatCreditValue.setText("0.00");
            } else {
                holder.llAccStatVoucherID.setBackgroundColor(context.getResources().getColor(R.color.acc_cancel_brd_right));
                holder.tvAccStatNarrationValue.setTextColor(context.getResources().getColor(R.color.acc_cancel_brd_right));
                holder.tvAccStatNarrationValue.setPaintFlags(holder.tvAccStatNarrationValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvAccStatDebitValue.setText(mItemsItem.getAmount());
                holder.tvAccStatCreditValue.setText("0.00");
            }
        } else {
            if (mItemsItem.getStatus() == 1) {
                holder.llAccStatVoucherID.setBackgroundColor(context.getResources().getColor(R.color.acc_credit_bg_line));
                holder.tvAccStatNarrationValue.setTextColor(context.getResources().getColor(R.color.white));
                holder.tvAccStatNarrationValue.setPaintFlags(holder.tvAccStatNarrationValue.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvAccStatCreditValue.setText(mItemsItem.getAmount());
                holder.tvAccStatDebitValue.setText("0.00");
            } else {
                holder.llAccStatVoucherID.setBackgroundColor(context.getResources().getColor(R.color.acc_cancel_brd_right));
                holder.tvAccStatNarrationValue.setTextColor(context.getResources().getColor(R.color.acc_cancel_brd_right));
                holder.tvAccStatNarrationValue.setPaintFlags(holder.tvAccStatNarrationValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvAccStatCreditValue.setText(mItemsItem.getAmount());
                holder.tvAccStatDebitValue.setText("0.00");
            }
        }
        holder.tvSettledDateValue.setText(AppUtilsComman.getDateTimeString24Format(mItemsItem.getCreated_on()));

        // Each bind replaces the listener on the recycled holder. The listener reads the details
        // view's current visibility rather than any stored per-item state, and bind never resets
        // that visibility, so a recycled holder keeps whatever expansion its previous item had.
        holder.llAccStatVoucherID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.llDetailsView.getVisibility() == View.VISIBLE) {
                    ExpandCollapseAnimationUtils.collapse(holder.llDetailsView);
                    // Clearing the image first leaves only the background drawable to show the
                    // arrow: down after collapsing, up after expanding.
                    holder.ivExpandCollapse.setImageResource(0);
                    holder.ivExpandCollapse.setBackgroundResource(R.drawable.ic_down_white);
                } else {
                    ExpandCollapseAnimationUtils.expand(holder.llDetailsView);
                    holder.ivExpandCollapse.setImageResource(0);
                    holder.ivExpandCollapse.setBackgroundResource(R.drawable.ic_up_white);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // This dereferences mData, so the constructor's list must not be null.
        return mData.size();
    }

    /**
     * Looks up every row view once per holder, so binding only has to set values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llAccStatVoucherID, llDetailsView;
        TextView tvVoucherIdValue, tvSettledDateValue,
                tvAccStatNarrationValue,
                tvAccStatDebitValue, tvAccStatCreditValue, tvAccStatBalanceValue;
        ImageView ivExpandCollapse;

        public ViewHolder(View v) {
            super(v);
            llAccStatVoucherID = v.findViewById(R.id.llAccStatVoucherID);
            tvVoucherIdValue = v.findViewById(R.id.tvVoucherIdValue);
            ivExpandCollapse = v.findViewById(R.id.ivIconExpandCollapse);

            llDetailsView = v.findViewById(R.id.llDetailsView);

            tvSettledDateValue = v.findViewById(R.id.tvSettledDateValue);
            tvAccStatNarrationValue = v.findViewById(R.id.tvAccStatNarrationValue);

            tvAccStatDebitValue = v.findViewById(R.id.tvAccStatDebitValue);
            tvAccStatCreditValue = v.findViewById(R.id.tvAccStatCreditValue);
            tvAccStatBalanceValue = v.findViewById(R.id.tvAccStatBalanceValue);
        }

    }
}
