/*
 * Shows one row per fancy-3 market, with its title, back and lay rates, a suspended or
 * ball-running overlay, a rules line and the book's maximum loss. Each bind first copies the
 * newest odds for the row's market id from fancyODDS into that row's FancyList item, then hands
 * the whole list to DetailCricketPlaceBet. A tap on back or lay sets the shared Constant bet flags
 * and opens the fancy-3 bet slip, and a tap on the book asks the presenter for book data.
 * updateFancyData swaps in new rows, odds and bets together and lets DiffUtil refresh only the
 * rows that changed.
 */
package com.app.dream.ui.inplay_details.cricket_football_tenis.fancy_three;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.ui.inplay_details.DetailActivity;
import com.app.dream.ui.inplay_details.DetailActivityMvp;
import com.app.dream.ui.inplay_details.detail_bets_model.DataListItem;
import com.app.dream.ui.inplay_details.detail_data_model.FancyList;
import com.app.dream.ui.inplay_details.detail_odds_model.FancyItem;
import com.app.dream.utility.AppUtils;
import com.app.dream.utility.SharedPreferenceManager;
import com.app.dream.utility.ToastUtils;
import com.app.dream.utility.placebet.DetailCricketPlaceBet;
import com.app.dream.utils.AppUtilsComman;
import com.app.dream.utils.Constant;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.WordUtils;

public class Fancy3Adapter extends RecyclerView.Adapter<Fancy3Adapter.ViewHolder> {

    /**
     * The adapter's own row list; the constructor and updateFancyData fill it with addAll, so the
     * caller's list object is never kept, though the FancyList items themselves are shared.
     */
    private List<FancyList> mFancy3List = new ArrayList<>();
    private Context context;
    DetailActivityMvp.Presenter presenter;
    /**
     * Latest odds feed, matched to rows by market id at bind time.
     */
    List<FancyItem> fancyODDS=new ArrayList<>();
    /**
     * The user's bets on these markets, from which the per-row book loss is computed.
     */
    List<DataListItem> betListOtherF3=new ArrayList<>();
    DetailActivity detailActivity;

    public Fancy3Adapter(Context context, DetailActivity detailActivity, List<FancyList> mListData,
                         DetailActivityMvp.Presenter presenter,
                         List<FancyItem> fancyODD,
                         List<DataListItem> betListOtherF3) {
        this.mFancy3List.addAll(mListData);
        this.context = context;
        this.presenter = presenter;
        this.fancyODDS.addAll(fancyODD);
        this.detailActivity=detailActivity;
        this.betListOtherF3.addAll(betListOtherF3);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_in_play_fancy3, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The diff must be computed before mFancy3List is cleared; computing it afterwards would
     * compare the new list with itself, so no change would be dispatched. The odds and bets are
     * replaced before dispatch so that rebound rows read the new values.
     */
    public void updateFancyData(List<FancyList> newlist, List<FancyItem> fancyODD, List<DataListItem> betListOtherF3) {
        final Fancy3DiffCallback diffCallback = new Fancy3DiffCallback(this.mFancy3List, newlist);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        this.mFancy3List.clear();
        this.mFancy3List.addAll(newlist);
        this.fancyODDS.clear();
        this.fancyODDS.addAll(fancyODD);
        this.betListOtherF3.clear();
        this.betListOtherF3.addAll(betListOtherF3);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FancyList mData = mFancy3List.get(position);

        // The first non-null odds entry whose market_id equals the row's market id overwrites six
        // fields on the item, and break ignores later duplicates. With no match, the item keeps
        // the values from its last update.
        if (fancyODDS.size() > 0) {
            for (int i = 0; i < fancyODDS.size(); i++) {
                if (fancyODDS.get(i) != null) {
                    if (mData.getMarketId().equals(fancyODDS.get(i).getMarket_id())) {
                        mData.setLay(fancyODDS.get(i).getLay());
                        mData.setNo_rate(fancyODDS.get(i).getNo_rate());
                        mData.setBack(fancyODDS.get(i).getBack());
                        mData.setYes_rate(fancyODDS.get(i).getYes_rate());
                        mData.setSuspended(fancyODDS.get(i).getSuspended());
                        mData.setBallrunning(fancyODDS.get(i).getBall_running());
                        break;
                    }
                }
            }
        }
        DetailCricketPlaceBet.getFancy3List(mFancy3List);

        // Suspended is checked before ball running, so a row flagged 1 for both shows "Suspended".
        if (mData.getSuspended() == 1) {
            holder.flSuspended.setVisibility(View.VISIBLE);
            holder.tvSuspended.setText("Suspended");
        } else if (mData.getBallrunning() == 1) {
            holder.flSuspended.setVisibility(View.VISIBLE);
            holder.tvSuspended.setText("Ball Running");
        } else {
            holder.flSuspended.setVisibility(View.GONE);
        }

        // A null, empty or whitespace-only info string hides the rules line.
        if (mData.getInfo()==null||mData.getInfo().trim().isEmpty()){
            holder.tvRulesDes.setVisibility(View.GONE);
        }else{
            holder.tvRulesDes.setVisibility(View.VISIBLE);
            holder.tvRulesDes.setText(WordUtils.capitalize(mData.getInfo()));
        }

        holder.tvTeamOne.setText(WordUtils.capitalize(mData.getTitle()));
        // A value of "1" means the row has a book, which is shown by underlining the title and
        // colouring the book amount with the loss colour.
        if (mData.getIs_book().equals("1")){
            holder.tvTeamOne.setPaintFlags(holder.tvTeamOne.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.loss_color));
        }else {
            holder.tvBook.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        holder.tvBook.setText(AppUtilsComman.getOtherMarketBookMaxLoss(betListOtherF3,mData.getMarketId()));


        // A null, blank or "-" back rate is shown as "0.00".
        holder.tvBackRate.setText(mData.getBack() == null || mData.getBack().trim().equals("") || mData.getBack().trim().equals("-") ? "0.00" : mData.getBack());
        // blinkNoData holds the back value last shown in this holder, or "" on first bind. The row
        // blinks only when a previous value exists and differs, so a change from "45" to "46"
        // blinks llBack and stores "46", while the first bind only stores the value.
        if (!holder.blinkNoData.equals("")) {
            if (!holder.blinkNoData.equals(mData.getBack() == null || mData.getBack().equals("") ? "" : mData.getBack())) {
                AppUtils.backBlink(context, holder.llBack);
            }
            holder.blinkNoData = mData.getBack() == null || mData.getBack().equals("") ? "" : mData.getBack();
        } else {
            holder.blinkNoData = mData.getBack() == null || mData.getBack().equals("") ? "" : mData.getBack();
        }
        // The lay rate uses the same display fallback and blink rule as back, with blinkYesData as
        // the holder's memory.
        holder.tvLayRate.setText(mData.getLay() == null || mData.getLay().equals("") || mData.getLay().trim().equals("-") ? "0.00" : mData.getLay());
        if (!holder.blinkYesData.equals("")) {
            if (!holder.blinkYesData.equals(mData.getLay() == null || mData.getLay().equals("") ? "" : mData.getLay())) {
                AppUtils.layBlink(context, holder.llLay);
            }
            holder.blinkYesData = mData.getLay() == null || mData.getLay().equals("") ? "" : mData.getLay();
        } else {
            holder.blinkYesData = mData.getLay() == null || mData.getLay().equals("") ? "" : mData.getLay();
        }
        // The back tap needs a connection and a back rate that is not blank, "-", "0" or "0.00".
        // It sets ISBACKSELECT_MO to true and records the market id before opening the slip.
        // getBindingAdapterPosition gives the row's current position, which may differ from the
        // bind-time position after diff updates. Any exception, for example from a null rate, is
        // printed and the tap does nothing.
        holder.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        if (mData != null) {
                            if (!mData.getBack().trim().equals("") && !mData.getBack().trim().equals("-") &&
                                    !mData.getBack().trim().equals("0") && !mData.getBack().trim().equals("0.00")) {
                                Constant.ISBACKSELECT_MO = true;
                                Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                                DetailCricketPlaceBet.getFancy3List(mFancy3List);
                                DetailCricketPlaceBet.placeBetFancy3(context, detailActivity, Constant.mBetStakeList,
                                        holder.getBindingAdapterPosition(), mFancy3List, mData.getMinStack(),
                                        mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // The lay tap follows the same checks and flow as back, except that ISBACKSELECT_MO is set
        // to false.
        holder.llLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (AppUtils.isConnectedToInternet(context)) {
                        if (mData != null) {
                            if (!mData.getLay().trim().equals("") && !mData.getLay().trim().equals("-") &&
                                    !mData.getLay().trim().equals("0") && !mData.getLay().trim().equals("0.00")) {
                                Constant.ISBACKSELECT_MO = false;
                                Constant.DETAIL_SCREEN_MARKET_ID = mData.getMarketId();
                                DetailCricketPlaceBet.getFancy3List(mFancy3List);
                                DetailCricketPlaceBet.placeBetFancy3(context, detailActivity, Constant.mBetStakeList,
                                        holder.getBindingAdapterPosition(), mFancy3List, mData.getMinStack(),
                                        mData.getMaxStack(), mData.getMaxProfitLimit(), presenter);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Only rows whose is_book is "1" request the book, by sending event_id, market_id and
        // session_type with the saved token under the "fancy3" tag. Both toast paths cast context
        // to DetailActivity, so the adapter must be built with that activity as its context.
        holder.llOpenBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mData.getIs_book().equals("1")) {
                    if (AppUtils.isConnectedToInternet(context)) {
                        JsonObject mdataObb = new JsonObject();
                        mdataObb.addProperty("event_id", mData.getEventId());
                        mdataObb.addProperty("market_id", mData.getMarketId());
                        mdataObb.addProperty("session_type", mData.getmType());
                        presenter.getBookDataAPI(SharedPreferenceManager.getToken(), mdataObb, "fancy3");
                    } else {
                        ToastUtils.betCanceledLongToast((DetailActivity) context, context.getString(R.string.error_internet));
                    }
                } else {
                    ToastUtils.betCanceledLongToast((DetailActivity) context, "Bet history not found");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFancy3List.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply the row positions.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so a recycled holder
        // is only reused for the same position, and its blink memory follows that row.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRulesDes;
        TextView tvSuspended;
        FrameLayout flSuspended;
        TextView tvTeamOne;
        TextView tvBackRate;
        TextView tvLayRate;
        TextView tvBook;
        TextView tvBackPL;
        TextView tvLayPL;
        LinearLayout llBack;
        LinearLayout llLay;
        LinearLayout llOpenBook;
        /**
         * Last back value shown by this holder, compared on the next bind to decide whether to
         * blink.
         */
        String blinkNoData = "";
        /**
         * Last lay value shown by this holder, used the same way for the lay cell.
         */
        String blinkYesData = "";

        public ViewHolder(View itemView) {
            super(itemView);
            tvTeamOne = (TextView) itemView.findViewById(R.id.tv_team_one);
            tvBackRate = (TextView) itemView.findViewById(R.id.tv_back_rate);
            tvBackPL = (TextView) itemView.findViewById(R.id.tvBackPL);
            llBack = (LinearLayout) itemView.findViewById(R.id.ll_back);
            tvLayRate = (TextView) itemView.findViewById(R.id.tv_lay_rate);
            tvLayPL = (TextView) itemView.findViewById(R.id.tvLayPL);
            llLay = (LinearLayout) itemView.findViewById(R.id.ll_lay);
            tvBook = (TextView) itemView.findViewById(R.id.tvBook);
            flSuspended = (FrameLayout) itemView.findViewById(R.id.flSuspended);
            tvSuspended = (TextView) itemView.findViewById(R.id.tvSuspended);
            tvRulesDes = (TextView) itemView.findViewById(R.id.tvRulesDes);
            llOpenBook = (LinearLayout) itemView.findViewById(R.id.llOpenBook);
        }
    }
}
