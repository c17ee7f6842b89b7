/*
 * Binds a list of casino bet history items to rows of the item_lg3_h_bets layout in a
 * RecyclerView. The constructor keeps the caller's list reference, so the caller must notify the
 * adapter after changing that list. Each row shows the id, description, side, rate, stake and a
 * 24-hour date. The profit/loss and status columns are fixed to a dash, and the row is tinted by
 * bet side.
 */
package com.app.dream.ui.livegame3_bet_history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.casino_bet_history.model.CasinoBetHisModelItem;
import com.app.dream.utils.AppUtilsComman;

import java.util.List;

import org.apache.commons.text.WordUtils;

public class LiveGame3HistoryAdapter extends RecyclerView.Adapter<LiveGame3HistoryAdapter.ViewHolder> {
    private List<CasinoBetHisModelItem> mMyBetModelDataItems;
    private Context context;

    public LiveGame3HistoryAdapter(Context context, List<CasinoBetHisModelItem> postItems) {
        this.mMyBetModelDataItems = postItems;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View postView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lg3_h_bets, parent, false);
        return new ViewHolder(postView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CasinoBetHisModelItem mData = mMyBetModelDataItems.get(position);


        holder.tvPL.setText("-");
        holder.tvStatus.setText("-");
        holder.tvId.setText(mData.getIdMU_Id().getId());
        // capitalize uppercases only the first letter of each word. capitalizeFully, used for the
        // side, also lowercases the rest, so "BACK" shows as "Back".
        holder.tvDescription.setText(WordUtils.capitalize(mData.getDescription()));
        holder.tvSide.setText(WordUtils.capitalizeFully(mData.getbType()));

        // The price column shows getRate and the stake column shows getPrice, so these columns
        // take getters whose names don't match them.
        holder.tvPrice.setText(mData.getRate());
        holder.tvStake.setText(mData.getPrice());
        String dateTime = AppUtilsComman.getDateTimeString24Format(mData.getDate());
        holder.tvDate.setText(dateTime);

        // The side match ignores case. A side that is neither back nor lay leaves the row
        // background as it was inflated.
        if (mData.getbType().equalsIgnoreCase("back"))
        {
            holder.llMain.setBackgroundColor(context.getResources().getColor(R.color.back_color));
        }else if (mData.getbType().equalsIgnoreCase("lay"))
        {
            holder.llMain.setBackgroundColor(context.getResources().getColor(R.color.lay_color));
        }
    }

    /**
     * Item ids are positions, so an item's id changes when items are inserted or removed above it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView then reuses a holder
     * only for the same position, so a tint set for one row is never carried into another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mMyBetModelDataItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvId, tvDescription,tvDate,tvSide,tvPrice,tvStake,tvPL,tvStatus;
        LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);

            tvId = itemView.findViewById(R.id.tvId);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvSide = itemView.findViewById(R.id.tvSide);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvStake = itemView.findViewById(R.id.tvStake);
            tvPL = itemView.findViewById(R.id.tvPL);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            llMain = itemView.findViewById(R.id.llMain);

        }
    }
}
