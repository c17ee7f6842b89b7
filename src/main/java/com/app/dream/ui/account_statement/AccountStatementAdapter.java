/*
 * RecyclerView adapter for account statement rows, read straight from the list it is given rather
 * than from a copy. A null element in that list is drawn as a loading-more row. Each real row is
 * coloured by its type and status. Tapping its header expands or collapses a detail panel. Tapping
 * the panel stores the market id and sid in SharedPreferenceManager and opens BetsAccountActivity
 * with the entry id. The context is cast to AccountStatementActivity, so the adapter must be built
 * with that activity.
 */
package com.app.dream.ui.account_statement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.account_statement.bets_account.BetsAccountActivity;
import com.app.dream.ui.account_statement.response.AccountData;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.ExpandCollapseAnimationUtils;

import java.util.List;

public class AccountStatementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller, so rows added or removed there show up here. Null entries mark
     * loading placeholders.
     */
    private List<AccountData> mData;
    /**
     * These two ids link getItemViewType to onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Used for colour lookups, for starting the detail screen, and for the cast to
     * AccountStatementActivity.
     */
    private Context context;

    public AccountStatementAdapter(Context context, List<AccountData> mData) {
        this.mData = mData;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_ITEM inflates the loading layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_statement, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_more, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AccountStatementAdapter.ViewHolder) {
            populateItemRows((AccountStatementAdapter.ViewHolder) holder, position);
        } else if (holder instanceof AccountStatementAdapter.LoadingViewHolder) {
            showLoadingView((AccountStatementAdapter.LoadingViewHolder) holder, position);
        }
    }

    private void populateItemRows(final AccountStatementAdapter.ViewHolder holder, final int position) {
        // The entry at this position is non-null, because null entries are given LoadingViewHolder
        // and never reach this method.
        final AccountData mItemsItem = mData.get(position);
        holder.tvVoucherIdValue.setText(mItemsItem.getId());
        // The " >> " suffix and the underline set the narration apart as the tappable text.
        holder.tvAccStatNarrationValue.setText(mItemsItem.getDescription() + " >> ");
        holder.tvAccStatNarrationValue.setPaintFlags(holder.tvAccStatNarrationValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvAccStatBalanceValue.setText(mItemsItem.getBalance());
        // The type is compared ignoring case, so "debit" and "Debit" both take this branch. Every
        // other type, "CREDIT" included, is styled as a credit.
        if (mItemsItem.getType().equalsIgnoreCase("DEBIT")) {
            // Status 1 is drawn as an active entry. Any other status gets the cancel colour and a
            // strike-through, while the amount stays in its column.
            if (mItemsItem.getStatus() == 1) {
                holder.llAccStatVoucherID.setBackgroundColor(context.getResources().getColor(R.color.acc_debit_bg_line));
                holder.tvAccStatNarrationValue.setTextColor(context.getResources().getColor(R.color.white));
                // The strike-through is cleared explicitly because holders are recycled. A holder
                // last bound to a cancelled row would otherwise keep the line.
                holder.tvAccStatNarrationValue.setPaintFlags(holder.tvAccStatNarrationValue.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                // For a debit the amount goes in the debit column and the credit column shows
                // "0.00". The credit branch below is the mirror image.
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
                // Cancelled credits use the same colour and strike-through as cancelled debits, so
                // only the column that holds the amount tells them apart.
                holder.llAccStatVoucherID.setBackgroundColor(context.getResources().getColor(R.color.acc_cancel_brd_right));
                holder.tvAccStatNarrationValue.setTextColor(context.getResources().getColor(R.color.acc_cancel_brd_right));
                holder.tvAccStatNarrationValue.setPaintFlags(holder.tvAccStatNarrationValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvAccStatCreditValue.setText(mItemsItem.getAmount());
                holder.tvAccStatDebitValue.setText("0.00");
            }
        }
        holder.tvSettledDateValue.setText(AppUtilsComman.getDateTimeString24Format(mItemsItem.getCreated_on()));
        // Whether to expand or collapse is decided from the panel's current visibility, not from
        // any state stored per item.
        holder.llAccStatVoucherID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.llDetailsView.getVisibility() == View.VISIBLE) {
                    ExpandCollapseAnimationUtils.collapse(holder.llDetailsView);
                    // Clearing the image source leaves only the background arrow visible, pointing
                    // down after a collapse and up after an expand.
                    holder.ivExpandCollapse.setImageResource(0);
                    holder.ivExpandCollapse.setBackgroundResource(R.drawable.ic_down_white);

                } else {
                    ExpandCollapseAnimationUtils.expand(holder.llDetailsView);
                    holder.ivExpandCollapse.setImageResource(0);
                    holder.ivExpandCollapse.setBackgroundResource(R.drawable.ic_up_white);
                }
            }
        });

        holder.llDetailsView.setOnClickListener(v -> {
            // Without a market id, tapping the panel does nothing.
            if (mItemsItem.getMarketId() != null) {
                SharedPreferenceManager.setMarketIdDetail(mItemsItem.getMarketId());
                // The market id and sid are passed through SharedPreferenceManager, with a null
                // sid stored as "0". Only the entry id travels as the "a_id" extra.
                SharedPreferenceManager.setIsTeenPatti(mItemsItem.getSid() == null ? "0" : mItemsItem.getSid());
                Intent itn = new Intent(context, BetsAccountActivity.class);
                itn.putExtra("a_id", mItemsItem.getId());
                context.startActivity(itn);
                ((AccountStatementActivity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the list [a, b, null] shows rows a and b and a loading row at position 2.
        if (mData.get(position) != null) {
            return VIEW_TYPE_ITEM;
        } else {
            return VIEW_TYPE_LOADING;
        }
    }

    /**
     * Each view is looked up once per inflated row and then reused across rebinds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvVoucherIdValue, tvAccStatNarrationValue, tvAccStatDebitValue, tvAccStatCreditValue, tvAccStatBalanceValue, tvSettledDateValue;
        LinearLayout llDetailsView, llAccStatVoucherID;
        ImageView ivExpandCollapse;

        public ViewHolder(View itemView) {
            super(itemView);
            llAccStatVoucherID = itemView.findViewById(R.id.llAccStatVoucherID);
            tvVoucherIdValue = itemView.findViewById(R.id.tvVoucherIdValue);
            // The expand/collapse arrow is found by the id ivIconExpandCollapse.
            ivExpandCollapse = itemView.findViewById(R.id.ivIconExpandCollapse);
            llDetailsView = itemView.findViewById(R.id.llDetailsView);
            tvSettledDateValue = itemView.findViewById(R.id.tvSettledDateValue);
            tvAccStatNarrationValue = itemView.findViewById(R.id.tvAccStatNarrationValue);
            tvAccStatDebitValue = itemView.findViewById(R.id.tvAccStatDebitValue);
            tvAccStatCreditValue = itemView.findViewById(R.id.tvAccStatCreditValue);
            tvAccStatBalanceValue = itemView.findViewById(R.id.tvAccStatBalanceValue);
        }
    }

    /**
     * Holds the progress bar from the loading layout. Binding sets nothing on it, so it shows
     * exactly as the layout defines it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    private void showLoadingView(AccountStatementAdapter.LoadingViewHolder viewHolder, int position) {
        //ProgressBar would be displayed
    }

}
