/*
 * Shows a fancy book ladder with one ProfitLossModel per item_book_fancy_two row: the price in one
 * column and its profit or loss in the other. Rows alternate background colour, and the profit
 * text is coloured by its sign. The adapter keeps a reference to the caller's list and does not
 * copy it.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_two.fancy__two_book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;

import java.math.BigDecimal;
import java.util.List;

public class BookFancyTwoAdapter extends RecyclerView.Adapter<BookFancyTwoAdapter.ViewHolder> {

    private  List<ProfitLossModel> mBookFancyTwoModelData;

    private Context context;

    public BookFancyTwoAdapter(Context context, List<ProfitLossModel> mBookFancyTwoModel) {
       this.mBookFancyTwoModelData=mBookFancyTwoModel;
       this.context=context;
    }


    @Override
    public BookFancyTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_fancy_two, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder( BookFancyTwoAdapter.ViewHolder holder, int position) {
        final ProfitLossModel mData = mBookFancyTwoModelData.get(position);

        // Even positions (0, 2, 4…) get event_list_bg and odd ones are transparent, which gives
        // striped rows. Both branches set a colour, so a recycled row never keeps the wrong
        // stripe.
        if ((position % 2) == 0) {
            holder.mainView.setBackgroundColor(context.getResources().getColor(R.color.event_list_bg));
        } else {
            holder.mainView.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
        }
         // A null or empty price is shown as "--".
         holder.tvBall.setText(mData.getPrice()!= null && !mData.getPrice().equals("")?mData.getPrice():"--");
         String currP="00";

        // A null or empty profit/loss is shown as "00".
        if(mData.getProfitLoss() != null && !mData.getProfitLoss().equals("")){
            long plTemp = 0;
            // non-numeric values such as "no data" are shown as they are
            try {
                plTemp = Long.parseLong(mData.getProfitLoss());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            currP = mData.getProfitLoss();
            holder.tvProfit.setText(currP);
        }else{
            currP = "00";
            holder.tvProfit.setText(currP);
        }


        // Null, empty and "no data" skip parsing and use the profit colour. For example, "-250"
        // gives signum -1 and the loss colour, "0" gives 0 and the profit colour, and "12.5" gives
        // 1 and the profit colour.
        if(mData.getProfitLoss() != null && !mData.getProfitLoss().equals("")&& !mData.getProfitLoss().equals("no data")){
            // Any whole or decimal number sets the colour by its sign; other text keeps the
            // profit colour.
            int myP = 0;
            try {
                myP = new BigDecimal(mData.getProfitLoss()).signum();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if(myP >= 0 ) {
                holder.tvProfit.setTextColor(context.getResources().getColor(R.color.profit_colorPL));
            }else{
                holder.tvProfit.setTextColor(context.getResources().getColor(R.color.loss_color));
            }
        }else{
            holder.tvProfit.setTextColor(context.getResources().getColor(R.color.profit_colorPL));
        }
    }

    @Override
    public int getItemCount() {
        return mBookFancyTwoModelData.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses RecyclerView's default, which returns NO_ID, so rows have no stable ids.
        return super.getItemId(position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvBall,tvProfit;
        View mainView;
        public ViewHolder(View itemView) {
            super(itemView);
                tvBall=itemView.findViewById(R.id.tvBall);
                tvProfit=itemView.findViewById(R.id.tvProfit);
                mainView=itemView.findViewById(R.id.mainView);
        }

    }
}
