/*
 * Shows the runner rows of one virtual cricket market, with back odds, volume, current profit or
 * loss and a suspended or ball-running overlay. Each bind merges the latest odds and status from
 * the odds feed list and the profit or loss from the P/L list into the runner object itself, then
 * fills the row from it. The back price box blinks when its price changes between binds. A tap on
 * back hands the whole runner list to DetailCricketPlaceBet. The lay side always shows zeros, and
 * tapping it does nothing. The runner, odds and P/L lists are kept by reference, not copied, so
 * changes the caller makes to them show up on the next bind.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.virtual_cricket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.cricket_football_tenis.pl_model.EventPL;
import com.app.dream.ui.inplay_details.detail_data_model.BookmakerRunner;
import com.app.dream.ui.inplay_details.detail_odds_model.BookmakerItem;
import com.app.dream.ui.inplay_details.detail_odds_model.DataItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.placebet.DetailCricketPlaceBet;
import com.app.dream.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class VirtualCricketAdapter extends RecyclerView.Adapter<VirtualCricketAdapter.ViewHolder> {
    private Context context;
    DetailActivity detailActivity;
    /**
     * Caller's list, held by reference. It gives the row count, and the whole list is passed to
     * DetailCricketPlaceBet.
     */
    List<BookmakerRunner> mMatchOdd2List = new ArrayList<>();
    DetailActivityMvp.Presenter presenter;
    List<BookmakerItem> virtualODDS=new ArrayList<>();
    List<EventPL> mBookmakerPL=new ArrayList<>();
    /**
     * Passed on to placeBetVirtualCricket when back is tapped.
     */
    String marketName="";
    public VirtualCricketAdapter(Context context, DetailActivity detailActivity, List<BookmakerRunner> mMatchOdd2List
            , DetailActivityMvp.Presenter presenter,List<BookmakerItem> virtualODDS, List<EventPL> mBookmakerPL,String marketName) {
        this.context = context;
        this.presenter = presenter;
        this.mMatchOdd2List=mMatchOdd2List;
        this.virtualODDS=virtualODDS;
        this.detailActivity=detailActivity;
        this.mBookmakerPL=mBookmakerPL;
        this.marketName=marketName;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matchodd_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The runner is updated in place, so the list later handed to DetailCricketPlaceBet
        // carries the merged odds, status and P/L.
        final BookmakerRunner mData = mMatchOdd2List.get(position);
        if (mData != null) {
            try {
                holder.tvTeamOne.setText(WordUtils.capitalize(mData.getRunner()));
                // Copy the latest odds and status for this runner from the live odds feed
                if(virtualODDS!=null && virtualODDS.size()>0){
                    for(int j=0;j<virtualODDS.size();j++){
                        // Feed entries match on market id and then selection id, ignoring case.
                        // The break only leaves the inner loop, so a later feed entry with the
                        // same market id overwrites the values. If nothing matches, the runner
                        // keeps its previous values.
                        if(mData.getMarketId().equalsIgnoreCase(virtualODDS.get(j).getMarket_id())){
                            for (int i=0;i<virtualODDS.get(j).getData().size();i++){
                                DataItem mDataItem=virtualODDS.get(j).getData().get(i);
                                if(mDataItem.getSec_id().equalsIgnoreCase(mData.getSec_id())){
                                    mData.setBackprice(mDataItem.getBack());
                                    mData.setLayprice(mDataItem.getLay());
                                    mData.setSuspended(mDataItem.getSuspended());
                                    mData.setBallrunning(mDataItem.getBall_running());
                                    break;
                                }

                            }
                        }
                    }
                }

                // Suspended takes precedence over ball running; with both at 1 the overlay reads
                // "Suspended".
                if(mData.getSuspended()==1) {
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Suspended");
                }else if(mData.getBallrunning()==1){
                    holder.flSuspended.setVisibility(View.VISIBLE);
                    holder.tvSuspended.setText("Ball Running");
                }else {
                    holder.flSuspended.setVisibility(View.GONE);
                }

                // The first P/L entry matching both market id and selection id wins. With no
                // match, the runner keeps whatever profit or loss it already had.
                if(mBookmakerPL.size()>0){
                    for(int i=0;i<mBookmakerPL.size();i++){
                        if(mBookmakerPL.get(i).getMarketId().equalsIgnoreCase(mData.getMarketId())){
                            if(mBookmakerPL.get(i).getSecId().equalsIgnoreCase(mData.getSec_id())){
                                mData.setProfitloss(mBookmakerPL.get(i).getProfit_loss());
                                break;
                            }

                        }

                    }
                }
                if (mData.getProfitloss() != null && !mData.getProfitloss().equals("")) {
                    double plTemp = 0;
                    try {
                        // A value that is not a number fails to parse. It then shows as "0" in
                        // white rather than the raw text.
                        plTemp = Double.parseDouble(mData.getProfitloss());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (plTemp > 0) {
                        holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.profit_color));
                    } else if (plTemp < 0) {
                        holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.loss_color));
                    } else {
                        holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.white));
                    }
                    // Whole numbers drop the decimal part: 150.0 shows as "150", while -12.5 stays
                    // "-12.5".
                    holder.tvCurrPL.setText(plTemp == (long) plTemp ? "" + (long) plTemp : "" + plTemp);
                } else {
                    holder.tvCurrPL.setText("0");
                    holder.tvCurrPL.setTextColor(context.getResources().getColor(R.color.white));
                }

                // Once a back tap has marked this market as the bet-slip market, every bind sends
                // the refreshed runner list to DetailCricketPlaceBet again.
                if (Constant.DETAIL_SCREEN_MARKET_ID.equals(mData.getMarketId())) {
                    DetailCricketPlaceBet.getListVirtualCricket(mMatchOdd2List);
                }
                // Shows "0" for the rate and "00" for the volume when the price is null, blank or
                // "-", or when the runner is suspended or the ball is running.
                holder.tvBackRate.setText( mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("-") && mData.getSuspended()!=1
                        && mData.getBallrunning()!=1 ? mData.getBackprice() : "0");
                holder.tvBackVolum.setText( mData.getBacksize() != null && !mData.getBacksize().trim().equals("") && !mData.getBacksize().trim().equals("-") && mData.getSuspended()!=1
                        && mData.getBallrunning()!=1 ? mData.getBacksize() : "00");
                // blinkBackData holds the back price shown at this holder's last bind. There is no
                // blink when that value was empty, so "" then "1.90" only records the price, while
                // "1.85" then "1.90" blinks. A suspended or ball-running runner counts as "".
                if (!holder.blinkBackData.equals("")) {
                    if (!holder.blinkBackData.equals(mData.getBackprice() != null && !mData.getBackprice().equals("") && mData.getSuspended()!=1
                            && mData.getBallrunning()!=1 ?
                            mData.getBackprice() : "")) {
                        AppUtils.backBlink(context, holder.llBack);
                    }
                    holder.blinkBackData = mData.getBackprice() != null && !mData.getBackprice().equals("") && mData.getSuspended()!=1
                            && mData.getBallrunning()!=1 ? mData.getBackprice() : "";
                } else {
                    holder.blinkBackData = mData.getBackprice() != null && !mData.getBackprice().equals("") && mData.getSuspended()!=1
                            && mData.getBallrunning()!=1 ? mData.getBackprice() : "";
                }
                // The lay side is not taken from the feed; it always shows zeros.
                holder.tvLayRate.setText("0");
                holder.tvLayVolum.setText( "00");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The listener is replaced on every bind, so it acts on the runner bound last. A tap is
        // ignored when offline, or when the runner's stored back price is null, blank or "0".
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if(AppUtils.isConnectedToInternet(context)){
                        if (mData != null && mData.getBackprice() != null && !mData.getBackprice().trim().equals("") && !mData.getBackprice().trim().equals("0")) {
                            // These globals are set before the place-bet helper runs. The market
                            // id also turns on the per-bind list refresh above.
                            Constant.ISBACKSELECT_MSMO = true;
                            Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                            DetailCricketPlaceBet.getListVirtualCricket(mMatchOdd2List);
                            DetailCricketPlaceBet.placeBetVirtualCricket(context, detailActivity, Constant.mBetStakeList,
                                    holder.getBindingAdapterPosition(), mMatchOdd2List,mData.getMinStack(),mData.getMaxStack(),mData.getMaxProfitLimit(),presenter,marketName);
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }



            }
        });
        // Lay taps are consumed with no effect.
        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return mMatchOdd2List.size();
    }

    /**
     * Each position gets its own view type, so a recycled holder only comes back to the same row.
     * That keeps blinkBackData comparing prices of one runner.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row views and the last shown back price used to decide on blinking.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        String blinkBackData = "";
        String blinkLayData = "";
        TextView tvTeamOne,  tvCurrPL, tvBackRate, tvBackVolum, tvLayRate, tvLayVolum,tvSuspended;
        LinearLayout llBack, llLay;
        FrameLayout flSuspended;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTeamOne = itemView.findViewById(R.id.tv_team_one);

            tvCurrPL = itemView.findViewById(R.id.tvCurrPL);

            tvBackRate = itemView.findViewById(R.id.tv_back_rate);
            tvBackVolum = itemView.findViewById(R.id.tvBackVolum);
            llBack = itemView.findViewById(R.id.ll_back);

            tvLayRate = itemView.findViewById(R.id.tv_lay_rate);
            tvLayVolum = itemView.findViewById(R.id.tvLayVolum);
            llLay = itemView.findViewById(R.id.ll_lay);

            flSuspended = itemView.findViewById(R.id.flSuspended);
            tvSuspended = itemView.findViewById(R.id.tvSuspended);
        }
    }
}
