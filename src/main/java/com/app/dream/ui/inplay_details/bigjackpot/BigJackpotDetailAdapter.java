/*
 * Shows jackpot rows, each with two teams and their players, a rate and a profit/loss figure
 * coloured by its sign, plus a suspended overlay. Tapping a row's value area, when the device is
 * online, hands that row's Jackpot to JackpotPlaceBet.placeBetJackPot. The call also receives the
 * shared Constant.mBetStakeList, the presenter and the four event strings supplied at
 * construction. The adapter works on its own list. Refreshes go through updateJackpotData, which
 * diffs the old rows against the new ones so only changed rows are rebound.
 */
package com.app.dream.ui.inplay_details.bigjackpot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.bigjackpot.bigjackpot_model.Jackpot;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.placebet.JackpotPlaceBet;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

class BigJackpotDetailAdapter extends RecyclerView.Adapter<BigJackpotDetailAdapter.ViewHolder> {
    Context context;
    BigJackpotDetailsActivity bigJackpotDetailsActivity;
    /**
     * The constructor copies the given entries into this list, so later changes to the caller's
     * list do not reach the adapter until updateJackpotData is called.
     */
    List<Jackpot> mBigJackpotModel = new ArrayList<>();
    BigJackpotDetailsMvp.Presenter presenter;
    String eventTitle = "", sportName = "", strGameID = "", strMarketName = "";

    public BigJackpotDetailAdapter(Context context, BigJackpotDetailsActivity bigJackpotDetailsActivity, BigJackpotDetailsMvp.Presenter presenter, List<Jackpot> mBigJackpotModel, String eventTitle, String sportName, String strGameID, String strMarketName) {
        this.context = context;
        this.mBigJackpotModel.addAll(mBigJackpotModel);
        this.presenter = presenter;
        this.bigJackpotDetailsActivity = bigJackpotDetailsActivity;
        this.eventTitle = eventTitle;
        this.sportName = sportName;
        this.strGameID = strGameID;
        this.strMarketName = strMarketName;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jackpot_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Jackpot jackpot = mBigJackpotModel.get(position);
        // Only a suspended value of exactly 1 shows the overlay; any other value hides it. Both
        // branches are needed because holders are recycled: without the else branch, a holder last
        // bound to a suspended row would keep its overlay.
        if (jackpot.getSuspended() == 1) {
            if (holder.flSuspended.getVisibility() == View.GONE) {
                holder.flSuspended.setVisibility(View.VISIBLE);
            }
        } else if (holder.flSuspended.getVisibility() == View.VISIBLE) {
            holder.flSuspended.setVisibility(View.GONE);
        }
        holder.tvTeam1.setText(jackpot.getTeam_a());
        holder.tvTeam2.setText(jackpot.getTeam_b());
        holder.tvPlayer1.setText(jackpot.getTeam_a_player());
        holder.tvPlayer2.setText(jackpot.getTeam_b_player());
        holder.tvValue.setText(jackpot.getRate());
        // Blank or whitespace-only profit/loss is shown as "00"; otherwise the untrimmed original
        // text is shown.
        holder.tvJackpotPL.setText(jackpot.getProfitloss().trim().equals("") ? "00" : jackpot.getProfitloss());
        // Double.parseDouble throws on non-numeric text; decimals such as "12.5" and surrounding
        // spaces are accepted because the value is trimmed. For example "-40" gives -40 and the loss
        // colour.
        double plTempC = Double.parseDouble(jackpot.getProfitloss().trim().equals("") ? "0" : jackpot.getProfitloss().trim());
        // Zero and positive values both get the profit colour; only a negative value gets the loss
        // colour. A blank value is parsed as 0 and so is shown as "00" in the profit colour.
        if (plTempC > 0) {
            holder.tvJackpotPL.setTextColor(context.getResources().getColor(R.color.profit_colorPL));
        } else if (plTempC < 0) {
            holder.tvJackpotPL.setTextColor(context.getResources().getColor(R.color.loss_color));
        } else {
            holder.tvJackpotPL.setTextColor(context.getResources().getColor(R.color.profit_colorPL));
        }
        // The listener is replaced on every bind, so a tap always uses the jackpot captured for
        // the holder's current binding. With no connection the tap does nothing here.
        holder.llValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isConnectedToInternet(context)) {
                    JackpotPlaceBet.placeBetJackPot(context, bigJackpotDetailsActivity, Constant.mBetStakeList, jackpot, presenter, eventTitle, sportName, strGameID, strMarketName);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mBigJackpotModel.size();
    }

    public void updateJackpotData(List<Jackpot> newlist) {
        // The diff is calculated before the list is cleared because the callback reads the old
        // rows from mBigJackpotModel; clearing first would compare against an empty list. Updates
        // are dispatched only after the contents are swapped, so rebound rows read the new data.
        JackpotListDiffCallback callback = new JackpotListDiffCallback(mBigJackpotModel, newlist);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        mBigJackpotModel.clear();
        mBigJackpotModel.addAll(newlist);
        result.dispatchUpdatesTo(this);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTeam1, tvPlayer1, tvPlayer2, tvTeam2, tvValue;
        LinearLayout ll_JackLeft;
        RelativeLayout llJackRate;
        FrameLayout flSuspended;
        TextView tvJackpotPL;
        LinearLayout llValue;


        public ViewHolder(View itemView) {
            super(itemView);
            tvTeam1 = itemView.findViewById(R.id.tvTeam1);
            tvPlayer1 = itemView.findViewById(R.id.tvPlayer1);
            tvPlayer2 = itemView.findViewById(R.id.tvPlayer2);
            tvTeam2 = itemView.findViewById(R.id.tvTeam2);
            tvValue = itemView.findViewById(R.id.tvValue);
            ll_JackLeft = itemView.findViewById(R.id.ll_JackLeft);
            llJackRate = itemView.findViewById(R.id.llJackRate);
            flSuspended = itemView.findViewById(R.id.flSuspended);
            tvJackpotPL = itemView.findViewById(R.id.tvJackpotPL);
            llValue = itemView.findViewById(R.id.llValue);

        }
    }


}
