/*
 * Shows one row per bet from the list shared with the activity, filling text fields and colouring
 * each row. A game code passed at construction switches rows between two layouts of the data: for
 * "9991" it shows the rate with dashes for profit/loss and result, otherwise price, profit/loss
 * and a coloured result. Each row's background follows the bet side, and each position gets its
 * own view type.
 */
package com.app.dream.ui.account_statement.bets_account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.account_statement.bets_account.modes.BetsAccountData;
import com.app.dream.utils.AppUtilsComman;

import java.util.List;

import org.apache.commons.text.WordUtils;

public class BetsAccountAdapter extends RecyclerView.Adapter<BetsAccountAdapter.ViewHolder> {
    private List<BetsAccountData> mMyBetModelDataItems;
    private Context context;
    String strSID;

    /**
     * Keeps the caller's list by reference; the activity changes that list and then calls
     * notifyDataSetChanged.
     */
    public BetsAccountAdapter(Context context,String strSID,List<BetsAccountData> mMyBetModelDataItems) {
        this.mMyBetModelDataItems = mMyBetModelDataItems;
        this.context = context;
        this.strSID = strSID;
    }

    @Override
    public BetsAccountAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bet_account, parent, false);
        BetsAccountAdapter.ViewHolder viewHolder = new BetsAccountAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BetsAccountAdapter.ViewHolder holder, int pos) {
        final BetsAccountData mData = mMyBetModelDataItems.get(pos);
        // Assumes every row has a Mu_ID object, since getId is called on it directly.
        holder.tvID.setText(mData.getMu_ID().getId());
        // capitalize uppercases the first letter of each word and leaves the rest as it is;
        // capitalizeFully also lowercases the rest, so "BACK" becomes "Back".
        holder.tvDescription.setText(WordUtils.capitalize(mData.getDescription()));
        holder.tvSide.setText(WordUtils.capitalizeFully(mData.getbType()));
        // Compared ignoring case, so the code works in any letter case; it is fixed for the
        // adapter's life.
        if(strSID.equalsIgnoreCase("9991")){
            holder.tvPrice.setText(AppUtilsComman.getRoundValue(mData.getRate()));
            holder.tvPL.setText("-");
            holder.tvStatus.setText("-");
            // Colour 0 is fully transparent, so the status cell shows no background of its own.
            holder.tvStatus.setBackgroundColor(0);
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.tvPrice.setText(AppUtilsComman.getRoundValue(mData.getPrice()));
            holder.tvPL.setText(mData.getProfitLoss());
            holder.tvStatus.setText(mData.getResult());
            // Only "WIN" or "CREDIT", in any case, get the profit colour; every other result,
            // including an empty one, gets the loss colour.
            if (mData.getResult().equalsIgnoreCase("WIN") || mData.getResult().equalsIgnoreCase("CREDIT"))
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.profit_color));
            else
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.loss_color));
        }
        holder.tvSize.setText(AppUtilsComman.getRoundValue(mData.getSize()));
        holder.tvDate.setText(AppUtilsComman.getDateTimeString24Format(mData.getDate()));

        // back/yes/CREDIT rows get the back colour and no/lay/DEBIT rows the lay colour; any other
        // side leaves the background as it was.
        if (mData.getbType().equalsIgnoreCase("back") || mData.getbType().equalsIgnoreCase("yes") || mData.getbType().equalsIgnoreCase("CREDIT"))
            holder.llMain.setBackgroundColor(context.getResources().getColor(R.color.back_color));
        else if (mData.getbType().equalsIgnoreCase("no") || mData.getbType().equalsIgnoreCase("lay") || mData.getbType().equalsIgnoreCase("DEBIT"))
            holder.llMain.setBackgroundColor(context.getResources().getColor(R.color.lay_color));
    }


    @Override
    public int getItemCount() {
        return mMyBetModelDataItems.size();
    }

    /**
     * Uses the position as the id, so an id follows the slot and not the bet.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position; the cost is one created holder per distinct position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up every row view once when the holder is created, so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvID, tvDescription, tvPrice, tvSize, tvDate , tvSide, tvPL, tvStatus;
        LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);

            tvID = itemView.findViewById(R.id.tvID);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvSide = itemView.findViewById(R.id.tvSide);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvSize = itemView.findViewById(R.id.tvSize);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvPL = itemView.findViewById(R.id.tvPL);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            llMain = itemView.findViewById(R.id.llMain);
        }
    }
}
